/*
 * Reports the push token and whether notifications are enabled to the server through PushTokenApi.
 * registerToken stores the token in AppConfig.ANDROID_ID and in preferences, then uploads. Both
 * sync methods read ANDROID_ID, so an upload made before registerToken sends whatever that field
 * held. Requests run on the io scheduler and deliver their results on the main thread.
 */
package app.push;

import android.content.Context;

import androidx.core.app.NotificationManagerCompat;

import app.push.api.PushTokenApi;
import app.di.ServiceContainer;
import app.push.config.AppConfig;
import app.util.PrefsUtils;

import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;
import com.velnodor.domain.push.model.PushData;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class PushManager {


    public static void registerToken(Context context, String token) {
        AppConfig.ANDROID_ID = token;
        // Also saved through PrefsUtils under the push_token key.
        PrefsUtils.put("push_token", token, "push");
        syncPushState(context);
    }


    /**
     * 同步push上报状态
     *
     * @param context 上下文
     */
    public static void syncPushState(Context context) {
        ServiceContainer.get(PushTokenApi.class)
                .uploadToken(new PushData(AppConfig.ANDROID_ID, isNotificationEnabled(context) ? "OPEN" : "CLOSE"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new PushReportLogObserver());
    }

    /**
     * 同步push上报状态
     *
     * @param activity activity
     */
    public static void syncPushStateWithLifecycle(RxAppCompatActivity activity) {
        ServiceContainer.get(PushTokenApi.class)
                .uploadToken(new PushData(AppConfig.ANDROID_ID, isNotificationEnabled((Context) activity) ? "OPEN" : "CLOSE"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(activity.bindToLifecycle())
                .subscribe(new PushReportObserver());
    }

    /**
     * 获取推送是否开启状态
     *
     * @param context 上下文
     */
    public static boolean isNotificationEnabled(Context context) {
        NotificationManagerCompat notificationManagerCompat = NotificationManagerCompat.from(context);
        // Reports the app-level notification setting from NotificationManagerCompat.
        return notificationManagerCompat.areNotificationsEnabled();
    }

}
