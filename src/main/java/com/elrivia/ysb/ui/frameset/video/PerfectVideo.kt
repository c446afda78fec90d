/*
 * Wraps one MediaPlayer that draws onto the TextureView supplied by the currently bound
 * IPerfectVideoControl, and getInstance hands it out as a lazily created shared instance. start
 * either toggles pause and resume for the control that is already bound, or releases the old
 * binding and attaches to the new control's texture. Once a Surface exists, start calls play,
 * either at once or from onSurfaceTextureAvailable. play prepares the player asynchronously, and
 * the prepared listener reports the duration in whole seconds and begins playback. release tears
 * down the surface, the player and the flags, so a later start must build the player again.
 */
package com.elrivia.ysb.ui.frameset.video

import android.annotation.TargetApi
import android.content.Context
import android.graphics.SurfaceTexture
import android.media.MediaPlayer
import android.os.Build
import android.util.Log
import android.view.Surface
import android.view.TextureView

class PerfectVideo : IPerfectVideo {


    constructor() {
        initPlayer()
    }

    private var mPlayer: MediaPlayer? = null

    private var mPerfectVideoControl: IPerfectVideoControl? = null

    private var mSurface: Surface? = null

    private var textureView: TextureView? = null

    private var mSurfaceTexture: SurfaceTexture? = null

    private var isPrepared = false

    private var nowProcess = 0

    private var isPause = false

    private var released = false


    /**
     * 初始化播放器
     */
    private fun initPlayer() {
        Log.i("videolog", "---初始化播放器")
        // A MediaPlayer is created only after getInstance has set mContext; otherwise mPlayer
        // stays null and every ?. call below does nothing.
        if (mContext != null && mPlayer == null) {
            mPlayer = MediaPlayer()
        }
        mPlayer?.setOnPreparedListener {
            isPrepared = true
            val totalTime = mPlayer?.duration ?: 0
            // 时长向上取整为秒
            var time = totalTime / 1000
            // Example: 61500 ms gives 61, and 61000 < 61500, so the result is 62 seconds; exactly
            // 61000 ms stays 61.
            if (time * 1000 < totalTime) {
                time += 1
            }
            mPerfectVideoControl?.getVideoTimeOk(time)
            isPause = false
            mPlayer?.start()
        }

        mPlayer?.setOnCompletionListener {
            mPerfectVideoControl?.playCompletion()
        }

        // Returning false leaves the error unhandled, so the completion listener is called for
        // it.
        mPlayer?.setOnErrorListener { mp, what, extra ->
            Log.i("videolog", "播放出错" + extra)
            false
        }

        mPlayer?.setOnBufferingUpdateListener { mp, percent ->
            nowProcess = mPlayer?.currentPosition ?: 0
        }

    }


    /**
     * Controls are compared by identity. With the same control, a second call pauses the video if
     * it is playing and resumes it if it is prepared; if it is not yet prepared, the call falls
     * through and plays url again.
     */
    override fun start(url: String, mPerfectVideoControl: IPerfectVideoControl) {
        released = false
        if (this.mPerfectVideoControl === mPerfectVideoControl) {
            if (isPrepared && mPlayer?.isPlaying == true) {
                isPause = true
                Log.i("videolog", "---暂停")
                mPlayer?.pause()
                return
            } else if (isPrepared) {
                isPause = false
                Log.i("videolog", "---播放")
                mPlayer?.start()
                return
            }
        } else if (this.mPerfectVideoControl != null) {
            Log.i("videolog", "---重置播放器")
            release()
        }
        // Set to false again because the release() above sets it to true.
        released = false
        this.mPerfectVideoControl = mPerfectVideoControl
        // After release() mPlayer is null, so the player and its listeners are rebuilt here.
        if (mPlayer == null) {
            initPlayer()
        }
        textureView = mPerfectVideoControl.getTextureView()
        // If the texture is not yet available, playback waits for onSurfaceTextureAvailable below.
        if (textureView?.isAvailable == true) {
            mSurfaceTexture = textureView!!.surfaceTexture
            mSurface = Surface(mSurfaceTexture)
            play(url)
        }
        textureView?.surfaceTextureListener = object : TextureView.SurfaceTextureListener {
            @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
            override fun onSurfaceTextureAvailable(
                surface: SurfaceTexture?,
                width: Int,
                height: Int
            ) {
                Log.i("videolog", "----------onSurfaceTextureAvailable")
                // Guards against a callback that arrives after release() starting playback again.
                if (!released) {
                    // A non-null mSurface means playback already has a surface, so the saved
                    // texture is reattached instead of replaying.
                    if (mSurface != null) {
                        // 视图重建后恢复原有的画面
                        if (textureView?.surfaceTexture != mSurfaceTexture) {
                            textureView?.surfaceTexture = mSurfaceTexture
                        }
                    } else {
                        mSurfaceTexture = surface
                        mSurface = Surface(mSurfaceTexture)
                        play(url)
                    }
                }
            }

            override fun onSurfaceTextureSizeChanged(
                surface: SurfaceTexture?,
                width: Int,
                height: Int
            ) {

            }

            // Returning false keeps the current SurfaceTexture alive, so a recreated view can
            // reattach it; one no longer in use is released by the view.
            override fun onSurfaceTextureDestroyed(surface: SurfaceTexture?): Boolean {
                return surface !== mSurfaceTexture
            }

            override fun onSurfaceTextureUpdated(surface: SurfaceTexture?) {

            }
        }
    }

    override fun isRelease() = released

    /**
     * Requires mSurface to be set first. reset() returns the player to idle so that setDataSource
     * is accepted again, and playback starts in the prepared listener.
     */
    override fun play(url: String) {
        mPlayer?.reset()
        mPlayer?.setDataSource(url)
        mPlayer?.setSurface(mSurface)
        mPlayer?.prepareAsync()
    }

    override fun reset() {
        mPlayer?.reset()
    }


    override fun pause() {
        isPause = true
        mPlayer?.pause()
    }

    /**
     * Repeated calls return early. The control is notified before anything is torn down.
     */
    override fun release() {
        if (released) {
            return
        }
        Log.i("videologs", "释放播放器")
        mPerfectVideoControl?.resetControl()
        mPerfectVideoControl?.videoRelease()
        isPrepared = false
        released = true
        isPause = false
        mSurface?.release()
        // While the view is still available it keeps this SurfaceTexture, so only the Surface
        // wrapper is released here.
        if (textureView?.isAvailable != true) {
            mSurfaceTexture?.release()
        }
        mSurfaceTexture = null
        mSurface = null
        mPlayer?.release()
        mPlayer = null
    }

    /**
     * Does nothing after release; otherwise it switches between full volume and mute.
     */
    override fun setVolume(volumeOn: Boolean) {
        if (released) {
            return
        }
        if (volumeOn) {
            mPlayer?.setVolume(1f, 1f)
        } else {
            mPlayer?.setVolume(0f, 0f)
        }
    }

    /**
     * Returns 0 when there is no player.
     */
    override fun getCurrentPosition() = mPlayer?.currentPosition ?: 0


    companion object {
        @Volatile
        private var instance: PerfectVideo? = null
        private var mContext: Context? = null
        fun getInstance(context: Context): PerfectVideo {
            if (instance == null) {
                synchronized(PerfectVideo::class.java) {
                    if (instance == null) {
                        mContext = context
                        instance = PerfectVideo()
                    }
                }
            }
            return instance!!
        }
    }
}
