/*
 * Plays one voice clip at a time through a single MediaPlayer owned by a lazily created singleton.
 * play stops any clip already running and fires that clip's callback. It then notifies the float
 * ball controller and routes audio to the earpiece or the speaker, prepares synchronously, starts,
 * and requests transient audio focus from the current activity. Natural completion, stop(), focus
 * loss and a failed prepare each reset the player, restore normal mode with the speakerphone on,
 * and invoke the stored completion callback. abandonFocus releases the previous focus listener
 * before a new one is registered and when playback ends.
 */
package com.elrivia.ysb.ui.im.view;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.MediaPlayer.OnCompletionListener;

import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.util.LogUtil;
import com.elrivia.framework.util.SharedPreferenceUtil;
import com.elrivia.ysb.view.floatball.FloatBallControlUtil;
import com.elrivia.ysb.view.video.manager.GSYVideoMultiManager;

public class ChatRowVoicePlayer {
    /**
     * Callback of the clip in progress. It is cleared only by natural completion or a failed
     * prepare, so it stays set after stop() and after focus loss.
     */
    private OnCompletionListener onCompletionListener;
    /**
     * Built on the first getInstance call, and the context passed then supplies the AudioManager.
     */
    private static ChatRowVoicePlayer instance;
    private final static String TAG = "ConcurrentMediaPlayer";
    private MediaPlayer mediaPlayer;
    boolean isChat = false;
    AudioManager audioManager;
    /**
     * Id of the row passed to the last play call, or -1 after natural completion or a failed
     * prepare. It is 0 before any play.
     */
    private int playingId;
    /**
     * Set together with focusManager and cleared together by abandonFocus, so focus is always
     * abandoned through the same activity AudioManager that granted it.
     */
    private AudioManager.OnAudioFocusChangeListener focusListener;
    private AudioManager focusManager;

    private ChatRowVoicePlayer(Context context) {
        this.audioManager = (AudioManager) context.getApplicationContext().getSystemService(Context.AUDIO_SERVICE);
        mediaPlayer = new MediaPlayer();
    }

    /**
     * Double-checked locking. The context matters only on the first call, and later callers get
     * the existing player whatever context they pass.
     */
    public static ChatRowVoicePlayer getInstance(Context context) {
        if (instance == null) {
            synchronized (ChatRowVoicePlayer.class) {
                if (instance == null) {
                    instance = new ChatRowVoicePlayer(context);
                }
            }
        }
        return instance;
    }

    public MediaPlayer getPlayer() {
        return mediaPlayer;
    }

    public boolean isPlaying() {
        return mediaPlayer.isPlaying();
    }
    public int getCurrentPlayingId() {
        return playingId;
    }

    public void play(int id,String dataSourcePath, boolean chat, OnCompletionListener completionCallback) {
        // The id is recorded before anything can fail, so getCurrentPlayingId reports the new row
        // while preparing. Natural completion or a failed prepare sets it back to -1.
        this.playingId=id;
        if (mediaPlayer.isPlaying()) { // 如果原来正在播放，停止播放旧的播放新的
            mediaPlayer.stop();
            mediaPlayer.reset();
            audioManager.setMode(AudioManager.MODE_NORMAL);
            audioManager.setSpeakerphoneOn(true);
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_RING);
            if (onCompletionListener != null) {
                onCompletionListener.onCompletion(mediaPlayer);
            }
        }
        // Called on every play, even when the prepare below then fails.
        FloatBallControlUtil.getInstance().notificationBallPlayState("", 1);
        if (FloatBallControlUtil.getInstance().getState().isHaveCommonFloat()){
            // Registered only when a common float ball exists. A true isPlay stops the clip, but
            // only while audio is actually playing.
            FloatBallControlUtil.getInstance().setControlNotificationCallback(isPlay -> {
                //isPlay 判断是否需要停止
                if (isPlay){
                    if (mediaPlayer.isPlaying()){
                        stop();
                    }
                }

            });
        }

        if (chat) {
            // When VOICE_PLAY_STATE is true, chat clips go to the earpiece through communication
            // mode and the voice-call stream. Otherwise they go to the loudspeaker on the music
            // stream. The stream type must be set before prepare() to take effect.
            if (SharedPreferenceUtil.getValueBoolean("VOICE_PLAY_STATE")){
                audioManager.setMode(AudioManager.MODE_IN_COMMUNICATION);
                audioManager.setSpeakerphoneOn(false);
                mediaPlayer.setAudioStreamType(AudioManager.STREAM_VOICE_CALL);
            }else {
                audioManager.setMode(AudioManager.MODE_NORMAL);
                audioManager.setSpeakerphoneOn(true);
                mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            }

        } else {
            audioManager.setMode(AudioManager.MODE_NORMAL);
            audioManager.setSpeakerphoneOn(true);
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
        }
        // Stored before the try so that the failure branch can already notify this caller.
        onCompletionListener = completionCallback;

