package com.elrivia.ysb.meetings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/**
 * A member's shared screen in a conference room: a joined expert shares her screen, her
 * tile offers to enlarge it, a tap shows it full screen, and her stop closes it.
 */
public class ScreenShareJobTest extends MeetingJobs {
    static final String ROOM = "com.elrivia.ysb.ysb.ui.conference.ConferenceDetailActivity";

    @Test
    public void aSharedScreenIsShownFullScreenUntilItStops() throws Exception {
        needs(LOGIN, ROOM);
        login(MEETING_DOCTOR);
        cameraAndMicrophoneAllowed();
        openWith(ROOM, "meetingId", "meeting-2");
        app.join(10000003L).share(10000003L, true);
        assertTrue(app.texts().toString(), app.texts().contains("点击放大"));

        app.tap("ll_live_item#2");
        assertEquals(View.VISIBLE, app.find("nertc_vidwoview_screen").getVisibility());
        assertTrue(app.texts().toString(), app.texts().contains("退出全屏"));

        app.share(10000003L, false);
        assertEquals(View.GONE, app.find("rl_open_screenplay").getVisibility());
        assertFalse(app.texts().toString(), app.texts().contains("点击放大"));
    }

    @Test
    public void leavingWhileSharingOwnScreenStopsTheShare() throws Exception {
        needs(LOGIN, ROOM);
        login(MEETING_DOCTOR);
        cameraAndMicrophoneAllowed();
        openWith(ROOM, "meetingId", "meeting-2");
        Activity room = app.top();
        // the phone's screen-capture prompt answered with "start now"
        shadowOf(room).callOnActivityResult(10000, Activity.RESULT_OK, new Intent());
        app.settle(2000);
        assertEquals("B", text(sent("MT16_UPDATE_TASK"), "screenShareFlag"));

        app.tap("tv_meeting_close").tap("lt_leave");
        app.close(); // the left room is destroyed
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getUnboundServiceConnections().contains(room));
        app.settle(1000);
        assertEquals("D", text(sent("MT16_UPDATE_TASK"), "screenShareFlag"));
    }

    /** The room closed within ten seconds of a tap on the full-screen share (the app left): the app goes on. */
    @Test
    public void theRoomClosedSoonAfterATapOnTheFullScreenShare() throws Exception {
        needs(LOGIN, ROOM);
        login(MEETING_DOCTOR);
        cameraAndMicrophoneAllowed();
        openWith(ROOM, "meetingId", "meeting-2");
        app.join(10000003L).share(10000003L, true);
        app.tap("ll_live_item#2").tap("nertc_vidwoview_screen");
        app.close(); // the room is destroyed
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(11));
    }
}
