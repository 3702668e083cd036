/*
 * Binds a flat list of discussion items to a RecyclerView, showing top-level comments and replies
 * with separate data-binding layouts. Each row gets one shared click listener that routes by view
 * id to the approve listener or the item action listener, plus a long-click listener that reports
 * its position. Reply rows aimed at another reply, not at the parent comment, get prefixed text
 * whose nickname is made clickable through ReplyUserSpan, which opens that user's profile. Both
 * listeners must be set through their setters before any click is acted on.
 */
package app.discuss;

import app.databinding.DiscussItemBinding;
import app.databinding.DiscussItemFooterBinding;
import app.recycler.DataBindingListAdapter;
import app.recycler.DataBindingViewHolder;
import app.util.StringUtils;

import android.content.Context;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.velnodor.app.R;
import com.velnodor.app.awesome.ui.custom.MoreTextView;
import com.velnodor.app.user.activity.UserActivity;
import com.velnodor.app.user.view.approveview.ApproveView;
import com.velnodor.domain.dynamic.model.DiscussItemModel;

public class DiscussAdapter extends DataBindingListAdapter<DiscussItemModel, ViewDataBinding> {
  /**
   * getDataViewType returns the literals 1 and 2, which match these two values.
   */
  public final int typeNormal = 1;
  public final int typeReply = 2;
  public OnItemActionListener itemClickListener2;
  public ApproveListener approveListener;

  @Override
  public int getDataViewType(int position) {
    return !((DiscussItemModel) getItems().get(position)).isReply() ? 1 : 2;
  }

  // Comment rows and reply rows use separate layouts.
  @Override
  public int getLayoutId(int viewType) {
    switch (viewType) {
      case 1:
        return R.layout.discuss_item;
      case 2:
        return R.layout.discuss_item_footer;
      default:
        // Unknown view types fall back to the comment layout.
        return R.layout.discuss_item;
    }
  }

  @Override
  public void onBindViewHolder(DataBindingViewHolder<ViewDataBinding> viewHolder, int position) {
    if (!((DiscussItemModel) getItems().get(position)).isReply()) {
      DiscussItemBinding binding = (DiscussItemBinding) viewHolder.binding;
      // Comment rows have no time view, so null is passed and bindClickListeners skips it.
      bindClickListeners(binding.contentView, binding.approveView, null, binding.container, position);
      binding.setItem((DiscussItemModel) getItems().get(position));
      binding.contentView.setOnLongClickListener(new CommentLongClickListener(this, position));
    } else {
      DiscussItemModel discussItem = (DiscussItemModel) getItems().get(position);
      DiscussItemFooterBinding binding2 = (DiscussItemFooterBinding) viewHolder.binding;
      binding2.contentView.setOnLongClickListener(new ReplyLongClickListener(this, position));
      bindClickListeners(binding2.contentView, binding2.approveView, binding2.timeView, binding2.footerLayout, position);
      // The time view doubles as the load-more link and is shown only on items flagged for it.
      if (((DiscussItemModel) getItems().get(position)).isShowLoadMore()) {
        binding2.timeView.setVisibility(View.VISIBLE);
      } else {
        binding2.timeView.setVisibility(View.GONE);
      }
      // Plain text is used when there is no reply user or when the reply targets the parent
      // comment directly; this test needs getParent() to be non-null whenever a reply user is set.
      if (discussItem.getReplyUser() == null || !discussItem.isReply() || discussItem.getReplyId() == discussItem.getParent().getCommentId()) {
        binding2.contentView.setText(discussItem.getContent());
        // Clears any touch listener that buildReplyText installed on this view for an earlier
        // item.
        binding2.contentView.setOnTouchListener(null);
      } else {
        // This branch is reached only with a non-null reply user, which ReplyUserSpan.onClick
        // relies on.
        binding2.contentView.setText(buildReplyText(binding2.contentView, discussItem.getContent(), discussItem.getReplyUser().nickName, (DiscussItemModel) getItems().get(position), viewHolder.itemView.getContext()));
        binding2.contentView.setMovementMethod(LinkMovementMethod.getInstance());
      }
      binding2.setDiscussItem((DiscussItemModel) getItems().get(position));
    }
    super.onBindViewHolder(viewHolder, position);
  }

