/*
 * Copies an observed Boolean onto the settings screen's sync-account view: true makes it visible,
 * and false sets it GONE so it takes no layout space.
 */
package Qd;

import androidx.lifecycle.Observer;

import android.view.View;

import com.velnodor.app.R;
import com.velnodor.app.user.setting.SettingActivity;

public class SettingVisibilityObserver implements Observer<Boolean> {
    public final SettingActivity activity;

    public SettingVisibilityObserver(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Boolean aBoolean) {
        activity.findViewById(R.id.sync_account).setVisibility(aBoolean ? View.VISIBLE : View.GONE);
    }
}
