/*
 * Runs a paged comment list shown as one flat adapter list. Each top-level comment is followed by
 * its loaded replies. loadComments fetches pages, and applyPageData flattens them into the
 * adapter. A load-more tap on a reply row fetches more replies, which are spliced in after that
 * row. Deletions remove rows and post negative counts to totalCount. Likes first pass a
 * push-manager check. The position field, set by long press, is the row that reportComment,
 * getCurrentContent and removeComment act on. initStates wires the adapter callbacks.
 */
package com.velnodor.app.dynamic.viewModel;

import app.discuss.DiscussAdapter;
import api.DiscussApi;
import app.discuss.listener.DiscussApproveCallback;
import app.discuss.listener.DiscussDeleteObserver;
import app.discuss.listener.DiscussLikeObserver;
import app.discuss.listener.DiscussPageLoadObserver;
import app.discuss.listener.DiscussPageObserver;
import app.discuss.listener.DiscussRefreshClickListener;
import app.di.ServiceContainer;
import app.list.RefreshViewModel;
import app.push.config.PushManagerHolder;
import app.util.ToastUtils;

import android.app.Application;
import android.view.View;

import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.velnodor.app.R;
import com.velnodor.app.user.view.approveview.ApproveView;
import com.velnodor.base.view.listcompanion.model.SimplePagerListData;
import com.velnodor.base.view.stateview.MultiStateLayoutViewModel;
import com.velnodor.base.viewmodel.BaseViewModel;
import com.velnodor.domain.dynamic.model.DiscussItemModel;

import java.util.ArrayList;
import java.util.List;

import refresh2.RefreshKernel;

import listener.OnLoadListener;

public class DiscussFragmentViewModel extends BaseViewModel implements DiscussAdapter.OnItemActionListener, OnLoadListener, DiscussAdapter.ApproveListener {
    /**
     * Top-level comments requested per page.
     */
    public final int pageSize = 15;
    /**
     * Replies requested per load-more tap.
     */
    public final int replyPageSize = 3;
    public int pageNumber = 0;
    /**
     * Row last long-pressed; the row-based actions below read it rather than taking an index.
     */
    public int position;

    /**
     * Level codes sent to the API: 1 for a top-level comment, 3 for a reply.
     */
    public final int commentType = 1;
    public final int replyType = 3;

    public MutableLiveData<Boolean> loadMoreFlag = new MutableLiveData<>();
    /**
     * First holds the server total from the first page. removeComment later posts negative counts,
     * so observers after the first value receive deltas.
     */
    public MutableLiveData<Integer> totalCount = new MutableLiveData<>();
    public RefreshViewModel viewState;
    public MultiStateLayoutViewModel stateViewModel;
    public DiscussAdapter adapter;
    public LinearLayoutManager layoutManager;
    public long commentId;
    public ItemActionListener listener;
    public long dynamicId;

    public DiscussFragmentViewModel(Application application) {
        super(application);
        viewState = new RefreshViewModel(getApplication());
        stateViewModel = new MultiStateLayoutViewModel(getApplication());
        adapter = new DiscussAdapter();
        layoutManager = new LinearLayoutManager(getApplication().getApplicationContext());
    }

    /**
     * Disables pull-to-refresh, keeps load-more enabled, wires the error retry click and routes
     * adapter item and approve callbacks to this object.
     */
    public void initStates() {
        viewState.hasMore.set(true);
        viewState.enableRefresh.set(false);
        stateViewModel.errorRetryClick.set(new DiscussRefreshClickListener(this));
        adapter.setItemClickListener((DiscussAdapter.OnItemActionListener) this);
        adapter.setApproveListener((DiscussAdapter.ApproveListener) this);

    }


    /**
     * The report is sent with the long-pressed row's commentId and its level code.
     */
    public void reportComment() {
        ServiceContainer.create(DiscussApi.class)
                .reportComment(adapter.getItems().get(position).getCommentId(),
                        adapter.getItems().get(position).isReply() ? replyType : commentType)
                .compose(untilDestroy())
                .compose(createResultHelper())
                .subscribe(new DiscussDeleteObserver(this));
    }

    public RefreshViewModel getViewState() {
        return viewState;
    }

    public String getCurrentContent() {
        return adapter.getItems().get(position).getContent();
    }


