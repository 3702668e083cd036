/*
 * Builds a user's profile screen, with a collapsible header and three child tabs (videos, likes,
 * movies) in a ViewPager, in either self or other-user mode. onCreate subscribes to login, phone
 * and sync events. onViewCreated resolves userId, sets selfProfile by comparing it with the push
 * manager's id, and creates the children. onResume then either reloads only the user or, when the
 * view model holds another id, reapplies the mode and reloads every tab. Children report counts
 * through updateTabCount, which fills tabCounts and the tab labels.
 */
package app.user.profile;

import app.api.UserApi;
import app.databinding.UserFragmentBinding;
import app.di.ServiceContainer;
import app.push.TextFormatUtils;
import app.push.config.PushManagerHolder;
import app.refresh.RefreshListener;
import app.rx.ValueHolder;
import common.EventKeys;
import app.session.UserSession;
import app.ui.adapter.TabPagerAdapter;
import app.user.listener.TabCountListener;
import app.util.ScreenUtils;
import app.view.base.LazyBindingFragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.google.android.material.appbar.AppBarLayout;
import com.velnodor.app.R;
import com.velnodor.app.user.activity.AvatarDetailActivity;
import com.velnodor.app.user.activity.FollowerActivity;
import com.velnodor.app.user.activity.UserEditingActivity;
import com.velnodor.app.user.helper.DataSyncHelper;
import com.velnodor.app.user.setting.SettingActivity;
import com.velnodor.app.user.view.UserFollowView;
import com.velnodor.app.user.viewmodel.UserFragmentViewModel;
import com.velnodor.base.livedatabus.LiveDataBus;
import com.velnodor.domain.user.model.User;

import java.util.ArrayList;
import java.util.List;

/**
 * 用户主页Fragment
 */
public class UserProfileFragment extends LazyBindingFragment<UserFragmentBinding, UserFragmentViewModel> implements View.OnClickListener, UserFollowView.FollowStatusListener, RefreshListener, UserFragmentViewModel.UserLoadListener, TabCountListener {

    // ===================== 常量定义 =====================
    /**
     * 头部折叠偏移量（px）
     */
    public static int collapseOffset = 100;
    /**
     * 用户ID
     */
    public long userId;
    /**
     * 是否是当前登录用户
     */
    public boolean selfProfile;

    // ===================== 标签页管理 =====================
    /**
     * ViewPager适配器
     */
    public TabPagerAdapter pagerAdapter;
    /**
     * 子Fragment列表
     */
    public List<Fragment> fragments = new ArrayList<>();
    /**
     * 各标签数量缓存
     */
    public int[] tabCounts = {0, 0, 0};

    // ===================== 子Fragment实例 =====================
    public UserProductsFragment postFragment;   // 视频标签页
    /**
     * These are assigned in setupChildFragments. refreshFragments and reloadData use them without
     * null checks, so both must run after onViewCreated.
     */
    public UserLikeFragment likeFragment;       // 喜欢标签页
    public UserMovieFragment movieFragment;     // 影视标签页
    public View rootView;                       // 根视图

    /** 当前选中的标签索引 */
    public int currentTab;

    /**
     * Static accessors take the fragment explicitly. assignUserId also returns the id it stored,
     * so it can be used inside an expression.
     */
    public static int[] getTabCounts(UserProfileFragment fragment) {
        return fragment.tabCounts;
    }

    public static boolean isSelfProfile(UserProfileFragment fragment) {
        return fragment.selfProfile;
    }

    public static long getUserId(UserProfileFragment fragment) {
        return fragment.userId;
    }

    public static long assignUserId(UserProfileFragment fragment, long userId) {
        fragment.userId = userId;
        return userId;
    }

    /**
     * applyBioVisibility, switchProfileMode and reloadUserData only forward to the matching
     * instance methods.
     */
    public static void applyBioVisibility(UserProfileFragment fragment, boolean isSelf) {
        fragment.updateBioVisibility(isSelf);
    }

    public static void switchProfileMode(UserProfileFragment fragment, boolean isSelf) {
        fragment.applyProfileMode(isSelf);
    }

    public static void reloadUserData(UserProfileFragment fragment, long userId, boolean isSelf) {
        fragment.reloadData(userId, isSelf);
    }

