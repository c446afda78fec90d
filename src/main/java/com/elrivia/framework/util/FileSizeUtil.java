package com.elrivia.framework.util;

import android.media.MediaMetadataRetriever;
import android.os.Environment;
import android.os.StatFs;
import android.text.TextUtils;

import com.elrivia.ysb.R;

import java.io.File;
import java.text.DecimalFormat;
import java.util.Locale;

/**
 * 文件大小、文件类型与图标
 */
public class FileSizeUtil {

    private static final String[] MUSIC_TYPES = {"mp3", "amr", "m4a", "wav", "aac", "ogg", "wma", "flac", "ape", "mid"};
    private static final String[] OFFICE_TYPES = {"doc", "docx", "xls", "xlsx", "ppt", "pptx", "pdf", "txt"};

    /**
     * 字节转为 KB（取整）
     */
    public static long b2KB(long size) {
        return size / 1024;
    }

    /**
     * 字节数转为带单位的大小，如 "512B"、"1.5KB"、"2.3MB"
     */
    public static String getSize(long size) {
        if (size < 0) {
            size = 0;
        }
        DecimalFormat format = new DecimalFormat("0.#");
        if (size < 1024) {
            return size + "B";
        } else if (size < 1024L * 1024) {
            return format.format(size / 1024.0) + "KB";
        } else if (size < 1024L * 1024 * 1024) {
            return format.format(size / (1024.0 * 1024)) + "MB";
        }
        return format.format(size / (1024.0 * 1024 * 1024)) + "GB";
    }

    public static String getSize(Long size) {
        return getSize(size == null ? 0L : size.longValue());
    }

    /**
     * 字符串形式的大小（字节数，如文件的 fileSize "102400"）转为带单位的大小，不是数字时为 ""
     */
    public static String getSize(String size) {
        if (TextUtils.isEmpty(size)) {
            return "";
        }
        try {
            return getSize(Math.round(Double.parseDouble(size.trim())));
        } catch (NumberFormatException e) {
            return "";
        }
    }

    /**
     * 类型（大写）与大小，如 "PDF  1.5MB"；fileSize 为字节数
     */
    public static String getFileTypeAndSize(String fileType, String fileSize) {
        String type = fileType == null ? "" : fileType.toUpperCase(Locale.ROOT);
        return type + "  " + getSize(fileSize);
    }

    /**
     * 目录（含子目录）中全部文件的大小（字节）
     */
    public static long getDirSize(File dir) {
        if (dir == null || !dir.exists()) {
            return 0;
        }
        if (dir.isFile()) {
            return dir.length();
        }
        long size = 0;
        File[] children = dir.listFiles();
        if (children != null) {
            for (File child : children) {
                size += getDirSize(child);
            }
        }
        return size;
    }

    /**
     * 清空目录中的文件和子目录，目录本身保留
     */
    public static void clearFiles(String path) {
        FileUtils.delete(path, false);
    }

    /**
     * 手机内部存储的总空间（字节）
     */
    public static long getTotalInternalMemorySize() {
        StatFs stat = new StatFs(Environment.getDataDirectory().getPath());
        return stat.getBlockCountLong() * stat.getBlockSizeLong();
    }

    /**
     * 手机内部存储的可用空间（字节）
     */
    public static long getAvailableInternalMemorySize() {
        StatFs stat = new StatFs(Environment.getDataDirectory().getPath());
        return stat.getAvailableBlocksLong() * stat.getBlockSizeLong();
    }

    /**
     * 语音时长（秒，可带小数）转为 "mm:ss"，不是数字时为 ""
     */
    public static String getVoiceLength(String duration) {
        if (TextUtils.isEmpty(duration)) {
            return "";
        }
        try {
            return formatDuration(Math.round(Double.parseDouble(duration.trim()) * 1000));
        } catch (NumberFormatException e) {
            return "";
        }
    }

    /**
     * 本地音频文件的时长 "mm:ss"，读不出时为 ""
     */
    public static String getMusicLength(String path) {
        if (TextUtils.isEmpty(path)) {
            return "";
        }
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(path);
            String duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            return TextUtils.isEmpty(duration) ? "" : formatDuration(Long.parseLong(duration));
        } catch (Exception e) {
            return "";
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
            }
        }
    }

    /**
     * 时长（毫秒）转为 "mm:ss"，满一小时为 "HH:mm:ss"
     */
    private static String formatDuration(long millis) {
        long totalSeconds = Math.max(0, millis) / 1000;
        long hours = totalSeconds / 3600;
        long minutes = (totalSeconds % 3600) / 60;
        long seconds = totalSeconds % 60;
        if (hours > 0) {
            return String.format(Locale.ROOT, "%02d:%02d:%02d", hours, minutes, seconds);
        }
        return String.format(Locale.ROOT, "%02d:%02d", minutes, seconds);
    }

    /**
     * 是否为音频文件类型（扩展名，不区分大小写）
     */
    public static boolean isMusicFileType(String fileType) {
        return contains(MUSIC_TYPES, fileType);
    }

    /**
     * 是否为办公文档类型（扩展名，不区分大小写）
     */
    public static boolean isOfficeFileType(String fileType) {
        return contains(OFFICE_TYPES, fileType);
    }

    /**
     * 文件类型对应的图标
     */
    public static int getFileIcon(String fileType) {
        String type = fileType == null ? "" : fileType.toLowerCase(Locale.ROOT);
        switch (type) {
            case "txt":
                return R.drawable.img_file_txt;
            case "doc":
            case "docx":
                return R.drawable.img_file_doc;
            case "pdf":
                return R.drawable.img_file_pdf;
            case "xls":
            case "xlsx":
                return R.drawable.img_file_xlsx;
            case "ppt":
            case "pptx":
                return R.drawable.img_file_ppt;
            default:
                return isMusicFileType(type) ? R.drawable.img_voice_blue : R.drawable.img_file_other;
        }
    }

    /**
     * 文件类型对应的直角图标（列表和卡片中用），与 getFileIcon 用同一套图
     */
    public static int getFileRightAngleIcon(String fileType) {
        return getFileIcon(fileType);
    }

    private static boolean contains(String[] types, String fileType) {
        if (TextUtils.isEmpty(fileType)) {
            return false;
        }
        String type = fileType.trim().toLowerCase(Locale.ROOT);
        if (type.startsWith(".")) {
            type = type.substring(1);
        }
        for (String t : types) {
            if (t.equals(type)) {
                return true;
            }
        }
        return false;
    }
}
