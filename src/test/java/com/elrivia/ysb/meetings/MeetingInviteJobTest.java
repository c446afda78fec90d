package com.elrivia.ysb.meetings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.elrivia.ysb.base.push.base.PushOperationHandler;
import com.elrivia.ysb.model.push.DoctorIMPushVo;
import com.elrivia.ysb.model.push.MessagePushVo;

import org.junit.Test;

/**
 * Receive a meeting invitation: the invitation push rings the invite screen with the
 * inviting doctor and the meeting's title; accepting opens the conference room of that meeting.
 */
public class MeetingInviteJobTest extends MeetingJobs {
    static final String INVITE = "com.elrivia.ysb.ui.miniaturemeeting.ReceiveMeetingInviteActivity";
    static final String ROOM = "com.elrivia.ysb.ysb.ui.conference.ConferenceDetailActivity";

    @Test
    public void anAcceptedInvitationOpensTheMeeting() throws Exception {
        needs(LOGIN, INVITE, ROOM);
        login(MEETING_DOCTOR);
        cameraAndMicrophoneAllowed();

        // the push as the IM custom message handler hands it on (pushType MEETING_INVITE, refId the meeting)
        DoctorIMPushVo invite = new DoctorIMPushVo();
        invite.pushType = "MEETING_INVITE";
        invite.refId = "meeting-1";
        invite.content = "张医生邀请您参加会议";
        MessagePushVo<DoctorIMPushVo> push = new MessagePushVo<>();
        push.pushType = "MEETING_INVITE";
        push.pushParam = invite;
        push.content = invite.content;
        PushOperationHandler.operation(push, 0);
        app.settle(2000);

        assertEquals("meeting-1", text(sent("MT04_MEETING_INFO"), "meetingId"));
        assertEquals(INVITE, app.topName());
        assertTrue(app.texts().toString(), app.texts().contains("张医生"));
        assertTrue(app.texts().toString(), app.texts().contains("心内科病例讨论"));

        app.tap("ll_meeting_agree");
        assertEquals(ROOM, app.topName());
        assertTrue(app.texts().toString(), app.texts().contains("心内科病例讨论"));
    }
}
