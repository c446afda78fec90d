package com.elrivia.ysb.view.player;

import android.content.Context;
import android.media.MediaPlayer;
import android.text.TextUtils;
import android.view.Surface;

import com.elrivia.framework.util.LogUtil;
import com.netease.neliveplayer.sdk.NEMediaDataSource;

import java.util.ArrayList;
import java.util.List;

/**
 * LivePlayer on the platform MediaPlayer: prepares the stream on start(), plays it once prepared,
 * draws it on the render view set up, and tells the registered observers each step.
 */
public class AdvanceLivePlayer extends LivePlayer implements IRenderView.SurfaceCallback
{
    private final Context mContext;
    private final String mPath;
    private final NEMediaDataSource mMediaDataSource;
    private final VideoOptions mVideoOptions;
    private final List<LivePlayerObserver> mObservers = new ArrayList<>();

    private MediaPlayer mMediaPlayer;
    private IRenderView mRenderView;
    private VideoScaleMode mScaleMode = VideoScaleMode.FIT;
    private Surface mSurface;
    private boolean mPrepared;
    private StateInfo.PlayerState mState = StateInfo.PlayerState.IDLE;

    public AdvanceLivePlayer(Context context, String path, VideoOptions videoOptions)
    {
        this(context, path, null, videoOptions);
    }

    public AdvanceLivePlayer(Context context, NEMediaDataSource mediaDataSource, VideoOptions videoOptions)
    {
        this(context, null, mediaDataSource, videoOptions);
    }

    private AdvanceLivePlayer(Context context, String path, NEMediaDataSource mediaDataSource, VideoOptions videoOptions)
    {
        mContext = context.getApplicationContext();
        mPath = path;
        mMediaDataSource = mediaDataSource;
        mVideoOptions = videoOptions != null ? videoOptions : VideoOptions.getDefault();
    }

    @Override
    public void setupRenderView(IRenderView renderView, VideoScaleMode videoScaleMode)
    {
        if (videoScaleMode != null)
        {
            mScaleMode = videoScaleMode;
        }
        if (mRenderView != null && mRenderView != renderView)
        {
            mRenderView.removeCallback();
        }
        mRenderView = renderView;
        if (renderView == null)
        {
            setSurface(null);
            return;
        }
        renderView.onSetupRenderView();
        renderView.setCallback(this);
        if (renderView.getSurface() != null)
        {
            setSurface(renderView.getSurface());
        }
        if (mMediaPlayer != null && mPrepared)
        {
            renderView.setVideoSize(mMediaPlayer.getVideoWidth(), mMediaPlayer.getVideoHeight(), 0, 0, mScaleMode);
        }
    }

    @Override
    public void start()
    {
        if (mMediaPlayer != null)
        {
            if (mPrepared && !mMediaPlayer.isPlaying())
            {
                mMediaPlayer.start();
                changeState(StateInfo.PlayerState.PLAYING, 0);
            }
            return;
        }
        if (TextUtils.isEmpty(mPath))
        {
            // only a URL can be opened on the platform player
            notifyError(MediaPlayer.MEDIA_ERROR_UNSUPPORTED, 0);
            return;
        }
        final MediaPlayer player = new MediaPlayer();
        mMediaPlayer = player;
        mPrepared = false;
        player.setLooping(mVideoOptions.loopCount < 0);
        player.setOnPreparedListener(mp -> {
            if (mp != mMediaPlayer)
            {
                return;
            }
            mPrepared = true;
            MediaInfo mediaInfo = new MediaInfo(mPath, mp.getVideoWidth(), mp.getVideoHeight(), Math.max(0, mp.getDuration()));
            for (LivePlayerObserver observer : new ArrayList<>(mObservers))
            {
                observer.onPrepared(mediaInfo);
            }
            if (mRenderView != null)
            {
                mRenderView.setVideoSize(mp.getVideoWidth(), mp.getVideoHeight(), 0, 0, mScaleMode);
            }
            mp.start();
            changeState(StateInfo.PlayerState.PLAYING, 0);
        });
        player.setOnErrorListener((mp, what, extra) -> {
            if (mp == mMediaPlayer)
            {
                notifyError(what, extra);
            }
            return true;
        });
        player.setOnBufferingUpdateListener((mp, percent) -> {
            for (LivePlayerObserver observer : new ArrayList<>(mObservers))
            {
                observer.onBuffering(percent);
            }
        });
        player.setOnInfoListener((mp, what, extra) -> {
            for (LivePlayerObserver observer : new ArrayList<>(mObservers))
            {
                switch (what)
                {
                    case MediaPlayer.MEDIA_INFO_BUFFERING_START:
                        observer.onBufferingStart();
                        break;
                    case MediaPlayer.MEDIA_INFO_BUFFERING_END:
                        observer.onBufferingEnd();
                        break;
                    case MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START:
                        observer.onFirstVideoRendered();
                        break;
                    default:
                        break;
                }
            }
            return false;
        });
        for (LivePlayerObserver observer : new ArrayList<>(mObservers))
        {
            observer.onPreparing();
        }
        changeState(StateInfo.PlayerState.PREPARING, 0);
        try
        {
            player.setDataSource(mContext, android.net.Uri.parse(mPath));
            if (mSurface != null)
            {
                player.setSurface(mSurface);
            }
            player.prepareAsync();
        } catch (Exception e)
        {
            LogUtil.testInfo("AdvanceLivePlayer start failed: " + e);
            notifyError(MediaPlayer.MEDIA_ERROR_UNKNOWN, 0);
        }
    }

    @Override
    public void stop()
    {
        MediaPlayer player = mMediaPlayer;
        mMediaPlayer = null;
        mPrepared = false;
        if (player != null)
        {
            try
            {
                player.stop();
            } catch (RuntimeException ignored)
            {
                // not started yet
            }
            player.release();
        }
        changeState(StateInfo.PlayerState.STOPPED, 0);
    }

    @Override
    public boolean isPlaying()
    {
        return mMediaPlayer != null && mPrepared && mMediaPlayer.isPlaying();
    }

    @Override
    public void registerPlayerObserver(LivePlayerObserver observer, boolean register)
    {
        if (register)
        {
            if (!mObservers.contains(observer))
            {
                mObservers.add(observer);
            }
        } else
        {
            mObservers.remove(observer);
        }
    }

    public StateInfo.PlayerState getState()
    {
        return mState;
    }

    public String getPath()
    {
        return mPath;
    }

    @Override
    public void onSurfaceCreated(Surface surface)
    {
        setSurface(surface);
    }

    @Override
    public void onSurfaceDestroyed(Surface surface)
    {
        if (surface == mSurface)
        {
            setSurface(null);
        }
    }

    @Override
    public void onSurfaceSizeChanged(Surface surface, int format, int width, int height)
    {
    }

    private void setSurface(Surface surface)
    {
        mSurface = surface;
        if (mMediaPlayer != null)
        {
            try
            {
                mMediaPlayer.setSurface(surface);
            } catch (RuntimeException e)
            {
                LogUtil.testInfo("AdvanceLivePlayer setSurface failed: " + e);
            }
        }
    }

    private void notifyError(int what, int extra)
    {
        changeState(StateInfo.PlayerState.ERROR, what);
        for (LivePlayerObserver observer : new ArrayList<>(mObservers))
        {
            observer.onError(what, extra);
        }
    }

    private void changeState(StateInfo.PlayerState state, int causeCode)
    {
        mState = state;
        StateInfo stateInfo = new StateInfo(state, causeCode);
        for (LivePlayerObserver observer : new ArrayList<>(mObservers))
        {
            observer.onStateChanged(stateInfo);
        }
    }
}
