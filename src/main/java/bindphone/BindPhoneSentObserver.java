/*
 * On a true value, swaps the countdown label for the submit button, focuses the code input and
 * starts a freshly created countdown timer on the activity; false does nothing.
 */
package bindphone;

import androidx.lifecycle.Observer;

import android.view.View;

import com.velnodor.app.login.ui.activity.BindTelephoneActivity;

public class BindPhoneSentObserver implements Observer<Boolean> {

    private final BindTelephoneActivity activity;

    public BindPhoneSentObserver(
            BindTelephoneActivity activity
    ) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Boolean data) {
        if (data) {
            // The submit button is the view SendCodeCountdown writes the remaining seconds into,
            // so it is shown before the first tick.
            activity.getBinding().countdownText.setVisibility(View.GONE);
            activity.getBinding().submitButton.setVisibility(View.VISIBLE);
            activity.getBinding().codeInput.requestFocus();
            // The timer must be created before start, so countDownTimer is the new one.
            activity.createCountdownTimer();
            activity.countDownTimer.start();
        }
    }
}
