/*
 * Confirm-button handler for the delete dialog on the message inform screen. It reads the
 * SysMsgItem bound to the tapped row, takes the screen's view model and asks it to delete that
 * message by its id.
 */
package app.message.adapter;

import android.content.DialogInterface;

import app.databinding.AvatarItemBinding;
import app.recycler.DataBindingViewHolder;

import com.velnodor.app.message.inform.MessageInformActivity;
import com.velnodor.app.message.inform.MessageInformViewModel;

public class InformConfirmListener implements DialogInterface.OnClickListener {
    public final MessageInformActivity activity;
    public final DataBindingViewHolder holder;
    public final int position;

    public InformConfirmListener(MessageInformActivity activity, DataBindingViewHolder holder, int position) {
        this.activity = activity;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The cast holds because SysMsgAdapter inflates the avatar item layout for every view
        // type.
        AvatarItemBinding binding = (AvatarItemBinding) holder.binding;
        SysMsgItem item = binding.getModel();
        MessageInformViewModel model = (MessageInformViewModel) MessageInformActivity.getViewModel(activity);
        long msgId = item.id.get();
        // Passes the message id and the item's row index now, since rows deleted earlier shift
        // the position captured when the item was bound.
        model.deleteMessage(msgId, model.getModel().getItems().indexOf(item));
    }
}
