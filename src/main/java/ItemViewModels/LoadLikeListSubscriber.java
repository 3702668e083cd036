package ItemViewModels;

import app.paging.PageResult;
import app.result.ResultSubscriber;

import com.velnodor.app.message.like.MessageLikeViewModel;

public class LoadLikeListSubscriber extends ResultSubscriber<PageResult<LikeItem>> {

    private final MessageLikeViewModel viewModel;
    private final boolean refresh;

    public LoadLikeListSubscriber(MessageLikeViewModel viewModel, boolean refresh) {
        this.viewModel = viewModel;
        this.refresh = refresh;
    }

    /**
     * Forwards the page data with the refresh flag fixed at construction, so each load needs its
     * own subscriber.
     */
    @Override
    public void accept(PageResult<LikeItem> result) throws Exception {
        ((LikeMsgAdapter) viewModel.getAdapter()).replaceItems(refresh, result.getData());
    }

}
