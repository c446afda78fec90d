package com.elrivia.ysb.ui.photo.view;

import android.app.Activity;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.elrivia.ysb.R;
import com.elrivia.ysb.ui.photo.loader.ImageLoader;

import java.io.File;

/**
 * The picker's image loader on Glide: local files for the grid (cropped to the cell) and for the
 * preview (whole picture).
 */
public class GlideImageLoader implements ImageLoader {

    @Override
    public void displayImage(Activity activity, String path, ImageView imageView, int width, int height) {
        if (activity == null || activity.isFinishing() || path == null) {
            return;
        }
        Glide.with(activity)
                .load(Uri.fromFile(new File(path)))
                .apply(new RequestOptions().override(width, height).centerCrop()
                        .placeholder(R.color.color_191919).error(R.color.color_191919))
                .into(imageView);
    }

    @Override
    public void displayImagePreview(Activity activity, String path, ImageView imageView, int width, int height) {
        if (activity == null || activity.isFinishing() || path == null) {
            return;
        }
        Glide.with(activity)
                .load(Uri.fromFile(new File(path)))
                .apply(new RequestOptions().override(width, height).fitCenter())
                .into(imageView);
    }

    @Override
    public void clearMemoryCache() {
    }
}
