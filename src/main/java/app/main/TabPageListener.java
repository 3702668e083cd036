package app.main;

import tabs.TabFragment;

/**
 * A main-screen tab page: refreshed when its tab is tapped again, told when its tab is selected
 * and when the app bar around it settles or moves.
 */
public interface TabPageListener extends TabFragment {
    void onRefresh();

    void onTabSelected();

    void onAppBarStateChanged(boolean isAppBarIdle);

    @Override
    default void onTabSelected(boolean first) {
        onTabSelected();
    }

    @Override
    default void onTabReselected() {
        onRefresh();
    }

    @Override
    default void onTabUnselected() {
    }
}
