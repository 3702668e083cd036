/*
 * Turns an app bar's vertical offset into two flags, fully expanded and fully collapsed, and
 * passes them to the callback on every offset change.
 */
package app.ui.appbar;

import com.google.android.material.appbar.AppBarLayout;

import coordinator.OffsetCallback;

public final class AppBarOffsetListener implements AppBarLayout.OnOffsetChangedListener {
    public final OffsetCallback callback;

    public AppBarOffsetListener(final OffsetCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        // Example with a scroll range of 300: an offset of 0 gives overTop, -300 gives overBottom,
        // and -150 gives neither.
        boolean overTop = verticalOffset >= 0;
        boolean overBottom = appBarLayout.getTotalScrollRange() + verticalOffset <= 0;

        callback.onOffset(overTop, overBottom);
    }
}
