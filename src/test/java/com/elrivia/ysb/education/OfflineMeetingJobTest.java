package com.elrivia.ysb.education;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import com.elrivia.ysb.start.GatewayStandIn;

/**
 * "Run offline meetings": a course's offline meetings are listed with place and time; one
 * renamed from its menu is listed under its new name, one deleted from it is gone.
 */
public class OfflineMeetingJobTest extends EducationJobTest {

    @Test
    public void aCoursesOfflineMeetingsAreListed() throws Exception {
        open(EDU + "OfflineMeetingActivity", "eduId", "edu-4001");
        assertEquals("edu-4001", text(sent("QUERY_EDU_OFFLINE_MEETING_LIST"), "eduId"));
        assertTrue(screen(), shows("心血管病例线下研讨会"));
        assertTrue(screen(), shows("第一人民医院学术报告厅"));
    }

    @Test
    public void aDeletedOfflineMeetingIsGone() throws Exception {
        open(EDU + "OfflineMeetingActivity", "eduId", "edu-4001");
        app.hold("ll_content").tap("tv_2");
        assertEquals("om-6001", text(sent("DELETE_EDU_OFFLINE_MEETING"), "eduOfflineMeetingId"));
        assertNull(GatewayStandIn.row("offline_meeting", "eduOfflineMeetingId", "om-6001"));
        assertTrue(screen(), shows("还没有线下活动"));
    }

    @Test
    public void aRenamedOfflineMeetingIsListedSo() throws Exception {
        open(EDU + "OfflineMeetingActivity", "eduId", "edu-4001");
        app.hold("ll_content").tap("tv_1");
        app.type("et_meeting_name", "心血管病例线下研讨会（第二期）").tap("tv_right");
        assertEquals("om-6001", text(sent("UPDATE_EDU_OFFLINE_MEETING"), "eduOfflineMeetingId"));
        assertTrue(screen(), shows("心血管病例线下研讨会（第二期）"));
    }

    @Test
    public void theEditFormShowsTheMeetingsOwnDates() throws Exception {
        open(EDU + "OfflineMeetingActivity", "eduId", "edu-4001");
        app.hold("ll_content").tap("tv_1");
        assertTrue(screen(), shows("2030/03/12"));
        assertTrue(screen(), shows("第一人民医院学术报告厅"));
    }
}
