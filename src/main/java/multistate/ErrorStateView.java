package multistate;

import android.view.View;

/**
 * The error state's texts and retry action.
 */
public interface ErrorStateView {
    ErrorStateView setErrorMsg(CharSequence msg);

    ErrorStateView setErrorMsgRes(int res);

    ErrorStateView setErrorRetryMsg(CharSequence msg);

    ErrorStateView setErrorRetryListener(View.OnClickListener listener);
}
