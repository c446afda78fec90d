/*
 * Reads Android system properties through reflection on android.os.SystemProperties and its
 * get(String) method, which are looked up once when the class loads. If either lookup fails, the
 * cached Method stays null, and both public get overloads then return their fallback instead of
 * throwing. The private string helpers normalise the raw value: one overload turns null into ""
 * and trims it, while the other treats a blank result as missing and substitutes the caller's
 * default.
 */
package com.elrivia.ysb.ysb.floatwindow.basefloat;

import android.text.TextUtils;

import java.lang.reflect.Method;

public class SystemProperties {
    private static final Method getStringProperty = getMethod(getClass("android.os.SystemProperties"));

    private static Class<?> getClass(String name) {
        Class<?> systemProperties = null;
        try {
            systemProperties = Class.forName(name);
            if (systemProperties == null) {
                throw new ClassNotFoundException();
            }
        } catch (ClassNotFoundException e) {
            try {
                // Second attempt through the system class loader when Class.forName cannot find
                // the class; if this also fails, null is returned and getMethod skips the lookup.
                systemProperties = ClassLoader.getSystemClassLoader().loadClass(name);
            } catch (ClassNotFoundException e2) {

            }
        }
        return systemProperties;
    }

    private static Method getMethod(Class<?> clazz) {
        Method method = null;
        if (clazz != null) {
            try {
                method = clazz.getMethod("get", new Class[]{String.class});
            } catch (Exception e) {
            }
        }
        return method;
    }

    public static String get(String key) {
        if (getStringProperty == null) {
            return "";
        }
        try {
            Object value = getStringProperty.invoke(null, new Object[]{key});
            if (value == null) {
                return "";
            }
            return trimToEmpty(value.toString());
        } catch (Exception e) {
            return "";
        }
    }

    public static String get(String key, String def) {
        if (getStringProperty == null) {
            return def;
        }
        try {
            // Worked example: a property whose value is "  " trims to "", trimToNull turns that
            // into null, and defaultString then returns def; any reflection failure also yields
            // def.
            return defaultString(trimToNull((String) getStringProperty.invoke(null, new Object[]{key})), def);
        } catch (Exception e) {
            return def;
        }
    }

    private static String trimToNull(String str) {
        str = trim(str);
        return TextUtils.isEmpty(str) ? null : str;
    }

    private static String trimToEmpty(String str) {
        return str == null ? "" : str.trim();
    }

    private static String trim(String str) {
        return str == null ? null : str.trim();
    }

    private static String defaultString(String str, String defaultStr) {
        return str == null ? defaultStr : str;
    }
}
