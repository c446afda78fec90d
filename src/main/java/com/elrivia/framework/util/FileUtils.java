package com.elrivia.framework.util;

import android.net.Uri;
import android.text.TextUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * 文件操作
 */
public class FileUtils {

    private static final String[] VOICE_SUFFIXES = {".mp3", ".amr", ".m4a", ".wav", ".aac", ".ogg", ".wma", ".flac", ".ape", ".mid"};
    private static final String[] VIDEO_SUFFIXES = {".mp4", ".3gp", ".mov", ".avi", ".wmv", ".mkv", ".flv", ".rmvb", ".rm", ".mpg", ".mpeg", ".m4v", ".webm"};

    /**
     * 文件或目录是否存在
     */
    public static boolean exist(String path) {
        return !TextUtils.isEmpty(path) && new File(path).exists();
    }

    /**
     * 创建目录（含不存在的上级目录）
     *
     * @return 目录已存在或创建成功
     */
    public static boolean makeDirs(String path) {
        if (TextUtils.isEmpty(path)) {
            return false;
        }
        File dir = new File(path);
        return dir.isDirectory() || dir.mkdirs();
    }

    /**
     * 删除文件；目录连同其中的内容一起删除
     */
    public static boolean delete(String path) {
        return !TextUtils.isEmpty(path) && delete(new File(path));
    }

    /**
     * 删除文件或目录中的内容
     *
     * @param deleteSelf 为 true 时目录本身也删除，否则只清空目录
     */
    public static boolean delete(String path, boolean deleteSelf) {
        if (TextUtils.isEmpty(path)) {
            return false;
        }
        File file = new File(path);
        if (!file.exists()) {
            return false;
        }
        if (file.isDirectory()) {
            boolean result = true;
            File[] children = file.listFiles();
            if (children != null) {
                for (File child : children) {
                    result &= delete(child);
                }
            }
            return deleteSelf ? file.delete() && result : result;
        }
        return file.delete();
    }

    /**
     * 删除文件；目录连同其中的内容一起删除
     */
    public static boolean delete(File file) {
        if (file == null || !file.exists()) {
            return false;
        }
        return delete(file.getAbsolutePath(), true);
    }

    /**
     * 复制文件；源为目录时复制整个目录
     */
    public static boolean copy(String sourcePath, String targetPath) {
        if (TextUtils.isEmpty(sourcePath) || TextUtils.isEmpty(targetPath)) {
            return false;
        }
        return copy(new File(sourcePath), new File(targetPath));
    }

    /**
     * 复制文件；源为目录时复制整个目录。目标已存在时覆盖。
     */
    public static boolean copy(File source, File target) {
        if (source == null || target == null || !source.exists()) {
            return false;
        }
        if (source.getAbsolutePath().equals(target.getAbsolutePath())) {
            return true;
        }
        if (source.isDirectory()) {
            if (!target.isDirectory() && !target.mkdirs()) {
                return false;
            }
            boolean result = true;
            File[] children = source.listFiles();
            if (children != null) {
                for (File child : children) {
                    result &= copy(child, new File(target, child.getName()));
                }
            }
            return result;
        }
        File parent = target.getParentFile();
        if (parent != null && !parent.isDirectory() && !parent.mkdirs()) {
            return false;
        }
        try (InputStream in = new FileInputStream(source); OutputStream out = new FileOutputStream(target)) {
            byte[] buffer = new byte[8192];
            int length;
            while ((length = in.read(buffer)) != -1) {
                out.write(buffer, 0, length);
            }
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * 目录下的文件（不含子目录），目录不存在时为空数组
     */
    public static File[] listFiles(String path) {
        List<File> result = new ArrayList<>();
        File[] children = TextUtils.isEmpty(path) ? null : new File(path).listFiles();
        if (children != null) {
            for (File child : children) {
                if (child.isFile()) {
                    result.add(child);
                }
            }
        }
        return result.toArray(new File[0]);
    }

    /**
     * 目录下的子目录，目录不存在时为空数组
     */
    public static File[] listDirs(String path) {
        List<File> result = new ArrayList<>();
        File[] children = TextUtils.isEmpty(path) ? null : new File(path).listFiles();
        if (children != null) {
            for (File child : children) {
                if (child.isDirectory()) {
                    result.add(child);
                }
            }
        }
        return result.toArray(new File[0]);
    }

    /**
     * 目录下的子目录和文件，目录不存在或不可读时为 null
     */
    public static File[] listDirsAndFiles(String path) {
        if (TextUtils.isEmpty(path)) {
            return null;
        }
        return new File(path).listFiles();
    }

    /**
     * 文件长度（字节），不存在时为 0
     */
    public static long getLength(String path) {
        if (TextUtils.isEmpty(path)) {
            return 0;
        }
        File file = new File(path);
        return file.isFile() ? file.length() : 0;
    }

    /**
     * 文件或目录（含其中全部文件）的大小（字节）
     */
    public static long getSize(String path) {
        return TextUtils.isEmpty(path) ? 0 : sizeOf(new File(path));
    }

    private static long sizeOf(File file) {
        if (!file.exists()) {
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

    /**
     * 把文字写入文件（UTF-8，覆盖原内容），上级目录不存在时创建
     */
    public static boolean writeText(String path, String text) {
        if (TextUtils.isEmpty(path)) {
            return false;
        }
        File file = new File(path);
        File parent = file.getParentFile();
        if (parent != null && !parent.isDirectory() && !parent.mkdirs()) {
            return false;
        }
        try (Writer writer = new OutputStreamWriter(new FileOutputStream(file), StandardCharsets.UTF_8)) {
            writer.write(text == null ? "" : text);
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * 文件是否已写完：文件不为空，且在短暂间隔内长度不再变化（如截屏文件刚生成时仍在写入）
     */
    public static boolean checkFileWritingOn(String path) {
        if (TextUtils.isEmpty(path)) {
            return false;
        }
        File file = new File(path);
        long last = -1;
        for (int i = 0; i < 20; i++) {
            long length = file.isFile() ? file.length() : 0;
            if (length > 0 && length == last) {
                return true;
            }
            last = length;
            try {
                Thread.sleep(100);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return false;
            }
        }
        return false;
    }

    /**
     * 把 file:// 形式或含转义字符的路径转为本地文件路径
     */
    public static String dealWithSpecialPath(String path) {
        if (TextUtils.isEmpty(path)) {
            return path;
        }
        if (path.startsWith("file://")) {
            String decoded = Uri.parse(path).getPath();
            return decoded == null ? path : decoded;
        }
        if (path.contains("%")) {
            String decoded = Uri.decode(path);
            return decoded == null ? path : decoded;
        }
        return path;
    }

    /**
     * 语音标题：去掉音频文件名的扩展名
     */
    public static String voiceTitleFormat(String fileName) {
        return removeSuffix(fileName, VOICE_SUFFIXES);
    }

    /**
     * 视频标题：去掉视频文件名的扩展名
     */
    public static String videoTitleFormat(String fileName) {
        return removeSuffix(fileName, VIDEO_SUFFIXES);
    }

    private static String removeSuffix(String fileName, String[] suffixes) {
        if (fileName == null) {
            return "";
        }
        String lower = fileName.toLowerCase(Locale.ROOT);
        for (String suffix : suffixes) {
            if (lower.endsWith(suffix) && lower.length() > suffix.length()) {
                return fileName.substring(0, fileName.length() - suffix.length());
            }
        }
        return fileName;
    }
}
