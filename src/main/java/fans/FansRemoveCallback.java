/*
 * Holds a MessageFansViewModel and a row position, and on a result removes that row's object from
 * the adapter's item list; errors are ignored.
 */
package fans;

import app.rx.ResultSubscriber;

import com.velnodor.app.message.fans.MessageFansViewModel;
import com.velnodor.base.view.listcompanion.model.SimpleData;

/**
 * Removes the row that was at the captured position from the adapter's items when a result arrives.
 */
public class FansRemoveCallback extends ResultSubscriber<SimpleData<Object>> {

    public final MessageFansViewModel viewModel;
    public final int position;
    public final Object item;

    public FansRemoveCallback(MessageFansViewModel viewModel,
                              int position) {
        this.viewModel = viewModel;
        this.position = position;
        // The item is fetched when the callback is built and later removed as an object, so rows
        // removed in between do not shift which one is deleted; an out-of-range position throws
        // here.
        this.item = viewModel.getModel().getItems().get(position);
    }

    @Override
    public void onResult(SimpleData<Object> ret) throws Exception {
        FansAdapter adapter = viewModel.getModel();
        adapter.getItems().remove(item);
    }

    @Override
    public void onError(Throwable t) {
    }
}
