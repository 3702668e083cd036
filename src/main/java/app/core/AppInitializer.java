/*
 * Lazily created singleton that records the first Context passed to init, then hands it to Tracker
 * and AppContextHolder. Later init calls return early, and track forwards the caller, object and
 * action to Tracker.
 */
package app.core;

import android.content.Context;

import app.context.AppContextHolder;
import app.tracker.Tracker;

public final class AppInitializer {

    public static AppInitializer instance;
    public final Object lock = new Object();
    public Context context;

    public static AppInitializer getInstance() {
        if (instance == null) {
            createInstance();
        }
        return instance;
    }

    public static synchronized void createInstance() {
        if (instance == null) {
            instance = new AppInitializer();
        }
    }

    public void init(Context context) {
        // The check and set share one lock, so only the first caller with a context goes on to the
        // Tracker and holder setup below.
        synchronized (lock) {
            if (this.context != null) {
                return;
            }
            this.context = context;
        }
        Tracker.getInstance().init(this.context);

        AppContextHolder.setContext(this.context);
    }

    public void track(String caller, Context context, String object, String action) {
        Tracker.getInstance().track(caller, object, action);
    }
}
