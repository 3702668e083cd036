/*
 * Hosts the discover and follow tabs in a view pager with a sliding tab strip. onCreate() creates
 * both child fragments, and onViewCreated() hands them to the adapter and wires the page-change,
 * tab-click and search listeners, each holding a reference back to this fragment. The adapter's
 * currentTab field records which tab is shown. The listeners and selectAttentionTab() write it,
 * and onPageResume() reads it to refresh that tab.
 */
package home;

import app.databinding.PagerTabsBinding2;
import app.view.base.LazyBindingFragment;

import adapter.HomePagerAdapter;

import listener.VisibilityListener;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.velnodor.app.home.viewModel.HomeFragmentViewModel;
import com.velnodor.base.view.component.PagerSlidingTabStrip;
import com.velnodor.base.view.viewPager.SafeViewPager;

public class HomeFragment extends LazyBindingFragment<PagerTabsBinding2, HomeFragmentViewModel> implements VisibilityListener {

    /**
     * Assigned in onViewCreated() and null before then, as is adapter; onPageResume() checks
     * adapter for that reason.
     */
    public SafeViewPager viewPager;
    public HomePagerAdapter adapter;

    /**
     * Filled in onCreate(), before onViewCreated() hands the array to the adapter.
     */
    public Fragment[] fragments = new Fragment[2];

    public PagerSlidingTabStrip tabStrip;

    public HomePagerAdapter getAdapter() {
        return adapter;
    }

    public PagerSlidingTabStrip getTabStrip() {
        return tabStrip;
    }

    /**
     * Marks tab 1 as current and clears its refresh flag before redrawing the strip and switching
     * the pager. adapter, tabStrip and viewPager are set in onViewCreated(), so that must have run
     * first.
     */
    public void selectAttentionTab() {
        adapter.currentTab = 1;
        adapter.secondTabNeedsRefresh = false;
        tabStrip.notifyDataSetChanged();
        viewPager.setCurrentItem(1);
    }

    public void initFragments() {
        fragments[0] = FindingFragment.newInstance();
        fragments[1] = AttentionFragment.newInstance();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initFragments();
    }
    @Override
    public void onPageEnter() {

    }
    @Override
    public void onVisibilityChanged(boolean visible) {

    }
    @Override
    public void onPageResume() {
        if (adapter != null && fragments != null) {
            refreshPage(adapter.currentTab);
        }
    }

    /**
     * Tab 0 is scrolled to the top and reloaded from page 0 only when its list already has items.
     * Tab 1 needs a listState value. Then 1 scrolls userAdapter and 2 scrolls feedList when that
     * list is non-empty, any other value scrolls nothing, and reload(true) runs in every case.
     */
    public void refreshPage(int position) {
        if (position == 0 && fragments[0] != null) {
            FindingFragment fragment = (FindingFragment) fragments[0];
            if (fragment.getViewModel() != null && fragment.getViewModel().listProvider.getModel().getItems().size() > 0) {
                fragment.getViewModel().listProvider.getModel().scrollToPosition(0);
                fragment.getViewModel().loadData(true, true, false, 0);
            }
        } else if (position == 1 && fragments[1] != null){
            AttentionFragment fragment = (AttentionFragment) fragments[1];
            if (fragment.getViewModel() != null && fragment.getViewModel().listState.getValue() != null) {
                if (fragment.getViewModel().listState.getValue().intValue() == 1 && fragment.getViewModel().userAdapter.getData().size() > 0) {
                    fragment.getViewModel().userAdapter.scrollToPosition(0);
                } else if (fragment.getViewModel().listState.getValue().intValue() == 2 && fragment.getViewModel().feedList.getItems().size() > 0) {
                    fragment.getViewModel().feedList.scrollToPosition(0);
                }
                fragment.getViewModel().reload(true);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewPager = getBinding().pager;
        tabStrip = getBinding().tabStrip;
        tabStrip.setShouldExpand(true);
        // getChildFragmentManager() makes the two tab fragments children of this one.
        adapter = new HomePagerAdapter(getChildFragmentManager(), 0);
        adapter.setFragments(fragments, getActivity());
        viewPager.setAdapter(adapter);
        viewPager.addOnPageChangeListener(new HomePageChangeListener(this));
        tabStrip.setViewPager(viewPager);
        tabStrip.setOnCurrentTabClickListener(new HomeTabClickListener(this));
        binding.headerImage.setOnClickListener(new SearchClickListener(this));
    }
}
