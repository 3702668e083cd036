package app.message.ui;

import android.view.View;

import app.recycler.DataBindingViewHolder;

/**
 * Reads the adapter's listener at click time, so a listener set after binding still gets the
 * click.
 */
public class ReplyClickListener implements View.OnClickListener {

    public final MessageAdapter adapter;
    public final DataBindingViewHolder message;
    public final int position;

    public ReplyClickListener(MessageAdapter adapter, DataBindingViewHolder message, int position) {

        this.adapter = adapter;

        this.message = message;

        this.position = position;
    }

    @Override
    public void onClick(View view)
    {
        // With no listener set, the click is ignored.
        if (MessageAdapter.getListener(adapter) != null) {

            MessageAdapter.getListener(adapter).onReplyClick(message, position);
        }
    }
}
