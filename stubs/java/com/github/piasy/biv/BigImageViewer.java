// Stand-in for BigImageViewer 1.x (com.github.piasy.biv; the served 1.8.1 needs androidx and Glide 4.12), not served for this build: only what this app calls.
package com.github.piasy.biv;

import com.github.piasy.biv.loader.ImageLoader;

public final class BigImageViewer {

    private static volatile ImageLoader imageLoader;

    private BigImageViewer() {
    }

    /** Keeps the loader that big image views would use. */
    public static void initialize(ImageLoader loader) {
        imageLoader = loader;
    }
}
