/*
 * Static entry points that forward each call, keyed by logger name, to the object returned by
 * LoggerSource.get(), so callers never hold that source themselves.
 */
package app.core;

public abstract class EventLoggers {

    public static EventLogger getLogger(String name) {
        return LoggerSource.get().getLogger(name);
    }

    public static boolean isEnabled(String name) {
        return LoggerSource.get().isEnabled(name);
    }

    public static void reset(String name) {
        LoggerSource.get().reset(name);
    }
}
