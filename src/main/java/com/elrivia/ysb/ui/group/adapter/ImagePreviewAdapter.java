package com.elrivia.ysb.ui.group.adapter;

import android.text.TextUtils;

import com.elrivia.framework.util.FileUtils;
import com.elrivia.ysb.base.local.HttpContent;
import com.elrivia.ysb.model.vo.ImageContentVo;

import java.util.HashMap;
import java.util.Map;

/**
 * The local copies of uploaded pictures: a picture just uploaded is copied under the name of its
 * object key into the picture cache (FILE_TEMP_URL), so previews and downloads find it without
 * loading it again. downloadingMap holds the pages of a preview whose picture is loading.
 */
public class ImagePreviewAdapter {

    /** Preview page -> object key being loaded. */
    public static Map<Integer, String> downloadingMap = new HashMap<>();

    /**
     * The cache file name of an object key ("a/b/c.jpg" -> "a_b_c.jpg"); a watermarked copy is
     * kept apart.
     */
    static String fileName(String objectKey, boolean waterMark) {
        String name = objectKey == null ? "" : objectKey.replace('/', '_');
        return waterMark ? "watermark_" + name : name;
    }

    public static String getFileName(ImageContentVo vo) {
        return fileName(vo.imageObjKey, vo.isWaterMark());
    }

    /**
     * Copies the local picture to the cache under its object key; nothing happens without a
     * picture or a key.
     */
    public static void copyPhoto(String localPath, String objectKey) {
        if (TextUtils.isEmpty(localPath) || TextUtils.isEmpty(objectKey) || !FileUtils.exist(localPath)) {
            return;
        }
        FileUtils.copy(localPath, HttpContent.LocalFilePath.FILE_TEMP_URL + fileName(objectKey, false));
    }
}
