package com.elrivia.ysb.meetings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/**
 * Host a conference room: the host opens the meeting, sees its title, starts its live and
 * comments in it (sent once, no refusal after), then closes it and chooses to end it for everyone;
 * the end reaches the gateway and the room closes, and the meetings tab no longer lists it.
 */
public class ConferenceJobTest extends MeetingJobs {
    static final String ROOM = "com.elrivia.ysb.ysb.ui.conference.ConferenceDetailActivity";

    @Test
    public void theHostEndsTheMeetingForEveryone() throws Exception {
        needs(LOGIN, ROOM);
        login(MEETING_DOCTOR);
        cameraAndMicrophoneAllowed();
        openWith(ROOM, "meetingId", "meeting-2");
        assertEquals(ROOM, app.topName());
        assertEquals("meeting-2", text(sent("MT04_MEETING_INFO"), "meetingId"));
        assertTrue(app.texts().toString(), app.texts().contains("房颤抗凝多学科会诊"));
        app.tap("tv_live_end_start").tap("rl_leavemsg_count").type("sendMsg", "请问术中如何处理").key("sendMsg");
        assertEquals("请问术中如何处理", text(sent("LIVE05_LIVE_COMMENT"), "content"));
        assertFalse(app.toasts().toString(), app.toasts().contains("不能发送空内容！！！"));

        app.tap("tv_meeting_close");
        assertTrue(app.texts().toString(), app.texts().containsAll(java.util.Arrays.asList("结束会议", "离开会议", "取消")));
        app.tap("\"结束会议\"");
        app.tap("tv_dialog_confirm");
        assertEquals("meeting-2", text(sent("MT05_MEETING_TERMINATE"), "meetingId"));
        assertNotEquals(ROOM, app.topName());
        // the meetings tab no longer lists the ended meeting (as 直播中)
        app.tap("prl_colleague");
        sent("MT01_MEETING_LIST");
        assertFalse(app.texts().toString(), app.texts().contains("房颤抗凝多学科会诊"));
    }

    /** BACK with the room's comment sheet open closes the sheet, as a phone's back key does; the room stays. */
    @Test
    public void backClosesTheCommentSheetAndTheRoomStays() throws Exception {
        needs(LOGIN, ROOM);
        login(MEETING_DOCTOR);
        cameraAndMicrophoneAllowed();
        openWith(ROOM, "meetingId", "meeting-2");
        app.tap("tv_live_end_start").tap("rl_leavemsg_count");
        assertNotNull(app.dialogView());
        app.back();
        assertNull(app.dialogView());
        assertEquals(ROOM, app.topName());
    }

    /** A doctor who joins the room is a member of it, and an expert invited from the room is listed once the meeting is read again. */
    @Test
    public void theJoinedDoctorAndTheInvitedExpertAreListed() throws Exception {
        needs(LOGIN, ROOM);
        login(MEETING_DOCTOR);
        cameraAndMicrophoneAllowed();
        openWith(ROOM, "meetingId", "meeting-2");
        app.join(10000003L);
        app.tap("ll_member_manager");
        assertEquals("1人\n参会成员", ((android.widget.TextView) app.find("tv_man")).getText().toString());
        app.tap("lt_invite_teacher");
        app.type("et_search", "李").tap("root_view").tap("tv_right").tap("\"我已知晓\"");
        assertEquals("[\"10000001\"]", text(sent("MT09_GUEST_INVITE"), "guestArr"));
        app.tap("ll_member_manager");
        assertTrue(app.texts().toString(), app.texts().contains("李明"));
    }

    /** Leaving a joined meeting ends its network-status check, which otherwise ran on for the gone room. */
    @Test
    public void leavingTheMeetingEndsItsNetworkCheck() throws Exception {
        needs(LOGIN, ROOM);
        login(MEETING_DOCTOR);
        cameraAndMicrophoneAllowed();
        openWith(ROOM, "meetingId", "meeting-2");
        android.os.Handler room = com.elrivia.ysb.ysb.ui.conference.ConferenceDetailActivity.handler;
        assertTrue(room.hasMessages(4));
        app.tap("tv_meeting_close").tap("lt_leave");
        app.close(); // the left room is destroyed
        assertFalse(room.hasMessages(4));
    }
}
