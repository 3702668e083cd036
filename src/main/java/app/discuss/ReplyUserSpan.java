/*
 * Clickable span over a replied-to user's nickname in reply text, drawn in the reply color without
 * underline, that opens the user's profile through the adapter.
 */
package app.discuss;

import app.util.StringUtils;

import android.content.Context;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.velnodor.app.R;
import com.velnodor.domain.dynamic.model.DiscussItemModel;

public class ReplyUserSpan extends ClickableSpan {
  public final DiscussItemModel discussItem;
  public final Context context;
  public final DiscussAdapter adapter;

  public void updateDrawState(TextPaint ds) {
    ds.setColor(context.getResources().getColor(R.color.reply_user_name));
    ds.setUnderlineText(false);
  }

  public void onClick(View widget) {
    // getReplyUser() is non-null here because the adapter builds this span only for items with a
    // reply user; an empty id makes the click do nothing.
    if (!StringUtils.isEmpty(discussItem.getReplyUser().userId)) {
      DiscussAdapter.openUserProfile(adapter, context, Long.valueOf(discussItem.getReplyUser().userId).longValue());
    }
  }

  public ReplyUserSpan(DiscussAdapter adapter, DiscussItemModel discussItem, Context context) {
    this.adapter = adapter;
    this.discussItem = discussItem;
    this.context = context;
  }
}
