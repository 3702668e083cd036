/*
 * Typed wrapper over SharedPreferences files obtained from BaseApplication. get and put branch on
 * the runtime type of the value (String, Set, Integer, Long, Float, Boolean) to choose the
 * matching accessor, and throw RuntimeException for anything else. The default value's type
 * therefore decides how a key is read. Objects are stored as Gson JSON strings through the String
 * path. Overloads without a file name use the package name plus _preferences.
 */
package app.util;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import android.content.Context;
import android.content.SharedPreferences;

import app.base.BaseApplication;

import java.util.Set;

public final class PrefsUtils {

    public static final Gson gson = new GsonBuilder().create();

    /**
     * The default's type selects the reader: get("n", 0) reads an int, while get("n", 0L) reads a
     * long. Reading a key stored as another type makes SharedPreferences throw ClassCastException.
     */
    public static <T> T get(String key, T defaultValue) {
        return get(key, defaultValue, getDefaultPrefsName());
    }

    public static <T> void put(String key, T value) {
        put(key, value, getDefaultPrefsName());
    }

    public static <T> void putObject(String key, T value) {
        putObject(key, value, getDefaultPrefsName());
    }

    @SuppressWarnings({"unchecked", "SuspiciousMethodCalls"})
    public static <T> T get(String key, T defaultValue, String prefsName) {
        SharedPreferences prefs = getPrefs(prefsName);
        // A null defaultValue matches no branch, because instanceof is false for null, so it
        // reaches the RuntimeException.
        if (defaultValue instanceof String) {
            defaultValue =  (T) prefs.getString(key, (String) defaultValue);
        } else if (defaultValue instanceof Set) {
            defaultValue =  (T) prefs.getStringSet(key, (Set<String>) defaultValue);
        } else if (defaultValue instanceof Integer) {
            defaultValue =  (T) (Integer) prefs.getInt(key, (Integer) defaultValue);
        } else if (defaultValue instanceof Long) {
            defaultValue =  (T) (Long) prefs.getLong(key, (Long) defaultValue);
        } else if (defaultValue instanceof Float) {
            defaultValue =  (T) (Float) prefs.getFloat(key, (Float) defaultValue);
        } else if (defaultValue instanceof Boolean) {
            defaultValue =  (T) (Boolean) prefs.getBoolean(key, (Boolean) defaultValue);
        } else {
            throw new RuntimeException("不支持存储 SharedPreferences 的类型");
        }
        return defaultValue;
    }

    public static <T> void put(String key, T value, String prefsName) {
        // actualValue is the Editor; each put returns that same editor.
        SharedPreferences.Editor actualValue = getPrefs(prefsName).edit();
        if (value instanceof String) {
            actualValue = actualValue.putString(key, (String) value);
        } else if (value instanceof Set) {
            @SuppressWarnings("unchecked")
            Set<String> set = ((Set<String>) value);
            actualValue = actualValue.putStringSet(key, set);
        } else if (value instanceof Integer) {
            actualValue = actualValue.putInt(key, (Integer) value);
        } else if (value instanceof Long) {
            actualValue = actualValue.putLong(key, (Long) value);
        } else if (value instanceof Float) {
            actualValue = actualValue.putFloat(key, (Float) value);
        } else if (value instanceof Boolean) {
            actualValue = actualValue.putBoolean(key, (Boolean) value);
        } else {
            throw new RuntimeException("不支持存储 SharedPreferences 的类型");
        }
        // apply updates the in-memory values at once and writes to disk asynchronously, so an
        // immediate get sees the new value.
        actualValue.apply();
    }

    public static <T> void putObject(String key, T value, String prefsName) {
        String jsonVal = gson.toJson(value);
        put(key, jsonVal, prefsName);
    }

    public static <T> T getObject(String key, Class<T> tClass) {
        return getObject(key, tClass, getDefaultPrefsName());
    }

    public static <T> T getObject(String key, Class<T> tClass, String prefsName) {
        T obj = null;
        // An absent key reads as "", for which Gson returns null; malformed JSON is caught, so
        // both cases yield null.
        String jsonVal = get(key, "", prefsName);
        try {
            obj = gson.fromJson(jsonVal, tClass);
        } catch (Exception e) {
            // 解析失败时返回 null
        }
        return obj;
    }

    public static SharedPreferences getDefaultPrefs() {
        return getPrefs(getDefaultPrefsName());
    }

    public static SharedPreferences getPrefs(String name) {
        return BaseApplication.getInstance().getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public static String getDefaultPrefsName() {
        // This matches the platform's default preferences file name, so values are shared with
        // PreferenceManager.getDefaultSharedPreferences.
        return BaseApplication.getInstance().getPackageName() + "_preferences";
    }
}
