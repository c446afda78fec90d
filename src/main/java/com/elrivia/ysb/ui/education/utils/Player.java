package com.elrivia.ysb.ui.education.utils;

import android.media.AudioManager;
import android.media.MediaPlayer;

/**
 * Plays one recording (a path or url) through a MediaPlayer that callers may reach directly to
 * set listeners, seek and read the position. playUrl prepares synchronously, so it is called off
 * the UI thread for remote files.
 */
public class Player {

    public MediaPlayer mediaPlayer;

    public Player() {
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
    }

    /** Plays url from its start. */
    public void playUrl(String url) {
        if (mediaPlayer == null)
            return;
        try {
            mediaPlayer.reset();
            mediaPlayer.setDataSource(url);
            mediaPlayer.prepare();
            mediaPlayer.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /** Goes on after pause. */
    public void play() {
        if (mediaPlayer != null && !mediaPlayer.isPlaying()) {
            try {
                mediaPlayer.start();
            } catch (IllegalStateException e) {
                e.printStackTrace();
            }
        }
    }

    public void pause() {
        if (mediaPlayer != null && mediaPlayer.isPlaying())
            mediaPlayer.pause();
    }

    /** Stops and frees the player; it can't be used afterwards. */
    public void stop() {
        if (mediaPlayer != null) {
            try {
                mediaPlayer.stop();
            } catch (IllegalStateException e) {
                // never started: nothing to stop
            }
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }
}
