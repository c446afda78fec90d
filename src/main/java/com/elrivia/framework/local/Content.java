/*
 * Groups app-wide constants in nested classes. Runtime permission arrays are each paired with an
 * array of display names in the same length and order. Other classes hold string keys for WebView,
 * logging, image shapes, message view types, chat types, shared preferences, photo screens and
 * intent actions. sdStoragePermission and sdStoragePermissionName pick their arrays by the running
 * Android version.
 */
package com.elrivia.framework.local;

import android.Manifest;
import android.content.Context;
import android.os.Build;

public class Content {
    /**
     * Each permission array here has a name array whose entries line up index by index, so a
     * caller can find the name of a permission by its position.
     */
    public final static class PermissionParam {
        // 必须权限
        public static final String[] MUST_PERMISSION_NAME = new String[]{"SD卡读取权限", "SD卡写入权限"};
        public static final String[] MUST_PERMISSION = new String[]{
                android.Manifest.permission.READ_EXTERNAL_STORAGE,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE
        };

        /**
         * On Android 13 (TIRAMISU) and above, returns a new array of the three media read
         * permissions; below that, returns the MUST_PERMISSION array itself.
         */
        public static String[] sdStoragePermission() {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                return new String[]{
                        android.Manifest.permission.READ_MEDIA_IMAGES,
                        android.Manifest.permission.READ_MEDIA_VIDEO,
                        android.Manifest.permission.READ_MEDIA_AUDIO
                };
            } else {
                return MUST_PERMISSION;
            }
        }

