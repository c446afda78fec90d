package com.elrivia.framework.util;

import android.app.Notification;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Locale;

/**
 * 应用图标上的未读角标。各厂商桌面的接口不同：小米随通知设置，华为/荣耀调用桌面的 ContentProvider，
 * 三星等用广播。数量为 0 时清除角标。
 */
public class BadgeCountUtil {

    /**
     * @param notification 小米桌面的角标随这条通知显示，可为 null（此时小米桌面不更新）
     * @param count        未读数，0 清除
     */
    public static void setBadgeCount(Context context, Notification notification, int count) {
        if (context == null) {
            return;
        }
        int badge = Math.max(0, count);
        String manufacturer = Build.MANUFACTURER == null ? "" : Build.MANUFACTURER.toLowerCase(Locale.ROOT);
        try {
            if (manufacturer.contains("xiaomi")) {
                setXiaomiBadge(notification, badge);
            } else if (manufacturer.contains("huawei") || manufacturer.contains("honor")) {
                setHuaweiBadge(context, badge);
            } else {
                setBroadcastBadge(context, badge);
            }
        } catch (Exception e) {
            LogUtil.testInfo("BadgeCountUtil: badge not supported => " + e.getMessage());
        }
    }

    private static String launcherClassName(Context context) {
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        ComponentName component = intent == null ? null : intent.getComponent();
        return component == null ? "" : component.getClassName();
    }

    private static void setXiaomiBadge(Notification notification, int count) throws Exception {
        if (notification == null) {
            return;
        }
        Field field = notification.getClass().getDeclaredField("extraNotification");
        Object extraNotification = field.get(notification);
        Method method = extraNotification.getClass().getDeclaredMethod("setMessageCount", int.class);
        method.invoke(extraNotification, count);
    }

    private static void setHuaweiBadge(Context context, int count) {
        Bundle extra = new Bundle();
        extra.putString("package", context.getPackageName());
        extra.putString("class", launcherClassName(context));
        extra.putInt("badgenumber", count);
        context.getContentResolver().call(Uri.parse("content://com.huawei.android.launcher.settings/badge/"), "change_badge", null, extra);
    }

    private static void setBroadcastBadge(Context context, int count) {
        Intent intent = new Intent("android.intent.action.BADGE_COUNT_UPDATE");
        intent.putExtra("badge_count", count);
        intent.putExtra("badge_count_package_name", context.getPackageName());
        intent.putExtra("badge_count_class_name", launcherClassName(context));
        context.sendBroadcast(intent);
    }
}
