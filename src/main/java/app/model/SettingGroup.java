package app.model;

import java.util.HashMap;
import java.util.Map;

/**
 * One titled group of settings: each key's PageState.
 */
public class SettingGroup {
    public final Map<String, PageState> entries = new HashMap<>();

    public PageState getEntry(String key) {
        return entries.get(key);
    }
}