    /**
     * 初始化事件监听
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Event observers are registered here, before any view exists.
        observeEvents();
    }

    public static UserProfileFragment newInstance(long userId) {
        UserProfileFragment fragment = new UserProfileFragment();
        Bundle bundle = new Bundle();
        bundle.putLong("userId", userId);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * 头部折叠时切换名称与头像区域的透明度
     */
    public AppBarLayout.OnOffsetChangedListener offsetChangedListener = (appBarLayout, offset) -> {
        // Offsets are negative while collapsing, so the absolute value is compared. Below
        // collapseOffset the name shows and headerLayout is hidden. Past it, the header fades in
        // over 100dp: an offset of -150 gives (150-100)/dipToPx(100), which is 50/300 ≈ 0.17 where
        // 100dp is 300px.
        int absOffset = Math.abs(offset);
        if (absOffset < collapseOffset) {
            getBinding().nameView.setAlpha(1.0f);
            getBinding().headerLayout.setAlpha(0.0f);
        } else {
            getBinding().nameView.setAlpha(0.0f);
            getBinding().headerLayout.setAlpha((1.0f * (absOffset - collapseOffset)) / ScreenUtils.dipToPx(100.0f));
        }
    };

    /**
     * Only stores the index; adjustHeaderHeight reads it to decide whether to show the divider.
     */
    public void setCurrentTab(int currentTab) {
        this.currentTab = currentTab;
    }

    /**
     * 构建标签列表
     * @return 标签列表
     */
    public final List<TabPagerAdapter.TabInfo> buildTabs() {
        // Titles follow child order 0 to 2. Each count starts at 0 with hasCount set, and real
        // numbers arrive later through updateTabCount.
        List<TabPagerAdapter.TabInfo> tabInfos = new ArrayList<>();
        String[] tabKeys = new String[]{"视频", "喜欢", "影视"};
        int[] tabIcons = new int[]{0, 0, 0};
        for (int i = 0; i < tabKeys.length; i++) {
            TabPagerAdapter.TabInfo tabInfo = new TabPagerAdapter.TabInfo();
            tabInfo.title = tabKeys[i];
            tabInfo.count = tabIcons[i];
            tabInfo.hasCount = true;
            tabInfos.add(tabInfo);
        }
        return tabInfos;
    }

    /**
     * 显示分隔线并相应调整页头高度
     */
    public final void adjustHeaderHeight() {
        // Skips tab 0 and any call once the divider is visible, so the toolbar grows by the
        // divider height at most once while the divider stays shown.
        if (currentTab == 0 || getBinding().divider.getVisibility() == View.VISIBLE) {
            return;
        }
        getBinding().divider.setVisibility(View.VISIBLE);
        int dividerHeight = getBinding().divider.getLayoutParams().height;
        ViewGroup.LayoutParams oldLayoutParams = getBinding().toolbar.getLayoutParams();
        // For example, a 168px toolbar with a 3px divider becomes 171px, and round_image's top
        // margin is then set to 171 so it sits just below the toolbar.
        oldLayoutParams.height += dividerHeight;
        getBinding().toolbar.setLayoutParams(oldLayoutParams);
        View roundImage = rootView.findViewById(R.id.round_image);
        FrameLayout.LayoutParams roundImageLayoutParam = (FrameLayout.LayoutParams) roundImage.getLayoutParams();
        roundImageLayoutParam.topMargin = oldLayoutParams.height;
        roundImage.setLayoutParams(roundImageLayoutParam);
    }

    /**
     * 解析用户ID
     * @return 用户ID
     */
    public final long resolveUserId() {
        // Arguments take priority and show followView and badgeView. A nonzero userId set earlier
        // comes next. Otherwise the signed-in user from UserSession is shown, with those two views
        // hidden.
        if (getArguments() != null) {
            long argUserId = getArguments().getLong("userId");
            getBinding().followView.setVisibility(View.VISIBLE);
            getBinding().badgeView.setVisibility(View.VISIBLE);
            return argUserId;
        } else if (userId != 0L) {
            return userId;
        } else {
            long currentUserId = UserSession.getInstance().getUserId();
            getBinding().followView.setVisibility(View.GONE);
            getBinding().badgeView.setVisibility(View.GONE);
            return currentUserId;
        }
    }

