package search.ui;

import Q.m_2;
import Q.y_2;

import androidx.fragment.app.Fragment;

import searchall.SearchAllResultFragment;
import searchvideo.VideoResultFragment;
import app.search.user.SearchUserFragment;

public final class SearchPagerAdapter extends y_2 {

    public final String keyword;

    public SearchPagerAdapter(m_2 fragment, String keyword) {
        super(fragment);
        this.keyword = keyword;
    }

    @Override
    public Fragment g(int position) {
        // Only positions 0 and 1 are matched. Every other position, even out of range, gets the
        // user results page.
        switch (position) {
            case 0:
                return SearchAllResultFragment.newInstance(keyword);
            case 1:
                return VideoResultFragment.newInstance(keyword);
        }
        return SearchUserFragment.newInstance(keyword);
    }

    @Override
    public int a() {
        // This must stay in step with the cases handled in g and e.
        return 3;
    }

    @Override
    public CharSequence e(int position) {
        // The titles follow the same page order as g.
        switch(position) {
            case 0:
                return "综合";
            case 1:
                return "影视剧";
        }
        return "用户";
    }
}
