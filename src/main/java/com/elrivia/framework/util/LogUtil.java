package com.elrivia.framework.util;

import android.util.Log;

/**
 * 日志输出：testInfo 为信息级，testDebug 为调试级，统一使用同一个标签。
 */
public class LogUtil {

    private static final String TAG = "elrivia";

    /**
     * logcat 单条日志的长度上限，超出的部分分段输出。
     */
    private static final int MAX_LENGTH = 3000;

    public static void testInfo(String msg) {
        print(Log.INFO, msg);
    }

    public static void testDebug(String msg) {
        print(Log.DEBUG, msg);
    }

    private static void print(int priority, String msg) {
        // Log.println 不接受 null，null 按文字 "null" 输出
        String text = String.valueOf(msg);
        if (text.length() <= MAX_LENGTH) {
            Log.println(priority, TAG, text);
            return;
        }
        for (int start = 0; start < text.length(); start += MAX_LENGTH) {
            Log.println(priority, TAG, text.substring(start, Math.min(text.length(), start + MAX_LENGTH)));
        }
    }
}