    /**
     * 展开头部并重置所有子标签页
     */
    public final void refreshFragments() {
        // The header is expanded without animation before each tab resets to its start.
        if (getBinding().appBarLayout != null) {
            getBinding().appBarLayout.setExpanded(true, false);
        }
        postFragment.resetCount();
        likeFragment.resetLikeCount();
        movieFragment.resetMovieCount();
    }

    /**
     * 初始化所有事件监听（登录/手机号绑定/数据同步）
     */
    public final void observeEvents() {
        observeLoginChange();
        observePhoneChange();
        syncUserData();
    }

    /**
     * 监听登录状态变化
     */
    public final void observeLoginChange() {
        LiveDataBus.get().with(EventKeys.LOGIN, Boolean.class).observe(this, new FollowStateObserver(this));
    }

    /**
     * 监听手机号绑定变化
     */
    public final void observePhoneChange() {
        LiveDataBus.get().with("phone_change", Boolean.class).observe(this, new RefreshObserver(this));
    }

    /**
     * 监听数据同步事件
     */
    public final void syncUserData() {
        DataSyncHelper.observeRedPointSync(this, new VisibilityObserver(this));
    }

    /**
     * 判断当前用户是否是登录用户
     * @return 是否是自己
     */
    public final boolean isCurrentUser() {
        // A profile counts as the viewer's own only when userId equals the push manager's user id.
        return userId == PushManagerHolder.getInstance().getPushManager().getUserId();
    }

    // ===================== 核心业务方法 =====================
    /**
     * 隐藏状态变化：未隐藏时重新加载用户数据
     * @param hidden 是否隐藏
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Becoming visible again refreshes only the user data, not the child tabs.
        if (!hidden) {
            loadData(userId);
        }
    }

    /**
     * 加载用户数据
     * @param userId 用户ID
     */
    public final void loadData(long userId) {
        // Nothing loads while the view model is still null.
        if (getViewModel() != null) {
            getViewModel().loadUser(userId, this, false);
        }
    }

    /**
     * 刷新：重新加载用户数据并重置子标签页
     */
    @Override
    public void onRefresh() {
        // Passes true as the last loadUser argument, where loadData passes false. The header and
        // every tab are then reset.
        if (this.viewModel != null) {
            ((UserFragmentViewModel)this.viewModel).loadUser(this.userId, this, true);
        }
        // Runs even without a view model, so the child tabs must already exist.
        this.refreshFragments();
    }

    /**
     * 重新加载用户数据及各子标签页
     * @param userId 用户ID
     * @param isSelf 是否是自己
     */
    public final void reloadData(long userId, boolean isSelf) {
        // Each child gets the new id. The products tab also gets the self flag, and the like and
        // movie tabs load at once through setUserId if their view models exist.
        if (getViewModel() != null) {
            getViewModel().loadUser(userId, this, true);
        }
        postFragment.loadUser(userId, isSelf);
        likeFragment.setUserId(userId);
        movieFragment.setUserId(userId);
    }

    // ===================== 标签页管理 =====================
    /**
     * 初始化标签页（ViewPager+TabLayout）
     * @param userId 用户ID
     * @param isSelf 是否是自己
     */
    public final void setupChildFragments(long userId, boolean isSelf) {
        // 初始化各标签页
        postFragment = UserProductsFragment.newInstance(userId, isSelf);
        // The order in which fragments are appended defines the tab positions 0, 1 and 2, matching
        // buildTabs and each child's tabPosition. The list is cleared before appending, so
        // positions line up on every call.
        likeFragment = UserLikeFragment.newInstance(userId);
        movieFragment = UserMovieFragment.newInstance(userId);

        // 设置回调
        postFragment.setProfileListener(this);
        likeFragment.setParentListener(this);
        movieFragment.setParentListener(this);

        // 添加到列表
        fragments.clear();
        fragments.add(postFragment);
        fragments.add(likeFragment);
        fragments.add(movieFragment);

        // 初始化适配器
        pagerAdapter = new TabPagerAdapter(getContext(), getChildFragmentManager(), fragments, buildTabs());
        pagerAdapter.setOnPageChangedListener(new PermissionResultListener(this));

        // 配置ViewPager
        getBinding().viewPager.setAdapter(pagerAdapter);
        getBinding().viewPager.addOnPageChangeListener(pagerAdapter);
        // With three pages, a limit of 2 keeps every tab's fragment alive whichever tab is
        // current.
        getBinding().viewPager.setOffscreenPageLimit(2);
        // Starts on the position the adapter reports, not always on tab 0.
        getBinding().viewPager.setCurrentItem(pagerAdapter.getCurrentPosition());

        // 配置TabLayout
        getBinding().tabStrip.setVisibility(View.VISIBLE);
        getBinding().tabStrip.setViewPager(getBinding().viewPager);
    }

