package com.elrivia.ysb.base.video;

import android.content.Context;
import android.text.TextUtils;

import com.elrivia.ysb.base.local.HttpContent;

import java.io.File;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/**
 * @function 视频缓存: a video that was kept under LIVE_VIDEO_CACHE_URL plays from there, any other
 * from its address.
 */
public class VideoProxyManager {

    private static VideoProxyManager instance;

    public static synchronized VideoProxyManager getInstance() {
        if (instance == null) {
            instance = new VideoProxyManager();
        }
        return instance;
    }

    /** Makes the folder the kept videos are in. */
    public void init(Context context) {
        File dir = new File(HttpContent.LocalFilePath.LIVE_VIDEO_CACHE_URL);
        if (!dir.exists()) {
            dir.mkdirs();
        }
    }

    /** The address to play: the kept copy of the video when there is one, else url itself. */
    public String getProxyUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            return url;
        }
        File cached = getCacheFile(url);
        return cached.isFile() && cached.length() > 0 ? cached.getAbsolutePath() : url;
    }

    /** Where the copy of the video at url is kept. */
    private File getCacheFile(String url) {
        String path = url;
        int query = path.indexOf('?');
        if (query >= 0) {
            path = path.substring(0, query);
        }
        return new File(HttpContent.LocalFilePath.LIVE_VIDEO_CACHE_URL, md5(path));
    }

    private static String md5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            return String.format("%032x", new BigInteger(1, digest));
        } catch (Exception e) {
            return Integer.toHexString(text.hashCode());
        }
    }
}