        /**
         * Mirrors sdStoragePermission branch for branch: three names on Android 13 and above, two
         * below, so the two results always match in length.
         */
        public static String[] sdStoragePermissionName() {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                return new String[]{
                        "读取图片",
                        "读取视频",
                        "读取音频"
                };
            } else {
                return MUST_PERMISSION_NAME;
            }
        }

        // 拨打电话
        public static final String[] CALL_PHONE_PERMISSION = new String[]{android.Manifest.permission.CALL_PHONE};
        public static final String[] CALL_PHONE_PERMISSION_NAME = new String[]{"电话权限"};
        // 照相
        public static final String[] CAMERA_PERMISSION_NAME = new String[]{"相机权限"};
        public static final String[] CAMERA_PERMISSION = new String[]{android.Manifest.permission.CAMERA};
        /**
         * Four permissions; cameraAndrecordAudioPermissionName holds the four matching names in
         * the same order.
         */
        public static final String[] CAMERA_AND_VIDEO_PERMISSION = new String[]{
                android.Manifest.permission.CAMERA,
                android.Manifest.permission.RECORD_AUDIO,
                android.Manifest.permission.READ_EXTERNAL_STORAGE,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE};
        public static final String[] cameraAndrecordAudioPermissionName = new String[]{"相机权限", "录音权限", "SD卡读取权限", "SD卡写入权限"};
        // 照相 相册
        public static final String[] PHOTO_PERMISSION = new String[]{
                android.Manifest.permission.CAMERA,
                android.Manifest.permission.READ_EXTERNAL_STORAGE,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE,};
        /**
         * Three names, matching PHOTO_PERMISSION's camera, read and write entries in order.
         */
        public static final String[] PHOTO_PERMISSION_NAME = new String[]{"相机权限", "SD卡读取权限", "SD卡写入权限"};

        /**
         * Camera and microphone, named in rtcPermissionName in the same order.
         */
        public static final String[] RTC_PERMISSION = new String[]{android.Manifest.permission.CAMERA, android.Manifest.permission.RECORD_AUDIO};
        public static final String[] rtcPermissionName = new String[]{"相机权限", "麦克风权限"};
        /**
         * Requests READ_CONTACTS; readPhoneStatepermissionName gives its one display name.
         */
        public static final String[] readPhoneStatepermission = new String[]{
                android.Manifest.permission.READ_CONTACTS};
        public static final String[] readPhoneStatepermissionName = new String[]{"联系人权限"};
        public static final String[] writeStoragePermission = new String[]{
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE};
        public static final String[] writeStoragPermissionName = new String[]{"SD卡写入权限"};
        /**
         * Write comes before read here, and sdWriteReadPermissionName follows that order.
         */
        public static final String[] sdWriteReadPermission = new String[]{
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
                android.Manifest.permission.READ_EXTERNAL_STORAGE};
        public static final String[] sdWriteReadPermissionName = new String[]{"SD卡写入权限", "SD卡读取权限"};
        /**
         * Wi-Fi state plus both location permissions, named in wifiPermissionName in the same
         * order.
         */
        public static final String[] wifiPermission = new String[]{
                android.Manifest.permission.ACCESS_WIFI_STATE,
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION};
        public static final String[] wifiPermissionName = new String[]{"wifi状态权限", "gps定位权限", "位置权限"};
        public static final String[] recordAudioPermission = new String[]{
                Manifest.permission.RECORD_AUDIO,
                android.Manifest.permission.READ_EXTERNAL_STORAGE,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE};
        public static final String[] recordAudioPermissionName = new String[]{"录音权限", "SD卡读取权限", "SD卡写入权限"};

        /**
         * Same three permissions and the same order as recordAudioPermission, with
         * recordAudioPermissionNameTwo as its names.
         */
        public static final String[] recordAudioPermissionTwo = new String[]{
                Manifest.permission.RECORD_AUDIO,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE};
        public static final String[] recordAudioPermissionNameTwo = new String[]{
                "录音权限",
                "SD卡读取权限",
                "SD卡写入权限"};


        /**
         * Fine location first, then coarse, matching the order of locationPermissionName.
         */
        public static final String[] locationPermission = new String[]{
                Manifest.permission.ACCESS_FINE_LOCATION,
                android.Manifest.permission.ACCESS_COARSE_LOCATION,};
        public static final String[] locationPermissionName = new String[]{"通过GPS获取位置权限", "通过网络获取位置权限"};
        /**
         * The launcher shortcut permissions are given as raw strings because they are not members
         * of Manifest.permission.
         */
        public static final String[] shortcutPermission = new String[]{
                "com.android.launcher.permission.INSTALL_SHORTCUT",
                "com.android.launcher.permission.UNINSTALL_SHORTCUT"};
        public static final String[] shortcutPermissionName = new String[]{"添加快捷方式", "删除快捷方式"};
        /**
         * READ_PHONE_STATE alone, with its single name in phoneStateName.
         */
        public static final String[] phoneState = new String[]{Manifest.permission.READ_PHONE_STATE};
        public static final String[] phoneStateName = new String[]{"电话监听"};
    }

    public final static class WebViewParam {
        public static final String JS_NAME = "DocLink";
    }

    public final static class Param {
        public static final String LOG_TAG = "TEST_LOG";
    }


    /**
     * Image shape keys; each value equals its constant's name.
     */
    public final static class ImageParam {
        public static final String CIRCLE = "CIRCLE";
        public static final String ROUND = "ROUND";
        public static final String ROUND_CENTER_CROP = "ROUND_CENTER_CROP";
    }

    /**
     * Message view type keys; each value equals its constant's name.
     */
    public final static class IMMessageViewTypeParam {
        public static final String LEFT_MESSAGE = "LEFT_MESSAGE";
        public static final String RIGHT_MESSAGE = "RIGHT_MESSAGE";
        public static final String CENTER_MESSAGE = "CENTER_MESSAGE";
    }

    /**
     * Chat type values are spelled Chat and GroupChat, not the constant names.
     */
    public final static class ChatType {
        public static final String CHAT = "Chat";
        public static final String GROUP_CHAT = "GroupChat";
    }

    public final static class SharedPreferencesParam {
        public static final String FILE_NAME = "FILE";
        /**
         * MODE_PRIVATE keeps the preferences file accessible only to this app.
         */
        public static final int MODE = Context.MODE_PRIVATE;
        public static final String LOGIN_FLAG_MEDCHAT = "FLAG_MEDCHAT";
    }

    /**
     * Keys and values for handing a photo or capture request to the photo screens through
     * state.post. Each key string is identical to the constant's name.
     */
    public static final String TYPE_IM_PHOTO_VIDEO_VO = "TYPE_IM_PHOTO_VIDEO_VO";
    /**
     * Key whose value is one of the TYPE_PHOTO_* mode strings below.
     */
    public static final String CHOOSE_MODEL = "CHOOSE_MODEL";
    public static final String TYPE_PHOTO_PHOTO_MODE = "TYPE_PHOTO_PHOTO_MODE";
    public static final String TYPE_PHOTO_GALLERY = "TYPE_PHOTO_GALLERY";
    public static final String SVALUE = "SVALUE";
    public static final String PHOTO_TYPE = "PHOTO_TYPE";
    public static final String PHOTO_IMAGE = "PHOTO_IMAGE";

    /**
     * Selection models of the multi photo picker.
     */
    public final static class MulitPhotoSelect {
        public static final String IM = "IM";
    }

    /**
     * Intent actions of the app's own screens, started by action (see OpenFileUtil.getFileByString).
     */
    public final static class CustomerIntent {
        public static final String custom_capture = "com.elrivia.ysb.action.CUSTOM_CAPTURE";
    }
}
