package fans;

import app.rx.ResultSubscriber;

import com.velnodor.app.message.fans.MessageFansViewModel;
import com.velnodor.base.view.listcompanion.model.SimpleData;

/**
 * Removes the row at the captured position from the adapter's items when a result arrives.
 */
public class FansRemoveCallback extends ResultSubscriber<SimpleData<Object>> {

    public final MessageFansViewModel viewModel;
    public final int position;

    public FansRemoveCallback(MessageFansViewModel viewModel,
                              int position) {
        this.viewModel = viewModel;
        this.position = position;
    }

    @Override
    public void onResult(SimpleData<Object> ret) throws Exception {
        FansAdapter adapter = viewModel.getModel();
        // position is an item index, without the header offset that markRead adds.
        adapter.getItems().remove(position);
    }

    @Override
    public void onError(Throwable t) {
    }
}
