package fans;

import android.content.DialogInterface;

import app.databinding.UserFollowBinding;
import app.recycler.DataBindingViewHolder;

import com.velnodor.app.message.fans.MessageFansActivity;
import com.velnodor.app.message.fans.MessageFansViewModel;

/**
 * Dialog button handler that deletes the message bound to one fan row, whatever button was
 * pressed.
 */
public class FanConfirmDialogListener implements DialogInterface.OnClickListener {

    public final MessageFansActivity activity;
    public final DataBindingViewHolder<UserFollowBinding> holder;
    public final int position;

    public FanConfirmDialogListener(MessageFansActivity activity,
                                    DataBindingViewHolder<UserFollowBinding> holder,
                                    int position) {
        this.activity = activity;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The id and the row index are read from the item bound to the holder at click time,
        // since rows deleted earlier shift the position captured at construction.
        FollowItem item = holder.binding.getUser();
        MessageFansViewModel fansViewModel = (MessageFansViewModel) MessageFansActivity.getViewModel(activity);
        fansViewModel.deleteMessage(item.id.get(), fansViewModel.getModel().getItems().indexOf(item));
    }
}
