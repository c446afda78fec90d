package com.elrivia.ysb.meetings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import com.elrivia.ysb.start.GatewayStandIn;
import com.google.gson.JsonObject;

import org.junit.Test;

/**
 * Create an appointment micro meeting: the meeting list's "+" menu opens the form with the
 * type "appointment"; a title is required; the meeting is created with the start and end the form
 * shows, and the form closes.
 */
public class MicroMeetingJobTest extends MeetingJobs {
    static final String CREATE = "com.elrivia.ysb.ysb.ui.conference.CreateMicroMeetingActivity";

    @Test
    public void anAppointmentMeetingIsCreatedWithItsTitleAndTimes() throws Exception {
        needs(LOGIN, CREATE);
        login(DOCTOR);
        openWith(CREATE, "type", "appointment");
        assertEquals(CREATE, app.topName());
        assertTrue(app.texts().toString(), app.texts().contains("创建预约"));

        // no title yet: nothing is sent
        app.tap("lt_start_meeting");
        assertTrue(app.toasts().toString(), app.toasts().contains("请输入会议主题"));
        assertFalse(GatewayStandIn.apiTypes().contains("MT02_CREATE_MEETING"));

        String start = ((android.widget.TextView) app.find("tv_meeting_startdate")).getText().toString();
        app.type("et_meeting_title", "周三心衰病例讨论").tap("lt_start_meeting");
        JsonObject c = sent("MT02_CREATE_MEETING");
        assertEquals(c.toString(), "周三心衰病例讨论", text(c, "meetingTitle"));
        assertEquals(c.toString(), "B", text(c, "meetingType"));
        assertEquals(c.toString(), start + ":00", text(c, "startDatetime"));
        assertTrue(app.toasts().toString(), app.toasts().contains("创建会议成功"));
        assertNotEquals(CREATE, app.topName());
    }
}
