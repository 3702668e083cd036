package ItemViewModels;

import app.databinding.UserItemBinding;
import app.recycler.DataBindingViewHolder;

import android.content.DialogInterface;

import com.velnodor.app.message.like.MessageLikeActivity;
import com.velnodor.app.message.like.MessageLikeViewModel;

public class DeleteLikeListener implements DialogInterface.OnClickListener {

    private final MessageLikeActivity activity;
    private final DataBindingViewHolder<UserItemBinding> item;
    private final int position;

    public DeleteLikeListener(MessageLikeActivity activity, DataBindingViewHolder<UserItemBinding> item, int position) {
        this.activity = activity;
        this.item = item;
        this.position = position;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The message id and the row's index come from the item bound to the holder when the
        // dialog is clicked, since rows removed earlier shift the position captured at bind time.
        LikeItem likeItem = item.binding.getUserViewModel();

        MessageLikeViewModel viewModel = (MessageLikeViewModel) MessageLikeActivity.viewModelOf(activity);
        viewModel.removeMessage(likeItem.msgId.get(), viewModel.getModel().getItems().indexOf(likeItem));
    }
}
