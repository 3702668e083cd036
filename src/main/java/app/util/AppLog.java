/*
 * Static logging helpers under a default tag; logTagged and logMessage have empty bodies, so calls
 * produce no output.
 */
package app.util;

public class AppLog {

    public static final String TAG = "ExampleTag";

    public static void log(Object msg) {
        logTagged(TAG, msg);
    }

    public static void logTagged(String tag, Object msg) {
    }

    public static void logMessage(String tag, Object msg) {
    }
}
