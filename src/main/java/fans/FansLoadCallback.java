/*
 * Puts a loaded page of FollowItem rows into the view model's FansAdapter; the isRefresh flag
 * fixed at construction goes to replaceItems together with the page data.
 */
package fans;

import paging.PageResult;
import app.rx.ResultSubscriber;

import com.velnodor.app.message.fans.MessageFansViewModel;

/**
 * 加载粉丝信息的回调
 */
public class FansLoadCallback extends ResultSubscriber<PageResult<FollowItem>> {
    public final MessageFansViewModel viewModel;
    public final boolean isRefresh;

    public FansLoadCallback(MessageFansViewModel viewModel, boolean isRefresh) {
        this.viewModel = viewModel;
        this.isRefresh = isRefresh;
    }

    @Override
    public void onResult(PageResult<FollowItem> result) throws Exception {
        FansAdapter adapter = viewModel.getModel();
        adapter.replaceItems(isRefresh, result.getData());
    }
}
