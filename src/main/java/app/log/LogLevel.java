/*
 * Maps android.util.Log priority constants to the one-letter names logcat prints.
 */
package app.log;

import android.util.Log;

public final class LogLevel {
    /**
     * One letter per android.util.Log level, as logcat shows it.
     */
    public static String toShortName(int level) {
        switch (level) {
            case Log.VERBOSE:
                return "V";
            case Log.DEBUG:
                return "D";
            case Log.INFO:
                return "I";
            case Log.WARN:
                return "W";
            case Log.ERROR:
                return "E";
            case Log.ASSERT:
                return "A";
            default:
                // Any other level comes back as its number, for example 9 gives "9".
                return String.valueOf(level);
        }
    }
}
