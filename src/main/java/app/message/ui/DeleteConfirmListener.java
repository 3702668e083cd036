package app.message.ui;

import android.content.DialogInterface;

import app.databinding.ProfileHeaderBinding;
import app.recycler.DataBindingViewHolder;

import com.velnodor.app.message.MessageFragmentViewModel;

public class DeleteConfirmListener implements DialogInterface.OnClickListener {

    public final MessageFragment fragment;

    public final DataBindingViewHolder message;

    public final int position;

    public DeleteConfirmListener(MessageFragment fragment, DataBindingViewHolder message, int position) {

        this.fragment = fragment;

        this.message = message;

        this.position = position;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i)
    {
        // The item is read from the holder's binding at click time, and so is its row index,
        // since rows deleted earlier shift the position captured at bind time. The button index
        // is ignored.
        MessageItemViewModel item = ((ProfileHeaderBinding) message.binding).getItem();
        MessageFragmentViewModel model = (MessageFragmentViewModel) MessageFragment.getModelForDelete(fragment);
        model.deleteMessage(item.messageId.get(), model.getModel().getItems().indexOf(item));
    }
}
