package com.elrivia.ysb.ui.im.util;

import java.io.File;
import java.io.IOException;

/**
 * 文件工具
 */
public class FileUtil {

    /** Deletes the file; true when it is gone. */
    public static boolean deleteFile(String path) {
        if (path == null) {
            return false;
        }
        File file = new File(path);
        return !file.exists() || file.delete();
    }

    /**
     * Makes the folder and the empty file when they are missing, and returns the file's path with
     * spaces, '|' and ':' in it turned into '_' (the file made is the one at that path).
     */
    public static String createFileAndReturnNewPath(String dirPath, String filePath) {
        String path = filePath.replace(' ', '_').replace("|", "_").replace(":", "_");
        try {
            File dir = new File(dirPath);
            if (!dir.exists()) {
                dir.mkdirs();
            }
            File file = new File(path);
            File parent = file.getParentFile();
            if (parent != null && !parent.exists()) {
                parent.mkdirs();
            }
            if (!file.exists()) {
                file.createNewFile();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return path;
    }
}
