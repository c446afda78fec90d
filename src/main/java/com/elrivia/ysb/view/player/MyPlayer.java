/*
 * Builds and caches one player layout per Context, holding a MultiVideo set up with a fixed remote
 * video, locked landscape, and auto-rotation, full-screen animation, swipe gestures and the Wi-Fi
 * tip turned off. getInstance constructs the object on first use or when the given context
 * differs. getPlayerView returns the root inflated during construction, which has no parent until
 * a caller adds it.
 */
package com.elrivia.ysb.view.player;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.elrivia.ysb.R;
import com.elrivia.ysb.view.video.MultiVideo;

public class MyPlayer
{

    private static MyPlayer instance;
    private MultiVideo videoPlayer;
    private Context context;
    private View rootView;

    /**
     * Calls with the same context return the same instance; a call with a different context
     * builds a new instance for that context.
     */
    public static MyPlayer getInstance(Context context)
    {
        // Contexts are compared by reference, so a different Activity gets a new instance with a
        // freshly inflated layout, replacing the static one.
        if (instance == null || instance.context != context)
        {
            instance = new MyPlayer(context);
        }
        return instance;
    }

    private MyPlayer()
    {
    }

    private MyPlayer(Context context)
    {
        this.context = context;
        // With a null parent the root's layout_ attributes are not applied until a caller attaches
        // it.
        rootView = LayoutInflater.from(context).inflate(R.layout.layout_player, null);
        videoPlayer = (MultiVideo) rootView.findViewById(R.id.videoPlayer);
        // This tag and the fixed MP4 source below are the same for every instance, so all contexts
        // play one video.
        videoPlayer.setPlayTag("1");
        videoPlayer.setUp("https://vdept.bdstatic.com/516b7261784b6546624152434d6b4c74/4e624c6a6951654a/2bc74ef32b34e9013b30e390b3f6739ccfc872f3f2924fc49e6f806d766cc2aada7550001ca0381f5ed70014efdc2ca0.mp4?auth_key=1594379317-0-0-819d883edf7a82758079230e90b18bb8", false, "标题测试");
        //自动旋转
        videoPlayer.setRotateViewAuto(false);
        //锁屏横屏
        videoPlayer.setLockLand(true);
        //失去焦点释放
        videoPlayer.setReleaseWhenLossAudio(false);
        //显示全屏动画
        videoPlayer.setShowFullAnimation(false);
        //是否可以滑动界面改变进度和音量
        videoPlayer.setIsTouchWiget(false);
        //全屏切换是否锁屏
        videoPlayer.setNeedLockFull(false);
        videoPlayer.setNeedShowWifiTip(false);
        videoPlayer.setStartAfterPrepared(false);
        videoPlayer.setStartAfterPrepared(true);
    }

    public View getPlayerView()
    {
        return rootView;
    }
}
