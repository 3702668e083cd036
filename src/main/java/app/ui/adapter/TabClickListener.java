/*
 * Single-click listener for one tab that forwards the view and the tab's position to the adapter's
 * tab click listener, and does nothing when none is set.
 */
package app.ui.adapter;

import android.view.View;

import com.velnodor.base.view.extendview.ExtendRelativeLayout;

public class TabClickListener implements ExtendRelativeLayout.OnSingleClickListener {

    public final TabPagerAdapter adapter;
    public final int position;

    public TabClickListener(TabPagerAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        if (TabPagerAdapter.getTabClickListener(adapter) != null) {
            TabPagerAdapter.getTabClickListener(adapter).onTabClick(view, this.position);
        }
    }

}
