package com.elrivia.ysb.meetings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.elrivia.ysb.base.push.base.PushOperationHandler;
import com.elrivia.ysb.model.push.DoctorIMPushVo;
import com.elrivia.ysb.model.push.MessagePushVo;
import com.elrivia.ysb.start.GatewayStandIn;

import org.junit.Test;

/** The branches the meeting and live jobs rest on: an ended meeting, the creator's own invitation, a replay's locked form. */
public class MeetingRulesTest extends MeetingJobs {
    static final String ROOM = "com.elrivia.ysb.ysb.ui.conference.ConferenceDetailActivity";
    static final String INVITE = "com.elrivia.ysb.ui.miniaturemeeting.ReceiveMeetingInviteActivity";
    static final String FORM = "com.elrivia.ysb.ui.live.activity.CreateEduThirdPartyLiveActivity";

    /** An ended meeting ("C") joins no room: a notice says so, and "知道了" leaves. */
    @Test
    public void anEndedMeetingOnlyShowsItsNotice() throws Exception {
        needs(LOGIN, ROOM);
        login(MEETING_DOCTOR);
        cameraAndMicrophoneAllowed();
        openWith(ROOM, "meetingId", "meeting-3");
        assertEquals("meeting-3", text(sent("MT04_MEETING_INFO"), "meetingId"));
        assertTrue(app.texts().toString(), app.texts().contains("该会议已经结束."));
        assertFalse(app.texts().toString(), app.texts().contains("上周的疑难病例讨论"));
        app.tap("\"知道了\"");
        assertNotEquals(ROOM, app.topName());
    }

    /** The invitation push reaches the meeting's creator too: it rings no invite screen for him. */
    @Test
    public void theCreatorIsNotInvitedToHisOwnMeeting() throws Exception {
        needs(LOGIN, INVITE);
        login(MEETING_DOCTOR);
        String home = app.topName();
        DoctorIMPushVo invite = new DoctorIMPushVo();
        invite.pushType = "MEETING_INVITE";
        invite.refId = "meeting-2";
        MessagePushVo<DoctorIMPushVo> push = new MessagePushVo<>();
        push.pushType = "MEETING_INVITE";
        push.pushParam = invite;
        PushOperationHandler.operation(push, 0);
        app.settle(2000);
        assertEquals("meeting-2", text(sent("MT04_MEETING_INFO"), "meetingId"));
        assertEquals(home, app.topName());
    }

    /** A replay's title can't be edited any more, and there is nothing to save. */
    @Test
    public void aReplaysFormIsLocked() throws Exception {
        needs(LOGIN, FORM);
        login(DOCTOR);
        openWith(FORM, "eduContentId", "live-replay-1", "type", "EDU_VIDEO_LIVE");
        TextView title = (TextView) app.find("et_theme");
        assertEquals("心衰的规范化管理（回看）", title.getText().toString());
        assertFalse(title.isEnabled());
        assertFalse(app.find("tv_right").isEnabled());
        assertFalse(GatewayStandIn.apiTypes().contains("MODIFY_EDU_THIRD_PARTY_LIVE_INFO"));
    }
}
