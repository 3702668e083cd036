/*
 * Shows a tabbed pager of search results for one keyword; newInstance stores the keyword and start
 * tab as arguments, and onViewCreated reads them back, builds a SearchPagerAdapter, links the tab
 * strip and reports each tab change to SearchActivity's view model.
 */
package result;

import android.os.Bundle;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.velnodor.app.search.SearchActivity;
import com.velnodor.app.search.result.SearchResultViewModel;

import app.databinding.PagerTabsBinding;
import app.view.base.LazyBindingFragment;
import search.ui.SearchPagerAdapter;
import searchresult.BindingProvider;

/**
 * Search results for one keyword: the All / Films / Users tabs.
 */
public final class SearchResultFragment extends LazyBindingFragment<PagerTabsBinding, SearchResultViewModel>
        implements BindingProvider {

    /**
     * position is the index of the tab to open first, for example 1 for the second tab.
     */
    public static SearchResultFragment newInstance(String keyword, int position) {
        Bundle args = new Bundle();
        args.putString("keyword", keyword);
        args.putInt("position", position);
        SearchResultFragment fragment = new SearchResultFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle args = getArguments();
        // Missing arguments fall back to an empty keyword and the first tab.
        String keyword = args == null ? "" : args.getString("keyword", "");
        int position = args == null ? 0 : args.getInt("position");
        // The child fragment manager keeps the tab fragments owned by this fragment.
        binding.viewPager.setAdapter(new SearchPagerAdapter(getChildFragmentManager(), keyword));
        // A limit of 2 keeps up to two pages on each side of the current one, so with three tabs
        // none is destroyed when switching.
        binding.viewPager.setOffscreenPageLimit(2);
        binding.viewPager.setCurrentItem(position);
        binding.tabStrip.setViewPager(binding.viewPager);
        // The screen keeps the chosen tab for the next search.
        binding.viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int selected) {
                // In any other host activity, tab changes are not recorded.
                if (getActivity() instanceof SearchActivity) {
                    ((SearchActivity) getActivity()).getViewModel().selectedPosition.set(selected);
                }
            }
        });
    }
}
