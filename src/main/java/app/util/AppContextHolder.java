/*
 * Holds one Context in a static field; getContext returns null until setContext has been called.
 */
package app.util;

import android.content.Context;

public class AppContextHolder {
    public static Context context;

    public static void setContext(Context context) {
        AppContextHolder.context = context;
    }

    public static Context getContext() {
        return context;
    }
}
