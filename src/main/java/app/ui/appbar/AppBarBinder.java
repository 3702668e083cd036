/*
 * Connects app bar scroll offsets to a callback when the view is a CoordinatorLayout. It first
 * turns off nested scrolling on the refresh layout's content view. It then attaches a new offset
 * listener to each AppBarLayout among the coordinator's direct children. Any error along the way
 * is printed and swallowed, which can leave only some listeners attached.
 */
package app.ui.appbar;

import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;

import refresh2.RefreshLayout;
import coordinator.OffsetCallback;

public class AppBarBinder {

    public static void bindAppBarListeners(
            View view,
            RefreshLayout swipeRefreshLayout,
            final OffsetCallback callback) {
        try {
            // Any other kind of view is skipped completely, and the refresh layout is left
            // unchanged.
            if (view instanceof CoordinatorLayout) {

                swipeRefreshLayout.getRefreshKernel().getLayout()
                        .setNestedScrollingEnabled(false);

                ViewGroup group = (ViewGroup) view;

                // Walks the direct children only, from last to first, so an AppBarLayout nested
                // deeper down gets no listener.
                for (int i = group.getChildCount() - 1; i >= 0; i--) {
                    View child = group.getChildAt(i);

                    if (child instanceof AppBarLayout) {
                        ((AppBarLayout) child).addOnOffsetChangedListener(
                                new AppBarOffsetListener(callback)
                        );
                    }

                }
            }
        } catch (Throwable e) {
            // Any Throwable lands here, including a NullPointerException from a null refresh
            // layout, so the method never throws.
            e.printStackTrace();
        }
    }

}
