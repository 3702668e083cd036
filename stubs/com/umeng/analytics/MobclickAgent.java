// Stand-in for Umeng analytics (MobclickAgent): an analytics service is not rebuilt; events and the
// signed-in profile are written to the log.
package com.umeng.analytics;

import android.content.Context;
import android.util.Log;

import java.util.Map;

public class MobclickAgent {
    private static final String TAG = "MobclickAgent";

    public static void onProfileSignIn(String provider, String userId) {
        Log.i(TAG, "signIn " + provider + " " + userId);
    }

    public static void onProfileSignOff() {
        Log.i(TAG, "signOff");
    }

    public static void onEvent(Context context, String eventId) {
        Log.i(TAG, "event " + eventId);
    }

    public static void onEvent(Context context, String eventId, Map<String, String> attributes) {
        Log.i(TAG, "event " + eventId + " " + attributes);
    }
}
