package app.message.ui;

import com.velnodor.app.message.MessageFragmentViewModel;
import com.velnodor.base.view.listcompanion.model.SimpleData;

import app.rx.ResultSubscriber;

public class DeleteSubscriber extends ResultSubscriber<SimpleData<Object>> {

    public final MessageFragmentViewModel model;

    public final int position;

    public final Object item;

    public DeleteSubscriber(MessageFragmentViewModel model, int position) {

        this.model = model;

        this.position = position;

        this.item = model.getModel().getItems().get(position);
    }

    /**
     * Does nothing, so a failed delete leaves the row in the list.
     */
    @Override
    public void onError(Throwable t)
    {
    }

    @Override
    public void onResult(SimpleData<Object> objectSimpleData) throws Exception
    {
        model.getModel().getItems().remove(item);
    }
}
