/*
 * Wraps a TextureView with a poster image, a play/pause button, a tappable control layer and a
 * remaining-time label, and drives a shared player from PerfectVideo.getInstance. initControl must
 * run once the view has a ViewGroup parent, before the button is used. Tapping the button flips
 * isPlaying, refreshes the UI and hands the URL and this control to the player. The player reports
 * back through getVideoTimeOk, playCompletion and videoRelease. A CountDownTimer polls the
 * position each second for the label, and mHide hides the controls three seconds after playback
 * shows.
 */
package com.elrivia.ysb.ui.frameset.video

import android.content.Context
import android.os.CountDownTimer
import android.support.v7.app.AppCompatActivity
import android.support.v7.view.ContextThemeWrapper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.TextureView
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import com.bumptech.glide.Glide
import com.elrivia.ysb.R

class PerfectVideoControl : FrameLayout, View.OnClickListener, IPerfectVideoControl {
    override fun getTextureView(): TextureView {
        return mTextureView!!
    }

    /**
     * totalTime is in seconds. mVideoTotalProgress keeps the first value seen after initControl
     * zeroes it, while mSeekBarTotalProgress takes each new value as the timer length; 90 gives a
     * 90500 ms timer ticking every 1000 ms.
     */
    override fun getVideoTimeOk(totalTime: Int) {
        if (mVideoTotalProgress <= 0) {
            mVideoTotalProgress = totalTime
        }
        mSeekBarTotalProgress = totalTime

        //起个定时器去检测视频的播放进度
        timeClock?.cancel()
        // Any earlier timer is cancelled first, so only one countdown updates the label at a time.
        timeClock = object : CountDownTimer(500 + mSeekBarTotalProgress * 1000L, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                //获取当前的播放时间戳
                mSeekBarProgress = video?.getCurrentPosition()?.div(1000) ?: 0
                // The player position is in milliseconds, divided to seconds; with a 125 s total
                // and a 62000 ms position the label shows 01:03.
                mSeekBarTotalProgress = mVideoTotalProgress - mSeekBarProgress
                timeRemainingTv?.text =
                    convertTwoStr(mSeekBarTotalProgress / 60) + ":" + convertTwoStr(mSeekBarTotalProgress - mSeekBarTotalProgress / 60 * 60)
            }

            override fun onFinish() {}
        }
        timeClock?.start()
    }

    /**
     * onDetachedFromWindow cancels the timer, so reattaching while playing restarts it from the
     * last remaining seconds.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (isPlaying && mVideoTotalProgress > 0) {
            getVideoTimeOk(mSeekBarTotalProgress)
        }
    }

    override fun onDetachedFromWindow() {
        timeClock?.cancel()
        super.onDetachedFromWindow()
    }

    private var outListener: PerfectVideoControlListener? = null
    private var video: IPerfectVideo? = null

    //videoUrl的地址
    private var mVideoUrl: String? = null

    //背景的url
    private var mImageUrl: String? = null

    //是否有声音
    private var hasVolume = true

    //是否在播放
    private var isPlaying = false

    //播放器界面
    private var mTextureView: TextureView? = null

    private var proImage: ImageView? = null
    private var shellLayout: RelativeLayout? = null
    private var centerImg: ImageView? = null
    private var timeRemainingTv: TextView? = null

    private var parentLayout: ViewGroup? = null

    //记录视频播放的时间成绩
    private var mSeekBarProgress = 0
    private var mSeekBarTotalProgress = 0
    private var mVideoTotalProgress = 0

    //定时器
    private var timeClock: CountDownTimer? = null
    constructor(context: Context) : super(context, null)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    init {
        LayoutInflater.from(context).inflate(R.layout.layout_perfectvideo_control, this, true)
        mTextureView = findViewById<View>(R.id.videoTextureView) as TextureView
        proImage = findViewById<View>(R.id.bgImage) as ImageView
        shellLayout = findViewById<View>(R.id.shellLayout) as RelativeLayout
        centerImg = findViewById<View>(R.id.playImg) as ImageView
        timeRemainingTv = findViewById<View>(R.id.timerTv) as TextView
        shellLayout?.setOnClickListener(this)
        centerImg?.setOnClickListener(this)
        mTextureView?.setOnClickListener(this)
    }


    /**
     * 初始化control
     * @param mImageUrl 视频的前面的背景的imageView
     * @param mVideoUrl 视频的url
     */
    fun initControl(mImageUrl: String?, mVideoUrl: String, outListener: PerfectVideoControlListener) {
        // Throws if the view has no parent yet or the parent is not a ViewGroup.
        parentLayout = (this.parent as ViewGroup)
        this.mImageUrl = mImageUrl
        this.mVideoUrl = mVideoUrl
        // Zeroed so the next getVideoTimeOk adopts the new video's duration.
        mVideoTotalProgress = 0
        this.outListener = outListener
        this.video = PerfectVideo.getInstance(context)
        video?.setVolume(hasVolume)
        proImage?.visibility = View.VISIBLE
        Glide.with(context).load(mImageUrl).into(proImage!!)
    }

    override fun onClick(v: View?) {
        if (v === mTextureView) {
            //点击播放界面时显示控制栏，播放中3秒后自动隐藏
            shellLayout?.visibility = View.VISIBLE
            handler.removeCallbacks(mHide)
            if (isPlaying) {
                handler.postDelayed(mHide, 3000)
            }
        } else if (v === shellLayout) {
            //点击shellLayout的时候控制栏消失
            if (isPlaying) shellLayout?.visibility = View.GONE
        } else if (v === centerImg) {
            //视频链接为空直接return
            if (mVideoUrl.isNullOrEmpty()) return
            outListener?.switchClickListener()
            // The flag flips before video.start, which is called for both play and pause taps.
            isPlaying = !isPlaying
            visableUI()
            if (isPlaying) {
                //如果是播放中

                //已知视频总时长时重新开始倒计时
                if (mVideoTotalProgress > 0) {
                    // With 40 s remaining this restarts a 41 s countdown, so the timer runs 41500
                    // ms.
                    mSeekBarTotalProgress += 1
                    getVideoTimeOk(mSeekBarTotalProgress)
                }
            }
            video?.start(mVideoUrl!!, this@PerfectVideoControl)
        }
    }

    /**
     * 重置
     */
    override fun resetControl() {
        //重置定时器，剩余时间同步为全时长
        timeClock?.cancel()
        isPlaying = false
        hasVolume = true
        mSeekBarProgress = 0
        mSeekBarTotalProgress = mVideoTotalProgress
        visableUI()
    }

    /**
     * Any pending hide is cancelled first, so at most one mHide is queued; when playing the
     * controls hide after 3000 ms, when paused they stay visible.
     */
    fun visableUI() {
        handler?.removeCallbacks(mHide)
        if (isPlaying) {
            centerImg?.setImageResource(R.drawable.img_video_stop)
            proImage?.visibility = View.GONE
            handler.postDelayed(mHide, 3000)
        } else {
            centerImg?.setImageResource(R.drawable.img_video_play)
            shellLayout?.visibility = View.VISIBLE
        }
    }

    /**
     * 视频结束
     */
    override fun playCompletion() {
        isPlaying = false
        mSeekBarProgress = 0
        mSeekBarTotalProgress = mVideoTotalProgress
        timeClock?.cancel()
        proImage?.visibility = View.VISIBLE
        visableUI()
    }

    /**
     * Both methods default to empty bodies, so implementers override only what they need.
     */
    interface PerfectVideoControlListener {
        fun switchClickListener() {}
        fun videoRelease() {}
    }

    override fun videoRelease() {
        proImage?.visibility = View.VISIBLE
        outListener?.videoRelease()
    }

    /**
     * Pads to at least two digits: 7 gives "07", 123 stays "123".
     */
    fun convertTwoStr(time: Int): String = if (time < 10) "0$time" else "$time"

    /**
     * 从上下文中向上查找AppCompatActivity
     */
    fun getAppCompActivity(context: Context?): AppCompatActivity? {
        return when (context) {
            null -> null
            is AppCompatActivity -> context
            is ContextThemeWrapper -> getAppCompActivity(context.baseContext)
            else -> null
        }
    }

    private val mHide = Runnable { shellLayout?.visibility = View.GONE }
}
