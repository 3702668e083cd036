/*
 * Keeps one process-wide AppCache, created on the first getInstance() call, plus a static map of
 * SettingGroup entries that every instance shares. Each instance owns a DraftSettings, an optional
 * SessionToken, an ExtraData and a dirty flag. reset() and isDirty() go through the shared lock;
 * the other accessors do not.
 */
package app.model;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class AppCache {

    public static AppCache instance;
    /**
     * Static, so putItem on any instance writes to this same map.
     */
    public static Map<String, SettingGroup> items = new HashMap<>();
    public static final Object lock = new Object();

    public DraftSettings settings = new DraftSettings();
    public SessionToken session = null;
    public ExtraData extras = new ExtraData();
    public boolean dirty = false;

    public static AppCache getInstance() {
        if (instance == null) {
            createInstance();
        }
        return instance;
    }

    public static synchronized void createInstance() {
        if (instance == null) {
            instance = new AppCache();
        }
    }

    public SettingGroup getItem(String key) {
        return items.get(key);
    }

    public void putItem(String key, SettingGroup value) {
        items.put(key, value);
    }

    public Set<String> getKeys() {
        return items.keySet();
    }

    public void reset() {
        synchronized (lock) {
            session = null;
            dirty = false;
        }
    }

    public boolean isDirty() {
        synchronized (lock) {
            return dirty;
        }
    }

    public DraftSettings getSettings() {
        return settings;
    }

}
