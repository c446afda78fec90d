// Stand-in for JiaoZiVideoPlayer 6.4.x as forked by this app (cn.jzvd), not served by any registry in that form: only what this app calls.
package cn.jzvd;

import android.graphics.SurfaceTexture;
import android.media.AudioAttributes;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;
import android.view.Surface;
import android.view.TextureView;

import java.util.Map;

/**
 * The one media player all Jzvd views share (android.media.MediaPlayer). It prepares the data
 * source once the player's texture is ready and reports to the player in charge (JzvdMgr).
 */
public class JZMediaManager implements TextureView.SurfaceTextureListener {

    private static JZMediaManager jzMediaManager;

    public int positionInList = -1;
    public TextureView textureView;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private MediaPlayer mediaPlayer;
    private JZDataSource dataSource;
    private SurfaceTexture savedSurfaceTexture;
    private Surface surface;
    private boolean prepared;

    public static JZMediaManager instance() {
        if (jzMediaManager == null) {
            jzMediaManager = new JZMediaManager();
        }
        return jzMediaManager;
    }

    public static Object getCurrentUrl() {
        JZDataSource source = instance().dataSource;
        return source == null ? null : source.getCurrentUrl();
    }

    public static JZDataSource getDataSource() {
        return instance().dataSource;
    }

    public static void setDataSource(JZDataSource source) {
        instance().dataSource = source;
    }

    /** Position in ms; throws IllegalStateException when the player is in no state to tell. */
    public static long getCurrentPosition() {
        JZMediaManager m = instance();
        if (m.mediaPlayer == null || !m.prepared) {
            return 0;
        }
        return m.mediaPlayer.getCurrentPosition();
    }

    public static long getDuration() {
        JZMediaManager m = instance();
        if (m.mediaPlayer == null || !m.prepared) {
            return 0;
        }
        return m.mediaPlayer.getDuration();
    }

    public static boolean isPlaying() {
        JZMediaManager m = instance();
        return m.mediaPlayer != null && m.prepared && m.mediaPlayer.isPlaying();
    }

    public static void start() {
        JZMediaManager m = instance();
        if (m.mediaPlayer != null && m.prepared) {
            m.mediaPlayer.start();
        }
    }

    public static void pause() {
        JZMediaManager m = instance();
        if (m.mediaPlayer != null && m.prepared) {
            m.mediaPlayer.pause();
        }
    }

    public static void seekTo(long time) {
        JZMediaManager m = instance();
        if (m.mediaPlayer != null && m.prepared) {
            m.mediaPlayer.seekTo((int) time);
        }
    }

    /** Opens the data source in a new MediaPlayer; the player in charge hears when it is ready. */
    public void prepare() {
        releaseMediaPlayer();
        if (dataSource == null || dataSource.getCurrentUrl() == null) {
            return;
        }
        final MediaPlayer player = new MediaPlayer();
        mediaPlayer = player;
        try {
            player.setAudioAttributes(new AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_MEDIA)
                    .setContentType(AudioAttributes.CONTENT_TYPE_MOVIE).build());
            player.setLooping(dataSource.looping);
            player.setOnPreparedListener(mp -> {
                if (mp != mediaPlayer) {
                    return;
                }
                prepared = true;
                Jzvd jzvd = JzvdMgr.getCurrentJzvd();
                if (jzvd != null) {
                    jzvd.onPrepared();
                }
            });
            player.setOnCompletionListener(mp -> {
                Jzvd jzvd = JzvdMgr.getCurrentJzvd();
                if (mp == mediaPlayer && jzvd != null) {
                    jzvd.onAutoCompletion();
                }
            });
            player.setOnErrorListener((mp, what, extra) -> {
                Jzvd jzvd = JzvdMgr.getCurrentJzvd();
                if (mp == mediaPlayer && jzvd != null) {
                    jzvd.onError(what, extra);
                }
                return true;
            });
            player.setOnVideoSizeChangedListener((mp, width, height) -> {
                Jzvd jzvd = JzvdMgr.getCurrentJzvd();
                if (mp == mediaPlayer && jzvd != null) {
                    jzvd.onVideoSizeChanged(width, height);
                }
            });
            Map<String, String> headers = dataSource.headerMap;
            String url = String.valueOf(dataSource.getCurrentUrl());
            Jzvd jzvd = JzvdMgr.getCurrentJzvd();
            if (jzvd != null) {
                player.setDataSource(jzvd.getContext(), android.net.Uri.parse(url), headers);
            } else {
                player.setDataSource(url);
            }
            if (surface != null) {
                player.setSurface(surface);
            }
            player.prepareAsync();
        } catch (Exception e) {
            mainHandler.post(() -> {
                Jzvd jzvd = JzvdMgr.getCurrentJzvd();
                if (mediaPlayer == player && jzvd != null) {
                    jzvd.onError(MediaPlayer.MEDIA_ERROR_UNKNOWN, 0);
                }
            });
        }
    }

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

    /** Forgets the texture (a new player view brings its own). */
    void releaseSurface() {
        if (surface != null) {
            surface.release();
            surface = null;
        }
        savedSurfaceTexture = null;
        textureView = null;
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int width, int height) {
        if (savedSurfaceTexture == null) {
            savedSurfaceTexture = surfaceTexture;
            surface = new Surface(surfaceTexture);
            prepare();
        } else if (textureView != null && textureView.getSurfaceTexture() != savedSurfaceTexture) {
            textureView.setSurfaceTexture(savedSurfaceTexture);
        }
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int width, int height) {
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {
        // Kept so the video survives moving the view (full screen and back).
        return savedSurfaceTexture == null;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture) {
    }
}
