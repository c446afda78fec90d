// Stand-in for Androids (cn.forward.androids.utils, JitPack only), not served by any registry: only what this app calls.
package cn.forward.androids.utils;

import android.util.Log;

public class LogUtil {

    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }
}
