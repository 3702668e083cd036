/*
 * Double-click listener for one tab that forwards the view and the tab's position to the adapter's
 * double-click listener, and does nothing while that listener is null.
 */
package app.ui.adapter;

import android.view.View;

import com.velnodor.base.view.extendview.ExtendRelativeLayout;

public class TabDoubleClickListener implements ExtendRelativeLayout.OnDoubleClickListener {

    public final TabPagerAdapter adapter;
    public final int position;

    public TabDoubleClickListener(TabPagerAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onDoubleClick(View view) {
        if (TabPagerAdapter.getTabDoubleClickListener(adapter) != null) {
            TabPagerAdapter.getTabDoubleClickListener(adapter).onTabDoubleClick(view, this.position);
        }
    }

}
