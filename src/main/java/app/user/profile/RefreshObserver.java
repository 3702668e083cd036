package app.user.profile;

import S.r_2;

public class RefreshObserver implements r_2<Boolean> {
  private final UserProfileFragment host;

  public RefreshObserver(UserProfileFragment host) {
    this.host = host;
  }

  @Override
  public void onChanged(Boolean refresh) {
    // Any value, true or false, reapplies bio visibility for the current ownership.
    UserProfileFragment.refreshBioVisibility(host, UserProfileFragment.isSelfProfile(host));
  }
}
