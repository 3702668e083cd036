/*
 * Starts activities without letting failures propagate, and builds in-app deep-link URLs. The deep
 * links use a scheme and authority read from string resources on the application instance.
 */
package app.navigation2;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.velnodor.app.App;
import com.velnodor.app.R;

public class NavigationUtils {
    public static void startIntent(Context context, Intent intent) {
        if(intent == null) return;

        // A context that is not an Activity has no task to launch into, so NEW_TASK is added.
        // Without it, startActivity would throw from an application or service context.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }

        // Every Throwable is caught and printed, so a missing target activity silently does
        // nothing.
        try {
            context.startActivity(intent);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * Follows the same NEW_TASK and catch rules as startIntent, but passes the options bundle
     * through to startActivity.
     */
    public static void startIntentWithOptions(Context context, Intent intent, Bundle bundle) {
        if(intent == null) return;

        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }

        try {
            context.startActivity(intent, bundle);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    public static String buildAppUrl(String path, String... query) {
        // Query values are alternating key/value pairs. An odd count throws before any URL is
        // built.
        if (query.length % 2 != 0)
            throw new RuntimeException("参数 key value 数量必须为 2 的倍数");

        Uri.Builder builder = new Uri.Builder()
                .scheme(App.getInstance().getString(R.string.app_scheme))
                .authority(App.getInstance().getString(R.string.app_authority))
                .path(path);

        for (int i = 0; i < query.length; i += 2) {
            builder = builder.appendQueryParameter(query[i], query[i + 1]);
        }

        return builder.build().toString();
    }
}
