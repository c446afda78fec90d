package com.elrivia.ysb.meetings;

import com.google.gson.JsonObject;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Case meeting form: the doctor finds an expert by name and invites her, makes the meeting
 * visible to a chosen team only, and creates it: the meeting is sent with the expert, the
 * visibility "C" and the team.
 */
public class CaseMeetingFormJobTest extends MeetingJobs {
    @Test
    public void anExpertAndATeamAreChosenForACaseMeeting() throws Exception {
        needs(LOGIN, CaseMeetingJobTest.CREATE);
        login(MEETING_DOCTOR);
        cameraAndMicrophoneAllowed();
        app.open(CaseMeetingJobTest.CREATE);
        app.type("edit_text", "右肺下叶磨玻璃结节会诊");

        app.tap("ll_meeting_invitation").type("et_search", "王");
        assertEquals("王", text(sent("F01_SERV_SEARCH_LIST"), "keyword"));
        app.tap("\"王芳\"").tap("tv_right");
        assertEquals(CaseMeetingJobTest.CREATE, app.topName());

        app.tap("\"部分用户可见\"").tap("\"李明的工作站(3个学员)\"").tap("\"完成\"");
        JsonObject c = sent("MT02_CREATE_MEETING");
        assertEquals(c.toString(), "C", text(c, "showType"));
        assertTrue(c.toString(), text(c, "teamArr").contains("T0001"));
        assertTrue(c.toString(), text(c, "guestArr").contains("10000003"));
    }
}
