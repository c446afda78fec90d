package com.elrivia.ysb.base.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.util.LogUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * @function 图片压缩: makes smaller JPEG copies of pictures before they are uploaded.
 */
public class CompressUtils {

    /** Pictures up to this size (bytes) are kept as they are. */
    private static final long KEEP_SIZE = 150 * 1024;
    /** The longer side of a compressed picture is brought down to about this many pixels. */
    private static final int MAX_SIDE = 1600;
    private static final int QUALITY = 80;

    public interface OnCompressListener {
        /** The files in the order of the paths: the compressed copy, or the original. */
        void onCompressed(List<File> files);
    }

    /**
     * Compresses the pictures off the main thread and gives the files back on it. A small picture,
     * a GIF and one that can't be decoded are given back as they are.
     */
    public static void file(List<String> paths, OnCompressListener listener) {
        final List<String> sources = paths != null ? new ArrayList<>(paths) : new ArrayList<>();
        final Handler mainHandler = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            List<File> files = new ArrayList<>();
            for (String path : sources) {
                files.add(compress(path));
            }
            if (listener != null) {
                mainHandler.post(() -> listener.onCompressed(files));
            }
        }, "compress").start();
    }

    private static File compress(String path) {
        File source = new File(path);
        try {
            if (!source.exists() || source.length() <= KEEP_SIZE || path.toLowerCase().endsWith(".gif")) {
                return source;
            }
            BitmapFactory.Options bounds = new BitmapFactory.Options();
            bounds.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(path, bounds);
            if (bounds.outWidth <= 0 || bounds.outHeight <= 0) {
                return source;
            }
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inSampleSize = 1;
            while (Math.max(bounds.outWidth, bounds.outHeight) / (options.inSampleSize * 2) >= MAX_SIDE) {
                options.inSampleSize *= 2;
            }
            Bitmap bitmap = BitmapFactory.decodeFile(path, options);
            if (bitmap == null) {
                return source;
            }
            File dir = new File(ContextHandler.getApplication().getCacheDir(), "compress");
            if (!dir.exists()) {
                dir.mkdirs();
            }
            File target = new File(dir, System.currentTimeMillis() + "_" + Math.abs(path.hashCode()) + ".jpg");
            try (FileOutputStream out = new FileOutputStream(target)) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, QUALITY, out);
            } finally {
                bitmap.recycle();
            }
            return target.length() > 0 && target.length() < source.length() ? target : source;
        } catch (Exception e) {
            LogUtil.testInfo("图片压缩失败：" + e.getMessage());
            return source;
        }
    }
}
