// Stand-in for GSYVideoPlayer 6.x, support-library build (com.shuyu.gsyvideoplayer), not served by any registry: only what this app calls.
package com.shuyu.gsyvideoplayer;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.view.Surface;

import com.shuyu.gsyvideoplayer.listener.GSYMediaPlayerListener;
import com.shuyu.gsyvideoplayer.model.VideoOptionModel;
import com.shuyu.gsyvideoplayer.player.IPlayerManager;
import com.shuyu.gsyvideoplayer.utils.Debuger;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoViewBridge;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Plays one URL at a time for the player view registered as its listener, with the platform
 * MediaPlayer; reports prepared, completion, errors and size changes to that view on the main
 * thread. Options (ijkplayer's) are kept but not used by the platform player.
 */
public class GSYVideoBaseManager implements GSYVideoViewBridge {

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    protected Context context;
    protected List<VideoOptionModel> optionModelList = new ArrayList<>();
    private GSYMediaPlayerListener listener;
    private String playTag = "";
    private int playPosition = -22;
    private MediaPlayer mediaPlayer;
    private boolean prepared;
    private Surface surface;
    private int videoWidth;
    private int videoHeight;

    private final IPlayerManager playerManager = new IPlayerManager() {
        @Override
        public long getCurrentPosition() {
            return GSYVideoBaseManager.this.getCurrentPosition();
        }

        @Override
        public long getDuration() {
            return GSYVideoBaseManager.this.getDuration();
        }

        @Override
        public boolean isPlaying() {
            return GSYVideoBaseManager.this.isPlaying();
        }
    };

    public void initContext(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public void setOptionModelList(List<VideoOptionModel> optionModelList) {
        this.optionModelList = optionModelList == null ? new ArrayList<>() : optionModelList;
    }

    @Override
    public GSYMediaPlayerListener listener() {
        return listener;
    }

    @Override
    public void setListener(GSYMediaPlayerListener listener) {
        this.listener = listener;
    }

    @Override
    public String getPlayTag() {
        return playTag;
    }

    @Override
    public void setPlayTag(String playTag) {
        this.playTag = playTag;
    }

    @Override
    public int getPlayPosition() {
        return playPosition;
    }

    @Override
    public void setPlayPosition(int playPosition) {
        this.playPosition = playPosition;
    }

    @Override
    public void prepare(String url, Map<String, String> mapHeadData, boolean loop, float speed, boolean cache, File cachePath) {
        releaseMediaPlayer();
        final MediaPlayer player = new MediaPlayer();
        mediaPlayer = player;
        videoWidth = 0;
        videoHeight = 0;
        try {
            player.setLooping(loop);
            player.setOnPreparedListener(mp -> {
                if (mp != mediaPlayer) {
                    return;
                }
                prepared = true;
                if (listener != null) {
                    listener.onPrepared();
                }
            });
            player.setOnCompletionListener(mp -> {
                if (mp == mediaPlayer && listener != null) {
                    listener.onAutoCompletion();
                }
            });
            player.setOnErrorListener((mp, what, extra) -> {
                if (mp == mediaPlayer && listener != null) {
                    listener.onError(what, extra);
                }
                return true;
            });
            player.setOnVideoSizeChangedListener((mp, width, height) -> {
                if (mp == mediaPlayer) {
                    videoWidth = width;
                    videoHeight = height;
                    if (listener != null) {
                        listener.onVideoSizeChanged();
                    }
                }
            });
            if (context != null) {
                player.setDataSource(context, Uri.parse(url), mapHeadData);
            } else {
                player.setDataSource(url);
            }
            if (surface != null) {
                player.setSurface(surface);
            }
            player.prepareAsync();
        } catch (Exception e) {
            Debuger.printfError("prepare failed: " + e);
            mainHandler.post(() -> {
                if (mediaPlayer == player && listener != null) {
                    listener.onError(MediaPlayer.MEDIA_ERROR_UNKNOWN, 0);
                }
            });
        }
    }

    @Override
    public void setDisplay(Surface surface) {
        this.surface = surface;
        if (mediaPlayer != null) {
            try {
                mediaPlayer.setSurface(surface);
            } catch (IllegalStateException e) {
                Debuger.printfWarning(e.toString());
            }
        }
    }

    @Override
    public void start() {
        if (mediaPlayer != null && prepared) {
            mediaPlayer.start();
        }
    }

    @Override
    public void pause() {
        if (mediaPlayer != null && prepared) {
            mediaPlayer.pause();
        }
    }

    @Override
    public void seekTo(long time) {
        if (mediaPlayer != null && prepared) {
            mediaPlayer.seekTo((int) time);
        }
    }

    @Override
    public boolean isPlaying() {
        return mediaPlayer != null && prepared && mediaPlayer.isPlaying();
    }

    @Override
    public long getCurrentPosition() {
        return mediaPlayer != null && prepared ? mediaPlayer.getCurrentPosition() : 0;
    }

    @Override
    public long getDuration() {
        return mediaPlayer != null && prepared ? mediaPlayer.getDuration() : 0;
    }

    @Override
    public int getVideoWidth() {
        return videoWidth;
    }

    @Override
    public int getVideoHeight() {
        return videoHeight;
    }

    @Override
    public void releaseMediaPlayer() {
        prepared = false;
        if (mediaPlayer != null) {
            MediaPlayer old = mediaPlayer;
            mediaPlayer = null;
            try {
                old.release();
            } catch (RuntimeException ignored) {
                // already released
            }
        }
    }

    @Override
    public IPlayerManager getCurPlayerManager() {
        return playerManager;
    }
}
