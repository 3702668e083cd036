/*
 * Ends the refresh and load-more animations of a refresh layout and updates a RefreshViewModel
 * when a paged request finishes or fails. The constructor attaches the listener and start page to
 * the view model, while refreshLayout is a public field the caller sets afterwards. For each
 * PageResult, the next offset becomes the page that the next load-more passes to loadData.
 */
package app.list;

import app.base.ViewIds;
import observer.BaseObserver;
import paging.PageResult;

import com.velnodor.base.refreshlayout.ZFRefreshLayout;

import listrefresh.OnRefreshStateListener;

public class RefreshObserver<T> extends BaseObserver<T> {
    public int pageIndex = 0;
    public RefreshViewModel viewModel;
    public ZFRefreshLayout refreshLayout;

    public RefreshObserver(RefreshViewModel viewModel, OnRefreshStateListener listener) {
        this(viewModel, listener, 0);
    }

    /**
     * The pageIndex argument goes to the view model's currentPage, not to this class's pageIndex
     * field.
     */
    public RefreshObserver(RefreshViewModel viewModel, OnRefreshStateListener listener, int pageIndex) {
        this.viewModel = viewModel;
        this.viewModel.setListener(listener);
        this.viewModel.setCurrentPage(pageIndex);
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
        if (refreshLayout != null){
            refreshLayout.finishLoadMore();
            refreshLayout.finishRefresh();
        }

        if (viewModel != null){
            // Clearing isLoading also lets a layout bound through srlIsLoading finish its
            // animations.
            viewModel.isLoading.set(false);
        }
    }

    @Override
    public void onNext(T t) {
        super.onNext(t);
        if (refreshLayout != null){
            refreshLayout.finishLoadMore();
            refreshLayout.finishRefresh();
            if (t instanceof PageResult){
                // The next offset is offset plus limit: offset 20 with limit 10 stores 30 under
                // refresh_listener_tag.
                refreshLayout.setTag(ViewIds.refresh_listener_tag,((PageResult) t).getOffset()+((PageResult) t).getLimit());
                refreshLayout.setEnableLoadMore(((PageResult) t).hasMore());
            }
        }

        if (viewModel != null){
            viewModel.isLoading.set(false);
            if (t instanceof PageResult){
                // RefreshViewModel.onLoadMore passes currentPage to loadData, so after the example
                // above the next load asks for 30.
                viewModel.setCurrentPage(((PageResult) t).getOffset()+((PageResult) t).getLimit());
                viewModel.hasMore.set(((PageResult) t).hasMore());
            }
        }
    }

}
