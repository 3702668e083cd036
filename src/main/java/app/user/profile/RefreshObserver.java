package app.user.profile;

import androidx.lifecycle.Observer;

/**
 * Any change, whatever its value, reapplies the bio visibility for whether the profile is the
 * user's own.
 */
public class RefreshObserver implements Observer<Boolean> {
  private final UserProfileFragment host;

  public RefreshObserver(UserProfileFragment host) {
    this.host = host;
  }

  @Override
  public void onChanged(Boolean refresh) {
    UserProfileFragment.applyBioVisibility(host, UserProfileFragment.isSelfProfile(host));
  }
}
