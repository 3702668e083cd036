/*
 * Result handler for deleting one message row. It takes the row's item from the view model's list
 * at construction and removes that same item once the server replies.
 */
package app.message.adapter;

import com.velnodor.app.message.inform.MessageInformViewModel;
import com.velnodor.base.view.listcompanion.model.SimpleData;

import app.rx.ResultSubscriber;

public class DeleteSubscriber extends ResultSubscriber<SimpleData<Object>> {
    public final MessageInformViewModel viewModel;
    public final int position;
    public final Object item;

    public DeleteSubscriber(MessageInformViewModel viewModel, int position) {
        this.viewModel = viewModel;
        this.position = position;
        // The item is captured before the request runs, so the later removal is by object, not by
        // a position that may have shifted.
        this.item = viewModel.getModel().getItems().get(position);
    }

    @Override
    public void onResult(SimpleData<Object> data) throws Exception {
        viewModel.getModel().getItems().remove(item);
    }

    @Override
    public void onError(Throwable e) {

    }
}
