package app.tracker;

import android.content.Context;

import app.log.Logger;

/**
 * Records what the user did: who reported it, on what, and which action.
 */
public final class Tracker {
    private static final Tracker instance = new Tracker();

    public Context context;

    public static Tracker getInstance() {
        return instance;
    }

    public void init(Context context) {
        this.context = context;
    }

    public void track(String caller, String object, String action) {
        Logger.info("Tracker", caller + ": " + action + " " + object);
    }
}
