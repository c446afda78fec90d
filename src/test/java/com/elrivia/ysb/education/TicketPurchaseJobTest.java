package com.elrivia.ysb.education;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.elrivia.ysb.start.GatewayStandIn;

import org.junit.Test;

/**
 * Area 6, "buy conference tickets": one more ticket is priced by the gateway, and the order
 * submitted opens the order list.
 */
public class TicketPurchaseJobTest extends EducationJobTest {

    @Test
    public void twoTicketsArePricedAndOrdered() throws Exception {
        open(EDU + "ConferenceTicketPurchaseInfoActivity", "ticketId", "tk-3001-a");
        assertEquals("tk-3001-a", text(sent("QUERY_ACADEMIC_CONFERENCE_TICKET_PURCHASE_BASE_INFO"), "ticketId"));
        assertTrue(screen(), shows("正式代表"));

        app.tap("iv_add");
        assertEquals("2", text(sent("ACADEMIC_CONFERENCE_TICKET_PRICE_CALC"), "count"));
        assertTrue(screen(), shows("￥1600"));

        app.tap("tv_submit");
        assertEquals("2", text(sent("ACADEMIC_CONFERENCE_TICKET_SUBMIT"), "ticketCount"));
        assertEquals("tk-3001-a", GatewayStandIn.row("conference_order", "ticketId", "tk-3001-a").get("ticketId").getAsString());
        assertEquals(APP + ".ui.im.activity.CouponOrderActivity", app.topName());
        // the order's count as a whole number
        assertTrue(screen(), app.texts().contains("x2"));
    }
}
