/*
 * Reacts to an observed Boolean on the account settings screen. When it is true and the push
 * manager holds a phone number, the screen shows the masked number, hides the sync-account row and
 * posts the red-point sync flag as false.
 */
package Qd;

import androidx.lifecycle.Observer;

import android.text.TextUtils;
import android.view.View;

import app.push.TextFormatUtils;
import app.push.config.PushManagerHolder;

import com.velnodor.app.R;
import com.velnodor.app.user.helper.DataSyncHelper;
import com.velnodor.app.user.setting.AccountSetActivity;

public class BoundAccountObserver implements Observer<Boolean> {
    public final AccountSetActivity activity;

    public BoundAccountObserver(AccountSetActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Boolean aBoolean) {
        if (aBoolean) {
            String phone = PushManagerHolder.getInstance().getPushManager().getPhone();
            // A null or empty phone leaves the screen unchanged, so the sync row stays visible and
            // no red-point update is sent.
            if (!TextUtils.isEmpty(phone)) {
                AccountSetActivity.getPhoneView(activity).setText(TextFormatUtils.maskPhone(phone));
                activity.findViewById(R.id.sync_account).setVisibility(View.GONE);
                DataSyncHelper.postRedPointSync(false);
            }
        }
    }
}
