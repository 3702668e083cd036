/*
 * Lists system notices. Tapping a row opens the post detail for that notice, or shows a toast when
 * the notice has no positive post id, and marks an unread row as read both in the list and in the
 * shared red-dot helper. A long press asks for confirmation and passes the row's holder and
 * position to InformConfirmListener. onCreate registers this activity for row actions before
 * requesting the first page.
 */
package com.velnodor.app.message.inform;

import app.databinding.AvatarItemBinding;
import app.databinding.MessageInformBinding;
import app.message.adapter.CloseClickListener;
import app.message.adapter.InformConfirmListener;
import app.message.adapter.SysMsgAdapter;
import app.message.adapter.SysMsgItem;
import app.recycler.DataBindingViewHolder;
import app.util.ToastUtils;

import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;

import com.velnodor.app.R;
import com.velnodor.app.awesome.ui.VideoDataManager;
import com.velnodor.app.awesome.ui.activity.AwesomeDetailActivity;
import com.velnodor.app.message.MessageRedDotHelper;
import com.velnodor.base.activity.BaseBindingActivity;
import com.velnodor.base.viewmodel.BaseViewModel;

/**
 * System notices. A row opens the post it is about; a long press offers deletion.
 */
public final class MessageInformActivity extends BaseBindingActivity<MessageInformBinding, MessageInformViewModel>
        implements SysMsgAdapter.OnItemActionListener {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding.setClickListener(new CloseClickListener(this));
        // Taps and long presses on rows come back to onItemClick and onItemLongClick below.
        viewModel.getModel().setOnItemClickListener(this);
        viewModel.loadData(true, false, false, 0);
    }

    public static BaseViewModel getViewModel(MessageInformActivity activity) {
        return activity.viewModel;
    }

    @Override
    public void onItemClick(DataBindingViewHolder<AvatarItemBinding> holder, int position) {
        SysMsgItem item = holder.binding.getModel();
        // A dynamicId of 0 or below means there is no post to open.
        if (item.dynamicId.get() > 0) {
            // The detail opens on the message-comment page and receives both the post id and the
            // comment id from the row.
            AwesomeDetailActivity.startDetail(this, VideoDataManager.PageName.MESSAGE_COMMENT_PAGE,
                    item.dynamicId.get(), item.commentId.get());
        } else {
            ToastUtils.showToast(this, "该动态已被删除");
        }
        // Rows already read skip both updates, so a notice is reported as read only on its first
        // tap.
        if (!item.read.get()) {
            // Rows deleted above shift the position captured when this row was bound.
            viewModel.getModel().markRead(viewModel.getModel().getItems().indexOf(item));
            // The red-dot helper is told by notice id, apart from the list's own read flag.
            MessageRedDotHelper.getInstance().markOneAsRead(MessageRedDotHelper.MessageType.INFORM, item.id.get());
        }
    }

    @Override
    public void onItemLongClick(DataBindingViewHolder<AvatarItemBinding> holder, int position) {
        new AlertDialog.Builder(this, R.style.message_delete_dialog)
                .setMessage(R.string.message_delete_confirm)
                .setPositiveButton(R.string.message_delete, new InformConfirmListener(this, holder, position))
                .setNegativeButton(R.string.message_cancel, null)
                .create().show();
    }
}
