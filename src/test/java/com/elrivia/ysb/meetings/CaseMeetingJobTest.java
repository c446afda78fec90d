package com.elrivia.ysb.meetings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;

import org.junit.Test;

/**
 * Run a miniature case meeting: the doctor names the meeting and taps "完成"; the meeting
 * is created with the doctor as its first guest (an expert invited and removed again with 移除 is
 * not sent), and its room opens on the new meeting with the doctor's own tile.
 */
public class CaseMeetingJobTest extends MeetingJobs {
    static final String CREATE = "com.elrivia.ysb.ui.miniaturemeeting.CreateMiniatureMeetingActivity";
    static final String ROOM = "com.elrivia.ysb.ui.miniaturemeeting.MeetingDetailsActivity";

    @Test
    public void aCaseMeetingIsCreatedAndItsRoomOpens() throws Exception {
        needs(LOGIN, CREATE, ROOM);
        login(MEETING_DOCTOR);
        cameraAndMicrophoneAllowed();
        app.open(CREATE);
        app.type("edit_text", "李某冠脉病例会诊").tap("ll_meeting_invitation");
        app.type("et_search", "王").tap("\"王芳\"").tap("tv_right").tap("iv_del#1").tap("\"完成\"");
        JsonObject c = sent("MT02_CREATE_MEETING");
        assertEquals(c.toString(), "李某冠脉病例会诊", text(c, "meetingTitle"));
        assertTrue(c.toString(), text(c, "guestArr").contains("10010010"));
        assertTrue(c.toString(), !text(c, "guestArr").contains("10000003"));

        assertEquals(ROOM, app.topName());
        String meetingId = text(sent("MT04_MEETING_INFO"), "meetingId");
        assertTrue(meetingId, meetingId.startsWith("meeting-"));
        assertTrue(app.texts().toString(), app.texts().contains("周敏"));
    }

    /** The case meeting's member search (MiniatureMeetingpartipateActivity: no caller in this version, so opened as go: does): a found expert's row ticks her. */
    @Test
    public void aFoundExpertsRowTicksHer() throws Exception {
        String search = "com.elrivia.ysb.ui.miniaturemeeting.MiniatureMeetingpartipateActivity";
        needs(LOGIN, search);
        login("13800000003");
        app.open(search);
        app.type("et_search", "周").tap("root_view");
        assertEquals(com.elrivia.ysb.R.drawable.doctor_img_more_select_uesd,
                org.robolectric.Shadows.shadowOf(app.find("iv_select").getBackground()).getCreatedFromResId());
    }

    /** The host ends the meeting from the room's 结束会议 and confirms: the meeting is terminated (MT05) and the room closes. */
    @Test
    public void theHostEndsTheMeeting() throws Exception {
        needs(LOGIN, CREATE, ROOM);
        login(MEETING_DOCTOR);
        cameraAndMicrophoneAllowed();
        app.open(CREATE);
        app.type("edit_text", "李某冠脉病例会诊").tap("\"完成\"");
        app.tap("meeting_quit").tap("\"确定\"");
        assertEquals(text(sent("MT04_MEETING_INFO"), "meetingId"), text(sent("MT05_MEETING_TERMINATE"), "meetingId"));
        assertTrue(app.topName(), !ROOM.equals(app.topName()));
    }

    /** The room's live stream lays five to nine tiles out three to a row, as the room's own grid does: the second tile in the first row, the fourth in the second. */
    @Test
    public void theStreamGridFillsItsRowsInTurn() throws Exception {
        needs(LOGIN, CREATE, ROOM);
        login(MEETING_DOCTOR);
        cameraAndMicrophoneAllowed();
        app.open(CREATE);
        app.type("edit_text", "李某冠脉病例会诊").tap("\"完成\"");
        com.elrivia.ysb.ui.miniaturemeeting.viewoper.MeetingDetailsViewOper grid =
                ((com.elrivia.ysb.ui.miniaturemeeting.MeetingDetailsActivity) app.top()).viewOper;
        assertEquals(0, grid.getY(5, 1));
        assertEquals(grid.getScreenWidth() / 3, grid.getY(5, 3));
    }

