package app.launcher;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

/**
 * Starts an activity from any context; outside an activity the intent gets a new task.
 */
public class ActivityLauncher {

    public static void start(Context context, Intent intent) {
        start(context, intent, null);
    }

    public static void start(Context context, Intent intent, Bundle options) {
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent, options);
    }
}
