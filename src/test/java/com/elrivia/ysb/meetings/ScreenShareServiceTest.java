package com.elrivia.ysb.meetings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.media.projection.MediaProjection;

import com.elrivia.ysb.ysb.ui.conference.ScreenShareService;
import com.netease.lava.nertc.sdk.NERtcEx;
import com.netease.lava.nertc.sdk.video.NERtcScreenConfig;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * A conference member shares the screen through the bound ScreenShareService: the capture runs
 * while the service is in the foreground, and only inside a joined channel.
 */
@RunWith(RobolectricTestRunner.class)
// The plain Application: these rules need none of the app's start-up.
@Config(application = android.app.Application.class)
public class ScreenShareServiceTest {
    private final MediaProjection.Callback callback = new MediaProjection.Callback() {
    };

    // a test run before may have left a channel joined (the engine is one per process)
    @Before
    @After
    public void leave() {
        NERtcEx.getInstance().release();
    }

    private ScreenShareService bound() {
        return ((ScreenShareService.ScreenShareBinder) Robolectric.buildService(ScreenShareService.class).create().get()
                .onBind(new Intent())).getService();
    }

    @Test
    public void sharingInAChannelRunsInTheForegroundUntilStopped() {
        NERtcEx.getInstance().init(RuntimeEnvironment.getApplication(), "app-key", null, null);
        NERtcEx.getInstance().joinChannel("", "conference-1", 10010001L);
        ScreenShareService service = bound();

        int result = service.startScreenCapture(new NERtcScreenConfig(), new Intent(), callback);

        assertEquals(0, result);
        assertTrue(shadowOf(service).getLastForegroundNotification() != null);
        service.stopScreenCapture();
        assertTrue(shadowOf(service).isForegroundStopped());
    }

    @Test
    public void sharingOutsideAChannelFailsAndLeavesTheForeground() {
        ScreenShareService service = bound();

        int result = service.startScreenCapture(new NERtcScreenConfig(), new Intent(), callback);

        assertNotEquals(0, result);
        assertTrue(shadowOf(service).isForegroundStopped());
    }
}
