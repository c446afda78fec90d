/*
 * Stores and reads string, long, boolean and int values in one private preference file, which is
 * opened from the application context on every call. Each key passes through getKey. A fixed set
 * of global keys is kept as it is, and every other key is prefixed with the stored "mobile" value,
 * so those values are kept per account. Writes go through commit, which applies the edit
 * asynchronously. fill copies raw stored entries into an object's fields by name.
 */
package com.elrivia.framework.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;

import com.elrivia.framework.context.ContextHandler;
import com.elrivia.ysb.base.local.FieldContent;

import java.lang.reflect.Field;
import java.util.Map;

public class SharedPreferenceUtil {

    /**
     * The file is reopened by name on each call, so every method reads and writes the same store.
     */
    private static SharedPreferences open() {
        return ContextHandler.getApplication().getSharedPreferences("FILE", Context.MODE_PRIVATE);
    }

    private static void commit(SharedPreferences.Editor editor) {
        // apply updates the in-memory values at once and writes to disk in the background, so a
        // read right after push already sees the new value.
        editor.apply();
    }

    @SuppressLint("CommitPrefEdits")
    public static void push(String key, String value) {
        SharedPreferenceUtil.commit(SharedPreferenceUtil.open().edit().putString(getKey(key), value));
    }

    @SuppressLint("CommitPrefEdits")
    public static void push(String key, Long value) {
        // putLong takes a primitive, so a null value throws NullPointerException while unboxing.
        SharedPreferenceUtil.commit(SharedPreferenceUtil.open().edit().putLong(getKey(key), value));
    }

    @SuppressLint("CommitPrefEdits")
    public static void push(String key, boolean value) {
        LogUtil.testInfo("====================key" + key + "===" + value);
        SharedPreferenceUtil.commit(SharedPreferenceUtil.open().edit().putBoolean(getKey(key), value));
    }

    @SuppressLint("CommitPrefEdits")
    public static void push(String key, int value) {
        SharedPreferenceUtil.commit(SharedPreferenceUtil.open().edit().putInt(getKey(key), value));
    }

    public static String getValue(String key) {
        return SharedPreferenceUtil.open().getString(getKey(key), null);
    }

    public static boolean getValueBoolean(String key) {
        return SharedPreferenceUtil.open().getBoolean(getKey(key), false);
    }

    public static boolean getValueBoolean(String key, boolean defaultValue) {
        return SharedPreferenceUtil.open().getBoolean(getKey(key), defaultValue);
    }

    public static Long getValueLong(String key) {
        // A missing key reads as 0, not null, even though the return type is boxed.
        return SharedPreferenceUtil.open().getLong(getKey(key), 0);
    }

    public static int getValueInt(String key) {
        return SharedPreferenceUtil.open().getInt(getKey(key), 0);
    }

    @SuppressLint("CommitPrefEdits")
    public static void remove(String key) {
        SharedPreferenceUtil.commit(SharedPreferenceUtil.open().edit().remove(getKey(key)));
    }

    @SuppressLint("CommitPrefEdits")
    public static void removeAll() {
        SharedPreferenceUtil.commit(SharedPreferenceUtil.open().edit().clear());
    }

    public static Map<String, ?> getAll() {
        return SharedPreferenceUtil.open().getAll();
    }

    public static Object fill(Object object) {
        Map<String, ?> map = getAll();
        Object value;
        // Only fields declared on the object's own class are checked, not inherited ones. Map keys
        // are the stored keys, so a plain field name matches only global keys such as token.
        // Per-account values sit under prefixed keys and match only a field with that full name.
        for (Field field : object.getClass().getDeclaredFields()) {
            try {
                if (map.containsKey(field.getName())) {
                    value = map.get(field.getName());
                    field.setAccessible(true);
                    field.set(object, value);
                }
            } catch (Exception e) {
                // A stored type that does not fit the field, for example a String for an int
                // field, throws here and leaves that field unchanged.
                LogUtil.testInfo("fill skipped field " + field.getName() + ": " + e);
            }
        }
        return object;
    }

    private static String getKey(String key) {
        // "mobile" must stay in this list: it is read while building the prefix, so prefixing it
        // would make getKey call itself without end.
        if ("mobile".equals(key)
                || FieldContent.isLogInAgain.equals(key)
                || "token".equals(key)
                || "loginPwd".equals(key)
                || "language".equals(key)
                || "countryId".equals(key)
                || "countryCode".equals(key)
                || "countryCodeDesc".equals(key)
                || "mac".equals(key)
            ) {
            return key;
        } else {
            // Example: with mobile stored as 123, key "score" becomes "MOBILE123score"; with no
            // mobile stored, getValue returns null and the key becomes "MOBILEnullscore".
            return "MOBILE" + SharedPreferenceUtil.getValue("mobile") + key;
        }
    }
}
