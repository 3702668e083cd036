/*
 * On the user's own profile, shows the verified icon for true and hides it for false. On other
 * profiles the value is ignored.
 */
package app.user.profile;

import android.view.View;

import app.databinding.UserFragmentBinding;

import androidx.lifecycle.Observer;

public class VisibilityObserver implements Observer<Boolean> {
  private final UserProfileFragment host;

  public VisibilityObserver(UserProfileFragment host) {
    this.host = host;
  }

  @Override
  public void onChanged(Boolean show) {
    if (UserProfileFragment.isSelfProfile(host)) {
      UserFragmentBinding binding = host.getBinding();
      // GONE removes the icon from the layout, not just from view.
      binding.verifiedIcon.setVisibility(show ? View.VISIBLE : View.GONE);
    }
  }
}
