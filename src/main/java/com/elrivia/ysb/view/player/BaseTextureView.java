package com.elrivia.ysb.view.player;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.util.AttributeSet;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;

/**
 * TextureView a player draws into: it hands its Surface to the player through the
 * {@link IRenderView.SurfaceCallback} and sizes itself to the video by the scale mode.
 */
public class BaseTextureView extends TextureView implements IRenderView, TextureView.SurfaceTextureListener {

    private Surface surface;
    private SurfaceCallback callback;
    private int videoWidth;
    private int videoHeight;
    private int videoRotation;
    private VideoScaleMode scaleMode = VideoScaleMode.FIT;

    public BaseTextureView(Context context) {
        super(context);
        init();
    }

    public BaseTextureView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public BaseTextureView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setSurfaceTextureListener(this);
    }

    @Override
    public void onSetupRenderView() {
        if (surface != null && callback != null) {
            callback.onSurfaceCreated(surface);
        }
    }

    @Override
    public Surface getSurface() {
        return surface;
    }

    @Override
    public void showView(boolean show) {
        setVisibility(show ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    public void removeCallback() {
        callback = null;
    }

    @Override
    public void setCallback(SurfaceCallback callback) {
        this.callback = callback;
        if (surface != null && callback != null) {
            callback.onSurfaceCreated(surface);
        }
    }

    @Override
    public void setVideoSize(int videoWidth, int videoHeight, int videoRotation, int scaleType, VideoScaleMode mode) {
        this.videoWidth = videoWidth;
        this.videoHeight = videoHeight;
        this.videoRotation = videoRotation;
        if (mode != null) {
            this.scaleMode = mode;
        }
        setRotation(videoRotation);
        requestLayout();
    }

    /**
     * Lets go of the Surface (the player no longer draws).
     */
    public void releaseSurface() {
        if (surface != null) {
            surface.release();
            surface = null;
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = getDefaultSize(videoWidth, widthMeasureSpec);
        int height = getDefaultSize(videoHeight, heightMeasureSpec);
        boolean swap = videoRotation == 90 || videoRotation == 270;
        int vw = swap ? videoHeight : videoWidth;
        int vh = swap ? videoWidth : videoHeight;
        if (vw > 0 && vh > 0) {
            switch (scaleMode) {
                case NONE:
                    width = vw;
                    height = vh;
                    break;
                case FILL:
                    if (vw * height < width * vh) {
                        height = width * vh / vw;
                    } else {
                        width = height * vw / vh;
                    }
                    break;
                case FULL:
                    if (vw * height > width * vh) {
                        height = width * vh / vw;
                    } else {
                        width = height * vw / vh;
                    }
                    break;
                case FIT:
                default:
                    break;
            }
        }
        setMeasuredDimension(width, height);
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int width, int height) {
        surface = new Surface(surfaceTexture);
        if (callback != null) {
            callback.onSurfaceCreated(surface);
        }
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int width, int height) {
        if (callback != null) {
            callback.onSurfaceSizeChanged(surface, 0, width, height);
        }
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {
        if (callback != null) {
            callback.onSurfaceDestroyed(surface);
        }
        releaseSurface();
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture) {
    }
}
