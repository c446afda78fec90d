/*
 * Glide URL whose cache key comes from the storage object key and requested size rather than the
 * full URL, so different URL strings for the same object and size share one cached image.
 */
package com.elrivia.ysb.base.glide;

import android.text.TextUtils;

import com.bumptech.glide.load.model.GlideUrl;

public class OssGlideUrl extends GlideUrl {
    private String url;
    private String objectKey;
    private String size = "";
    private boolean waterMark;

    public OssGlideUrl(String url, String objectKey, String size, boolean waterMark) {
        super(url);
        this.url = url;
        this.size = size;
        this.objectKey = objectKey;
        this.waterMark = waterMark;
    }

    @Override
    public String getCacheKey() {
        // An empty objectKey falls back to the URL as the key; otherwise key a/b.jpg with size 200
        // and a watermark gives a/b.jpg-200-wm, keeping watermarked copies apart.
        if (TextUtils.isEmpty(objectKey)) {
            return url;
        } else {
            if (waterMark) {
                return objectKey + "-" + size + "-wm";
            }
            return objectKey + "-" + size;
        }
    }

    public String getUrl() {
        return url;
    }

    /**
     * Changes only this class's copy, which getUrl reads and getCacheKey uses when there is no
     * object key; the new value is not passed to the superclass.
     */
    public void setUrl(String url) {
        this.url = url;
    }

    public String getObjectKey() {
        return objectKey;
    }

    public void setObjectKey(String objectKey) {
        this.objectKey = objectKey;
    }

    public String getSize() {
        return size;
    }

}
