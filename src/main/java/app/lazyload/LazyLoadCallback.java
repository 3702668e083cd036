package app.lazyload;

import tabs.TabFragment;

/**
 * A main-screen tab page's callbacks: shown, tapped again while shown, and shown or hidden.
 */
public interface LazyLoadCallback extends TabFragment {
    void onVisible();

    void onRefresh();

    void onVisibilityChanged(boolean visible);

    @Override
    default void onTabSelected(boolean first) {
        onVisible();
        onVisibilityChanged(true);
    }

    @Override
    default void onTabReselected() {
        onRefresh();
    }

    @Override
    default void onTabUnselected() {
        onVisibilityChanged(false);
    }
}
