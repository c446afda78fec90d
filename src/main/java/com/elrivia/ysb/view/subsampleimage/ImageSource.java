package com.elrivia.ysb.view.subsampleimage;

import android.net.Uri;

import java.io.File;

/**
 * Where a SubsamplingScaleImageView takes its picture from: a file path or content/file/asset uri
 * ({@link #uri}), or a drawable resource ({@link #resource}).
 */
public final class ImageSource {

    static final String FILE_SCHEME = "file:///";
    static final String ASSET_SCHEME = "file:///android_asset/";

    private final Uri uri;
    private final Integer resource;

    private ImageSource(Uri uri) {
        this.uri = uri;
        this.resource = null;
    }

    private ImageSource(int resource) {
        this.uri = null;
        this.resource = resource;
    }

    /**
     * A picture from a uri or a path: "content://...", "file://...", "file:///android_asset/..."
     * or a plain file path (made a file uri).
     */
    public static ImageSource uri(String uri) {
        if (uri == null) {
            throw new NullPointerException("Uri must not be null");
        }
        if (!uri.contains("://")) {
            if (uri.startsWith("/")) {
                uri = uri.substring(1);
            }
            uri = FILE_SCHEME + uri;
        }
        return new ImageSource(Uri.parse(uri));
    }

    public static ImageSource uri(Uri uri) {
        if (uri == null) {
            throw new NullPointerException("Uri must not be null");
        }
        return new ImageSource(uri);
    }

    /**
     * A drawable resource of the app.
     */
    public static ImageSource resource(int resId) {
        return new ImageSource(resId);
    }

    public static ImageSource asset(String assetName) {
        return uri(ASSET_SCHEME + assetName);
    }

    Uri getUri() {
        return uri;
    }

    Integer getResource() {
        return resource;
    }

    /**
     * The file behind a file uri, or null for any other source.
     */
    File getFile() {
        if (uri != null && "file".equals(uri.getScheme()) && !uri.toString().startsWith(ASSET_SCHEME)) {
            return new File(uri.getPath());
        }
        return null;
    }
}
