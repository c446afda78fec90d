/*
 * Checks and requests Android runtime permissions, and shows Chinese explanation popups built from
 * the readable names of the permissions still missing. requestPermission saves the permission
 * array, the index-aligned name array and the listener in static fields. requestPermissionResult
 * and goToSettingResult read those fields, so they are only meaningful after a requestPermission
 * call. The alert window's OK button triggers the system request with REQUEST_CODE, and the
 * Activity must pass its permission result and its return from the settings screen to the two
 * result methods with that code. Denials the system will no longer ask about lead to a settings
 * popup that receives the listener.
 */
package com.elrivia.framework.util;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Handler;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.PermissionChecker;
import android.text.TextUtils;

import com.elrivia.framework.local.Content;
import com.elrivia.ysb.R;
import com.elrivia.ysb.view.popupwindow.PermissionAlertWindow;
import com.elrivia.ysb.view.popupwindow.PermissionPopupWindow;

import java.util.ArrayList;
import java.util.List;

/**
 * @类名：权限工具类
 */
public class PermissionUtil {
    /**
     * Shared by all entry points; a later requestPermission call replaces it.
     */
    public static PermissionResultListener permissionResultListener;
    /**
     * Used for the system request and required by both result methods; results carrying any other
     * code are ignored.
     */
    public static int REQUEST_CODE = 2017;
    private static String[] PERMISSIONS; // 申请的权限名称
    /**
     * Looked up by permission index, so it needs an entry for every index of PERMISSIONS.
     */
    private static String[] PERMISSIONS_NAME; // 申请的权限描述

    public interface PermissionResultListener {
        void permissionResult(boolean result);
    }

    /**
     * 转去window生成窗口
     */
    public static void requestPermission(final Activity context, String[] permission, String[] permissionName, PermissionResultListener permissionResultListener) {
        PermissionUtil.permissionResultListener = permissionResultListener;

        PERMISSIONS = permission;

        PERMISSIONS_NAME = permissionName;
        boolean tipFlag = false;
        List<String> lists = new ArrayList<>();
        int index = 0;
        // index pairs each permission with its name. A permissionName array shorter than
        // permission throws when a missing permission has no name.
        for (String item : permission) {
            if (!getPermissionState(context, item)) {
                lists.add(permissionName[index]);
                tipFlag = true;
            }
            index++;
        }
        if (tipFlag) {
            StringBuilder allPermissionBuilder = new StringBuilder();
            allPermissionBuilder.append("我们需要您授权");
            for (int i = 0; i < lists.size(); i++) {
                String item = lists.get(i);
                // Names are matched case-insensitively against the known names. Storage and
                // location each accept either of two names, and a name that matches none adds no
                // reason.
                if (item.equalsIgnoreCase(Content.PermissionParam.CALL_PHONE_PERMISSION_NAME[0])) {
                    allPermissionBuilder.append("电话权限，以正常使用：身份认证，人工审核功能。");
                }
                if (item.equalsIgnoreCase(Content.PermissionParam.CAMERA_PERMISSION_NAME[0])) {
                    allPermissionBuilder.append("相机权限，以正常使用设置工作室形象、微会议封面简介、个人头像、身份认证、学术分享、扫一扫、病例采集。");
                }
                if (item.equalsIgnoreCase(Content.PermissionParam.MUST_PERMISSION_NAME[0]) ||
                        item.equalsIgnoreCase(Content.PermissionParam.MUST_PERMISSION_NAME[1])) {
                    allPermissionBuilder.append("存储权限，以正常使用采集病例、就诊实录、发布学术分享。");
                }
                if (item.equalsIgnoreCase(Content.PermissionParam.recordAudioPermissionName[0])) {
                    allPermissionBuilder.append("麦克风权限，以正常使用病例采集就诊实录。");
                }
                if (item.equalsIgnoreCase(Content.PermissionParam.locationPermissionName[0]) ||
                        item.equalsIgnoreCase(Content.PermissionParam.locationPermissionName[1])) {
                    allPermissionBuilder.append("位置权限，以正常使用学术分享。");
                }
            }
            // Drops the trailing '。' of the last appended reason (none when no reason was appended).
            final StringBuilder builder = new StringBuilder(allPermissionBuilder.toString().replaceAll("。$", ""));
            // The popup only explains. The system dialog appears after OK, and only when the app
            // targets API 23 or above.
            new PermissionAlertWindow(context, builder.toString(), new PermissionAlertWindow.OkApplyPermisiion() {
                @Override
                public void ok() {
                    //大于等于23版本申请权限
                    if (ManifestUtil.getTargetSdkVersion(context) >= 23) {
                        ActivityCompat.requestPermissions(context, permission, REQUEST_CODE);
                    }
                }
            }).showPopupWindow();
        }
        // This is reported at once, before the user answers: true below Android 6.0 or when
        // nothing is missing, false otherwise. For example, on Android 10 with the camera denied,
        // the listener hears false now and may hear again from requestPermissionResult.
        if (permissionResultListener != null) {
            PermissionUtil.permissionResultListener.permissionResult(
                    !(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && tipFlag));
        }
    }

