package app.message.ui;

import app.databinding.MessageFragmentBinding;
import app.databinding.ProfileHeaderBinding;
import app.navigation2.NavigationUtils;
import app.recycler.DataBindingViewHolder;
import app.util.ToastUtils;
import app.view.base.LazyBindingFragment;

import app.livedata.LiveDataKeys;
import app.lazyload.LazyLoadCallback;
import androidx.appcompat.app.AlertDialog;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.velnodor.app.R;
import com.velnodor.app.awesome.ui.VideoDataManager;
import com.velnodor.app.awesome.ui.activity.AwesomeDetailActivity;
import com.velnodor.app.message.MessageFragmentViewModel;
import com.velnodor.app.message.MessageHeaderBlock;
import com.velnodor.app.message.MessageRedDotHelper;
import com.velnodor.app.user.activity.UserActivity;
import com.velnodor.base.livedatabus.LiveDataBus;
import com.velnodor.base.viewmodel.BaseViewModel;

/**
 * List of reply and comment messages, with a header block for fan, like and inform counts.
 */
public final class MessageFragment extends LazyBindingFragment<MessageFragmentBinding, MessageFragmentViewModel>
implements MessageAdapter.MessageActionListener, LazyLoadCallback
{
    public MessageHeaderBlock headerBlock;

    /**
     * These accessors all return the same view model or binding; the listener classes use them.
     */
    public static BaseViewModel getModelForLiveData(MessageFragment fragment)
    {
        return fragment.viewModel;
    }

    public static BaseViewModel getModelForRedDot(MessageFragment fragment)
    {
        return fragment.viewModel;
    }

    public static BaseViewModel getModelForDelete(MessageFragment fragment)
    {
        return fragment.viewModel;
    }

    public static ViewDataBinding getBindingForRedDot(MessageFragment fragment)
    {
        return fragment.binding;
    }

    public static BaseViewModel getModelForRefresh(MessageFragment fragment)
    {
        return fragment.viewModel;
    }

    public static ViewDataBinding getBindingForRefresh(MessageFragment fragment)
    {
        return fragment.binding;
    }

    public static BaseViewModel getModelForFans(MessageFragment fragment)
    {
        return fragment.viewModel;
    }

    /**
     * Removes the observers added in onViewCreated before the base teardown runs.
     */
    @Override
    public void onDestroyView()
    {
        LiveDataBus.get().with(LiveDataKeys.REFRESH_MESSAGE, Boolean.class).removeObservers(this);

        MessageRedDotHelper.getInstance().removeMarkAsReadObservers(this);

        super.onDestroyView();
    }

    @Override
    public void onVisible()
    {
        // Becoming visible marks the COMMENT type read as a whole.
        MessageRedDotHelper.getInstance().markAsRead(MessageRedDotHelper.MessageType.COMMENT);
    }

    /**
     * Used for both the layout header and the adapter header, so both show the same counts and
     * targets.
     */
    public final void bindHeader(MessageHeaderBlock block)
    {
        block.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));

        block.binding.setFirstCount(MessageRedDotHelper.getInstance().fansCount);

        block.binding.setSecondCount(MessageRedDotHelper.getInstance().likeCount);

        block.binding.setThirdCount(MessageRedDotHelper.getInstance().informCount);

        block.binding.setFirstClickListener(new FansClickListener(this));

        block.binding.setSecondClickListener(new LikeClickListener(this));

        block.binding.setThirdClickListener(new InformClickListener(this));
    }

    @Override
    public void onItemClick(DataBindingViewHolder<ProfileHeaderBinding> message, int position)
    {
        MessageItemViewModel item = message.binding.getItem();

        NavigationUtils.startIntent(requireActivity(), UserActivity.newIntent(requireActivity(), item.srcId.get()));

        // Only unread rows are marked, so no second mark-as-read is sent for the same message.
        if (!item.read.get()) {

            viewModel.getModel().markRead(viewModel.getModel().getItems().indexOf(item));

            MessageRedDotHelper.getInstance().markOneAsRead(MessageRedDotHelper.MessageType.COMMENT, item.messageId.get());
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        // The listener is set before loading, so rows bound by the first load can call back.
        viewModel.getModel().setOnItemClickListener(this);

        bindHeader(binding.header);

        headerBlock = new MessageHeaderBlock(requireActivity());

        bindHeader(headerBlock);

        // After this the adapter has a header, so adapter positions sit one past data indices.
        viewModel.getModel().addHeader(headerBlock);

        MessageRedDotHelper.getInstance().refresh();

        viewModel.loadData(true, false, false, 0);
    }

    @Override
    public void onRefresh()
    {
        binding.recyclerView.smoothScrollToPosition(0);

        // The reload is posted 200 ms after the scroll, and the counts are refreshed before it.
        binding.recyclerView.postDelayed(new ClearRedDotRunnable(this), 200L);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);

        // Both are removed again in onDestroyView, so a recreated view observes them anew.
        LiveDataBus.get().with(LiveDataKeys.REFRESH_MESSAGE, Boolean.class).observe(this, new RefreshOnChangeObserver(this));
        MessageRedDotHelper.getInstance().observeMarkAsRead(this, new RedDotObserver(this));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);

        // resultCode is not checked, so any return from the screen marks that type read.
        switch (requestCode) {
            case 101:
                MessageRedDotHelper.getInstance().markAsRead(MessageRedDotHelper.MessageType.FANS);

                break;
            case 102:
                MessageRedDotHelper.getInstance().markAsRead(MessageRedDotHelper.MessageType.LIKE);

                break;
            case 103:
                MessageRedDotHelper.getInstance().markAsRead(MessageRedDotHelper.MessageType.INFORM);

                break;
            default:
                break;
        }
    }

    @Override
    public void onReplyClick(DataBindingViewHolder<ProfileHeaderBinding> message, int position)
    {
        MessageItemViewModel item = message.binding.getItem();

        // A dynamicId of 0 or less means the post is gone; a hidden message means the message is
        // gone.
        if (item.dynamicId.get() > 0L) {

            if (item.visible.get()) {

                long dynamicId = item.dynamicId.get();

                long commentId = item.commentId.get();

                AwesomeDetailActivity.startDetail(requireActivity(), VideoDataManager.PageName.MESSAGE_COMMENT_PAGE, dynamicId, commentId);

            } else {

                ToastUtils.showToast(requireActivity(), "该消息已被删除");
            }

        } else {

            ToastUtils.showToast(requireActivity(), "该动态已被删除");
        }

        // Runs whether or not the detail opened, so a tap on a deleted item still clears its
        // unread state.
        if (!item.read.get()) {

            viewModel.getModel().markRead(viewModel.getModel().getItems().indexOf(item));

            MessageRedDotHelper.getInstance().markOneAsRead(MessageRedDotHelper.MessageType.COMMENT, item.messageId.get());
        }
    }

    @Override
    public void onItemLongClick(DataBindingViewHolder<ProfileHeaderBinding> message, int position)
    {
        AlertDialog.Builder builder = new AlertDialog.Builder(requireActivity(), R.style.message_delete_dialog);

        builder.setMessage(R.string.message_delete_confirm);

        // Deletion runs only through DeleteConfirmListener, with the position captured at bind
        // time.
        builder.setPositiveButton(R.string.message_delete, new DeleteConfirmListener(this, message, position));

        builder.setNegativeButton(R.string.message_cancel, null);

        builder.create().show();
    }

    @Override
    public void onVisibilityChanged(boolean visible) {
        // Only hiding refreshes the counts; becoming visible does not.
        if (!visible) {
            MessageRedDotHelper.getInstance().refreshCounts(new RedDotCallback(this));
        }
    }
}
