/*
 * Read-only lookups into grouped settings held by AppCache. A title selects a SettingGroup, a key
 * selects a PageState within it, and most accessors then read one field of that entry's StateFlags
 * through findEntry. Each string or boolean accessor falls back to the empty string or false when
 * the group, the entry or its flags object is missing. isEnabled and isVisible read flags on the
 * PageState itself instead.
 */
package app.settings;

import app.model.AppCache;
import app.model.PageState;
import app.model.SettingGroup;
import app.model.StateFlags;

public abstract class ExperimentConfig {
    /**
     * The four value getters return, in order, the flags' title, subtitle, image URL and link URL.
     */
    public static String getFirstValue(String title, String key) {
        String result = "";
        StateFlags stateFlag = findEntry(title, key);
        if (stateFlag != null) {
            result = stateFlag.getTitle();
        }
        return result;
    }

    public static String getSecondValue(String title, String key) {
        String result = "";
        StateFlags stateFlag = findEntry(title, key);
        if (stateFlag != null) {
            result = stateFlag.getSubtitle();
        }
        return result;
    }

    public static String getThirdValue(String title, String key) {
        String result = "";
        StateFlags stateFlag = findEntry(title, key);
        if (stateFlag != null) {
            result = stateFlag.getImageUrl();
        }
        return result;
    }

    public static String getFourthValue(String title, String key) {
        String result = "";
        StateFlags stateFlag = findEntry(title, key);
        if (stateFlag != null) {
            result = stateFlag.getLinkUrl();
        }
        return result;
    }

    /**
     * Reads isFlagB on the PageState directly, so it gives a result even when the entry has no
     * StateFlags.
     */
    public static boolean isEnabled(String title, String key) {
        boolean enabled = false;
        SettingGroup settingGroup = AppCache.getInstance().getItem(title);
        if (settingGroup != null) {
            PageState stateB = settingGroup.getEntry(key);
            if (stateB != null) {
                enabled = stateB.isFlagB();
            }
        }
        return enabled;
    }

    /**
     * Reads isFlagA on the PageState, with the same direct lookup as isEnabled.
     */
    public static boolean isVisible(String title, String key) {
        boolean visible = false;

        SettingGroup settingGroup = AppCache.getInstance().getItem(title);
        if (settingGroup != null) {
            PageState stateB = settingGroup.getEntry(key);
            if (stateB != null) {
                visible = stateB.isFlagA();
            }
        }
        return visible;
    }

    public static boolean isAllowed(String title, String key) {
        boolean allowed = false;
        StateFlags stateFlag = findEntry(title, key);
        if (stateFlag != null) {
            allowed = stateFlag.isEnabled();
        }
        return allowed;
    }

    /**
     * Returns the selected flag of the entry's StateFlags.
     */
    public static boolean isHidden(String title, String key) {
        boolean hidden = false;
        StateFlags stateFlag = findEntry(title, key);
        if (stateFlag != null) {
            hidden = stateFlag.isSelected();
        }
        return hidden;
    }

    /**
     * Returns the expanded flag of the entry's StateFlags.
     */
    public static boolean isLocked(String title, String key) {
        boolean locked = false;
        StateFlags stateFlag = findEntry(title, key);
        if (stateFlag != null) {
            locked = stateFlag.isExpanded();
        }
        return locked;
    }

    /**
     * Returns the visible flag of the entry's StateFlags.
     */
    public static boolean isPinned(String title, String key) {
        boolean pinned = false;
        StateFlags stateFlag = findEntry(title, key);
        if (stateFlag != null) {
            pinned = stateFlag.isVisible();
        }
        return pinned;
    }


    /**
     * Returns null when the title has no group or the key has no entry in it; otherwise returns
     * whatever getFlags yields, which every caller here null-checks.
     */
    public static StateFlags findEntry(String title, String key) {
        StateFlags stateflags = null;
        SettingGroup settingGroup = AppCache.getInstance().getItem(title);
        if (settingGroup != null) {
            PageState stateB = settingGroup.getEntry(key);
            if (stateB != null) {
                stateflags = stateB.getFlags();
            }
        }
        return stateflags;
    }
}
