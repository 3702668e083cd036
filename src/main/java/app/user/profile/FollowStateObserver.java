/*
 * Reacts to a follow-state value. When it is true on a self profile, it takes the user id from the
 * push manager, switches the profile mode and reloads that user's data.
 */
package app.user.profile;

import app.push.config.PushManagerHolder;

import androidx.lifecycle.Observer;

public class FollowStateObserver implements Observer<Boolean> {
  private final UserProfileFragment host;

  public FollowStateObserver(UserProfileFragment host) {
    this.host = host;
  }

  @Override
  public void onChanged(Boolean followed) {
    // A false value, or a profile that is not the user's own, leaves everything unchanged.
    if (UserProfileFragment.isSelfProfile(host) && followed) {
      UserProfileFragment.assignUserId(host, PushManagerHolder.getInstance().getPushManager().getUserId());
      UserProfileFragment.switchProfileMode(host, UserProfileFragment.isSelfProfile(host));
      UserProfileFragment.reloadUserData(host, UserProfileFragment.getUserId(host), UserProfileFragment.isSelfProfile(host));
    }
  }
}
