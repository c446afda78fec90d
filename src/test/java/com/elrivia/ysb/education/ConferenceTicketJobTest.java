package com.elrivia.ysb.education;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.elrivia.ysb.start.GatewayStandIn;
import com.google.gson.JsonObject;

import org.junit.Test;

/**
 * "Hold, share and receive conference tickets": the tickets held are listed by conference;
 * a ticket opens on its detail, a conference on its page; an unused one is given to a colleague.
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

    @Test
    public void anUnusedTicketGivenToAColleagueMovesToHim() throws Exception {
        logIn(AUTHENTICATED);
        // as the team page's education tab opens the ticket list (identity-checked: 王芳 is authenticated)
        app.go(APP + ".ui.group.activity.GroupChatActivity").tap("rl_ticket");
        assertEquals(TICKETS, app.topName());
        app.tap("view_coupon_top").tap("giveLL").tap("ll_contacts_root").tap("tv_confirm");

        assertEquals("ht-3002-1", text(sent("ACADEMIC_CONFERENCE_TICKET_TRANSFER"), "ticketId"));
        assertTrue(screen(), shows("已转赠"));
        app.back();
        assertTrue(screen(), shows("已转赠"));
        // the colleague picked now holds an unused copy, the giver as its source
        JsonObject received = GatewayStandIn.row("held_ticket", "sourceServId", "10000003");
        assertEquals("0", received.get("state").getAsString());
        assertEquals("10000001", received.get("servId").getAsString());
    }

    /** A long press on an earlier recommendation (更多推荐) offers 删除, which takes it off (EduRecommendListActivity:223). */
    @Test
    public void anEarlierRecommendationHeldIsTakenOff() throws Exception {
        logIn();
        app.go(APP + ".ui.group.activity.EduRecommendListActivity");
        app.hold("pll_interested_content_his#2").tap("\"删除\"");
        assertEquals("dedu-5002", text(sent("DELETE_INTERESTED_EDU"), "eduId"));
    }
}
