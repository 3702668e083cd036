/*
 * Supplies three search result pages, all results, video results and users, and builds each
 * fragment from the keyword fixed at construction.
 */
package search.ui;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import androidx.fragment.app.Fragment;

import searchall.SearchAllResultFragment;
import searchvideo.VideoResultFragment;
import app.search.user.SearchUserFragment;

public final class SearchPagerAdapter extends FragmentPagerAdapter {

    public final String keyword;

    public SearchPagerAdapter(FragmentManager fragment, String keyword) {
        super(fragment);
        this.keyword = keyword;
    }

    @Override
    public Fragment getItem(int position) {
        switch (position) {
            case 0:
                return SearchAllResultFragment.newInstance(keyword);
            case 1:
                return VideoResultFragment.newInstance(keyword);
        }
        // Every position other than 0 and 1 lands here, so page 2 and any out-of-range index get
        // the user results fragment.
        return SearchUserFragment.newInstance(keyword);
    }

    @Override
    public int getCount() {
        // This must stay in step with the cases handled in getItem and getPageTitle.
        return 3;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // The titles follow the same page order as getItem.
        switch(position) {
            case 0:
                return "综合";
            case 1:
                return "影视剧";
        }
        // The same fall-through gives every position past 1 the user title, matching getItem.
        return "用户";
    }
}
