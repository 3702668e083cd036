/*
 * Setters for the empty state's two messages, action label and action click, each returning the
 * view for chaining.
 */
package multistate;

import android.view.View;

/**
 * The empty state's texts and action.
 */
public interface EmptyStateView {
    EmptyStateView setEmptyMsg(CharSequence msg);

    EmptyStateView setEmptyMsg2(CharSequence msg);

    EmptyStateView setEmptyActionMsg(CharSequence msg);

    EmptyStateView setEmptyActionListener(View.OnClickListener listener);
}
