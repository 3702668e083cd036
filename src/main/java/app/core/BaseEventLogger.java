package app.core;

import android.content.Context;

import app.log.Logger;

/**
 * Writes each event to the app log under its module (the given one, or "event").
 */
public abstract class BaseEventLogger implements EventLogger {
    public final String module;

    public BaseEventLogger(String module) {
        this.module = module == null ? "event" : module;
    }

    @Override
    public void log(Context ctx, String eventName, String path) {
        Logger.info(module, eventName + " " + path);
    }
}
