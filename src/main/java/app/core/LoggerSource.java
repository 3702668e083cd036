package app.core;

import java.util.HashMap;
import java.util.Map;

/**
 * Keeps one event logger per name; a name has a logger once it has been asked for.
 */
public class LoggerSource {
    private static final LoggerSource instance = new LoggerSource();

    public final Map<String, EventLogger> loggers = new HashMap<>();

    public static LoggerSource get() {
        return instance;
    }

    public synchronized EventLogger getLogger(String name) {
        EventLogger logger = loggers.get(name);
        if (logger == null) {
            logger = new DefaultEventLogger();
            loggers.put(name, logger);
        }
        return logger;
    }

    public synchronized boolean isEnabled(String name) {
        return loggers.containsKey(name);
    }

    public synchronized void reset(String name) {
        loggers.remove(name);
    }
}
