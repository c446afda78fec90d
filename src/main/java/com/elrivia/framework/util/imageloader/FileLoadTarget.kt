/*
 * Adapts a Glide file load to an ILoadImageFile callback, passing on only the finished file; a
 * failed load calls nothing on the callback.
 */
package com.elrivia.framework.util.imageloader

import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition

import java.io.File

class FileLoadTarget(target: ILoadImageFile): SimpleTarget<File>(){

    private var target: ILoadImageFile = target

    override fun onResourceReady(resource: File, transition: Transition<in File>?) {
        target.loadFileSuccess(resource)
    }
}
