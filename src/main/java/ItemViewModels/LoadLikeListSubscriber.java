/*
 * Receives one loaded page of LikeItems and passes its data to the model's replaceItems, along
 * with the refresh flag fixed at construction that tells the model whether this page is a refresh.
 */
package ItemViewModels;

import paging.PageResult;
import app.rx.ResultSubscriber;

import com.velnodor.app.message.like.MessageLikeViewModel;

public class LoadLikeListSubscriber extends ResultSubscriber<PageResult<LikeItem>> {

    private final MessageLikeViewModel viewModel;
    private final boolean refresh;

    public LoadLikeListSubscriber(MessageLikeViewModel viewModel, boolean refresh) {
        this.viewModel = viewModel;
        this.refresh = refresh;
    }

    @Override
    public void onResult(PageResult<LikeItem> result) throws Exception {
        viewModel.getModel().replaceItems(refresh, result.getData());
    }

}