    @Override
    public void onActionClick(View v, int position) {
        if (listener != null) {
            listener.onItemClick(adapter.getItems().get(position), position);
        }
    }


    @Override
    public void onLoadMore(RefreshKernel refreshLayout) {
        //请求加载更多的逻辑
        viewState.isLoading.set(true);
        // Passes false so the observer appends the page instead of replacing the list.
        loadComments(pageNumber, dynamicId, commentId, false);
    }

    @Override
    public void onRefresh(RefreshKernel refreshLayout) {
        //请求刷新的逻辑
        viewState.hasMore.set(true);
        viewState.isLoading.set(true);
        loadComments(0, dynamicId, commentId, true);
    }

    @Override
    public void onItemLongClick(View v, int position) {
        //长按事件
        this.position = position;
        if (listener != null) {
            listener.onItemLongClick(adapter.getItems().get(position));
        }
    }

    public void loadComments(int pageNumber, long dynamicId, long commentId, boolean isFresh) {
        // The loading state is shown only for a refresh over an empty list, so existing rows stay
        // visible while refreshing.
        if (isFresh && adapter.getItems().size() == 0) {
            // loading state
            stateViewModel.viewState.set(3);
        }
        ServiceContainer.create(DiscussApi.class).getComments(pageNumber, pageSize, dynamicId, commentId)
                .compose(untilDestroy())
                .compose(createResultHelper())
                .subscribe(new DiscussPageLoadObserver(this, isFresh));
    }

    /**
     * Flattens each comment with its inline replies. Example: comment A with replyNum 5 and 2
     * inline replies becomes A, r1, r2, and r2 gets a load-more flag because 5 > 2. When the page
     * has no data, the adapter is left untouched, and the empty state appears only if it still
     * holds no rows.
     */
    public final void applyPageData(Boolean isRefresh, SimplePagerListData<DiscussItemModel> pageListData) {
        List<DiscussItemModel> commentInfos = new ArrayList<>();
        List<DiscussItemModel> commentList = pageListData.getData();
        if (commentList != null && commentList.size() > 0) {
            for (int i = 0; i < commentList.size(); i++) {
                DiscussItemModel info = commentList.get(i);
                commentInfos.add(info);
                if (info.getReplyComments() != null && info.getReplyComments().size() > 0) {
                    boolean showLoadMore = info.getReplyNum() > 2;
                    appendReplies(info, commentInfos, showLoadMore);
                }
            }
            adapter.replaceItems(isRefresh, commentInfos);
        }
        if (adapter.getItems().size() == 0) {
            // empty state
            stateViewModel.viewState.set(2);
        }

        // hasMore is cleared only on an explicit false; a page without page info leaves it as it
        // was.
        if (pageListData.getPageInfo() != null && !pageListData.getPageInfo().hasMore) {
            viewState.hasMore.set(false);
        }

        // Only the first page with page info sets the total; later pages are ignored once any
        // value exists.
        if (totalCount.getValue() == null && pageListData.getPageInfo() != null)
            totalCount.setValue(pageListData.getPageInfo().totalCount);
    }

    /**
     * Marks each reply as a reply and links it to its parent, then flags only the last one for
     * load-more when isShow is true.
     */
    public final void appendReplies(DiscussItemModel info, List<DiscussItemModel> resultList, boolean isShow) {
        List<DiscussItemModel> replies = info.getReplyComments();
        for (int i = 0; i < replies.size(); i++) {
            replies.get(i).setReply(true);
            replies.get(i).setParent(info);
            if (i == replies.size() - 1 && isShow) {
                replies.get(i).setShowLoadMore(true);
            }
            resultList.add(replies.get(i));
        }
    }


    @Override
    public void onLoadMoreClick(View v, int position) {
        // Only reply rows have a parent, so a tap on a top-level row does nothing. The offset is
        // the count of replies the parent already holds. Example: 2 inline replies request from
        // offset 2, three at a time.
        DiscussItemModel info = adapter.getItems().get(position).getParent();
        if (info != null) {
            ServiceContainer.create(DiscussApi.class).
                    getReplies(info.getReplyComments().size(),
                            replyPageSize, info.getDynamicId(), info.getCommentId())
                    .compose(untilDestroy())
                    .compose(createResultHelper())
                    .subscribe(new DiscussPageObserver(this, position));
        }
    }

