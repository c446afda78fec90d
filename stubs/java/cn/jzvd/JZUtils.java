// Stand-in for JiaoZiVideoPlayer 6.4.x as forked by this app (cn.jzvd), not served by any registry in that form: only what this app calls.
package cn.jzvd;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.util.Locale;

/** Time formatting, network check and the saved playing progress of each URL. */
public class JZUtils {

    private static final String PREFS = "JZVD_PROGRESS";
    private static final String MAX_PREFS = "JZVD_MAX_PROGRESS";
    private static final String PLAYED_PREFS = "JZVD_PLAYED";

    /** ms as "mm:ss", or "hh:mm:ss" from one hour; "00:00" for negative or absurd values. */
    public static String stringForTime(long timeMs) {
        if (timeMs <= 0 || timeMs >= 24L * 60 * 60 * 1000) {
            return "00:00";
        }
        long totalSeconds = timeMs / 1000;
        long seconds = totalSeconds % 60;
        long minutes = (totalSeconds / 60) % 60;
        long hours = totalSeconds / 3600;
        if (hours > 0) {
            return String.format(Locale.US, "%02d:%02d:%02d", hours, minutes, seconds);
        }
        return String.format(Locale.US, "%02d:%02d", minutes, seconds);
    }

    /** Byte count as a short size text: "512B", "1.5KB", "12.3MB", "1.02GB". */
    public static String getSize(long size) {
        if (size < 1024) {
            return size + "B";
        }
        if (size < 1024L * 1024) {
            return String.format(Locale.US, "%.1fKB", size / 1024f);
        }
        if (size < 1024L * 1024 * 1024) {
            return String.format(Locale.US, "%.1fMB", size / 1024f / 1024f);
        }
        return String.format(Locale.US, "%.2fGB", size / 1024f / 1024f / 1024f);
    }

    public static boolean isWifiConnected(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) {
            return false;
        }
        NetworkInfo info = cm.getActiveNetworkInfo();
        return info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_WIFI;
    }

    /** The activity a (possibly wrapped) context belongs to, or null. */
    public static Activity scanForActivity(Context context) {
        if (context == null) {
            return null;
        }
        if (context instanceof Activity) {
            return (Activity) context;
        }
        if (context instanceof ContextWrapper) {
            return scanForActivity(((ContextWrapper) context).getBaseContext());
        }
        return null;
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    private static SharedPreferences prefs(Context context, String name) {
        return context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    private static String key(Object url) {
        return "newVersion:" + url;
    }

    public static void saveProgress(Context context, Object url, long progress) {
        prefs(context, PREFS).edit().putLong(key(url), progress).apply();
    }

    public static long getSavedProgress(Context context, Object url) {
        return prefs(context, PREFS).getLong(key(url), 0);
    }

    /** Forgets the saved progress of url, or of every URL when url is null. */
    public static void clearSavedProgress(Context context, Object url) {
        if (url == null) {
            prefs(context, PREFS).edit().clear().apply();
        } else {
            prefs(context, PREFS).edit().putLong(key(url), 0).apply();
        }
    }

    /** Furthest point reached in url, in ms. */
    public static void saveMaxProgress(Context context, Object url, long progress) {
        prefs(context, MAX_PREFS).edit().putLong(key(url), progress).apply();
    }

    public static long getMaxProgress(Context context, Object url) {
        return prefs(context, MAX_PREFS).getLong(key(url), 0);
    }

    /** Whether url has once been played to its end. */
    public static boolean getIsPlayed(Context context, Object url) {
        return prefs(context, PLAYED_PREFS).getBoolean(key(url), false);
    }

    static void saveIsPlayed(Context context, Object url) {
        prefs(context, PLAYED_PREFS).edit().putBoolean(key(url), true).apply();
    }
}
