package com.elrivia.ysb.view.player;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.MediaPlayer;
import android.net.Uri;
import android.view.Surface;

import com.netease.neliveplayer.sdk.NEMediaDataSource;

/**
 * LivePlayer on the platform's MediaPlayer: opens the path (a stream address or a file), draws into
 * the render view's Surface, sizes the view to the video and tells the observer each step. A source
 * given as an NEMediaDataSource can't be opened by the platform player: start() then reports an
 * error to the observer.
 */
public class AdvanceLivePlayer implements LivePlayer {

    /** MediaPlayer error code used when the source can't be opened at all. */
    public static final int ERROR_SOURCE_UNSUPPORTED = -1010;

    private final Context context;
    private final String path;
    private final NEMediaDataSource mediaDataSource;
    private final VideoOptions videoOptions;
    private MediaPlayer mediaPlayer;
    private AdvanceTextureView renderView;
    private VideoScaleMode scaleMode = VideoScaleMode.FIT;
    private LivePlayerObserver observer;
    private boolean prepared;

    private final IRenderView.SurfaceCallback surfaceCallback = new IRenderView.SurfaceCallback() {
        @Override
        public void onSurfaceCreated(Surface surface) {
            if (mediaPlayer != null) {
                mediaPlayer.setSurface(surface);
            }
        }

        @Override
        public void onSurfaceDestroyed(Surface surface) {
            if (mediaPlayer != null) {
                mediaPlayer.setSurface(null);
            }
        }

        @Override
        public void onSurfaceSizeChanged(Surface surface, int format, int width, int height) {
        }
    };

    public AdvanceLivePlayer(Context context, String path, VideoOptions videoOptions) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.path = path;
        this.mediaDataSource = null;
        this.videoOptions = videoOptions == null ? VideoOptions.getDefault() : videoOptions;
    }

    public AdvanceLivePlayer(Context context, NEMediaDataSource mediaDataSource, VideoOptions videoOptions) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.path = null;
        this.mediaDataSource = mediaDataSource;
        this.videoOptions = videoOptions == null ? VideoOptions.getDefault() : videoOptions;
    }

    @Override
    public void setupRenderView(AdvanceTextureView renderView, VideoScaleMode videoScaleMode) {
        if (this.renderView != null) {
            this.renderView.removeCallback();
        }
        this.renderView = renderView;
        if (videoScaleMode != null) {
            this.scaleMode = videoScaleMode;
        }
        if (renderView == null) {
            if (mediaPlayer != null) {
                mediaPlayer.setSurface(null);
            }
            return;
        }
        renderView.setCallback(surfaceCallback);
        if (mediaPlayer != null && prepared) {
            renderView.setVideoSize(mediaPlayer.getVideoWidth(), mediaPlayer.getVideoHeight(), 0, 0, scaleMode);
        }
    }

    @Override
    public void start() {
        if (mediaPlayer != null) {
            if (prepared && !mediaPlayer.isPlaying()) {
                mediaPlayer.start();
                notifyState(StateInfo.State.PLAYING, 0);
            }
            return;
        }
        if (path == null) {
            notifyError(ERROR_SOURCE_UNSUPPORTED, 0);
            return;
        }
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setAudioAttributes(new AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_MEDIA)
                .setContentType(AudioAttributes.CONTENT_TYPE_MOVIE)
                .build());
        mediaPlayer.setLooping(videoOptions.loopCount < 0);
        mediaPlayer.setOnPreparedListener(mp -> {
            prepared = true;
            if (renderView != null) {
                renderView.setVideoSize(mp.getVideoWidth(), mp.getVideoHeight(), 0, 0, scaleMode);
            }
            if (observer != null) {
                observer.onPrepared(new MediaInfo(mp.getVideoWidth(), mp.getVideoHeight(), mp.getDuration()));
            }
            notifyState(StateInfo.State.PREPARED, 0);
            mp.start();
            notifyState(StateInfo.State.PLAYING, 0);
        });
        mediaPlayer.setOnVideoSizeChangedListener((mp, width, height) -> {
            if (renderView != null) {
                renderView.setVideoSize(width, height, 0, 0, scaleMode);
            }
        });
        mediaPlayer.setOnInfoListener((mp, what, extra) -> {
            if (observer != null) {
                if (what == MediaPlayer.MEDIA_INFO_BUFFERING_START) {
                    observer.onBufferingStart();
                } else if (what == MediaPlayer.MEDIA_INFO_BUFFERING_END) {
                    observer.onBufferingEnd();
                } else if (what == MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START) {
                    observer.onFirstVideoRendered();
                }
            }
            return false;
        });
        mediaPlayer.setOnBufferingUpdateListener((mp, percent) -> {
            if (observer != null) {
                observer.onBuffering(percent);
            }
        });
        mediaPlayer.setOnErrorListener((mp, what, extra) -> {
            notifyError(what, extra);
            return true;
        });
        mediaPlayer.setOnCompletionListener(mp -> {
            if (observer instanceof VodPlayerObserver) {
                ((VodPlayerObserver) observer).onCompletion();
            }
            notifyState(StateInfo.State.STOPPED, 0);
        });
        try {
            mediaPlayer.setDataSource(context, Uri.parse(path));
            if (renderView != null && renderView.getSurface() != null) {
                mediaPlayer.setSurface(renderView.getSurface());
            }
            if (observer != null) {
                observer.onPreparing();
            }
            notifyState(StateInfo.State.PREPARING, 0);
            mediaPlayer.prepareAsync();
        } catch (Exception e) {
            mediaPlayer.release();
            mediaPlayer = null;
            notifyError(ERROR_SOURCE_UNSUPPORTED, 0);
        }
    }

    @Override
    public void stop() {
        if (mediaPlayer != null) {
            try {
                if (prepared) {
                    mediaPlayer.stop();
                }
            } catch (IllegalStateException ignored) {
                // Stopping a player that never started is not an error here.
            }
            mediaPlayer.release();
            mediaPlayer = null;
        }
        prepared = false;
        notifyState(StateInfo.State.STOPPED, 0);
    }

    @Override
    public boolean isPlaying() {
        return mediaPlayer != null && prepared && mediaPlayer.isPlaying();
    }

    @Override
    public void registerPlayerObserver(LivePlayerObserver observer, boolean register) {
        this.observer = register ? observer : null;
    }

    public String getPath() {
        return path;
    }

    private void notifyState(StateInfo.State state, int cause) {
        if (observer != null) {
            observer.onStateChanged(new StateInfo(state, cause));
        }
    }

    private void notifyError(int what, int extra) {
        if (observer != null) {
            observer.onError(what, extra);
        }
        notifyState(StateInfo.State.ERROR, what);
    }
}
