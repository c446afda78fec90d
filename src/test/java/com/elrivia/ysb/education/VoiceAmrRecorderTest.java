package com.elrivia.ysb.education;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.elrivia.ysb.ui.education.utils.VoiceAmrRecorder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * The course recorder's clock: it reports the seconds recorded once a second, and a pause counts
 * neither in the reports nor in the length.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class VoiceAmrRecorderTest {

    private final List<Integer> progress = new ArrayList<>();
    private final List<Exception> errors = new ArrayList<>();

    private VoiceAmrRecorder recorder() {
        return new VoiceAmrRecorder(RuntimeEnvironment.getApplication(), new VoiceAmrRecorder.RecordListener() {
            @Override
            public void error(Exception e) {
                errors.add(e);
            }

            @Override
            public void progress(int time) {
                progress.add(time);
            }
        });
    }

    private static void wait(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    @Test
    public void aPauseCountsNeitherInTheReportsNorInTheLength() throws Exception {
        File file = File.createTempFile("course", ".amr");
        VoiceAmrRecorder recorder = recorder();
        recorder.startRecording(file.getPath());
        wait(3);
        recorder.pauseRecord();
        wait(5);
        recorder.resumeRecord();
        wait(2);

        assertTrue("no error: " + errors, errors.isEmpty());
        assertEquals(5, recorder.getRecodingLength());
        assertEquals(List.of(1, 2, 3, 4, 5), progress);

        recorder.stopRecoding();
        wait(3);
        assertEquals(5, recorder.getRecodingLength());
        assertEquals(5, progress.size());
    }
}
