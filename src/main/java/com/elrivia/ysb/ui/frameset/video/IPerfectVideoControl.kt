/*
 * Callbacks through which a player gets its TextureView and reports duration, completion, release
 * and reset.
 */
package com.elrivia.ysb.ui.frameset.video

import android.view.TextureView

/**
 * 播放控制
 */
interface IPerfectVideoControl {

    fun getTextureView(): TextureView

    fun getVideoTimeOk(totalTime: Int)

    fun playCompletion()

    fun videoRelease()

    fun resetControl()


}
