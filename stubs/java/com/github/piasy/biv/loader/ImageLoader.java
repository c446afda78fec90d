// Stand-in for BigImageViewer 1.x (com.github.piasy.biv; the served 1.8.1 needs androidx and Glide 4.12), not served for this build: only what this app calls.
package com.github.piasy.biv.loader;

/** The image loader BigImageViewer is set up with (a type only: this app shows no BigImageView). */
public interface ImageLoader {
}
