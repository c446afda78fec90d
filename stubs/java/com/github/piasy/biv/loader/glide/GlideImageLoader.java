// Stand-in for BigImageViewer 1.x GlideImageLoader (com.github.piasy.biv.loader.glide), not served for this build: only what this app calls.
package com.github.piasy.biv.loader.glide;

import android.content.Context;

import com.github.piasy.biv.loader.ImageLoader;

/** An ImageLoader bound to the application context (Glide does the loading elsewhere in the app). */
public final class GlideImageLoader implements ImageLoader {

    private final Context context;

    private GlideImageLoader(Context context) {
        this.context = context;
    }

    public static GlideImageLoader with(Context context) {
        return new GlideImageLoader(context.getApplicationContext() != null ? context.getApplicationContext() : context);
    }
}
