/*
 * Handles the server result of a follow or unfollow request made from UserProfileFragment. follow
 * holds the state that was requested. On success that state is passed on through DataSyncHelper.
 */
package app.user.profile;

import android.widget.Toast;

import com.velnodor.app.user.helper.DataSyncHelper;
import com.velnodor.base.view.listcompanion.model.SimpleData;

import app.databinding.UserFragmentBinding;
import app.rx.ResultSubscriber;

public class FollowResultSubscriber extends ResultSubscriber<SimpleData<Object>> {
  private final UserProfileFragment host;
  private final boolean follow;

  public FollowResultSubscriber(UserProfileFragment host, boolean follow) {
    this.host = host;
    this.follow = follow;
  }

  @Override
  public void onResult(SimpleData<Object> result) throws Exception {
    // On failure a toast is shown and the button is reverted to the state before the request.
    if (!result.success) {
      Toast.makeText(host.getContext(), "关注失败", Toast.LENGTH_SHORT).show();
      UserFragmentBinding binding = host.getBinding();
      binding.titleBarInclude.followButton.setFollowing(!follow);
      return;
    }
    // Only a successful result is posted, with the requested state wrapped in FollowData.
    DataSyncHelper.postFollowSync(new DataSyncHelper.FollowData(follow));
  }
}
