/*
 * Fluent image request: the setters change options and return the same request so calls can be
 * chained. One terminal call (getHttpUrl, getBitmap, getFile, into or intoBitmap) then hands the
 * collected options off to produce the result.
 */
package com.elrivia.framework.util.imageloader

import android.widget.ImageView

interface IImageLoaderRequest {

    fun ossType(ossType: String?): IImageLoaderRequest

    fun size(size: String): IImageLoaderRequest

    fun placeHolder(placeHolder: Int): IImageLoaderRequest

    fun error(error: Int): IImageLoaderRequest

    fun addWaterMark(type: Boolean): IImageLoaderRequest

    fun getHttpUrl(target: ILoadHttpUrl)

    fun getBitmap(target:ILoadBitmap)

    fun getFile(target: ILoadImageFile)

    fun into(imageView: ImageView)

    fun intoBitmap(imageView: ImageView)
}
