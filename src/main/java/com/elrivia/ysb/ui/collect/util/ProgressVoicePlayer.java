/*
 * Wraps a MediaPlayer that plays audio from a URL and reports preparation, completion, errors and
 * playback position to a single PlayerListener. A Timer reads the position every 50 ms on its own
 * thread. A Handler carries each reading back to the thread that created the player and forwards
 * it only while the state is RUNNING. The state field starts at -1, then takes the IPlay codes and
 * decides which calls take effect. The listener must be set before playing because the callbacks
 * use it without a null check. destroyPlayer ends both the timer and the player.
 */
package com.elrivia.ysb.ui.collect.util;

import android.app.ProgressDialog;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Message;

import com.elrivia.framework.util.LogUtil;

import java.lang.ref.WeakReference;
import java.util.Timer;
import java.util.TimerTask;

public class ProgressVoicePlayer implements MediaPlayer.OnPreparedListener, MediaPlayer.OnCompletionListener, MediaPlayer.OnErrorListener, IPlay {

    private static final String TAG = "ProgressVoicePlayer";
    private MediaPlayer mediaPlayer;
    public ProgressDialog progressDialog;
    public Timer timer = new Timer();
    /**
     * -1 until initPlayer runs, then one of the IPlay codes.
     */
    public int state = -1;
    private PlayerListener playerListener;

    /**
     * 接收定时任务传来的播放位置并回调播放进度
     */
    private Handler handler = new CustomHandler(this);

    /**
     * Static and holding only a weak reference, so queued messages do not keep the player alive.
     * msg.what carries the position in milliseconds, and readings that arrive while paused or
     * ended are dropped.
     */
    private static class CustomHandler extends Handler {

        private WeakReference<ProgressVoicePlayer> playerWeakReference;

        CustomHandler(ProgressVoicePlayer player) {
            this.playerWeakReference = new WeakReference<>(player);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            ProgressVoicePlayer player = playerWeakReference.get();
            if (player != null) {
                int position = msg.what;
                if (player.state == RUNNING) {
                    player.playerListener.onPlayProgress(position);
                }
            }
        }
    }

    TimerTask timerTask = new TimerTask() {
        @Override
        public void run() {
            // Locks the same monitor as destroyPlayer, so the position is never read from a player
            // that is being released or has been set to null.
            synchronized (ProgressVoicePlayer.this) {
                if (mediaPlayer == null) {
                    return;
                }
                Message message = Message.obtain();
                message.what = mediaPlayer.getCurrentPosition();
                handler.sendMessage(message);
            }
        }
    };

    public ProgressVoicePlayer() {
        initPlayer();
    }

    @Override
    public void initPlayer() {
        try {
            // Listeners are detached before an earlier player is released, so its late callbacks
            // cannot change state. Exceptions here are only printed, so a fresh player is still
            // created.
            if (mediaPlayer != null) {
                mediaPlayer.setOnPreparedListener(null);
                mediaPlayer.setOnErrorListener(null);
                mediaPlayer.setOnCompletionListener(null);
                mediaPlayer.reset();
                mediaPlayer.release();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
        mediaPlayer.setOnPreparedListener(this);
        mediaPlayer.setOnCompletionListener(this);
        mediaPlayer.setOnErrorListener(this);
        state = INITIALIZED;
        // Readings start at once and repeat every 50 ms for the player's lifetime. The handler
        // ignores them until playback is RUNNING.
        timer.schedule(timerTask, 0, 50);
    }

    @Override
    public void playUrl(String url) {
        // Calls in PREPARED, RUNNING or PAUSE are ignored. prepare() blocks the calling thread,
        // and the state becomes PREPARED only when it succeeds; a failure is passed to onError.
        if (state == INITIALIZED || state == END) {
            try {
                mediaPlayer.reset();
                mediaPlayer.setDataSource(url);
                mediaPlayer.prepare();
                state = PREPARED;
            } catch (Exception e) {
                e.printStackTrace();
                playerListener.onError(MediaPlayer.MEDIA_ERROR_UNKNOWN, 0);
            }
        }
    }

    @Override
    public void startPlay() {
        if (mediaPlayer != null) {
            // Sets RUNNING whatever the previous state was, so progress reporting resumes after a
            // pause.
            state = RUNNING;
            mediaPlayer.start();
        }
    }

    @Override
    public void pausePlay() {
        if (mediaPlayer != null) {
            if (state == RUNNING) {
                state = PAUSE;
                mediaPlayer.pause();
            }
        }
    }

    /**
     * Returns false once destroyPlayer has released and cleared the player.
     */
    public boolean isPlaying() {
        if (mediaPlayer != null) {
            return mediaPlayer.isPlaying();
        }
        return false;
    }

    public int getState() {
        return state;
    }

    public void destroyPlayer() {
        // The timer is cancelled before the lock is taken. A reading already in progress finishes
        // under the lock before the player is released.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        synchronized (this) {
            if (mediaPlayer != null) {
                try {
                    // stop() throws IllegalStateException in states such as idle or error. It is
                    // caught here so that release still runs.
                    mediaPlayer.stop();
                } catch (IllegalStateException e) {
                    e.printStackTrace();
                }
                mediaPlayer.release();
                mediaPlayer = null;
            }
        }
    }

    public void setOnPlayListener(PlayerListener listener) {
        this.playerListener = listener;
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        LogUtil.testInfo("开始播放===============>>");
        // Acts only after playUrl has reached PREPARED. It starts playback itself and reports the
        // duration in milliseconds.
        if (state == PREPARED) {
            state = RUNNING;
            mp.start();
            playerListener.onPrepared(mp.getDuration());
        }
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        LogUtil.testInfo("播放结束===============>>");
        // Only a RUNNING playback moves to END, and END is one of the states in which playUrl
        // accepts a new URL.
        if (state == RUNNING) {
            state = END;
            playerListener.onCompletion();
        }
    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        LogUtil.testInfo("播放出错===============>>" + what);
        playerListener.onError(what, extra);
        // Returning false makes MediaPlayer call onCompletion next. So an error during RUNNING
        // also ends in END with a completion callback after the error callback.
        return false;
    }
}