    /**
     * 设置用户ID
     */
    public void setUserId(long userId){
        // Only stores the id. onResume later sees that it differs from the view model's id and
        // reloads everything.
        this.userId = userId;
    }
    @Override
    public void onUserLoaded(User data) {
        // Results that arrive while there is no binding are dropped.
        if (getBinding() != null) {
            getBinding().setUser(data);
            // 设置关注状态
            getBinding().titleBarInclude.followButton.setFollowing(data.followBehavior);
        }
    }
    @Override
    public void onDataLoaded() {}

    /**
     * 自己的主页：手机号为空时显示提示，否则隐藏
     * @param isSelf 是否是自己
     */
    public final void updateBioVisibility(boolean isSelf) {
        // Other users' profiles leave bioView as it was.
        if (!isSelf) {
            return;
        }
        // A null or empty phone from the push manager shows bioView, and any phone hides it.
        int visible = TextUtils.isEmpty(PushManagerHolder.getInstance().getPushManager().getPhone()) ? View.VISIBLE : View.GONE;
        getBinding().bioView.setVisibility(visible);
    }

    // ===================== 状态管理 =====================
    /**
     * 应用用户模式（自己/他人）切换UI和状态
     * @param isSelf 是否是自己
     */
    public final void applyProfileMode(boolean isSelf) {
        // Views are switched first, then the divider and toolbar are adjusted, then the bio hint
        // is set.
        updateHeaderViews(isSelf);
        adjustHeaderHeight();
        updateBioVisibility(isSelf);
    }

    /**
     * 刷新页头View的显示（自己/他人模式切换）
     * @param isSelf 是否是自己
     */
    public final void updateHeaderViews(boolean isSelf) {
        // 显示/隐藏元素
        getBinding().genderIcon.setVisibility(isSelf ? View.VISIBLE : View.GONE);
        getBinding().titleBarInclude.editButton.setVisibility(isSelf ? View.VISIBLE : View.GONE);
        getBinding().otherUserLayout.setVisibility(isSelf ? View.GONE : View.VISIBLE);
        getBinding().titleBarInclude.followButton.setVisibility(!isSelf ? View.VISIBLE : View.GONE);
        // headerLayout is made visible here; offsetChangedListener then drives its alpha.
        getBinding().headerLayout.setVisibility(View.VISIBLE);

        // 调整头像布局
        ViewGroup.LayoutParams layoutParams = getBinding().headerLayout.getLayoutParams();
        // The left margin, 20dp for self and 5dp for others, is applied only when the header's
        // parameters are RelativeLayout ones.
        if (layoutParams instanceof RelativeLayout.LayoutParams) {
            ((RelativeLayout.LayoutParams) layoutParams).leftMargin = ScreenUtils.dipToPx(isSelf ? 20.0f : 5.0f);
            getBinding().headerLayout.setLayoutParams(layoutParams);
        }

        // 绑定点击事件
        getBinding().titleBarInclude.favoritesLayout.setOnClickListener(this);
        getBinding().titleBarInclude.followingLayout.setOnClickListener(this);
        getBinding().titleBarInclude.followersLayout.setOnClickListener(this);
        getBinding().titleBarInclude.editButton.setOnClickListener(this);
        getBinding().titleBarInclude.avatar.setOnClickListener(this);
        getBinding().genderIcon.setOnClickListener(this);
        getBinding().badgeView.setOnClickListener(this);
        getBinding().appBarLayout.addOnOffsetChangedListener(offsetChangedListener);
        getBinding().titleBarInclude.followButton.setReportFollowStatusListener(this);
    }

