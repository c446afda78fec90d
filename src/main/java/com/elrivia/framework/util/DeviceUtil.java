package com.elrivia.framework.util;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.WindowManager;

/**
 * 设备信息：屏幕尺寸、状态栏高度、系统和机型
 */
public class DeviceUtil {

    /**
     * 首页内容区的高度（px），首页布局完成后写入；没写入时为 0
     */
    public static int screenHeight = 0;

    /**
     * 屏幕宽度（px）
     */
    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * 屏幕高度（px），不含系统导航栏
     */
    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    /**
     * 屏幕的实际高度（px），含状态栏和导航栏，全屏显示时用
     */
    public static int getScreenHeightTwo(Activity activity) {
        WindowManager windowManager = activity.getWindowManager();
        if (windowManager == null) {
            return getScreenHeight(activity);
        }
        Point point = new Point();
        windowManager.getDefaultDisplay().getRealSize(point);
        return point.y;
    }

    /**
     * 内容区高度（px）：首页记录过内容区高度时用它，否则为屏幕高度减去状态栏高度
     */
    public static int getScreenHeightThree(Context context) {
        if (screenHeight > 0) {
            return screenHeight;
        }
        return getScreenHeight(context) - getStatusBarHeight2(context);
    }

    /**
     * 屏幕高宽比
     */
    public static double getScaleHeightWidth() {
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        if (metrics.widthPixels == 0) {
            return 0;
        }
        return (double) metrics.heightPixels / metrics.widthPixels;
    }

    /**
     * 状态栏高度（px）：取窗口可见区域的上边；窗口还没布局时取系统的状态栏高度
     */
    public static int getStatusBarHeight(Activity activity) {
        Rect frame = new Rect();
        if (activity.getWindow() != null) {
            activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(frame);
        }
        return frame.top > 0 ? frame.top : getStatusBarHeight2(activity);
    }

    /**
     * 状态栏高度（px），取系统资源 status_bar_height
     */
    public static int getStatusBarHeight2(Context context) {
        Resources resources = context.getResources();
        int resourceId = resources.getIdentifier("status_bar_height", "dimen", "android");
        return resourceId > 0 ? resources.getDimensionPixelSize(resourceId) : 0;
    }

    /**
     * 系统 API 版本
     */
    public static int getOSVersion() {
        return Build.VERSION.SDK_INT;
    }

    /**
     * 系统版本号，如 "10"
     */
    public static String getSystemVersion() {
        return Build.VERSION.RELEASE;
    }

    /**
     * 手机型号
     */
    public static String getPhoneType() {
        return Build.MODEL;
    }

    /**
     * 运营商名称，取 SIM 卡运营商，没有时取当前注册网络的运营商，都没有时为 ""
     */
    public static String getOperators(Context context) {
        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        if (telephonyManager == null) {
            return "";
        }
        String operator = telephonyManager.getSimOperatorName();
        if (TextUtils.isEmpty(operator)) {
            operator = telephonyManager.getNetworkOperatorName();
        }
        return operator == null ? "" : operator;
    }
}
