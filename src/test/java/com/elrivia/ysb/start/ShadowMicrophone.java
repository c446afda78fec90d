package com.elrivia.ysb.start;

import android.media.MediaRecorder;
import android.os.SystemClock;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowMediaRecorder;

import java.io.FileOutputStream;
import java.io.IOException;

/**
 * The host's microphone: a recording that starts writes sound to its output file, as a phone's
 * recorder does, so a voice message has a file (Robolectric's recorder writes none); a recording
 * stopped holds sound for as long as it was recorded (AMR-NB, 12.2 kbit/s: a 32-byte frame each 20 ms),
 * which the host's speaker (ShadowSpeaker) plays.
 */
@Implements(MediaRecorder.class)
public class ShadowMicrophone extends ShadowMediaRecorder {
    static final int BYTES_PER_SECOND = 1600;
    private long started;

    @Implementation
    @Override
    protected void start() {
        super.start();
        started = SystemClock.elapsedRealtime();
        if (getOutputPath() == null) return;
        try (FileOutputStream out = new FileOutputStream(getOutputPath())) {
            out.write(new byte[1024]);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    @Implementation
    @Override
    protected void stop() {
        super.stop();
        if (getOutputPath() == null) return;
        try (FileOutputStream out = new FileOutputStream(getOutputPath())) {
            out.write(new byte[(int) ((SystemClock.elapsedRealtime() - started) * BYTES_PER_SECOND / 1000)]);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
