/*
 * Shows the like-message list and handles taps on it. On creation it wires the close button,
 * registers itself for the adapter's row clicks and item actions, and loads the first page. A row
 * click opens the liked post, and the item-action click opens UserActivity for the item's srcId. A
 * long press confirms deletion, and both opening paths clear the item's unread state in the list
 * and in the red-dot counter.
 */
package com.velnodor.app.message.like;

import app.databinding.MessageLikeBinding;
import app.databinding.UserItemBinding;
import app.navigation2.NavigationUtils;
import app.recycler.BaseListAdapter;
import app.recycler.BaseViewHolder;
import app.recycler.DataBindingViewHolder;
import app.util.ToastUtils;

import ItemViewModels.DeleteLikeListener;
import ItemViewModels.FinishClickListener;
import ItemViewModels.LikeItem;
import ItemViewModels.LikeMsgAdapter;

import android.os.Bundle;

import com.velnodor.app.R;
import com.velnodor.app.awesome.ui.VideoDataManager;
import com.velnodor.app.awesome.ui.activity.AwesomeDetailActivity;
import com.velnodor.app.message.MessageRedDotHelper;
import com.velnodor.app.user.activity.UserActivity;
import com.velnodor.base.activity.BaseBindingActivity;
import com.velnodor.base.viewmodel.BaseViewModel;

import androidx.appcompat.app.AlertDialog;

public final class MessageLikeActivity
    extends BaseBindingActivity<MessageLikeBinding, MessageLikeViewModel>
    implements BaseListAdapter.ItemClickCallback, LikeMsgAdapter.ItemActionListener {

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    binding.setClickListener(new FinishClickListener(this));
    viewModel.getModel().setOnItemClickListener(this);
    viewModel.getModel().setItemActionListener(this);
    // First load at offset 0, neither load-more nor refresh.
    viewModel.loadData(true, false, false, 0);
  }

  @Override public void onDestroy() {
    super.onDestroy();
  }

  // Gives the item listeners access to the view model.
  public static BaseViewModel viewModelOf(MessageLikeActivity activity) {
    return activity.viewModel;
  }

  @Override public void onItemClick(BaseViewHolder holder, int position) {
    // The cast assumes like rows are bound with UserItemBinding.
    DataBindingViewHolder<UserItemBinding> viewHolder = (DataBindingViewHolder<UserItemBinding>) holder;
    openMessageDetail(viewHolder, position);
  }

  @Override
  public void onItemClick(DataBindingViewHolder<UserItemBinding> holder, int position) {
    LikeItem viewModel = holder.binding.getUserViewModel();
    NavigationUtils.startIntent(this, UserActivity.newIntent(this, viewModel.srcId.get()));
    // Only unread items are updated, and the row is found by looking the item up in the list
    // rather than by the position argument.
    if (!viewModel.read.get()) {
      this.viewModel.getModel().markRead(this.viewModel.getModel().getItems().indexOf(viewModel));
      MessageRedDotHelper.getInstance()
                         .markOneAsRead(MessageRedDotHelper.MessageType.LIKE, viewModel.msgId.get());
    }
  }

  @Override
  public void onItemLongClick(DataBindingViewHolder<UserItemBinding> holder, int position) {
    AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.message_delete_dialog);
    builder.setMessage(R.string.message_delete_confirm);
    // DeleteLikeListener gets the pressed row's holder and position; the null negative listener
    // just closes the dialog.
    builder.setPositiveButton(R.string.message_delete, new DeleteLikeListener(this, holder, position));
    builder.setNegativeButton(R.string.message_cancel, null);
    AlertDialog dialog = builder.create();
    dialog.show();
  }

  public void openMessageDetail(DataBindingViewHolder<UserItemBinding> holder, int position) {
    LikeItem viewModel = holder.binding.getUserViewModel();
    // A non-positive dynamicId shows a toast, a visible item opens the post detail at its comment,
    // and any other item shows another toast. For example, dynamicId 0 takes the first branch even
    // when visible is true.
    if (viewModel.dynamicId.get() <= 0) {
      ToastUtils.showToast(this, "该动态已被删除");
    } else if (viewModel.visible.get()) {
      long dynamicId = viewModel.dynamicId.get();
      long commentId = viewModel.commentId.get();
      AwesomeDetailActivity.startDetail(holder.itemView.getContext(),
          VideoDataManager.PageName.MESSAGE_LIKE_PAGE, dynamicId, commentId);
    } else {
      ToastUtils.showToast(this, "该消息已被删除");
    }

    // Runs after every branch, so the message is marked read even when its post can't be opened.
    if (!viewModel.read.get()) {
      this.viewModel.getModel().markRead(this.viewModel.getModel().getItems().indexOf(viewModel));
      MessageRedDotHelper.getInstance()
                         .markOneAsRead(MessageRedDotHelper.MessageType.LIKE, viewModel.msgId.get());
    }
  }
}
