/*
 * Reports whether a service whose component class name equals className appears among the services
 * ActivityManager lists as running, scanning them in order and stopping at the first match.
 */
package com.elrivia.ysb.ui.education.service;

import android.app.ActivityManager;
import android.content.Context;

import java.util.Iterator;
import java.util.List;

public class ServiceUtils {
    /**
     * 判断服务是否开启
     */
    public static boolean isServiceRunning(Context context, String className) {
        boolean isRunning = false;

        ActivityManager activityManager
                = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // At most 1000 entries are requested, so a matching service beyond that count is not seen
        // and the method returns false.
        List<ActivityManager.RunningServiceInfo> serviceList
                = activityManager.getRunningServices(1000);
        for (Iterator<ActivityManager.RunningServiceInfo> iterator = serviceList.iterator(); iterator.hasNext(); ) {
            ActivityManager.RunningServiceInfo runningServiceInfo = iterator.next();
            if (className.equals(runningServiceInfo.service.getClassName())) {
                isRunning = true;
                break;
            }
        }
        return isRunning;
    }
}
