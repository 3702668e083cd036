/*
 * Hosts three fixed pages in a ViewPager under a TabLayout of custom TabItem tabs, starting on the
 * page given by the launching intent's tab_index query parameter. onCreate reads that index, runs
 * the base setup, builds the tabs and pager, and then follows publish state until destroy.
 * onNewIntent switches pages when a different index arrives. Tab-bar visibility combines the
 * tabBarEnabled and tabBarHidden flags.
 */
package com.velnodor.app.publish;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import app.dialog.CardDialogBuilder;
import app.view.card.CardDialog;
import io.reactivex.Observable;

import app.util.PrefsUtils;




import app.publish.entry.BackClickListener;
import entry.EntryHelper;
import app.publish.entry.PkGuideListener;
import app.publish.entry.ReadyCheck;
import app.publish.entry.TabClickListener;
import app.publish.entry.TabEnabledObserver;
import app.publish.entry.TabPageListener;
import app.publish.entry.TabRefreshTask;
import app.publish.entry.TabVisibilityObserver;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;

import com.google.android.material.tabs.TabLayout;
import com.velnodor.app.R;
import com.velnodor.app.publish.base.PActivity;

import pk.oblenex.PkTemplateFragment;

import publish.dynamic.AlbumFragment;

import app.publish.edit.CoverViewFactory;
import app.publish.edit.RecordFragment;

import app.databinding.PublishTabBinding;

import app.publish.PublishManager;

public class TabActivity extends PActivity<PublishTabBinding> {
    /**
     * Page order is fixed and must match titles: 0 is the PK template page, 1 the record page, 2
     * the album page.
     */
    public final Fragment[] fragments = {
            new PkTemplateFragment(), new RecordFragment(), new AlbumFragment()};
    public final String[] titles = {"PK", "拍摄", "上传"};
    /**
     * Index of the visible page into fragments; it is replaced from the intent in onCreate and
     * onNewIntent.
     */
    public int currentTab = 1;// default =1
    public final String guideKey = "key_pk_guide";
    public CardDialog guideController;
    public boolean tabBarEnabled = true;
    public boolean tabBarHidden = false;

    public TabActivity() {
    }

    @Override
    public int getLayoutId2() {
        return R.layout.publish_tab;
    }

    @Override
    public void initBinding() {
        binding = DataBindingUtil.setContentView(this, getLayoutId2());
    }

    /**
     * Reads the guideKey preference, which defaults to false. If the guide was not watched, a task
     * is posted to the first tab's view to run on a later main-thread pass; otherwise the cast
     * relies on fragments[1] being a RecordFragment.
     */
    public void showGuide() {
        Boolean watched = PrefsUtils.get(guideKey, false);
        if (!watched) {
            View target = binding.tabLayout.getTabAt(0).getCustomView();
            target.post(new TabRefreshTask(this));
        } else {
            ((RecordFragment) fragments[1]).showGuideIfNeeded();
        }
    }

    public final void setupTabs() {
        binding.viewPager.setAdapter(new TabPagerAdapter(getSupportFragmentManager()));
        binding.viewPager.addOnPageChangeListener(new TabPageListener(this));

        // Each tab gets an inflated TabItem as its custom view. addTab selects only the tab whose
        // index equals currentTab, and each click listener receives its own index.
        for (int i = 0; i < fragments.length; i++) {
            TabLayout.Tab tab = binding.tabLayout.newTab();
            TabItem item = (TabItem) getLayoutInflater().inflate(R.layout.tab_item, tab.view, false);
            tab.setCustomView(item);
            binding.tabLayout.addTab(tab, i, i == currentTab);
            item.setText(titles[i]);
            tab.view.setBackground(null);
            tab.view.setOnClickListener(new TabClickListener(this,i));
        }

        // With three pages, a limit of 2 keeps every page alive from any position; from page 0,
        // for example, pages 1 and 2 both stay within reach.
        binding.viewPager.setOffscreenPageLimit(2);
        binding.viewPager.setCurrentItem(currentTab);
        binding.backButton.setOnClickListener(new BackClickListener(this));
    }

    public final void updateTabBarVisibility() {
        // For example, tabBarEnabled=true with tabBarHidden=true gives GONE.
        binding.tabLayout.setVisibility(tabBarEnabled && !tabBarHidden ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onBackPressed() {
        // If the current page is a ReadyCheck whose isAvailable is true, back is consumed here and
        // the activity stays; otherwise the normal back handling runs.
        if (fragments[currentTab] instanceof ReadyCheck
                && ((ReadyCheck) fragments[currentTab]).isAvailable()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The starting page is read before the base setup runs; setupTabs later uses it to select
        // both the tab and the pager item.
        currentTab = Integer.parseInt(getIntent().getData().getQueryParameter("tab_index"));
        super.onCreate(savedInstanceState);

        EntryHelper.prepare();
        EntryHelper.bind(this, this);

        setupTabs();
        //listen publish state
        PublishManager.getInstance()
                .observePublishState()
                .compose(bindLifecycle(Lifecycle.Event.ON_DESTROY))
                .subscribe(new TabVisibilityObserver(this));
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Intents without data are ignored, and an index equal to the current one leaves the pager
        // untouched.
        if (intent != null && intent.getData() != null) {
            int newTab = Integer.parseInt(intent.getData().getQueryParameter("tab_index"));
            if (newTab != currentTab) {
                currentTab = newTab;
                binding.viewPager.setCurrentItem(newTab);
            }
        }
    }

    public void refreshTabBar() {
        updateTabBarVisibility();
    }

    /**
     * Stores the flag only; the bar changes when refreshTabBar or updateTabBarVisibility runs.
     */
    public void setTabBarEnabled(boolean state) {
        tabBarEnabled = state;
    }

    /**
     * Builds a cancelable guide card anchored at the tab layout's first child. It is not touchable
     * outside and is dismissed on click, PkGuideListener receives its events, and guideController
     * keeps the built dialog.
     */
    public final void showGuideOverlay(Activity activity) {
        CardDialogBuilder builder = new CardDialogBuilder();
        builder.setTarget(binding.tabLayout.getChildAt(0));
        builder.setPosition(0);
        builder.setBackgroundRes(R.color.guideBackground);
        builder.setStyle(1);
        builder.setCancelable(true);
        builder.setOutsideTouchable(false);
        builder.setGuideListener(new PkGuideListener(this));
        builder.setCoverViewFactory(new CoverViewFactory());

        guideController = builder.build();
        guideController.setDismissOnClick(true);
        guideController.show(activity);
    }

    /**
     * Each emitted value goes to TabEnabledObserver until ON_DESTROY ends the subscription.
     */
    public void subscribeUntilDestroy(Observable<Integer> show) {
        show
                .compose(bindLifecycle(Lifecycle.Event.ON_DESTROY))
                .subscribe(new TabEnabledObserver(this));
    }

    /**
     * Serves the existing fragments array instead of creating pages, so a position maps directly
     * to fragments and titles.
     */
    class TabPagerAdapter extends FragmentPagerAdapter {

        public TabPagerAdapter(FragmentManager owner) {
            super(owner);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles[position];
        }

        @Override
        public Fragment getItem(int position) {
            return fragments[position];
        }

        @Override
        public int getCount() {
            return fragments.length;
        }
    }
}
