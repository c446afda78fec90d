package com.elrivia.ysb.meetings;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.elrivia.ysb.R;
import com.elrivia.ysb.start.GatewayStandIn;
import com.google.gson.JsonObject;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * The meetings tab: after the login the tab lists the meetings the server holds; a meeting
 * the doctor creates from the tab's 发起会议 menu is stored with the doctor as its creator and shows
 * in the list with the creator's 修改 / 开始会议; its 开始会议 starts it and, once the camera and
 * microphone are allowed, opens its conference room, whose details name the invited expert, and
 * where the expert shows once she joins from her phone.
 */
public class MeetingListJobTest extends MeetingJobs {
    static final String HOME = "com.elrivia.ysb.ysb.ui.fragment.FramesetActivity";
    static final String CREATE = "com.elrivia.ysb.ysb.ui.conference.CreateMicroMeetingActivity";
    static final String ROOM = "com.elrivia.ysb.ysb.ui.conference.ConferenceDetailActivity";

    @Test
    public void aCreatedMeetingShowsInTheMeetingsTab() throws Exception {
        needs(LOGIN, HOME, CREATE);
        login(DOCTOR);
        app.settle(1000);
        if (app.dialogView() != null) app.tap("\"关闭\"");
        app.tap("prl_colleague");
        sent("MT01_MEETING_LIST");
        assertTrue(app.texts().toString(), app.texts().contains("心内科病例讨论"));

        app.tap("iv_three").tap("\"预约会议\"");
        assertEquals(CREATE, app.topName());
        int year = java.time.Year.now().getValue() + 1;
        // a start before the end is taken (the form's times are the phone's, in China's time zone)
        app.type("et_meeting_title", "周五胸痛中心病例复盘").tap("lt_meeting_enddate").pick(year + "/06/01 10:30")
                .tap("lt_meeting_startdate").pick(year + "/06/01 09:30").tap("lt_start_meeting");
        JsonObject created = GatewayStandIn.row("meeting", "meetingTitle", "周五胸痛中心病例复盘");
        assertEquals(created.toString(), "10000001", text(created, "createServId"));
        assertEquals(created.toString(), year + "-06-01 09:30:00", text(created, "startDatetime"));

        assertEquals(HOME, app.topName());
        // back on the tab (shown again after another tab) the list is read again
        app.tap("prl_myself").tap("prl_colleague");
        assertTrue(app.texts().toString(), app.texts().contains("周五胸痛中心病例复盘") && app.texts().contains("修改"));
        // 修改 (newest first) opens the form on the meeting's own end, not one reset to now
        app.tap("lt_mend_meeting");
        assertEquals(year + "-06-01 10:30", ((android.widget.TextView) app.find("tv_meeting_enddate")).getText().toString());
    }

    @Test
    public void theCreatorStartsAScheduledMeetingIntoItsRoom() throws Exception {
        needs(LOGIN, HOME, CREATE, ROOM);
        login(MEETING_DOCTOR);
        app.settle(1000);
        if (app.dialogView() != null) app.tap("\"关闭\"");
        app.tap("prl_colleague").tap("iv_three").tap("\"预约会议\"");
        app.type("et_meeting_title", "肺结节随访讨论").tap("lt_invite_speaker");
        app.type("et_search", "王").tap("\"王芳\"").type("et_search", "李");
        // with an expert picked the search still lists its results, so a second one can be invited
        assertTrue(app.texts().toString(), app.texts().contains("李明"));
        app.tap("tv_right");
        app.tap("lt_start_meeting");
        app.tap("prl_myself").tap("prl_colleague");
        // its edit form names the invited expert
        app.tap("\"修改\"");
        assertTrue(app.texts().toString(), app.texts().contains("王芳"));
        app.back();

        app.tap("lt_start_meeting");
        String meetingId = text(sent("MT14_START_MEETING"), "meetingId");
        app.tap("tv_2").allow();
        assertEquals(ROOM, app.topName());
        assertEquals(meetingId, text(sent("MT04_MEETING_INFO"), "meetingId"));
        assertTrue(app.texts().toString(), app.texts().contains("肺结节随访讨论"));
        JsonObject started = GatewayStandIn.row("meeting", "meetingId", meetingId);
        assertEquals(started.toString(), "O", text(started, "meetingStatus"));
        assertTrue(started.toString(), started.get("guestInfoArr").toString().contains("王芳"));

        // the expert joins from her phone (IM account 10000003): the room names her
        assertFalse(app.texts().toString(), app.texts().contains("王芳"));
        app.join(10000003L);
        assertTrue(app.texts().toString(), app.texts().contains("王芳"));
    }

    @Test
    public void aMeetingsCardShowsEachGuest() throws Exception {
        needs(LOGIN, HOME);
        login(DOCTOR);
        app.settle(1000);
        if (app.dialogView() != null) app.tap("\"关闭\"");
        app.tap("prl_colleague");
        // 心内科病例讨论 has two guests (张医生, 周敏): both sit in its card's guest row, side by side
        View card = app.find("\"心内科病例讨论\"");
        while (card.findViewById(R.id.phoneLiverecycleview) == null) card = (View) card.getParent();
        RecyclerView guests = card.findViewById(R.id.phoneLiverecycleview);
        assertEquals(2, guests.getChildCount());
        for (int i = 0; i < 2; i++) {
            View guest = guests.getChildAt(i);
            assertTrue(guest.getLeft() + "-" + guest.getRight(), guest.getWidth() > 0 && guest.getRight() <= guests.getWidth());
        }
    }
}
