/*
 * Observable state for one dynamic list item, filled by DynamicInfoMapper and bound into
 * approve_item2 by DynamicListAdapter. The ApproveSensible methods read and write the same
 * approved and likeCount fields the layout observes, so an approve change made through the
 * interface also updates the bound views.
 */
package app.dynamic;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.velnodor.base.view.approveview.ApproveSensible;

public class DynamicItemViewModel implements ApproveSensible {
  /**
   * Copied from the record's id and returned by getId.
   */
  public long id;

  public ObservableField<String> title = new ObservableField<>();
  public ObservableField<String> cover = new ObservableField<>();
  public ObservableField<String> coverGif = new ObservableField<>();
  public ObservableField<String> content = new ObservableField<>();
  public ObservableField<String> avatarUrl = new ObservableField<>();
  public ObservableField<String> nickName = new ObservableField<>();
  public ObservableInt likeCount = new ObservableInt();
  public ObservableBoolean approved = new ObservableBoolean();
  public ObservableBoolean verified = new ObservableBoolean();
  /**
   * Pixel height for the cover image, applied to the image view's layout params by
   * DynamicListAdapter.
   */
  public ObservableInt imageHeight = new ObservableInt();

  @Override
  public int getApproveCount() {
    return likeCount.get();
  }

  @Override
  public long getId() {
    return id;
  }

  @Override
  public boolean isApprove() {
    return approved.get();
  }

  @Override
  public void setApprove(final boolean approve) {
    approved.set(approve);
  }

  @Override
  public void setApproveCount(final int count) {
    likeCount.set(count);
  }
}
