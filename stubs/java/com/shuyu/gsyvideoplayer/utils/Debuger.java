// Stand-in for GSYVideoPlayer 6.x, support-library build (com.shuyu.gsyvideoplayer), not served by any registry: only what this app calls.
package com.shuyu.gsyvideoplayer.utils;

import android.util.Log;

/** Player logging, on until disable() is called. */
public class Debuger {

    private static final String TAG = "GSYVideoPlayer";
    private static boolean debugEnabled = true;

    public static void disable() {
        debugEnabled = false;
    }

    public static void printfLog(String log) {
        if (debugEnabled && log != null) {
            Log.i(TAG, log);
        }
    }

    public static void printfWarning(String log) {
        if (debugEnabled && log != null) {
            Log.w(TAG, log);
        }
    }

    public static void printfError(String log) {
        if (debugEnabled && log != null) {
            Log.e(TAG, log);
        }
    }
}
