/*
 * Process-wide list of record pages waiting for permission. Pages add and remove themselves.
 * dispatch calls onEntryReady on every registered page, but only when PermissionRequester finds
 * all recording permissions granted; otherwise it does nothing.
 */
package app.publish.entry;

import android.content.Context;

import app.publish.toolbar.ToolbarListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages that wait for the recording permissions; they hear onEntryReady once all are granted.
 */
public class EntryRegistry {
    private static final EntryRegistry INSTANCE = new EntryRegistry();
    private final List<ToolbarListener> listeners = new ArrayList<>();

    public static EntryRegistry getInstance() {
        return INSTANCE;
    }

    /**
     * True when every recording permission is granted; the listener list is not consulted.
     */
    public static boolean isRegistered(Context context) {
        return PermissionRequester.hasPermission(context);
    }

    public void register(ToolbarListener listener) {
        // Duplicate registrations are ignored, so a page hears each dispatch only once.
        if (!listeners.contains(listener)) listeners.add(listener);
    }

    public void unregister(ToolbarListener listener) {
        listeners.remove(listener);
    }

    public void dispatch(Context context) {
        if (!isRegistered(context)) return;
        // Iterates over a copy, so a page may unregister itself inside onEntryReady without a
        // ConcurrentModificationException.
        for (ToolbarListener listener : new ArrayList<>(listeners)) {
            listener.onEntryReady();
        }
    }
}
