package com.elrivia.framework.util;

import android.content.Context;
import android.os.Environment;

import java.io.File;

/**
 * 存储路径
 */
public class StorageUtils {

    /**
     * 手机存储的根目录；外部存储不可用时为应用的私有文件目录
     */
    public static String getRootPath(Context context) {
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            File root = Environment.getExternalStorageDirectory();
            if (root != null) {
                return root.getAbsolutePath();
            }
        }
        return context.getFilesDir().getAbsolutePath();
    }
}
