package com.elrivia.ysb.meetings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.hardware.Camera;
import android.view.View;

import org.junit.Test;
import org.robolectric.shadows.ShadowCamera;

import java.io.InputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * Push an education live: the publisher of a forecast video live joins it from the live
 * room's introduction; the pushing screen gets the push address from the gateway, "start" opens the
 * stream to the address's server, and ending the live (confirmed) tells the gateway, closes the
 * stream and the screen.
 */
public class LivePushJobTest extends MeetingJobs {
    static final String ROOM = "com.elrivia.ysb.ui.live.activity.LiveVideoDetailActivity";
    static final String PUSH = "com.elrivia.ysb.ui.stream.activity.VideoStreamingActivity";
    static final String AUDIO_PUSH = "com.elrivia.ysb.ui.stream.activity.AudioStreamingActivity";

    @Test
    public void thePublisherPushesHisLiveAndEndsIt() throws Exception {
        needs(LOGIN, ROOM, PUSH);
        cameraAndMicrophoneAllowed();
        ShadowCamera.addCameraInfo(1, new Camera.CameraInfo());
        // the stream server of the push address the gateway stand-in gives (gateway.example:1935)
        CountDownLatch connected = new CountDownLatch(1);
        CountDownLatch closed = new CountDownLatch(1);
        try (ServerSocket server = new ServerSocket(1935, 1, InetAddress.getByName("gateway.example"))) {
            Thread serve = new Thread(() -> {
                try (Socket s = server.accept(); InputStream in = s.getInputStream()) {
                    connected.countDown();
                    while (in.read() != -1) { }
                    closed.countDown();
                } catch (Exception ignored) {
                }
            });
            serve.setDaemon(true);
            serve.start();

            login(DOCTOR);
            openWith(ROOM, "eduContentId", "live-forecast-1");
            app.tap("fsl_join_live");
            assertEquals("live-forecast-1", text(sent("QUERY_EDU_THIRD_PARTY_LIVE_CONFIG_INFO_LIST"), "eduContentId"));
            assertEquals(PUSH, app.topName());
            assertEquals("live-forecast-1", text(sent("QUERY_EDU_LIVE_BASE_INFO"), "eduContentId"));
            assertTrue(app.texts().toString(), app.texts().contains("12人观看"));

            assertEquals(View.GONE, app.find("iv_end").getVisibility());
            app.tap("tv_start");
            assertTrue("no stream reached the server", connected.await(5, TimeUnit.SECONDS));
            assertEquals(View.GONE, app.find("tv_start").getVisibility());
            assertEquals(View.VISIBLE, app.find("iv_end").getVisibility());

            android.app.Activity push = app.top();
            app.tap("iv_end").tap("tv_2");
            assertEquals("live-forecast-1", text(sent("EDU_THIRD_PARTY_LIVE_END"), "eduContentId"));
            assertEquals(ROOM, app.topName());
            // the closed screen is paused, stopped and destroyed, as on a phone (the driver leaves that out)
            android.app.Instrumentation phone = androidx.test.platform.app.InstrumentationRegistry.getInstrumentation();
            phone.callActivityOnPause(push);
            phone.callActivityOnStop(push);
            phone.callActivityOnDestroy(push);
            assertTrue("the stream was not closed", closed.await(5, TimeUnit.SECONDS));
        }
    }

    /**
     * No server at the push address: the audio live's screen stays ready to start again (no end
     * button) and asks the gateway for the live's state again.
     */
    @Test
    public void aStreamThatReachesNoServerCanBeStartedAgain() throws Exception {
        needs(LOGIN, AUDIO_PUSH);
        cameraAndMicrophoneAllowed();
        login(DOCTOR);
        com.elrivia.ysb.ui.stream.config.StreamConfig config = new com.elrivia.ysb.ui.stream.config.StreamConfig();
        config.setEduContentId("live-forecast-1");
        config.setPublishUrl("rtmp://gateway.example:1936/ysb-live/live-forecast-1");
        openWith(AUDIO_PUSH, "streamConfig", config);
        assertEquals(AUDIO_PUSH, app.topName());
        assertTrue(app.texts().toString(), app.texts().contains("12人正在收听"));
        long asked = com.elrivia.ysb.start.GatewayStandIn.apiTypes().stream().filter("QUERY_EDU_LIVE_BASE_INFO"::equals).count();

        app.tap("tv_start");
        assertEquals(View.VISIBLE, app.find("tv_start").getVisibility());
        assertEquals(View.GONE, app.find("iv_end").getVisibility());
        assertEquals(asked + 1, com.elrivia.ysb.start.GatewayStandIn.apiTypes().stream().filter("QUERY_EDU_LIVE_BASE_INFO"::equals).count());
    }
}
