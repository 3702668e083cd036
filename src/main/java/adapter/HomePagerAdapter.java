/*
 * Serves a fixed fragment array to a ViewPager. setFragments sets the array and the two localized
 * titles together, then calls notifyDataSetChanged so the pager re-reads the count.
 */
package adapter;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.velnodor.app.R;

/**
 * Pages of the home tab: 0 Discover, 1 Follow. currentTab and the refresh flags are kept in step
 * by the home fragment's listeners.
 */
public class HomePagerAdapter extends FragmentPagerAdapter {
    public int currentTab;
    public boolean firstTabNeedsRefresh;
    public boolean secondTabNeedsRefresh;
    /**
     * Both arrays start empty, so before setFragments the pager sees no pages and any title lookup
     * yields an empty string.
     */
    public Fragment[] fragments = new Fragment[0];
    public String[] titles = new String[0];

    public HomePagerAdapter(FragmentManager fm, int behavior) {
        super(fm, behavior);
    }

    public void setFragments(Fragment[] fragments, Context context) {
        this.fragments = fragments;
        titles = new String[]{context.getString(R.string.home_tab_finding), context.getString(R.string.home_tab_attention)};
        notifyDataSetChanged();
    }

    @Override
    public Fragment getItem(int position) {
        return fragments[position];
    }

    @Override
    public int getCount() {
        return fragments.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // After setFragments titles has two entries, so a third fragment would get an empty title
        // rather than an index error.
        return position < titles.length ? titles[position] : "";
    }
}
