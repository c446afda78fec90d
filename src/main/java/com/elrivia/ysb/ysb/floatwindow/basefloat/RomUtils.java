package com.elrivia.ysb.ysb.floatwindow.basefloat;

import android.os.Build;
import android.text.TextUtils;

/**
 * Tells which maker's Android build the phone runs: floating-window permission is granted in a
 * different place on each.
 */
public class RomUtils {

    private RomUtils() {
    }

    /**
     * True on vivo's Funtouch OS / OriginOS (its version property is set, or the maker is vivo).
     */
    public static boolean isVivoRom() {
        String version = SystemProperties.get("ro.vivo.os.version");
        return !TextUtils.isEmpty(version) || "vivo".equalsIgnoreCase(Build.MANUFACTURER);
    }

    /**
     * True on Xiaomi's MIUI.
     */
    public static boolean isMiuiRom() {
        return !TextUtils.isEmpty(SystemProperties.get("ro.miui.ui.version.name"));
    }

    /**
     * True on OPPO's ColorOS.
     */
    public static boolean isOppoRom() {
        return !TextUtils.isEmpty(SystemProperties.get("ro.build.version.opporom"))
                || "oppo".equalsIgnoreCase(Build.MANUFACTURER);
    }

    /**
     * True on Huawei's EMUI.
     */
    public static boolean isHuaweiRom() {
        return !TextUtils.isEmpty(SystemProperties.get("ro.build.version.emui"))
                || "huawei".equalsIgnoreCase(Build.MANUFACTURER);
    }
}
