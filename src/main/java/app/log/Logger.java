/*
 * Static front end that forwards debug, info, warn and error calls to one shared LogController.
 * The format overloads check the level first, so String.format runs only when the message would be
 * logged. They also skip a null format.
 */
package app.log;

import android.util.Log;

public abstract class Logger {
    public static LogController impl = new LogController();
    public static void debug(String module, String msg) {
        impl.log(Log.DEBUG, module, msg);
    }

    public static void debug(String module, String format, Object... args) {
        if (Logger.isDebugEnabled() && format != null) {
            String msg = String.format(format, args);
            debug(module, msg);
        }
    }

    public static boolean isDebugEnabled() {
        return impl.isLoggable(Log.DEBUG);
    }

    public static void info(String module, String msg) {
        impl.log(Log.INFO, module, msg);
    }

    public static void info(String module, String format, Object... args) {
        if (Logger.isInfoEnabled() && format != null) {
            String msg = String.format(format, args);
            info(module, msg);
        }
    }

    public static boolean isInfoEnabled() {
        return impl.isLoggable(Log.INFO);
    }

    public static void warn(String module, String msg) {
        impl.log(Log.WARN, module, msg);
    }

    public static void warn(String module, String format, Object... args) {
        if (Logger.isWarnEnabled() && format != null) {
            String msg = String.format(format, args);
            // Unlike the plain warn overload and the other formatted methods, this one adds a
            // fixed prefix to the module before logging.
            warn("HiAnalytics_" + module, msg);
        }
    }

    public static boolean isWarnEnabled() {
        return impl.isLoggable(Log.WARN);
    }

    /**
     * There is no formatted overload for error; it is filtered by the same enabled flag and
     * minimum level as the other levels.
     */
    public static void error(String module, String msg) {
        impl.log(Log.ERROR, module, msg);
    }
}
