/*
 * Contract between the player and the SurfaceView or TextureView that draws video. The view
 * signals readiness through onSetupRenderView, hands out its Surface, and reports Surface
 * creation, destruction and size changes to a registered SurfaceCallback. setVideoSize passes
 * dimensions, rotation and scaling for layout.
 */
package com.elrivia.ysb.view.player;

import android.view.Surface;

public interface IRenderView
{
    //通知已完成创建SurfaceView/TextureView，可以在其上设置Surface
    void onSetupRenderView();

    //获取视频Surface
    Surface getSurface();

    //隐藏和显示View, 避免画面残留
    void showView(boolean show);

    //销毁Surface，停止视频显示
    void removeCallback();

    //添加监听Surface状态的SurfaceCallback接口，在Surface状态发生改变时回调
    void setCallback(SurfaceCallback callback);

    //设置视频宽高
    void setVideoSize(int videoWidth, int videoHeight, final int videoRotation, final int scaleType, final VideoScaleMode mode);

    //Surface生命周期回调
    interface SurfaceCallback
    {
        void onSurfaceCreated(Surface surface);

        void onSurfaceDestroyed(Surface surface);

        void onSurfaceSizeChanged(Surface surface, int format, int width, int height);
    }
}
