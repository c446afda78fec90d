package com.elrivia.ysb.education;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/**
 * Area 6, "hold, share and receive conference tickets": the tickets held are listed by conference;
 * a ticket opens on its detail, a conference on its page.
 */
public class ConferenceTicketJobTest extends EducationJobTest {
    static final String TICKETS = APP + ".ui.group.activity.CouponListActivity";

    @Test
    public void theTicketsHeldAreListedAndOpen() throws Exception {
        open(TICKETS);
        sent("QUERY_ACADEMIC_CONFERENCE_ORDER_COUNT");
        sent("QUERY_ACADEMIC_CONFERENCE_TICKET_RECEIVE_LIST");
        assertTrue(screen(), shows("2030 全国心血管病学术年会"));
        assertTrue(screen(), shows("正式代表"));

        app.tap("view_coupon_top");
        assertEquals(APP + ".ui.group.activity.CouponDetailActivity", app.topName());
        app.back();

        app.tap("\"2030 全国心血管病学术年会\"");
        assertEquals(EDU + "AcademicConferenceDetailActivity", app.topName());
        assertEquals("ac-3001", text(sent("QUERY_ACADEMIC_CONFERENCE_RECOMMEND_INFO"), "academicConferenceId"));
    }
}