  // The span covers the replied user's nickname, which starts at index 3 of the text.
  public final SpannableString buildReplyText(TextView replyTv, String content, String userNickName, DiscussItemModel item, Context context) {
    StringBuilder md = new StringBuilder(context.getString(R.string.discuss_reply_prefix)).append(" ").append(userNickName).append(" ").append(":").append(content);
    SpannableString ss = new SpannableString(md.toString());
    // Index 3 assumes the prefix resource is two characters followed by the space; with nickname
    // "Ann" the span covers indices 3 to 6.
    ss.setSpan(new ReplyUserSpan(this, item, context), 3, userNickName.length() + 3, 33);
    // The touch listener lets span clicks register on this view, so a reused view must have it
    // cleared when it shows plain text.
    replyTv.setOnTouchListener(new MoreTextView.ClickableSpanTouchListener(ss));
    return ss;
  }

  public void setItemClickListener(OnItemActionListener listener) {
    this.itemClickListener2 = listener;
  }

  public void setApproveListener(ApproveListener approveListener) {
    this.approveListener = approveListener;
  }

  /**
   * Position i is fixed when the row is bound, so rows must be rebound when their positions
   * change.
   */
  public final void bindClickListeners(TextView contentView, ApproveView approveView, TextView timeView, LinearLayout footerLayout, int i) {
    View.OnClickListener clickListener = v -> {
        // Every click is dropped unless both listeners are set.
        if (DiscussAdapter.this.itemClickListener2 != null && DiscussAdapter.this.approveListener != null) {
            switch (v.getId()) {
                case R.id.approve_view:
                    DiscussAdapter.this.approveListener.onApprove((ApproveView) v, i);
                    return;
                case 2131296409:
                case R.id.content:
                    DiscussAdapter.this.itemClickListener2.onActionClick(v, i);
                    return;
                case R.id.more_operation_view:
                    // Hides the load-more link before asking for more replies.
                    timeView.setVisibility(View.GONE);
                    DiscussAdapter.this.itemClickListener2.onLoadMoreClick(v, i);
                    return;
                case R.id.img_follow:
                case R.id.comments:
                    DiscussItemModel item = (DiscussItemModel) DiscussAdapter.this.getItems().get(i);
                    // The profile opens only when the item has a user with a non-empty id; the id
                    // string is parsed as a long.
                    if (item != null && item.getUser() != null && !StringUtils.isEmpty(item.getUser().userId)) {
                        DiscussAdapter.this.startUserActivity(v.getContext(), Long.valueOf(item.getUser().userId).longValue());
                    }
                    return;
                default:
                    return;
            }
        }
    };
    contentView.setOnClickListener(clickListener);
    approveView.setOnClickListener(clickListener);
    if (timeView != null) {
      timeView.setOnClickListener(clickListener);
    }
    footerLayout.setOnClickListener(clickListener);
  }

  public final void startUserActivity(Context context, long userId) {
    context.startActivity(UserActivity.newIntent(context, userId));
  }

  public interface ApproveListener {
    void onApprove(ApproveView approveView, int i);
  }

  public interface OnItemActionListener {
    void onActionClick(View view, int i);

    void onItemLongClick(View view, int i);

    void onLoadMoreClick(View view, int i);
  }

  /**
   * These static accessors let the long-click listeners and ReplyUserSpan reach the adapter's
   * listeners and profile navigation.
   */
  public static ApproveListener getApproveListener(DiscussAdapter adapter) {
    return adapter.approveListener;
  }

  public static OnItemActionListener getItemClickListener(DiscussAdapter adapter) {
    return adapter.itemClickListener2;
  }

  public static void openUserProfile(DiscussAdapter adapter, Context context, long userId) {
    adapter.startUserActivity(context, userId);
  }
}
