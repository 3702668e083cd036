package app.user.profile;

import app.ui.adapter.TabPagerAdapter;

/**
 * When the profile's tab pager changes page, expands the app bar with animation if that tab's
 * count is zero.
 */
public class PermissionResultListener implements TabPagerAdapter.OnPageChangedListener {
  private final UserProfileFragment host;

  public PermissionResultListener(UserProfileFragment host) {
    this.host = host;
  }

  @Override
  public void onPageChanged(int position) {
    int[] tabCounts = UserProfileFragment.getTabCounts(host);
    // position indexes tabCounts directly, so the array needs an entry for every page.
    if (tabCounts[position] == 0) {
      host.getBinding().appBarLayout.setExpanded(true, true);
    }
  }
}
