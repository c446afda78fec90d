/*
 * Contract for drawing a path into an ImageView at a given width and height, with a separate
 * preview variant and a memory-cache clear; implementations must be Serializable.
 */
package com.elrivia.ysb.ui.photo.loader;

import android.app.Activity;
import android.widget.ImageView;

import java.io.Serializable;

/**
 * @description: 图片加载要实现的功能
 */
public interface ImageLoader extends Serializable {

    void displayImage(Activity activity, String path, ImageView imageView, int width, int height);
    void displayImagePreview(Activity activity, String path, ImageView imageView, int width, int height);
    void clearMemoryCache();
}
