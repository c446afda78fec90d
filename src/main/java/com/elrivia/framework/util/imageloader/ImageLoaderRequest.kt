/*
 * Chaining builder over one LoaderOptions. Each setter writes into the shared options and returns
 * this request. Each terminal method forwards to the matching LoaderOptions method, which does the
 * actual loading.
 */
package com.elrivia.framework.util.imageloader

import android.text.TextUtils
import android.widget.ImageView

class ImageLoaderRequest : IImageLoaderRequest {
    /**
     * Every setter writes into this one instance, so later calls overwrite earlier ones and the
     * values set by the ImageLoader factory methods.
     */
    val options: LoaderOptions

    constructor(options: LoaderOptions) {
        this.options = options
    }


    override fun ossType(ossType: String?): IImageLoaderRequest {
        // Null or empty input is ignored, so ossType(null) keeps the TEMP or PERM set by
        // ImageLoader.
        if (!TextUtils.isEmpty(ossType)) {
            options.ossType = ossType!!
        }
        return this
    }

    override fun size(size: String): IImageLoaderRequest {
        // Overwrites any preset size, such as the 160px style set by loadHeader.
        options.size = size
        return this
    }

    override fun placeHolder(placeHolder: Int): IImageLoaderRequest {
        options.placeHolder = placeHolder
        return this
    }

    override fun error(error: Int): IImageLoaderRequest {
        options.error = error
        return this
    }

    override fun addWaterMark(type: Boolean): IImageLoaderRequest {
        options.addWaterMark = type
        return this
    }

    override fun getBitmap(target: ILoadBitmap) {
        // The terminal calls do no work here; each one passes its target on to LoaderOptions.
        options.getBitmap(target)
    }

    override fun getFile(target: ILoadImageFile) {
        options.getFile(target)
    }

    override fun getHttpUrl(target: ILoadHttpUrl) {
        options.getHttp(target)
    }

    override fun into(imageView: ImageView) {
        options.into(imageView)
    }

    override fun intoBitmap(imageView: ImageView) {
        options.intoBitmap(imageView)
    }
}
