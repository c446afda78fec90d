/*
 * Video player built on the live base that adds two-finger pinch zoom in full screen once playback
 * has started, applied as a transform on the texture view. Touch events record the touch-down
 * transform, measure finger distance and midpoint, and scale a copy of the base matrix. Lifting
 * any finger restores the touch-down matrix, so zoom lasts only while the fingers stay down. The
 * thumb can be shown but never hidden through setViewShowState; instead it is hidden directly when
 * the surface updates, or when it becomes available under a non-texture renderer.
 */
package com.elrivia.ysb.ui.live.player;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elrivia.ysb.R;
import com.shuyu.gsyvideoplayer.render.view.GSYTextureView;
import com.shuyu.gsyvideoplayer.utils.GSYVideoType;

public class LiveVideo extends BaseLiveVideo {


    /**
     * 0 when idle, MODE_ZOOM during a pinch.
     */
    private int mode = 0;

    private PointF startPoint = new PointF();
    private static final int MODE_DRAG = 1;
    private static final int MODE_ZOOM = 2;

    private boolean isFullScreen;

    /**
     * startMatrix is the touch-down transform restored on lift, currentMatrix is the base each
     * pinch scales from, and matrix is what gets applied.
     */
    private Matrix startMatrix = new Matrix();
    private Matrix matrix = new Matrix();
    private Matrix currentMatrix = new Matrix();

    /**
     * Finger distance at the second touch-down, used as the divisor of the scale.
     */
    private float startDis;
    private PointF midPoint;

    public LiveVideo(Context context) {
        super(context);
    }

    public LiveVideo(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    @Override
    protected void init(Context context) {
        super.init(context);
        liveTv = findViewById(R.id.tv_live);
        progressLL = findViewById(R.id.ll_progress);
    }

    @Override
    public void onSurfaceUpdated(Surface surface) {
        super.onSurfaceUpdated(surface);
        if (mThumbImageViewLayout != null && mThumbImageViewLayout.getVisibility() == View.VISIBLE) {
            mThumbImageViewLayout.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    protected void setViewShowState(View view, int visibility) {
        // Blocks every hide of the thumb layout through this method, parent calls included, so
        // only direct setVisibility calls can hide it.
        if (view == mThumbImageViewLayout && visibility != View.VISIBLE) {
            return;
        }
        super.setViewShowState(view, visibility);
    }

    @Override
    public void onSurfaceAvailable(Surface surface) {
        super.onSurfaceAvailable(surface);
        //非TextureView渲染时隐藏封面
        if (GSYVideoType.getRenderType() != GSYVideoType.TEXTURE) {
            if (mThumbImageViewLayout != null && mThumbImageViewLayout.getVisibility() == View.VISIBLE) {
                mThumbImageViewLayout.setVisibility(View.INVISIBLE);
            }
        }
    }

    @Override
    protected void onClickUiToggle() {
        super.onClickUiToggle();
        setLiveStateView();
    }

    @Override
    protected void changeUiToPreparingShow() {
        super.changeUiToPreparingShow();
        setLiveStateView();
    }

    @Override
    public boolean isVerticalVideo() {
        return super.isVerticalVideo();
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Zoom runs only after playback began and setFullScreen(true) was called. The cast assumes
        // the shown render view is a GSYTextureView.
        if (mHadPlay && isFullScreen) {
            switch (event.getAction() & MotionEvent.ACTION_MASK) {
                case MotionEvent.ACTION_DOWN:
                    GSYTextureView textureView = (GSYTextureView) mTextureView.getShowView();
                    currentMatrix.set(textureView.getTransform(null));
                    startMatrix.set(textureView.getTransform(null));
                    startPoint.set(event.getX(), event.getY());
                    break;
                // Lifting any finger ends the pinch and restores the touch-down transform.
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_POINTER_UP:
                    //双/多指 离开
                    mode = 0;
                    matrix.set(startMatrix);
                    break;
                case MotionEvent.ACTION_POINTER_DOWN:
                    mode = MODE_ZOOM;
                    //当触点按下的时候距离,startDis
                    startDis = (float) distance(event);
                    // A distance of 10 or less keeps the previous midpoint and base matrix.
                    if (startDis > 10) {
                        midPoint = mid(event);
                        currentMatrix.set(((GSYTextureView) mTextureView.getShowView()).getTransform(null));
                    }
                    break;
                case MotionEvent.ACTION_MOVE:
                    if (mode == MODE_ZOOM) {
                        //当触点移动的时候的距离,endDis
                        float endDis = (float) distance(event);//结束距离
                        if (endDis > 10f) {
                            // The scale is relative to the touch-down distance: 100 then 150 gives
                            // 1.5. It is applied to a fresh copy of currentMatrix, so scales do
                            // not pile up.
                            float scale = endDis / startDis;// 得到缩放倍数
                            matrix.set(currentMatrix);
                            matrix.postScale(scale, scale, midPoint.x, midPoint.y);// 以midPoint为基准缩放
                        }
                    }
                    break;
            }
            // Applied on every event here, so after a lift the view snaps back to the start
            // transform.
            mTextureView.setTransform(matrix);
        }
        // The parent still receives every event, zoom or not.
        return super.onTouch(v, event);
    }

    //两点得距离
    private double distance(MotionEvent event) {
        // Reads pointers 0 and 1, so at least two fingers must be down. Points (0,0) and (3,4)
        // give 5.
        float x = event.getX(1) - event.getX(0);
        float y = event.getY(1) - event.getY(0);
        return Math.sqrt(x * x + y * y);
    }

    //两点得中心点
    private PointF mid(MotionEvent event) {
        // For example, (0,0) and (4,2) give (2,1).
        float midX = (event.getX(1) + event.getX(0)) / 2;
        float midY = (event.getY(1) + event.getY(0)) / 2;
        return new PointF(midX, midY);
    }

    public void setFullScreen(boolean fullScreen) {
        isFullScreen = fullScreen;
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_live_video;
    }


}