    /**
     * 用户ID未变时只刷新用户数据，否则重新判断模式并重新加载
     */
    @Override
    public void onResume() {
        super.onResume();
        // Equal ids refresh only the user data. A different id, such as 42 after setUserId(42)
        // while 7 is loaded, recomputes selfProfile, reapplies the mode and reloads every tab.
        if (getViewModel().getUserId() == userId) {
            loadData(userId);
        }else{
            selfProfile = isCurrentUser();
            applyProfileMode(selfProfile);
            reloadData(userId, selfProfile);
        }
    }

    /**
     * 视图创建完成后初始化核心数据
     * @param view 根视图
     * @param savedInstanceState 保存的状态
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Kept for adjustHeaderHeight, which looks up round_image in it.
        rootView = view;
        // 1. 解析用户ID
        userId = resolveUserId();
        // 2. 判断是否是当前用户
        selfProfile = isCurrentUser();
        // 3. 初始化标签页
        setupChildFragments(userId, selfProfile);
    }

    /**
     * 点击事件处理
     * @param v 点击的View
     */
    @Override
    public void onClick(View v) {

        // 点赞数
         LinearLayout likeLayout = getBinding().titleBarInclude.favoritesLayout;
         // The toast joins the view model's nickName and praiseNum. praiseNum is concatenated as
         // an object, so a null shows as the text null.
         if(v == likeLayout){
             String nickname = (String) getViewModel().nickName.get();
             Object likeCount = getViewModel().praiseNum.get();
             String tips = nickname + "共获得了" + likeCount + "个赞";
             Toast.makeText(getContext(), tips, Toast.LENGTH_SHORT).show();
        }
        // 关注/粉丝
        if (v == getBinding().titleBarInclude.followingLayout || v == getBinding().titleBarInclude.followersLayout) {
            // 0 opens the fans list and 1 opens the following list. Both use this profile's
            // userId.
            FollowerActivity.openFollowerPage(v == getBinding().titleBarInclude.followingLayout ? 1 : 0, this.userId);
        }
        // 编辑个人信息
        if (v == getBinding().titleBarInclude.editButton) {
            // Passes the current nickname, gender, address, signature and avatar URL from the view
            // model to the edit screen.
            UserEditingActivity.openEditRoute(
                    getViewModel().nickName.get(),
                    getViewModel().gender.get(),
                    getViewModel().address.get(),
                    getViewModel().signature.get(),
                    getViewModel().avatarUrl.get());
        }
        // 头像详情
        if (v == getBinding().titleBarInclude.avatar) {
            // The avatar URL is sent to AvatarDetailActivity under the extra key url.
            Intent intent = new Intent();
            intent.putExtra("url", getViewModel().avatarUrl.get());
            intent.setClass(getActivity(), AvatarDetailActivity.class);
            startActivity(intent);
        }
        // 设置
        if (v == getBinding().genderIcon) {
            startActivity(new Intent(getActivity(), SettingActivity.class));
        }
        // 关闭
        if (v == getBinding().badgeView && getActivity() != null) {
            // Nothing happens when getActivity() returns null.
            getActivity().onBackPressed();
        }
    }

    @Override
    public void onFollowChanged(boolean follow) {

    }

    /**
     * 关注状态变化回调
     * @param status 是否关注
     */
    @Override
    public void onFollowStatusChanged(boolean status) {
        // true sends 1 and false sends 0 for this profile's userId. The subscriber gets the same
        // status, and bindToLifecycle ties the request to this fragment.
        ServiceContainer.get(UserApi.class)
                .updateFollow(userId, status ? 1 : 0)

                .compose(new ValueHolder<>())
                .compose(bindToLifecycle())
                .subscribe(new FollowResultSubscriber(this, status));
    }

    /**
     * 子标签回调：更新标签数量
     * @param type 标签索引
     * @param count 数量
     */
    @Override
    public void updateTabCount(int type, int count) {
        // type must be 0, 1 or 2 to match the tab order, or the array access throws. The count is
        // cached even before the adapter exists.
        tabCounts[type] = count;
        if (pagerAdapter != null) {
            pagerAdapter.setTabCountText(type, TextFormatUtils.formatCountWithUnit(count));
        }
    }
}