        // Any failure here resets the player, restores speaker routing and notifies the caller.
        // Playback does not start and the focus request below is skipped.
        try {
            mediaPlayer.setDataSource(dataSourcePath);
            // Synchronous prepare, so the calling thread blocks until the file is ready or an
            // exception is thrown.
            mediaPlayer.prepare();
            // On completion, cleanup runs in this order: reset, restore routing, invoke the
            // callback, clear the id and the callback, release focus.
            mediaPlayer.setOnCompletionListener(new OnCompletionListener() {

                @Override
                public void onCompletion(MediaPlayer mp) {
                    mediaPlayer.stop();
                    mediaPlayer.reset();
                    audioManager.setMode(AudioManager.MODE_NORMAL);
                    audioManager.setSpeakerphoneOn(true);
                    // STREAM_RING is left in place after reset. Each play sets its own stream type
                    // again before preparing.
                    mediaPlayer.setAudioStreamType(AudioManager.STREAM_RING);
                    if (onCompletionListener != null) {
                        onCompletionListener.onCompletion(mediaPlayer);
                    }
                    playingId = -1;
                    onCompletionListener = null;
                    abandonFocus();
                }

            });

            mediaPlayer.start(); // 开始播放

        } catch (Exception e) {
            e.printStackTrace();
            mediaPlayer.reset();
            audioManager.setMode(AudioManager.MODE_NORMAL);
            audioManager.setSpeakerphoneOn(true);
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_RING);
            if (onCompletionListener != null) {
                onCompletionListener.onCompletion(mediaPlayer);
            }
            playingId = -1;
            onCompletionListener = null;
            return;
        }
        // This flag is set true here and set back to false only in the focus-loss branch below.
        GSYVideoMultiManager.requestFocus = true;
        // This local shadows the field and is taken from the current activity. Focus is requested
        // transiently on the music stream.
        AudioManager audioManager = (AudioManager)ContextHandler.currentActivity().getSystemService(Context.AUDIO_SERVICE);
        LogUtil.testInfo("==>>焦点请求-ChatRowVoicePlayer");
        // Drops any focus still held from an earlier clip, so only one listener is registered at a
        // time.
        abandonFocus();
        focusManager = audioManager;
        focusListener = new AudioManager.OnAudioFocusChangeListener() {
            @Override
            public void onAudioFocusChange(int focusChange) {
                // Only a duckable transient loss or a permanent loss stops playback. Any other
                // change, including AUDIOFOCUS_LOSS_TRANSIENT, leaves the clip running. This
                // branch keeps playingId and the focus listener.
                if (focusChange == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK || focusChange == AudioManager.AUDIOFOCUS_LOSS)
                {
                    mediaPlayer.stop();
                    mediaPlayer.reset();
                    audioManager.setMode(AudioManager.MODE_NORMAL);
                    audioManager.setSpeakerphoneOn(true);
                    mediaPlayer.setAudioStreamType(AudioManager.STREAM_RING);
                    if (onCompletionListener != null) {
                        onCompletionListener.onCompletion(mediaPlayer);
                    }
                    GSYVideoMultiManager.requestFocus = false;
                }
            }
        };
        // The return value is not checked, because playback has already started.
        audioManager.requestAudioFocus(focusListener, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
    }
    /**
     * The float ball is notified only if audio is playing. The reset, the routing restore and the
     * callback still run when idle. playingId is left unchanged.
     */
    public void stop() {
        if (isPlaying()) {

            FloatBallControlUtil.getInstance().notificationBallPlayState("", 2);

        }
        mediaPlayer.stop();
        mediaPlayer.reset();
        audioManager.setMode(AudioManager.MODE_NORMAL);
        audioManager.setSpeakerphoneOn(true);
        mediaPlayer.setAudioStreamType(AudioManager.STREAM_RING);
        if (onCompletionListener != null) {
            onCompletionListener.onCompletion(mediaPlayer);
        }
        abandonFocus();
    }

    private void abandonFocus() {
        if (focusListener != null) {
            focusManager.abandonAudioFocus(focusListener);
            focusListener = null;
            focusManager = null;
        }
    }

    public MediaPlayer getMediaPlayer() {
        return mediaPlayer;
    }

    public AudioManager getAudioManager() {
        return audioManager;
    }

    private void setSpeaker() {
        if (audioManager.isSpeakerphoneOn()) {
            audioManager.setMode(AudioManager.MODE_NORMAL);
            audioManager.setSpeakerphoneOn(true);
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
        } else {
            audioManager.setSpeakerphoneOn(false);// 关闭扬声器
            audioManager.setMode(AudioManager.MODE_IN_CALL);
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_VOICE_CALL);
        }
    }

    /**
     * Reports milliseconds from the player. The fallback of 0 applies only when the player is
     * null.
     */
    public int getPosition(){
        if (mediaPlayer != null) {
            return mediaPlayer.getCurrentPosition();
        }
        return 0;
    }

    public int getDuration() {
        if (mediaPlayer != null) {
            return mediaPlayer.getDuration();
        }
        return 0;
    }

}
