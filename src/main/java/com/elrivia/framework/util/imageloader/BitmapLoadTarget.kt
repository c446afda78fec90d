/*
 * Adapts a Glide bitmap load to an ILoadBitmap callback, passing on only the finished bitmap; a
 * failed load calls nothing on the callback.
 */
package com.elrivia.framework.util.imageloader

import android.graphics.Bitmap

import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition

class BitmapLoadTarget(target: ILoadBitmap): SimpleTarget<Bitmap>(){

    private var target: ILoadBitmap = target

    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        target.loadBitmapSuccess(resource)
    }
}
