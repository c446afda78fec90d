package com.elrivia.ysb.ui.education.utils;

import android.content.Context;
import android.media.AudioManager;
import android.media.ToneGenerator;
import android.os.Vibrator;

/**
 * Sounds and vibration of the scholarship (red package) screens: a shake, a package showing, a
 * package received. The app ships no sound files for them, so each is a short system tone.
 */
public class RedPackageHelper {

    private static final int TONE_MS = 150;

    /** Played when the phone is shaken for a package. */
    public static void playShakeSound(Context context) {
        playTone(context, ToneGenerator.TONE_PROP_BEEP);
    }

    /** Played when a course package pops up. */
    public static void playShowEduPackageSound(Context context) {
        playTone(context, ToneGenerator.TONE_PROP_PROMPT);
    }

    /** Played when a package has been grabbed. */
    public static void playGetRedPackageSound(Context context) {
        playTone(context, ToneGenerator.TONE_PROP_ACK);
    }

    /** Vibrates for the given milliseconds, if the device can. */
    public static void vibrate(Context context, long milliseconds) {
        if (context == null)
            return;
        Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        if (vibrator != null && vibrator.hasVibrator())
            vibrator.vibrate(milliseconds);
    }

    private static void playTone(Context context, int tone) {
        if (context == null)
            return;
        try {
            ToneGenerator generator = new ToneGenerator(AudioManager.STREAM_MUSIC, ToneGenerator.MAX_VOLUME / 2);
            generator.startTone(tone, TONE_MS);
            new android.os.Handler(context.getMainLooper()).postDelayed(generator::release, TONE_MS + 50);
        } catch (RuntimeException e) {
            // No audio output (ToneGenerator throws when it can't get one): play nothing.
        }
    }
}
