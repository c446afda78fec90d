package com.elrivia.ysb.base.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.File;

/**
 * @function 应用占用空间: the sizes (bytes) of the app's cache, its data and its installed package,
 * measured off the main thread and given back on it.
 */
public class AppSizeUtils {

    private static AppSizeUtils instance;

    private OnBackListent listener;

    public interface OnBackListent {
        void backData(long cacheSize, long dataSize, long appSize);
    }

    public static AppSizeUtils getInstance() {
        if (instance == null) {
            instance = new AppSizeUtils();
        }
        return instance;
    }

    public AppSizeUtils setDatasListent(OnBackListent listener) {
        this.listener = listener;
        return this;
    }

    /** Measures the app and hands the sizes to the listener set before. */
    public void init(Context context) {
        final OnBackListent callback = listener;
        final Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        final Handler mainHandler = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            long cacheSize = sizeOf(app.getCacheDir());
            File externalCache = app.getExternalCacheDir();
            if (externalCache != null) {
                cacheSize += sizeOf(externalCache);
            }
            long dataSize = sizeOf(app.getFilesDir()) + sizeOf(app.getDatabasePath("ysb.db").getParentFile());
            File externalFiles = app.getExternalFilesDir(null);
            if (externalFiles != null) {
                dataSize += sizeOf(externalFiles);
            }
            long appSize = app.getApplicationInfo() != null && app.getApplicationInfo().sourceDir != null
                    ? new File(app.getApplicationInfo().sourceDir).length() : 0;
            long finalCacheSize = cacheSize;
            long finalDataSize = dataSize;
            if (callback != null) {
                mainHandler.post(() -> callback.backData(finalCacheSize, finalDataSize, appSize));
            }
        }, "app-size").start();
    }

    private static long sizeOf(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        if (file.isFile()) {
            return file.length();
        }
        long size = 0;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                size += sizeOf(child);
            }
        }
        return size;
    }
}
