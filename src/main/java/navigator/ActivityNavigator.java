package navigator;

import android.content.Context;
import android.text.TextUtils;

import app.push.config.PushManagerHolder;
import com.velnodor.app.login.ui.activity.BindTelephoneActivity;

/**
 * The settings page's bind-account entry: the phone binding screen, as a first bind or a change.
 */
public final class ActivityNavigator {
    public static void openPage(Context context) {
        BindTelephoneActivity.start(context, TextUtils.isEmpty(PushManagerHolder.getInstance().getPushManager().getPhone()) ? 1 : 2);
    }
}
