package app.refresh;

import tabs.TabFragment;

/**
 * A main-screen tab page that reloads itself when its tab is tapped again.
 */
public interface RefreshListener extends TabFragment {
    void onRefresh();

    @Override
    default void onTabSelected(boolean first) {
    }

    @Override
    default void onTabReselected() {
        onRefresh();
    }

    @Override
    default void onTabUnselected() {
    }
}
