package com.elrivia.ysb.base.utils;

import android.text.TextUtils;
import android.util.Base64;

import com.elrivia.ysb.base.local.HttpContent;
import com.elrivia.ysb.base.sharedata.ServShareData;

import java.io.File;
import java.nio.charset.StandardCharsets;

/**
 * @function 聊天文件存储路径: each chat keeps its downloaded pictures, videos and files under
 * STORAGE_SPACE_SERV_ROOT/&lt;servId&gt;/&lt;chatId&gt;/ (both encoded), in files named
 * "&lt;type&gt;-&lt;seqNbr&gt;-..." (encoded as well): o- an original picture, t- a thumbnail, v- a
 * video (its duration after the seqNbr), f- a file (its own name after the seqNbr).
 */
public class StoragePathUtil {

    private static final int FLAGS = Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING;

    /** A name that can stand as a file name and be read back with decrypt. */
    public static String encrypt(String text) {
        if (text == null) {
            return null;
        }
        return Base64.encodeToString(text.getBytes(StandardCharsets.UTF_8), FLAGS);
    }

    /** The text encrypt made the name from; null for a name it did not make. */
    public static String decrypt(String name) {
        if (TextUtils.isEmpty(name)) {
            return null;
        }
        try {
            String text = new String(Base64.decode(name, FLAGS), StandardCharsets.UTF_8);
            return encrypt(text).equals(name) ? text : null;
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    /** The folder of a chat's files (made when missing), ending with a separator. */
    public static String getPath(String chatId) {
        String servId = ServShareData.loginInfoVo() != null ? ServShareData.loginInfoVo().servId : "";
        String path = HttpContent.LocalFilePath.STORAGE_SPACE_SERV_ROOT + encrypt(servId) + File.separator
                + encrypt(chatId == null ? "" : chatId) + File.separator;
        File dir = new File(path);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return path;
    }

    /**
     * The encoded file name "&lt;type&gt;&lt;seqNbr&gt;-[&lt;extra&gt;-]&lt;name&gt;", name being the
     * last part of the object key (or the file name).
     */
    public static String getSaveFileName(String objectKey, String seqNbr, String extra, String type) {
        String name = objectKey == null ? "" : objectKey.substring(objectKey.lastIndexOf('/') + 1);
        StringBuilder builder = new StringBuilder(type == null ? "" : type).append(seqNbr).append('-');
        if (!TextUtils.isEmpty(extra)) {
            builder.append(extra).append('-');
        }
        return encrypt(builder.append(name).toString());
    }

    /** A chat picture: its original (o-) or its thumbnail (t-). */
    public static String getChatImagePath(String chatId, String seqNbr, String imageObjectKey, boolean original) {
        return getPath(chatId) + getSaveFileName(imageObjectKey, seqNbr, "", original ? "o-" : "t-");
    }

    /** A chat file, kept under its own name. */
    public static String getChatFilePath(String chatId, String seqNbr, String fileName) {
        return getPath(chatId) + getSaveFileName(fileName, seqNbr, "", "f-");
    }

    /** A chat video, its duration in the name. */
    public static String getChatVideoPath(String chatId, String seqNbr, String duration, String videoObjectKey) {
        return getPath(chatId) + getSaveFileName(videoObjectKey, seqNbr, duration, "v-");
    }

    /** Deletes every file kept for the chat. */
    public static void clearByChatId(String chatId) {
        delete(new File(getPath(chatId)));
    }

    private static void delete(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                delete(child);
            }
        }
        file.delete();
    }
}
