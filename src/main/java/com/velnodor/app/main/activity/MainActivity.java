/*
 * Hosts four tab fragments in one container and switches between them on bottom-bar clicks, a
 * tab_index extra or a route in the intent extras. The static tabs table drives every path.
 * selectTab sends login-gated tabs through the push manager's checkLogin, showTab notifies
 * TabFragment instances, ensureFragment shows or creates fragments tagged by class name, and
 * updateTabIcons swaps the Lottie drawables kept in tabIcons. currentTab is the shared state: it
 * is -1 until the first tab appears and is reassigned only after the icons are updated.
 * Message-dot observers are registered on LiveDataBus and MessageRedDotHelper in onCreate and
 * removed in onDestroy.
 */
package com.velnodor.app.main.activity;

import app.util.PrefsUtils;
import app.util.ToastUtils;

import home.HomeFragment;

import app.dialog.CardDialogBuilder;
import app.view.card.CardDialog;

import app.main.callback.ErrorLogObserver;
import app.main.callback.HomePublishGuideListener;
import app.main.callback.MainActivityActionListener;
import app.main.callback.MainActivityCallbackListener;
import app.main.callback.MainActivityRefreshTask;
import app.main.callback.MainTabResultCallback;
import app.main.callback.MessageDotEnabledObserver;
import app.main.callback.MessageDotObserver;
import app.main.callback.MessageDotRefreshObserver;
import app.main.callback.UnreadBadgeObserver;

import app.message.ui.MessageFragment;

import app.user.profile.UserProfileFragment;

import app.product.ui.ProductFragment;

import app.publish.entry.PublishHelper;

import app.ui.tab.IconTabView;

import app.push.config.PushManagerHolder;

import common.EventKeys;

import inject.ActivityInjector;

import tabs.TabFragment;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;

import androidx.annotation.Keep;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieCompositionFactory;
import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.LottieTask;
import com.velnodor.app.R;
import com.velnodor.app.main.viewmodel.MainActivityViewModel;
import com.velnodor.app.message.MessageRedDotHelper;
import com.velnodor.base.activity.BaseBindingActivity;
import com.velnodor.base.livedatabus.LiveDataBus;

import app.databinding.MainActivityBinding;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * 主页面（包含4个一级页面容器）
 * - 负责管理底部Tab切换与生命周期传递
 * - 处理一级页面点击发布逻辑
 * - 深链跳转：路由 /home、/product/home、/message/home
 */
public class MainActivity extends BaseBindingActivity<MainActivityBinding, MainActivityViewModel> implements View.OnClickListener {


    /**
     * One row of the tab table. It holds the fragment class, the bottom-bar container and icon
     * view ids, the static drawable shown while the tab is unselected, the Lottie file under
     * assets/lotties, whether selection goes through checkLogin first, and the path that
     * handleDeepLink compares against. The last tab's path is empty.
     */
    private static class TabConfig {
        public final Class<? extends Fragment> fragmentClass;
        public final int tabViewId;
        public final int iconViewId;
        public final int iconResId;
        public final String lottieAsset;
        public final boolean requiresLogin;
        public final String routePath;

        public TabConfig(Class<? extends Fragment> fragmentClass, int tabViewId, int iconViewId, int iconResId,
                  String lottieAsset, boolean requiresLogin, String routePath) {
            this.fragmentClass = fragmentClass;
            this.tabViewId = tabViewId;
            this.iconViewId = iconViewId;
            this.iconResId = iconResId;
            this.lottieAsset = lottieAsset;
            this.requiresLogin = requiresLogin;
            this.routePath = routePath;
        }
    }

    /**
     * Order matters. A position here is the tab_index value, the index into tabIcons and the value
     * stored in currentTab. Index 0 is the fallback for bad indexes and unmatched clicks, and it
     * is the only tab whose deep link reads a type query.
     */
    public static final List<TabConfig> tabs = new ArrayList<>();