    /**
     * position is the tapped reply row. Its load-more flag is cleared in both outcomes, and an
     * empty result is reported with the loadFail toast.
     */
    public final void onReplyLoaded(SimplePagerListData<DiscussItemModel> pageListData, int position) {
        List<DiscussItemModel> commentList = adapter.getItems();
        if (pageListData.getData() != null && pageListData.getData().size() > 0) {
            ToastUtils.showToast(getApplication().getApplicationContext(), getApplication().getString(R.string.load_end));
            commentList.get(position).setShowLoadMore(false);
            List<DiscussItemModel> replies = pageListData.getData();
            insertReplies(commentList.get(position).getParent(), commentList, replies, pageListData.getPageInfo().hasMore, position);
            adapter.notifyItemChanged(position);
        } else {
            ToastUtils.showToast(getApplication().getApplicationContext(), getApplication().getString(R.string.loadFail));
            commentList.get(position).setShowLoadMore(false);
            adapter.notifyItemChanged(position);
        }
    }

    /**
     * The new replies are added to the parent's list so the next offset grows. They are inserted
     * into the flat list right after the tapped row. Example: position 4 with 3 replies inserts
     * rows 5–7 and rebinds rows 4 to the end. The last new reply is flagged when hasMore is true,
     * so further taps continue the chain.
     */
    public final void insertReplies(DiscussItemModel parent, List<DiscussItemModel> items, List<DiscussItemModel> replies, boolean hasMore, int position) {
        for (int i = 0; i < replies.size(); i++) {
            replies.get(i).setReply(true);
            replies.get(i).setParent(parent);
            if (i == replies.size() - 1 && hasMore) {
                replies.get(i).setShowLoadMore(true);
            }
        }
        parent.getReplyComments().addAll(replies);
        items.addAll(position + 1, replies);
        adapter.notifyItemRangeInserted(position + 1, replies.size());
        adapter.notifyItemRangeChanged(position, adapter.getItemCount() - position);
    }

    public void setListener(ItemActionListener listener) {
        this.listener = listener;
    }


    /* ++++++++++++++++++++++++++++++++++点赞++++++++++++++++++++++++++++++++++*/
    @Override
    public void onApprove(ApproveView approveView, int position) {
        // The like is not sent directly. It goes through the push manager's check with a callback
        // carrying the view and row.
        PushManagerHolder.getInstance().getPushManager().check(approveView.getContext(),
                new DiscussApproveCallback(this, approveView, position));
    }

    public final void onLoadMoreFailed(int position) {
        ToastUtils.showToast(getApplication().getApplicationContext(), getApplication().getString(R.string.loadFail));
        adapter.getItems().get(position).setShowLoadMore(false);
        adapter.notifyItemChanged(position);
    }

    /**
     * Relies on the position field being this model's row. A reply removes one row and posts -1. A
     * top-level comment also removes its loaded replies, which always follow it directly. Example:
     * a comment with 3 loaded replies removes 4 rows from position and posts -4.
     */
    public void removeComment(DiscussItemModel model) {
        if (model.isReply()) {
            model.getParent().getReplyComments().remove(model);
            adapter.getItems().remove(model);
            adapter.notifyItemRemoved(position);
            adapter.notifyItemRangeChanged(position, adapter.getItemCount() - position);
            totalCount.setValue(-1);
        } else {
            int replyCount = model.getReplyComments().size();
            adapter.getItems().removeAll(model.getReplyComments());
            adapter.getItems().remove(model);
            adapter.notifyItemRangeRemoved(position, replyCount + 1);
            adapter.notifyItemRangeChanged(position, adapter.getItemCount() - position);
            totalCount.setValue(-(replyCount + 1));
        }
    }

    public final void updateLike(ApproveView approveView, DiscussItemModel data, int position) {
        // Toggles the like: 0 is sent when already liked and 1 otherwise.
        int deepType = data.isReply() ? replyType : commentType;
        ServiceContainer.create(DiscussApi.class).likeComment(deepType, data.getCommentId(), data.isLiked() ? 0 : 1).compose(createResultHelper())
                .compose(untilDestroy()).subscribe(new DiscussLikeObserver(this, data, position, approveView));
    }


    public interface ItemActionListener {
        void onItemClick(DiscussItemModel data, int position);

        void onItemLongClick(DiscussItemModel data);
    }
}
