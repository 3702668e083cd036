/*
 * Looks up one PageState by group title and entry key in AppCache and exposes its fields, each
 * accessor supplying its own fallback when no entry exists. String accessors fall back to the
 * empty string, the minimum to 7, the maximum to 10, and the enabled check to true. A missing
 * entry therefore reads as enabled, with a minimum of 7 and a maximum of 10.
 */
package app.settings;

import app.model.AppCache;
import app.model.PageState;
import app.model.SettingGroup;

public abstract class ExperimentParams {
    /**
     * The string getters map name, value, label, group, type and default onto textB, kindName,
     * kindLabel, tagA, tagB and textA.
     */
    public static String getParamName(String title, String key) {
        String result = "";
        PageState stateData = findParamEntry(title, key);
        if (stateData != null) {
            result = stateData.getTextB();
        }
        return result;
    }

    public static String getParamValue(String title, String key) {
        String result = "";
        PageState stateData = findParamEntry(title, key);
        if (stateData != null) {
            result = stateData.getKindName();
        }
        return result;
    }

    public static String getParamLabel(String title, String key) {
        String result = "";
        PageState stateData = findParamEntry(title, key);
        if (stateData != null) {
            result = stateData.getKindLabel();
        }
        return result;
    }

    public static String getParamGroup(String title, String key) {
        String result = "";
        PageState stateData = findParamEntry(title, key);
        if (stateData != null) {
            result = stateData.getTagA();
        }
        return result;
    }

    public static String getParamType(String title, String key) {
        String result = "";
        PageState stateData = findParamEntry(title, key);
        if (stateData != null) {
            result = stateData.getTagB();
        }
        return result;
    }

    public static String getParamDefault(String title, String key) {
        String result = "";
        PageState stateData = findParamEntry(title, key);
        if (stateData != null) {
            result = stateData.getTextA();
        }
        return result;
    }

    /**
     * The 7 applies only when no entry exists; with an entry, getCount is returned as is, even
     * when it is 0.
     */
    public static int getParamMinimum(String title, String key) {
        int result = 7;
        PageState stateData = findParamEntry(title, key);
        if (stateData != null) {
            result = stateData.getCount();
        }
        return result;
    }

    /**
     * With an entry, getOffset is returned in place of the default 10.
     */
    public static int getParamMaximum(String title, String key) {
        int result = 10;
        PageState stateData = findParamEntry(title, key);
        if (stateData != null) {
            result = stateData.getOffset();
        }
        return result;
    }

    /**
     * The default is true, the opposite of ExperimentConfig's boolean checks, so a missing entry
     * counts as enabled.
     */
    public static boolean isParamEnabled(String title, String key) {
        boolean result = true;
        PageState stateData = findParamEntry(title, key);
        if (stateData != null) {
            result = stateData.isReady();
        }
        return result;
    }

    /**
     * Unlike ExperimentConfig.findEntry, this returns the PageState itself, and returns null when
     * the group or the entry is absent.
     */
    public static PageState findParamEntry(String title, String key) {
        PageState stateData = null;
        SettingGroup settingGroup = AppCache.getInstance().getItem(title);
        if (settingGroup != null) {
            stateData = settingGroup.getEntry(key);

        }
        return stateData;
    }
}
