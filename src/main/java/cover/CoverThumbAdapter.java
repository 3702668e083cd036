/*
 * List adapter holding bitmaps; binding a row puts the bitmap at that position into the row's icon
 * view.
 */
package cover;

import android.graphics.Bitmap;

import app.databinding.ImageBinding2;

import app.publish.ui.BindingListAdapter;
import com.velnodor.app.R;

public class CoverThumbAdapter extends BindingListAdapter<Bitmap, ImageBinding2> {

  @Override
  public void onBindViewHolder(BindingViewHolder<ImageBinding2> holder, int position) {
    holder.binding.icon.setImageBitmap(getItem(position));
  }

  @Override
  public int getLayoutId() {
    // Layout resource of a thumbnail item
    return R.layout.publish_cover_thumb_item;
  }
}
