/*
 * Shows one user's movie list, filtered by a choice from MovieFilterDialog, and opens a product
 * detail when an item is tapped. onCreate adopts a parent TabCountListener. onViewCreated resolves
 * userId, creates the dialog, wires clicks on emptyLayout and on items, and starts the first load
 * through setUserId. Both setUserId and UserMovieChangeObserver call loadMovies with userId and
 * selectedFilter, so selectedFilter must be updated before any reload that should use it. Picking
 * a filter stores its index, shows its label and passes the index to setFilterType.
 */
package app.user.profile;

import android.os.Bundle;
import android.view.View;

import app.databinding.UserMovieBinding;
import app.databinding.ProductItemBinding;
import app.recycler.BaseListAdapter;
import app.recycler.DataBindingViewHolder;
import app.user.listener.TabCountListener;
import app.view.base.LazyBindingFragment;

import com.velnodor.app.product.activity.ProductDetailActivity;
import com.velnodor.app.user.helper.DataSyncHelper;
import com.velnodor.app.user.viewmodel.UserMovieViewModel;
import com.velnodor.base.viewmodel.BaseViewModel;
import com.velnodor.domain.user.model.UserProduct;

/**
 * 用户影视列表页面：按条件（全部、好看、不好看、想看）筛选，点击条目进入详情
 */
public class UserMovieFragment extends LazyBindingFragment<UserMovieBinding, UserMovieViewModel> implements View.OnClickListener, MovieFilterDialog.FilterListener, BaseListAdapter.ItemClickCallback<DataBindingViewHolder<ProductItemBinding>> {

    /**
     * Static and shared by all instances; it matches this tab's position 2 in the profile pager.
     */
    public static int tabPosition = 2;

    /** 筛选底部浮窗实例，用于选择筛选条件 */
    public MovieFilterDialog filterDialog;

    /** 为true时不从参数读取userId */
    public boolean fromArgs;

    /** 筛选条件标识：0=全部、1=好看、2=不好看、3=想看 */
    public int selectedFilter;

    /** 父页面标签数量回调 */
    public TabCountListener parentListener;

    /** 当前用户ID */
    public long userId = 0L;

    /**
     * getViewModel and getBaseViewModel return the same field. UserMovieChangeObserver reads them,
     * together with getUserId and getSelectedFilter, to repeat the current query.
     */
    public static BaseViewModel getViewModel(UserMovieFragment fragment) {
        return fragment.viewModel;
    }

    public static long getUserId(UserMovieFragment fragment) {
        return fragment.userId;
    }

    public static int getSelectedFilter(UserMovieFragment fragment) {
        return fragment.selectedFilter;
    }

    public static BaseViewModel getBaseViewModel(UserMovieFragment fragment) {
        return fragment.viewModel;
    }

    /**
     * 创建带用户ID参数的实例
     * @param userId 指定要展示的用户ID
     * @return 配置好参数的UserMovieFragment实例
     */
    public static UserMovieFragment newInstance(long userId) {
        UserMovieFragment userMovieFragment = new UserMovieFragment();
        Bundle bundle = new Bundle();
        bundle.putLong("userId", userId);
        userMovieFragment.setArguments(bundle);
        return userMovieFragment;
    }

    /**
     * 视图创建完成：初始化筛选弹窗、绑定点击事件、加载数据、监听数据同步
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // If the arguments lack the userId key, getLong returns 0 and that id is loaded.
        if (getArguments() != null && !fromArgs) {
            this.userId = getArguments().getLong("userId");
        }

        // 初始化筛选弹窗并绑定监听
        this.filterDialog = new MovieFilterDialog();
        this.filterDialog.setFilterListener(this);

        // 点击后打开筛选浮窗
        getBinding().emptyLayout.setOnClickListener(this);

        // 当前页面作为列表项点击回调
        getViewModel().listProvider.getModel().setOnItemClickListener(this);

        // 触发首次数据加载
        setUserId(this.userId);

        // 监听数据同步事件
        observeUserChanges();
    }

    /**
     * 设置用户ID并加载其影视列表，同时设置标签数量回调
     * @param j 要查询的用户ID
     */
    public void setUserId(long j) {
        this.userId = j;
        // Before the view model exists, only the id is stored; the load happens when onViewCreated
        // calls this again.
        if (this.viewModel == null) {
            return;
        }
        // The stored filter is reused. If filter 2 is chosen and setUserId(42) follows, the call
        // is loadMovies(42, 2).
        this.viewModel.loadMovies(this.userId, this.selectedFilter);
        if (this.parentListener != null) {
            this.viewModel.setTabCountListener(this.parentListener);
        }
    }

    /**
     * 父Fragment实现回调时作为标签数量回调
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getParentFragment() != null && (getParentFragment() instanceof TabCountListener)) {
            this.parentListener = (TabCountListener) getParentFragment();
        }
    }

    public void setParentListener(TabCountListener listener) {
        this.parentListener = listener;
    }

    /**
     * 筛选浮窗回调：更新筛选文案，并按新条件刷新列表
     * @param i 选中的筛选索引：0=全部、1=好看、2=不好看、3=想看
     * @param strArr 筛选文案数组
     */
    @Override
    public void onFilterSelected(int i, String[] strArr) {
        // 记录当前选中的筛选条件
        this.selectedFilter = i;

        // 更新为当前筛选文案
        getBinding().emptyText.setText(strArr[i]);

        // 按新筛选条件刷新数据
        this.viewModel.setFilterType(i);
    }

    /**
     * 将列表重置到起始位置
     */
    public void resetMovieCount() {
        if (this.viewModel != null && this.viewModel.listProvider != null) {
            this.viewModel.listProvider.getModel().scrollToPosition(0);
        }
    }

    /**
     * 列表项点击回调：跳转到商品详情页
     * @param dataBindingViewHolder 列表项ViewHolder
     * @param i 列表项索引
     */
    @Override
    public void onItemClick(DataBindingViewHolder<ProductItemBinding> dataBindingViewHolder, int i) {
        // Opens the detail for the id of the item at the clicked index, so the index must lie
        // within the model's current list.
        ProductDetailActivity.start(getContext(), getViewModel().listProvider.getModel().getItem(i).id);
    }

    /**
     * 点击事件回调：弹出筛选浮窗
     * @param view 被点击的控件
     */
    @Override
    public void onClick(View view) {
        // The dialog was created in onViewCreated, so this click requires the view to have been created.
        if (view == getBinding().emptyLayout) {
            // 显示筛选浮窗
            this.filterDialog.show(getFragmentManager(), "user_movie_bottom_dialog");
        }
    }

    /**
     * 数据同步时刷新影视列表
     */
    public final void observeUserChanges() {
        DataSyncHelper.observeProductViewSync(this, new UserMovieChangeObserver(this));
    }
}
