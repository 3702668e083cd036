package app.publish.entry;

import android.view.View;

import com.velnodor.app.publish.TabActivity;

/**
 * A tap on a tab turns the pager to its page, while the tab bar is enabled.
 */
public class TabClickListener implements View.OnClickListener {
    public final TabActivity activity;
    public final int position;

    public TabClickListener(TabActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        if (activity.tabBarEnabled) {
            activity.binding.viewPager.setCurrentItem(position);
        }
    }
}
