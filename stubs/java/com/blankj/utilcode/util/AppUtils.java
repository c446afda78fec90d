// Stand-in for AndroidUtilCode (com.blankj.utilcode.util; the served 1.30.7 is androidx-built), not served for the support library: only what this app calls.
package com.blankj.utilcode.util;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;

import java.util.List;

public final class AppUtils {

    private AppUtils() {
    }

    public static String getAppPackageName() {
        return AppContext.get().getPackageName();
    }

    /** True when one of this app's processes is in the foreground. */
    public static boolean isAppForeground() {
        Application app = AppContext.get();
        ActivityManager am = (ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE);
        if (am == null) {
            return false;
        }
        List<ActivityManager.RunningAppProcessInfo> processes = am.getRunningAppProcesses();
        if (processes == null) {
            return false;
        }
        for (ActivityManager.RunningAppProcessInfo info : processes) {
            if (info.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
                    && info.processName != null && info.processName.equals(app.getPackageName())) {
                return true;
            }
        }
        return false;
    }
}