    /** An expert invited on the form is a member of the meeting: the room's member list names her. */
    @Test
    public void theInvitedExpertIsListedAsAMember() throws Exception {
        needs(LOGIN, CREATE, ROOM);
        login(MEETING_DOCTOR);
        cameraAndMicrophoneAllowed();
        app.open(CREATE);
        app.type("edit_text", "李某冠脉病例会诊").tap("ll_meeting_invitation");
        app.type("et_search", "王").tap("\"王芳\"").tap("tv_right").tap("\"完成\"");
        assertEquals(ROOM, app.topName());
        app.tap("\"成员管理\"");
        assertEquals(text(sent("MT04_MEETING_INFO"), "meetingId"), text(sent("MT06_PARTICIPANTS_LIST"), "meetingId"));
        assertTrue(app.texts().toString(), app.texts().contains("王芳(与会专家)"));
    }

    /** The invited expert 周敏 joins the room: 成员管理 lists her with no 离线 mark. */
    @Test
    public void aJoinedExpertIsNotMarkedOffline() throws Exception {
        needs(LOGIN, CREATE, ROOM);
        login("13800000003");
        cameraAndMicrophoneAllowed();
        app.open(CREATE);
        app.type("edit_text", "房颤射频消融术后随访讨论").tap("ll_meeting_invitation");
        app.type("et_search", "周").tap("root_view").tap("tv_right").tap("\"完成\"");
        app.join(10010010).tap("\"成员管理\"");
        assertTrue(app.texts().toString(), app.texts().contains("周敏(与会专家)"));
        assertTrue(app.texts().toString(), !app.texts().contains("离线"));
    }

    /** 王芳 raises her hand in the host's room: her row in 成员管理 offers 同意, and a tap on it gives her the floor (发言中). */
    @Test
    public void theHostAgreesToARaisedHand() throws Exception {
        needs(LOGIN, CREATE, ROOM);
        login(MEETING_DOCTOR);
        cameraAndMicrophoneAllowed();
        app.open(CREATE);
        app.type("edit_text", "房颤射频消融术后随访讨论").tap("\"完成\"");
        app.tap("\"成员管理\"");
        String roomId = com.elrivia.ysb.start.GatewayStandIn.row("meeting", "meetingId", text(sent("MT04_MEETING_INFO"), "meetingId")).get("roomId").getAsString();
        // the queue entry her phone writes when she raises her hand (MeetingDetailsActivity.onClickMeetingUpHand)
        com.netease.nimlib.sdk.NIMClient.getService(com.netease.nimlib.sdk.chatroom.ChatRoomService.class).updateQueueEx(roomId, "10000003",
                "{\"account\":\"10000003\",\"imUser\":\"10000003\",\"name\":\"王芳\",\"head\":\"\",\"inVideo\":\"A\"}", true);
        for (int i = 0; i < 20 && !app.texts().contains("同意"); i++) app.settle(500);
        assertTrue(app.texts().toString(), app.texts().contains("王芳在线提问"));
        app.tap("tv_meeting_member_hand_up_ok");
        assertTrue(app.texts().toString(), app.texts().contains("发言中"));
    }

    /** A team invited from the room (成员管理, 邀请参会成员) is picked from the doctor's teams and added to the meeting. */
    @Test
    public void aTeamInvitedFromTheRoomIsAdded() throws Exception {
        needs(LOGIN, CREATE, ROOM);
        login("13800000003");
        cameraAndMicrophoneAllowed();
        app.open(CREATE);
        app.type("edit_text", "甲状腺结节术前讨论").tap("\"部分用户可见\"").tap("view_root#2").tap("\"完成\"");
        app.tap("\"成员管理\"").tap("tv_invitation_member").tap("\"邀请参会成员\"");
        app.tap("\"李明的工作站\"").tap("\"确认\"");
        JsonObject added = sent("MT10_ADD_MEETING_TEAM");
        assertEquals("[\"T0001\"]", text(added, "teamArr"));
        assertEquals(ROOM, app.topName());
        String teams = com.elrivia.ysb.start.GatewayStandIn.row("meeting", "meetingId", text(added, "meetingId")).get("teamInfoArr").toString();
        assertTrue(teams, teams.contains("李明的工作站"));
    }
}
