package ItemViewModels;

import app.rx.ResultSubscriber;

import com.velnodor.app.message.like.MessageLikeViewModel;
import com.velnodor.base.view.listcompanion.model.SimpleData;

public class DeleteLikeSubscriber extends ResultSubscriber<SimpleData<Object>> {

    private final MessageLikeViewModel viewModel;
    private final int position;
    private final Object item;

    public DeleteLikeSubscriber(MessageLikeViewModel viewModel, int position) {
        this.viewModel = viewModel;
        this.position = position;
        this.item = viewModel.getModel().getItems().get(position);
    }

    /**
     * On success removes the row that was at the given position when the delete was requested.
     */
    @Override
    public void onResult(SimpleData<Object> result) throws Exception {
        viewModel.getModel().getItems().remove(item);
    }

    @Override
    public void onError(Throwable t) {
        // 删除失败时不做处理
    }
}
