/*
 * Countdown behind the send-code wait. Each tick stores the remaining whole seconds in waitSeconds
 * and shows them on the submit button. When it finishes, it resets countdownMs and waitSeconds and
 * brings the countdown label back in place of the button.
 */
package bindphone;

import android.os.CountDownTimer;
import android.view.View;

import com.velnodor.app.login.ui.activity.BindTelephoneActivity;

public class SendCodeCountdown extends CountDownTimer {

    private final BindTelephoneActivity activity;

    public SendCodeCountdown(
            BindTelephoneActivity activity,
            long millisInFuture,
            long countDownInterval
    ) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Integer division truncates, so 59999 ms left shows as 59s.
        activity.waitSeconds = (int) (millisUntilFinished / 1000);
        activity.getBinding().submitButton.setText(activity.waitSeconds + "s");
    }

    @Override
    public void onFinish() {
        activity.countdownMs = 60000;
        activity.waitSeconds = 0;
        activity.getBinding().submitButton.setVisibility(View.GONE);
        activity.getBinding().countdownText.setVisibility(View.VISIBLE);
    }
}
