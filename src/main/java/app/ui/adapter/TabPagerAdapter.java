/*
 * Serves a fixed list of fragments to a ViewPager and builds one custom tab view per TabInfo for
 * the tab strip. The constructor creates all tab views up front and bolds the first.
 * onPageSelected then bolds the chosen tab, records its index and tells the page-changed listener.
 * Each tab view carries single- and double-click listeners that forward to the adapter's
 * listeners, and setTabCountText later rewrites a tab's count label.
 */
package app.ui.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import app.util.ScreenUtils;
import com.velnodor.base.view.component.PagerSlidingTabStrip;
import com.velnodor.base.view.extendview.ExtendRelativeLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 头部selection 适配器
 */

public class TabPagerAdapter extends FragmentPagerAdapter
        implements PagerSlidingTabStrip.TabViewProvider, ViewPager.OnPageChangeListener {

    public Context context;
    public int currentPosition;
    public List<Fragment> fragments;
    /**
     * Built once in the constructor from tabInfos. Its size follows the TabInfo list, not the
     * fragment list, and getTabView indexes it directly.
     */
    public List<View> tabViews = new ArrayList<>();

    public OnTabClickListener tabClickListener;
    public OnTabDoubleClickListener tabDoubleClickListener;
    public OnPageChangedListener pageChangedListener;

    public TabPagerAdapter(Context context, FragmentManager owner, List<Fragment> fragments, List<TabInfo> tabInfos) {
        super(owner);
        this.context = context;
        this.fragments = fragments;
        for (int i = 0; i < tabInfos.size(); i++) { // init tab views
            TabInfo info = tabInfos.get(i);
            View view = createTabView(i, info.title, info.count, info.hasCount);
            this.tabViews.add(view);
        }
        // Runs after all views exist; 0 is also the initial currentPosition.
        highlightTab(0); // select first tab
    }

    public static OnTabClickListener getTabClickListener(TabPagerAdapter adapter) {
        return adapter.tabClickListener;
    }

    public static OnTabDoubleClickListener getTabDoubleClickListener(TabPagerAdapter adapter) {
        return adapter.tabDoubleClickListener;
    }

    @Override
    public int getCount() {
        // A null fragment list reports zero pages instead of failing.
        return fragments == null ? 0 : fragments.size();
    }

    @Override
    public View getTabView(int position) {
        return tabViews.get(position);
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        highlightTab(position);
        // Kept for getCurrentPosition; onPageScrolled and onPageScrollStateChanged do nothing.
        this.currentPosition = position;
        if (pageChangedListener != null) {
            pageChangedListener.onPageChanged(position);
        }
    }

    public final void highlightTab(int position) {
        // Every tab is revisited, so the previously bold tab is reset to the default typeface.
        for (int i = 0; i < tabViews.size(); i += 1) {
            View view = tabViews.get(i);
            if (view instanceof ViewGroup) {
                // Child 0 is the title TextView, the first view that createTabView adds.
                View child = ((ViewGroup) view).getChildAt(0);
                if (child instanceof TextView) {
                    if (i == position) {
                        ((TextView) child).getPaint().setTypeface(Typeface.DEFAULT_BOLD);
                    } else {
                        ((TextView) child).getPaint().setTypeface(Typeface.DEFAULT);
                    }
                    // The typeface is changed on the paint directly, so this redraw is what makes
                    // the new weight appear.
                    child.invalidate();
                }
            }
        }
    }

    /**
     * 设置idView 的内容
     *
     * @param position position
     * @param newCount count
     */
    public void setTabCountText(int position, String newCount) {
        // Positions past the last tab are ignored.
        if (position >= tabViews.size()) {
            return;
        }
        View tabView = tabViews.get(position);
        View childView = tabView.findViewById(2131296855);
        // Tabs created without a count have no view with this id, so findViewById returns null and
        // nothing changes.
        if (childView instanceof TextView) {
            ((TextView) childView).setText(newCount);
        }
    }

    public int getCurrentPosition() {
        return currentPosition;
    }

    /**
     * 创建tab item组件
     */
    public final View createTabView(int position, String tabTitle, int count, boolean visible) {
        // The root is an ExtendRelativeLayout so it can take both the single-click and the
        // double-click listener set at the end.
        ExtendRelativeLayout frameLayout = new ExtendRelativeLayout(context);
        frameLayout.setLayoutParams(new FrameLayout.LayoutParams(
                LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        // 添加title
        TextView textView = new TextView(context);
        // The count view's RIGHT_OF and ALIGN_BOTTOM rules point at this id.
        textView.setId(2131296856);
        textView.setText(tabTitle);
        textView.setTextColor(0xFF333333);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params.addRule(RelativeLayout.CENTER_IN_PARENT);
        frameLayout.addView(textView, params);

        // Comes from TabInfo.hasCount; when it is false, the tab shows only its title.
        if (visible) {
            // 添加idView
            TextView countView = new TextView(context);
            // setTabCountText finds the count label by this id.
            countView.setId(2131296855);
            countView.setText(String.valueOf(count));
            countView.setTextColor(0xFFBBBBBB);
            countView.setMaxLines(1);
            countView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
            params = new RelativeLayout.LayoutParams(
                    LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            params.addRule(RelativeLayout.RIGHT_OF, 2131296856);
            params.addRule(RelativeLayout.ALIGN_BOTTOM, 2131296856);
            // 3 dp converted to pixels for the current screen.
            params.leftMargin = ScreenUtils.dipToPx(3);
            frameLayout.addView(countView, params);
        }

        // The listeners capture this tab's index and look up the adapter's listener at click time.
        frameLayout.setOnClickListener(new TabClickListener(this, position));
        frameLayout.setOnDoubleClickListener(new TabDoubleClickListener(this, position));
        return frameLayout;
    }

    public void setOnTabClickListener(OnTabClickListener listener) {
        this.tabClickListener = listener;
    }

    public void setOnPageChangedListener(OnPageChangedListener pageChangedListener) {
        this.pageChangedListener = pageChangedListener;
    }

    /**
     * tab click
     */
    public interface OnTabClickListener {

        void onTabClick(View view, int position);
    }

    /**
     * tab double click
     */
    public interface OnTabDoubleClickListener {

        void onTabDoubleClick(View view, int position);

    }

    /**
     * Notified from onPageSelected with the newly selected index.
     */
    public interface OnPageChangedListener {

        void onPageChanged(int position);
    }

    /**
     * Input for one tab: the title text, the initial count, and whether a count label is shown.
     */
    public static class TabInfo {

        public String title;
        public int count;
        public boolean hasCount;

    }
}
