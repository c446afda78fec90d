package com.elrivia.ysb.view.player;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.util.AttributeSet;
import android.view.Surface;
import android.view.TextureView;

/**
 * TextureView render view of the live player: hands its Surface to the player through
 * SurfaceCallback and sizes itself to the video by the VideoScaleMode.
 */
public class BaseTextureView extends TextureView implements IRenderView, TextureView.SurfaceTextureListener
{
    private Surface mSurface;
    private SurfaceCallback mCallback;
    private int mVideoWidth;
    private int mVideoHeight;
    private VideoScaleMode mScaleMode = VideoScaleMode.FIT;

    public BaseTextureView(Context context)
    {
        super(context);
        init();
    }

    public BaseTextureView(Context context, AttributeSet attr)
    {
        super(context, attr);
        init();
    }

    public BaseTextureView(Context context, AttributeSet attr, int defStyleAttr)
    {
        super(context, attr, defStyleAttr);
        init();
    }

    private void init()
    {
        setSurfaceTextureListener(this);
    }

    @Override
    public void onSetupRenderView()
    {
        showView(true);
    }

    @Override
    public Surface getSurface()
    {
        return mSurface;
    }

    @Override
    public void showView(boolean show)
    {
        setVisibility(show ? VISIBLE : INVISIBLE);
    }

    @Override
    public void removeCallback()
    {
        mCallback = null;
    }

    @Override
    public void setCallback(SurfaceCallback callback)
    {
        mCallback = callback;
        if (callback != null && mSurface != null)
        {
            callback.onSurfaceCreated(mSurface);
        }
    }

    /**
     * Drops the Surface so no frame of the last stream stays on screen.
     */
    public void releaseSurface()
    {
        if (mSurface != null)
        {
            if (mCallback != null)
            {
                mCallback.onSurfaceDestroyed(mSurface);
            }
            mSurface.release();
            mSurface = null;
        }
    }

    @Override
    public void setVideoSize(int videoWidth, int videoHeight, int videoRotation, int scaleType, VideoScaleMode mode)
    {
        mVideoWidth = videoWidth;
        mVideoHeight = videoHeight;
        if (mode != null)
        {
            mScaleMode = mode;
        }
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
    {
        int width = getDefaultSize(mVideoWidth, widthMeasureSpec);
        int height = getDefaultSize(mVideoHeight, heightMeasureSpec);
        if (mVideoWidth > 0 && mVideoHeight > 0)
        {
            switch (mScaleMode)
            {
                case NONE:
                    width = Math.min(width, mVideoWidth);
                    height = Math.min(height, mVideoHeight);
                    break;
                case FULL:
                    // whole picture inside the view, bars around it
                    if (mVideoWidth * height > width * mVideoHeight)
                    {
                        height = width * mVideoHeight / mVideoWidth;
                    } else
                    {
                        width = height * mVideoWidth / mVideoHeight;
                    }
                    break;
                case FILL:
                    // the view filled, the picture cut
                    if (mVideoWidth * height > width * mVideoHeight)
                    {
                        width = height * mVideoWidth / mVideoHeight;
                    } else
                    {
                        height = width * mVideoHeight / mVideoWidth;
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
    public void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int width, int height)
    {
        mSurface = new Surface(surfaceTexture);
        if (mCallback != null)
        {
            mCallback.onSurfaceCreated(mSurface);
            mCallback.onSurfaceSizeChanged(mSurface, 0, width, height);
        }
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int width, int height)
    {
        if (mCallback != null && mSurface != null)
        {
            mCallback.onSurfaceSizeChanged(mSurface, 0, width, height);
        }
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture)
    {
        releaseSurface();
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture)
    {
    }
}
