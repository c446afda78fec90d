// Stand-in for internals of the NetEase IM SDK (com.netease.nimlib), which no registry serves, for the SDK class this project carries itself (com.netease.nimlib.push.embedded.EmbeddedPacketHandler): only what that class calls.
package com.netease.nimlib.log;

import android.util.Log;

/** The SDK's log: detail is the verbose level, info the normal one. */
public final class LogUtil {
    private static final String TAG = "NIM";

    private LogUtil() {
    }

    public static void detail(String msg) {
        Log.v(TAG, msg);
    }

    public static void info(String msg) {
        Log.i(TAG, msg);
    }
}