    static {
        tabs.add(new TabConfig(HomeFragment.class, R.id.by_main_tab_home_container, R.id.lav_main_tab_home_icon, R.drawable.main_tab_home_icon_def, "main_tab_home.json", false, "/home"));
        tabs.add(new TabConfig(ProductFragment.class, R.id.by_main_tab_product_container, R.id.lav_main_tab_product_icon, R.drawable.main_tab_product_icon_def, "main_tab_product.json", false,"/product/home"));
        tabs.add(new TabConfig(MessageFragment.class, R.id.by_main_tab_message_container, R.id.lav_main_tab_message_icon, R.drawable.main_tab_message_icon_def, "main_tab_message.json", true,"/message/home"));
        tabs.add(new TabConfig(UserProfileFragment.class, R.id.by_main_tab_mine_container, R.id.lav_main_tab_mine_icon, R.drawable.main_tab_mine_icon_def, "main_tab_mine.json", true,""));
    }

    /**
     * One drawable per tab, in table order. A drawable with no composition yet makes
     * updateTabIcons start loading instead of drawing.
     */
    public final List<LottieDrawable> tabIcons = new ArrayList<>();

    {
        for (int i = 0; i < tabs.size(); i++) {
            tabIcons.add(new LottieDrawable());
        }
    }


    /**
     * -1 means no tab has been shown. findFragmentAt returns null for it, and updateTabIcons then
     * skips deselecting a previous tab.
     */
    public int currentTab = -1;
    /**
     * Time of the last back press that showed the exit hint. Starting at 0 makes the first press
     * always show the hint.
     */
    public long lastBackPressTime = 0L;

    /**
     * These static accessors let code holding the activity reach its binding, icons, tab table and
     * tab methods.
     */
    public static ViewDataBinding getBinding(MainActivity activity) {
        return activity.binding;
    }

    public static List getTabIcons(MainActivity activity) {
        return activity.tabIcons;
    }

    public static List getTabs() {
        return tabs;
    }

    /**
     * Calls updateTabIcons directly, so currentTab is not changed.
     */
    public static void applyTabIcons(MainActivity activity, int index) {
        activity.updateTabIcons(index);
    }

    /**
     * Calls showTab directly, so the requiresLogin check in selectTab is skipped.
     */
    public static Fragment openTab(MainActivity activity, int index) {
        return activity.showTab(index);
    }

    /**
     * 页面启动入口
     * - 绑定点击事件、注册消息角标、处理深链跳转与初始 Tab
     * - 未展示过发布引导时显示引导
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding.setClickListener(MainActivity.this);
        // The unread-count observer is registered with this activity as owner, and onDestroy
        // removes it through removeRedDotObservers.
        MessageRedDotHelper.getInstance().observeRedDotCount(this, new UnreadBadgeObserver(this));
        MessageRedDotHelper.getInstance().refresh();
        // Out-of-range values such as -1 or 4 fall back to tab 0.
        int tabIndex = getIntent().getIntExtra("tab_index", 0);
        if (tabIndex < 0 || tabIndex >= tabs.size()) {
            tabIndex = 0;
        }
        if (!handleDeepLink(getIntent())) {
            selectTab(tabIndex);
        }
        if (!PrefsUtils.get("home_publish_guide", false)) {
            // Runs only while the home_publish_guide preference is still false. The task is posted
            // to the publish icon's queue rather than run inline, so it runs after onCreate
            // returns.
            binding.publishIcon.post(new MainActivityRefreshTask(this));
        }
        PublishHelper.promptResumeDraft(this);
        // All three bus observations use this activity as owner and are removed by owner in
        // onDestroy.
        LiveDataBus.get().with(EventKeys.MESSAGE_DOT, Boolean.class).observe(this, new MessageDotObserver(this));
        LiveDataBus.get().with(EventKeys.MESSAGE_DOT_ENABLED, Boolean.class).observe(this, new MessageDotEnabledObserver(this));
        LiveDataBus.get().with("push_text_message", Object.class).observe(this, new MessageDotRefreshObserver(this));
    }

    /**
     * 页面销毁时移除同一实例注册的消息总线观察，避免观察者残留与内存泄漏
     */
    @Override
    public void onDestroy() {
        LiveDataBus.get()
                .with("push_text_message", Object.class)
                .removeObservers(this);
        LiveDataBus.get()
                .with(EventKeys.MESSAGE_DOT, Boolean.class)
                .removeObservers(this);
        LiveDataBus.get()
                .with(EventKeys.MESSAGE_DOT_ENABLED, Boolean.class)
                .removeObservers(this);
        // Matches the observeRedDotCount registration in onCreate.
        MessageRedDotHelper.getInstance().removeRedDotObservers(this);
        super.onDestroy();
    }

