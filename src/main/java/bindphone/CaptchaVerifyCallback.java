/*
 * Receives the captcha SDK's JSON result. When "ret" is 0, it stores the ticket and randstr on the
 * activity and passes them to the view model's bindWithCode. Any other ret value is ignored. A
 * missing or mistyped key raises a JSONException, which is only printed, so no binding is
 * attempted.
 */
package bindphone;

import com.tencent.captchasdk.TCaptchaVerifyListener;
import com.velnodor.app.login.ui.activity.BindTelephoneActivity;

import org.json.JSONException;
import org.json.JSONObject;

public class CaptchaVerifyCallback implements TCaptchaVerifyListener {

    private final BindTelephoneActivity activity;

    public CaptchaVerifyCallback(
            BindTelephoneActivity activity
    ) {
        this.activity = activity;
    }

    @Override
    public void onVerifyCallback(JSONObject jsonObject) {
        try {
            int ret = jsonObject.getInt("ret");
            if (ret == 0) {
                activity.captchaTicket = jsonObject.getString("ticket");
                activity.captchaRandStr = jsonObject.getString("randstr");
                activity.getViewModel().bindWithCode(
                        activity.captchaTicket,
                        activity.captchaRandStr
                );
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
