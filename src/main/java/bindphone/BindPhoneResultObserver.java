/*
 * Turns the integer result code of the bind or change-phone request into feedback on the activity.
 * Codes 1 and 0 show toasts. Four other codes put a specific text in the hint view, and one more
 * opens the alert dialog. For the toasts, currentBindType 1 picks the bind wording and any other
 * value picks the change-phone wording. Codes not listed are ignored.
 */
package bindphone;

import androidx.lifecycle.Observer;

import android.view.View;

import app.push.config.PushManagerHolder;
import app.util.ToastUtils;

import com.velnodor.app.R;
import com.velnodor.app.login.ui.activity.BindTelephoneActivity;
import com.velnodor.base.livedatabus.LiveDataBus;

public class BindPhoneResultObserver implements Observer<Integer> {

    private final BindTelephoneActivity activity;

    public BindPhoneResultObserver(
            BindTelephoneActivity activity
    ) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Integer resCode) {
        switch (resCode) {
            // Code 1 shows a failure toast, then makes the hint view visible with whatever text it
            // already holds.
            case 1:
                if (activity.currentBindType == 1) {
                    ToastUtils.showToast(activity
                            .getApplicationContext(), R.string.bind_failed);
                } else {
                    ToastUtils.showToast(activity
                            .getApplicationContext(), R.string.change_phone_failed);
                }
                activity.getBinding().phoneHintText.setVisibility(View.VISIBLE);
                break;
            // Code 0 shows a success toast and sets the push alias to the view model's phone, or
            // to an empty string when that is null. It then posts true on the "phone_change" bus
            // channel and closes the activity.
            case 0:
                if (activity.currentBindType == 1) {
                    ToastUtils.showToast(activity
                            .getApplicationContext(),
                            activity.getString(R.string.bind_success));
                } else {
                    ToastUtils.showToast(activity
                            .getApplicationContext(), R.string.change_phone_success);
                }
                PushManagerHolder.getInstance().getPushManager()
                        .setAlias((activity.getViewModel().phone != null ?
                        activity.getViewModel().phone : ""));
                LiveDataBus.get().with("phone_change").postValue(true);
                activity.finish();
                break;
            // Each of these four codes makes the hint visible and replaces its text with a
            // code-specific string. The activity stays open, so the user can change the input and
            // try again.
            case 10010118:
                activity.getBinding().phoneHintText.setVisibility(View.VISIBLE);
                activity.getBinding().phoneHintText
                        .setText(activity.getString(R.string.bind_phone_invalid));
                break;
            case 10011036:
                activity.getBinding().phoneHintText.setVisibility(View.VISIBLE);
                activity.getBinding().phoneHintText
                        .setText(activity.getString(R.string.bind_phone_taken));
                break;
            case 10011038:
                activity.getBinding().phoneHintText.setVisibility(View.VISIBLE);
                activity.getBinding().phoneHintText
                        .setText(activity.getString(R.string.bind_code_wrong));
                break;
            case 10011040:
                activity.getBinding().phoneHintText.setVisibility(View.VISIBLE);
                activity.getBinding().phoneHintText
                        .setText(activity.getString(R.string.bind_code_expired));
                break;
            // This code opens the activity's alert dialog instead of showing a hint.
            case 10011039:
                activity.alertDialog.show();
                break;
            default:
                break;
        }
    }
}