    /**
     * 接收新的 Intent
     * - 重新处理深链与可能的 Tab 索引
     */
    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes later getIntent calls return this intent instead of the launch intent.
        setIntent(intent);
        handleDeepLink(intent);
        // Unlike onCreate, tab_index is applied even when a route matched. An intent carrying both
        // the /product/home route and tab_index 0 selects tab 1 and then tab 0. Without the extra,
        // only the route acts.
        if (intent.hasExtra("tab_index")) {
            int idx = intent.getIntExtra("tab_index", 0);
            if (idx < 0 || idx >= tabs.size()) {
                idx = 0;
            }
            selectTab(idx);
        }
    }

    /**
     * 系统返回键处理
     * - 第一次按下提示再按一次退出；否则退出
     */
    @Override
    public void onBackPressed() {
        // 判断是否要退出应用
        if (showExitHint()) {
            return;
        }
        if (shouldInterceptBack()) {
            return;
        }
        super.onBackPressed();
    }

    public final boolean shouldInterceptBack() {
        return false;
    }

    /**
     * 双击退出应用提示
     * - 2秒内再次按返回键才真正退出
     */
    public final boolean showExitHint() {
        long currentTime = System.currentTimeMillis();
        // Example: a press at t=10000 shows the toast. A press at t=11500 differs by 1500, which
        // is under 2000, so it returns false and back proceeds. If the second press came at
        // t=13000 instead, the toast would show again and the window would restart.
        if (currentTime - lastBackPressTime < 2000) {
            return false; // 在2秒内再次按下返回键，退出应用
        }
        lastBackPressTime = currentTime;
        ToastUtils.showToast(this, "再按一次退出应用");
        return true;
    }

    /**
     * 点击事件
     * - 发布按钮先校验登录；其余根据视图 id 查找 Tab 索引，触发 selectTab
     */
    @Keep
    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        if (viewId == R.id.btn_publish_icon) {
            // The follow-up after the login check is left to MainActivityCallbackListener. No tab
            // switch happens here.
            PushManagerHolder.getInstance().getPushManager().checkLogin(this, new MainActivityCallbackListener(this));
            return;
        }
        // A click on any view id not found in the table falls back to tab 0.
        int index = 0;
        for (int i = 0; i < tabs.size(); i++) {
            if (tabs.get(i).tabViewId == v.getId()) {
                index = i;
                break;
            }
        }
        selectTab(index);
    }

    /**
     * 选择指定 Tab
     * - 需要登录的 Tab 先校验登录；其余直接切换并更新图标
     */
    public final Fragment selectTab(int index) {
        // index is not bounds-checked here; callers clamp it or take it from the table. For gated
        // tabs (message and mine), the switch is handed to the listener together with the index,
        // and the caller gets null instead of a fragment.
        if (tabs.get(index).requiresLogin) {
            PushManagerHolder.getInstance().getPushManager().checkLogin(this, new MainActivityActionListener(this, index));
            return null;
        } else {
            return showTab(index);
        }
    }

    /**
     * 展示指定 Tab 对应的 Fragment
     * - 事务中添加或复用容器内对应 Fragment，并隐藏其他 Fragment
     * - 回调 onTabSelected 传递是否首次创建
     */
    public final Fragment showTab(int targetTab) {
        // findFragmentAt(-1) returns null, so on the first call neither the reselect nor the
        // unselect callback fires.
        Fragment current = findFragmentAt(currentTab);
        // Reselecting returns early, before any fragment transaction or icon change.
        if (currentTab == targetTab) {
            if (current instanceof TabFragment) {
                ((TabFragment) current).onTabReselected();
            }
            return current;
        }

        if (current instanceof TabFragment) {
            ((TabFragment) current).onTabUnselected();
        }

        Pair<Fragment, Boolean> ensure = ensureFragment(targetTab);
        Fragment target = ensure.first;
        boolean first = ensure.second;
        if (target instanceof TabFragment) {
            ((TabFragment) target).onTabSelected(first);
        }
        // Icons are updated while currentTab still holds the previous index, so that tab can be
        // deselected. Assigning currentTab first would leave the old tab highlighted.
        updateTabIcons(targetTab);
        currentTab = targetTab;
        return target;
    }

    /**
     * 确保目标 Fragment 存在并添加到容器
     * - 返回 <实例, isFirst>
     */
    public final Pair<Fragment, Boolean> ensureFragment(int index) {
        TabConfig config = tabs.get(index);
        // The class name is the tag, and findFragmentAt looks fragments up by the same key.
        String tag = config.fragmentClass.getName();

        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        Fragment target = null;
        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        // Every fragment in the manager whose tag differs is hidden, including any fragment not
        // from the tab table.
        for (Fragment fragment : fragments) {
            if (Objects.equals(fragment.getTag(), tag)) {
                target = fragment;
                ft.show(fragment);
            } else {
                ft.hide(fragment);
            }
        }

        boolean first = false;
        // 复用已存在的 Fragment，如果不存在则创建
        if (target == null) {
            // The fragment is instantiated through the FragmentFactory by class name, so the
            // fragment class needs a constructor that factory can use.
            target = getSupportFragmentManager().getFragmentFactory().instantiate(getClassLoader(), config.fragmentClass.getName());
            first = true;
            ft.add(R.id.by_main_ui_container, target, tag);
        }
        // commitAllowingStateLoss lets this run after state has been saved, at the risk of losing
        // the change on restore. The commit is asynchronous, so findFragmentByTag may not see a
        // newly added fragment until the commit executes.
        ft.commitAllowingStateLoss();
        return new Pair<>(target, first);
    }

    /**
     * 更新底部 Tab 的选中态与 Lottie 图标
     */
    public final void updateTabIcons(int index) {
        LottieDrawable selectIcon = tabIcons.get(index);
        // Until the requested tab's composition has loaded, nothing is selected here. Loading is
        // started for every tab, and this index is passed to each callback.
        if (selectIcon.getComposition() == null) {
            loadLotties(index);
            return;
        }
        // Reverts the previously selected tab to its static drawable and stops its animation. This
        // is skipped when nothing has been shown yet.
        if (currentTab != -1) {
            TabConfig last = tabs.get(currentTab);
            findViewById(last.tabViewId).setSelected(false);
            LottieDrawable unSelectIcon = tabIcons.get(currentTab);
            unSelectIcon.cancelAnimation();
            LottieAnimationView unSelectLav = findViewById(last.iconViewId);
            unSelectLav.setImageResource(last.iconResId);
        }
        TabConfig select = tabs.get(index);
        findViewById(select.tabViewId).setSelected(true);
        LottieAnimationView selectLav = findViewById(select.iconViewId);
        selectLav.setImageDrawable(selectIcon);
        selectIcon.start(); // 执行当前tab的动画
    }

    /**
     * 加载各 Tab 的 Lottie 动画资源
     * - 加载结果交给回调处理
     */
    public final void loadLotties(int tab) {
        for (int i = 0; i < tabs.size(); i++) {
            TabConfig config = tabs.get(i);
            // Example: tab 0 loads lotties/main_tab_home.json from assets.
            LottieTask<LottieComposition> lottieResult = LottieCompositionFactory.fromAsset(this, "lotties/" + config.lottieAsset);
            // Each callback receives its own tab index i together with the tab that triggered the
            // load.
            lottieResult.addListener(new MainTabResultCallback(this, i, tab));
            lottieResult.addFailureListener(new ErrorLogObserver(this));
        }
    }

    /**
     * 处理深链跳转
     * - 路由匹配：/home、/product/home、/message/home
     * - 首页子 Tab：type=1 映射到关注
     * - 路由匹配到 Tab 即视为已处理
     */
    public final boolean handleDeepLink(Intent intent) {
        if (intent == null) {
            return false;
        }
        Bundle extras = intent.getExtras();
        String router = ActivityInjector.getRoute(extras);
        // Only a route matching a tab path counts as handled, so onCreate then skips the tab_index
        // tab.
        if (!TextUtils.isEmpty(router)) {
            // TextUtils.isEmpty covers both a null and an empty route, and both fall through to
            // returning false.
            Uri uri = Uri.parse(router);
            String routePath = uri.getPath();

            for (int index = 0; index < tabs.size(); index++) {
                if (tabs.get(index).routePath.equals(routePath)) {
                    // For login-gated tabs this returns null, but the route still counts as
                    // handled.
                    Fragment fragment = selectTab(index);
                    // Only the home route reads the type query. A value of 1 posts
                    // selectAttentionTab. A missing, non-numeric or other value leaves type at 0
                    // and nothing more happens.
                    if (index == 0) {
                        String typeStr = uri.getQueryParameter("type");
                        int type = 0;
                        if (typeStr != null) {
                            try {
                                type = Integer.parseInt(typeStr);
                            } catch (NumberFormatException ignored) {
                                type = 0;
                            }
                        }
                        if (type == 1) {
                            if (fragment instanceof HomeFragment) {
                                // Posted: a tab added from onCreate has no view (nor pager) until the screen starts.
                                binding.getRoot().post(((HomeFragment) fragment)::selectAttentionTab);
                            }
                        }
                    }
                    return true;
                }
            }
             return false;
        }
        return false;
    }

    /**
     * 显示首页发布按钮引导
     */
    public void showHomePublishGuide() {
        CardDialogBuilder guideBuilder = new CardDialogBuilder();
        guideBuilder
                .setTarget(findViewById(R.id.btn_publish_icon))
                .setPosition(0)
                .setBackgroundRes(R.color.guide_mask)
                .setStyle(1)
                .setCancelable(true)
                .setOutsideTouchable(false)
                .setGuideListener(new HomePublishGuideListener(this))
                .setCoverViewFactory(new IconTabView());
        // The guide is anchored to btn_publish_icon, the view whose clicks onClick sends to
        // checkLogin, and the built dialog is kept in guideDialog.
        guideDialog = guideBuilder.build();
        guideDialog.setDismissOnClick(true);
        guideDialog.show(this);
    }

    public final Fragment findFragmentAt(int index) {
        // Returns null instead of throwing for -1 (no tab yet) or any other out-of-range index.
        if (index < 0 || index >= tabs.size()) {
            return null;
        }
        return getSupportFragmentManager().findFragmentByTag(tabs.get(index).fragmentClass.getName());
    }

    /**
     * Assigned only by showHomePublishGuide and null until then.
     */
    public CardDialog guideDialog;// 引导层

    public static void start(Context context) {
        // The intent carries no tab_index and no route, so a newly created activity opens tab 0.
        Intent intent = new Intent(context, MainActivity.class);
        context.startActivity(intent);
    }

    public static void startWithTab(Context context, int index) {
        Intent intent = new Intent(context, MainActivity.class);
        // Out-of-range indexes are clamped to 0 when the intent is handled. Indexes 2 and 3 still
        // go through checkLogin.
        intent.putExtra("tab_index", index);
        context.startActivity(intent);
    }
}
