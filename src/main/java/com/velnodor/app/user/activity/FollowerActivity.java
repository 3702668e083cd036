/*
 * Shows a user's follower and following lists as two tabs in a ViewPager, reached through the
 * "/user/follow" route that carries the start tab and the user id. onCreate injects those extras,
 * binds the views and calls initTabData, which builds the two tab titles and passes them to
 * setupViewPager. setupViewPager creates one list fragment per tab and wires the adapter, pager
 * and tab strip together. The shared fragments list must stay in tab order, because onTabClick
 * looks up a fragment by pager position. Tapping the tab that is already selected resets and
 * reloads that list.
 */
package com.velnodor.app.user.activity;

import app.ui.adapter.TabPagerAdapter;

import app.user.profile.FollowerListFragment;

import inject.ActivityInjector;

import router.DeepLinkRouter;

import routing.RouteRequest;

import annotation.Extra;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.velnodor.app.R;
import com.velnodor.base.activity.BaseActivity;
import com.velnodor.base.view.component.PagerSlidingTabStrip;

import java.util.ArrayList;
import java.util.List;

/**
 * 粉丝或关注页面
 */
public class FollowerActivity extends BaseActivity implements View.OnClickListener, TabPagerAdapter.OnTabClickListener {

    /**
     * Filled by ActivityInjector.inject in onCreate and used as the pager's first item: 0 opens
     * the fans tab, 1 the following tab.
     */
    @Extra("pageIndex")
    public int pageIndex;
    /**
     * Filled at injection and passed to both list fragments, so it must be set before
     * setupViewPager runs.
     */
    @Extra("userId")
    public long userId;

    public PagerSlidingTabStrip tabStrip;
    public ViewPager viewPager;
    public ViewGroup backLayout;

    /**
     * Filled inside setupViewPager after the adapter is built, in the same order as the tabs:
     * index 0 is fans, index 1 is following.
     */
    public List<Fragment> fragments = new ArrayList<>();

    public static void openFollowerPage(int pageIndex, long userId) {
        RouteRequest request = DeepLinkRouter.forPath("/user/follow");
        request.put("pageIndex", pageIndex);
        request.put("userId", userId);
        request.navigate();
    }

    /**
     * The titles are added fans first, then following, matching fragment types 0 and 1 in
     * setupViewPager.
     */
    public final void initTabData() {
        TabPagerAdapter.TabInfo fansTab = new TabPagerAdapter.TabInfo();

        fansTab.title = "粉丝";
        TabPagerAdapter.TabInfo followTab = new TabPagerAdapter.TabInfo();
        followTab.title = "关注";
        List<TabPagerAdapter.TabInfo> tabs = new ArrayList<>();
        tabs.add(fansTab);
        tabs.add(followTab);
        setupViewPager(tabs);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.back_layout) {
            onBackPressed();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come before initTabData, because setupViewPager reads userId and
        // pageIndex.
        ActivityInjector.inject(this);
        setContentView(R.layout.content_tab_page);

        tabStrip = findViewById(R.id.page_tab);
        viewPager = findViewById(R.id.viewPager);
        backLayout = findViewById(R.id.back_layout);
        backLayout.setOnClickListener(this);
        // Runs last, because setupViewPager needs viewPager and tabStrip, which are found just
        // above.
        initTabData();
    }

    @Override
    public void onTabClick(View view, int position) {
        // A tap on a different tab returns here; only a second tap on the current tab triggers a
        // reload.
        if (position != viewPager.getCurrentItem()) {
            return;
        }
        Fragment fragment = fragments.get(position);
        if (fragment instanceof FollowerListFragment) {
            FollowerListFragment listFragment = (FollowerListFragment) fragment;
            // The count is reset before the refresh, so the reload starts from a clean state.
            listFragment.resetCount();
            listFragment.refreshList();
        }
    }

    /**
     * 创建tab数据
     *
     * @param tabInfos Tab数据
     */
    public final void setupViewPager(List<TabPagerAdapter.TabInfo> tabInfos) {
        TabPagerAdapter adapter = new TabPagerAdapter(getBaseContext(), getSupportFragmentManager(), fragments, tabInfos);
        // Fragment type 0 goes with the fans tab and type 1 with the following tab; changing this
        // order breaks the position lookup in onTabClick.
        fragments.add(FollowerListFragment.newInstance(0, userId));
        fragments.add(FollowerListFragment.newInstance(1, userId));
        adapter.setOnTabClickListener(this);

        viewPager.setAdapter(adapter);
        // The adapter is registered as a page-change listener as well as the adapter, so it is
        // told about page switches.
        viewPager.addOnPageChangeListener(adapter);
        // The current page is set before the tab strip is attached, so the strip opens on the page
        // chosen by pageIndex.
        viewPager.setCurrentItem(pageIndex);
        tabStrip.setViewPager(viewPager);
    }
}
