/*
 * Shows the new-fans message list and lets a long-pressed row be deleted after a confirmation
 * dialog. onCreate sets the close handler, registers this activity as the adapter's long-press
 * listener and requests the first page. The dialog's confirm button hands the row's holder and
 * position to FanConfirmDialogListener, and getViewModel exposes the view model to such outside
 * listeners.
 */
package com.velnodor.app.message.fans;

import app.databinding.MessageFansBinding;
import app.databinding.UserFollowBinding;
import app.recycler.DataBindingViewHolder;
import fans.ActivityFinishListener;
import fans.FanConfirmDialogListener;
import fans.FansAdapter;

import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;

import com.velnodor.app.R;
import com.velnodor.base.activity.BaseBindingActivity;
import com.velnodor.base.viewmodel.BaseViewModel;

/**
 * New-fans messages. Each row carries a follow-back button; a long press offers deletion.
 */
public final class MessageFansActivity extends BaseBindingActivity<MessageFansBinding, MessageFansViewModel>
        implements FansAdapter.ItemLongClickListener {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding.setClickHandler(new ActivityFinishListener(this));
        // Long presses on rows come back to onItemLongClick below.
        viewModel.getModel().setOnItemClickListener(this);
        // First page: isFirst true, no refresh, loading not skipped, offset 0.
        viewModel.loadData(true, false, false, 0);
    }

    public static BaseViewModel getViewModel(MessageFansActivity activity) {
        return activity.viewModel;
    }

    @Override
    public void onItemLongClick(DataBindingViewHolder<UserFollowBinding> holder, int position) {
        // The negative button has no listener, so it only dismisses the dialog.
        new AlertDialog.Builder(this, R.style.message_delete_dialog)
                .setMessage(R.string.message_delete_confirm)
                .setPositiveButton(R.string.message_delete, new FanConfirmDialogListener(this, holder, position))
                .setNegativeButton(R.string.message_cancel, null)
                .create().show();
    }
}
