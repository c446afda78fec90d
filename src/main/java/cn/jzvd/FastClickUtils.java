/*
 * Debounces clicks with one static timestamp shared by both overloads: each call compares against
 * the previous call and then overwrites it, e.g. calls at 5000 and 5800 ms give 800 <= 1000, so
 * the second call is fast.
 */
package cn.jzvd;

import android.util.Log;

public class FastClickUtils {

    private static long lastClickTime;

    private static final int MIN_CLICK_DELAY_TIME = 1000;

    public static boolean isFastClick() {

        long currentTime = System.currentTimeMillis();

        boolean isFast = currentTime - lastClickTime <= MIN_CLICK_DELAY_TIME;

        Log.d("FastClickUtils", "isFastClick: ===============>>" + isFast);

        lastClickTime = currentTime;

        return isFast;

    }

    public static boolean isFastClick(int intervalTime) {

        long currentTime = System.currentTimeMillis();

        boolean isFast = currentTime - lastClickTime <= intervalTime;

        Log.d("FastClickUtils", "isFastClick: ===============>>" + isFast);

        lastClickTime = currentTime;

        return isFast;

    }
}