    /**
     * 是否获取了权限
     * @param permission 权限
     * @return true 权限授权
     */
    public static boolean getPermissionState(Activity activity, String permission) {
        // Below Android 6.0, permissions are granted at install, so true is returned without
        // checking.
        boolean hasPermission = true;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {  //版本6.0以上
            if (ManifestUtil.getTargetSdkVersion(activity) >= 23) {
                if (ContextCompat.checkSelfPermission(activity, permission) !=
                        PackageManager.PERMISSION_GRANTED) {
                    hasPermission = false;
                }
            } else {
                // Apps targeting below 23 use PermissionChecker, which also reports permissions
                // revoked through app ops as not granted.
                if (PermissionChecker.checkSelfPermission(activity, permission) !=
                        PackageManager.PERMISSION_GRANTED) {
                    hasPermission = false;
                }
            }
        }
        return hasPermission;
    }

    /**
     * 请求权限的回调
     */
    public static void requestPermissionResult(final Activity activity, int[] grantResults, int requestCode) {
        // 判断回调Code是不是自定义的请求码
        if (REQUEST_CODE == requestCode) {
            if (activity != null) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    // An empty result array is ignored without notifying the listener.
                    if (null != grantResults && grantResults.length > 0) {
                        List<Integer> goToSettingIndex = new ArrayList<Integer>();
                        List<Integer> rationaleIndex = new ArrayList<Integer>();
                        boolean isOk = true;
                        // grantResults follows the order of the requested array, which is
                        // PERMISSIONS, so index i names the same permission in both.
                        for (int i = 0; i < grantResults.length; i++) {
                            if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                                isOk = false;
                                if (PERMISSIONS != null && PERMISSIONS.length > i &&
                                        !TextUtils.isEmpty(PERMISSIONS[i])) {
                                    // No rationale after a denial usually means the user chose not
                                    // to be asked again, so only the settings screen can grant it.
                                    // Otherwise the index joins the rationale group.
                                    if (!activity.shouldShowRequestPermissionRationale(PERMISSIONS[i])) {
                                        goToSettingIndex.add(i);
                                    } else {
                                        rationaleIndex.add(i);
                                    }
                                }
                            }
                        }
                        if (isOk) {
                            //当前权限全部授权
                            if (permissionResultListener != null) {
                                permissionResultListener.permissionResult(true);
                            }
                        } else {
                            // 如果用户没有允许该权限，在监听方法中回传结果。
                            if (goToSettingIndex.size() > 0) {
                                showDialogTipUserGoToAppSetting(activity, goToSettingIndex, requestCode);
                            }
                            // When all denials are in the settings group, the listener is not
                            // called here; the settings popup receives it instead. Example: with
                            // the camera denied permanently and storage denied once, the camera
                            // gets the popup and the listener gets false.
                            if (rationaleIndex.size() > 0 && permissionResultListener != null) {
                                //无权限
                                permissionResultListener.permissionResult(false);
                            }
                        }
                    }//没有获取到权限，不能解析。
                }//低于23，不会走这个回调。
            }//上下文有问题
        }//请求码有误，不是当前权限请求。
    }

    /**
     * 不再提示权限时的提示用户跳转到权限设置界面
     */
    private static void showDialogTipUserGoToAppSetting(final Activity activity, List<Integer> goToSettingIndex, int requestCode) {
        StringBuilder allPermissionBuilder = new StringBuilder();
        allPermissionBuilder.append("我们需要您授权");
        for (int i = 0; i < goToSettingIndex.size(); i++) {
            // Indices are grantResults positions, so PERMISSIONS_NAME must be at least as long as
            // the requested array.
            String item = PERMISSIONS_NAME[goToSettingIndex.get(i)];
            if (item.equalsIgnoreCase(Content.PermissionParam.CALL_PHONE_PERMISSION_NAME[0])) {
                allPermissionBuilder.append("电话权限，以正常使用：身份认证，人工审核功能。");
            }
            if (item.equalsIgnoreCase(Content.PermissionParam.CAMERA_PERMISSION_NAME[0])) {
                allPermissionBuilder.append("相机权限，以正常使用创设置工作室形象、微会议封面简介、个人头像、身份认证、学术分享、扫一扫、病例采集。");
            }
            if (item.equalsIgnoreCase(Content.PermissionParam.MUST_PERMISSION_NAME[0]) ||
                    item.equalsIgnoreCase(Content.PermissionParam.MUST_PERMISSION_NAME[1])) {
                allPermissionBuilder.append("存储权限，以正常使用采集病例、就诊实录、发布学术分享。");
            }
            if (item.equalsIgnoreCase(Content.PermissionParam.recordAudioPermissionName[0])) {
                allPermissionBuilder.append("麦克风权限，以正常使用病例采集就诊实录。");
            }
            if (item.equalsIgnoreCase(Content.PermissionParam.locationPermissionName[0]) ||
                    item.equalsIgnoreCase(Content.PermissionParam.locationPermissionName[1])) {
                allPermissionBuilder.append("位置权限，以正常使用学术分享。");
            }
        }

        // When a reason was appended, removing the last character drops its closing 。.
        final StringBuilder builder = new StringBuilder(allPermissionBuilder.substring(0,
                allPermissionBuilder.length() - 1));
        String msgStr = activity.getResources().getString(R.string.str_request_permission_title_one) +
                builder + activity.getResources().getString(R.string.str_request_permission_title_two);

        // Handler() binds to the calling thread's Looper, so the popup is shown after the current
        // result callback returns.
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                new PermissionPopupWindow(activity, builder.toString(),
                        permissionResultListener).showPopupWindow();
            }
        });
    }

    /**
     * 再次检测
     */
    public static void goToSettingResult(Activity activity, int requestCode) {
        try {
            // 判断回调Code是不是自定义的请求码
            if (REQUEST_CODE == requestCode) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    // Re-checks every stored permission after returning from settings. The first
                    // one still missing reports false and stops the loop.
                    for (String item : PERMISSIONS) {
                        if (ContextCompat.checkSelfPermission(activity, item) !=
                                PackageManager.PERMISSION_GRANTED) {
                            permissionResultListener.permissionResult(false);
                            return;
                        }
                    }
                    permissionResultListener.permissionResult(true);
                }
            }
        } catch (Exception e) {
            // If requestPermission was never called, PERMISSIONS or the listener is null, and the
            // resulting exception is printed here with no callback.
            e.printStackTrace();
        }
    }
}
