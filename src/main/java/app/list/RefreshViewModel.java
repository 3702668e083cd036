/*
 * Holds the paging and loading state of a refresh layout and turns its refresh and load-more
 * callbacks into loadData calls on an OnRefreshStateListener. The observable fields reach the
 * layout through the static binding adapters below. RefreshObserver writes currentPage and hasMore
 * back from each PageResult.
 */
package app.list;

import android.app.Application;

import androidx.databinding.BindingAdapter;
import androidx.databinding.ObservableBoolean;


import com.velnodor.base.refreshlayout.ZFRefreshLayout;
import com.velnodor.base.viewmodel.BaseViewModel;

import listrefresh.OnRefreshStateListener;
import listener.OnLoadListener;
import refresh2.RefreshKernel;

public class RefreshViewModel extends BaseViewModel implements OnLoadListener {
    public OnRefreshStateListener listener;
    //正在加载
    public final ObservableBoolean isLoading = new ObservableBoolean();
    public final ObservableBoolean enableRefresh = new ObservableBoolean(true);
    //查询是否有更多
    public final ObservableBoolean hasMore = new ObservableBoolean();
    //当前页面
    public int currentPage;
    //初始化页数
    public int initialPage = 0;

    public RefreshViewModel(Application application) {
        super(application);
    }


    @Override
    public void onLoadMore(RefreshKernel refreshKernel) {
        // isLoading is set before the listener check, so it turns true even when no load is
        // started.
        isLoading.set(true);
        if (listener != null){
            // currentPage holds the offset RefreshObserver stored after the last page, for example
            // 30 after offset 20 and limit 10.
            listener.loadData(false,false, true, currentPage);
        }
    }

    @Override
    public void onRefresh(RefreshKernel refreshKernel) {
        isLoading.set(true);
        if (listener != null){
            //首页
            currentPage = initialPage;
            // A refresh restarts from initialPage, which stays 0 unless a caller changes it.
            listener.loadData(false,true, true, currentPage);
        }
    }

    public int getCurrentPage() {
        return currentPage;
    }

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    public OnRefreshStateListener getListener() {
        return listener;
    }

    public void setListener(OnRefreshStateListener listener) {
        this.listener = listener;
    }

    @BindingAdapter("srlIsLoading")
    public static void setLoadingState(ZFRefreshLayout layout, boolean found){
        // Only a false value acts: the layout's animations are finished when loading ends, and
        // starting them is left to the layout.
        if (!found){
            layout.finishRefresh();
            layout.finishLoadMore();
        }
    }

    @BindingAdapter("srlEnableLoadMore")
    public static void setLoadMoreEnabled(ZFRefreshLayout layout, boolean enabled){
        layout.setEnableLoadMore(enabled);
    }
    @BindingAdapter("srlEnableRefresh")
    public static void setRefreshEnabled(ZFRefreshLayout layout, boolean enabled){
        layout.setEnableRefresh(enabled);
    }

    /**
     * The layout calls onRefresh and onLoadMore on the listener bound here.
     */
    @BindingAdapter("srlLoadListener")
    public static void setLoadListener(ZFRefreshLayout layout, OnLoadListener listener){
        layout.setOnLoadListener(listener);
    }

}
