/*
 * Reacts to a true value from a boolean LiveData by preparing the captcha on the bind-phone
 * activity and then showing its captcha dialog; a false value does nothing.
 */
package bindphone;

import androidx.lifecycle.Observer;

import com.velnodor.app.login.ui.activity.BindTelephoneActivity;

public class BindPhoneLoadingObserver implements Observer<Boolean> {

    private final BindTelephoneActivity activity;

    public BindPhoneLoadingObserver(
            BindTelephoneActivity activity
    ) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Boolean data) {
        if (data) {
            activity.showCaptcha(activity);
            activity.captchaDialog.show();
        }
    }
}
