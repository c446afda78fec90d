package com.elrivia.ysb.education;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.elrivia.ysb.start.GatewayStandIn;

import org.junit.Test;

/**
 * "Buy conference tickets": one more ticket is priced by the gateway, and the order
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

    /** The order's pay info lists its conference's transfer notes; an invoice title is kept, the order stays unpaid. */
    @Test
    public void anOrdersInvoiceTitleIsKeptAndItStaysUnpaid() throws Exception {
        open(EDU + "ConferenceTicketPurchaseInfoActivity", "ticketId", "tk-3001-a");
        app.tap("tv_submit").tap("ll_root_bottom").tap("tv_state_desc_top");
        assertEquals(EDU + "ConferenceOrderPayInfoActivity", app.topName());
        assertTrue(screen(), shows("对公转账"));

        app.tap("ll_invoice_name").type("et_name", "北京协和医院").tap("tv_right").tap("tv_right");
        String orderId = text(sent("ACADEMIC_CONFERENCE_ORDER_INVOICE_INFO_SUBMIT"), "orderId");
        com.google.gson.JsonObject order = GatewayStandIn.row("conference_order", "orderId", orderId);
        assertEquals("北京协和医院", order.get("invoiceName").getAsString());
        assertEquals("1", order.get("state").getAsString());
        app.tap("tv_state_desc_top");
        assertTrue(screen(), shows("北京协和医院"));
    }

    /** A contact picked as the ticket's attendee is listed and counted (the contacts tab is the one checked). */
    @Test
    public void aContactPickedAsAttendeeIsListed() throws Exception {
        open(EDU + "ConferenceTicketPurchaseInfoActivity", "ticketId", "tk-3001-a");
        app.tap("\"+ 添加参会人\"").tap("ll_contacts_root").tap("btn_title_right");
        assertEquals(EDU + "ConferenceTicketPurchaseInfoActivity", app.topName());
        assertTrue(screen(), shows("孙丽"));
        assertTrue(screen(), shows("(1)"));
    }

    /** A count typed below the attendees already added is raised to them, so no attendee is left without a ticket. */
    @Test
    public void aCountTypedBelowTheAttendeesIsRaisedToThem() throws Exception {
        open(EDU + "ConferenceTicketPurchaseInfoActivity", "ticketId", "tk-3001-a");
        app.tap("iv_add");
        app.tap("\"+ 添加参会人\"").tap("ll_contacts_root#1").tap("ll_contacts_root#2").tap("btn_title_right");
        assertTrue(screen(), shows("(2)"));
        app.type("et_ticket_number", "1");
        assertEquals(screen(), "2", ((android.widget.TextView) app.find("et_ticket_number")).getText().toString());
        assertEquals("2", text(sent("ACADEMIC_CONFERENCE_TICKET_PRICE_CALC"), "count"));
    }

    /** A picked contact's head on top of the attendee screen, tapped, takes the pick back (完成 without a count). */
    @Test
    public void aPickedAttendeesHeadTappedIsTakenBack() throws Exception {
        open(EDU + "ConferenceTicketPurchaseInfoActivity", "ticketId", "tk-3001-a");
        app.tap("\"+ 添加参会人\"").tap("ll_contacts_root");
        assertTrue(screen(), app.texts().contains("完成(1)"));
        app.tap("iv_select_head");
        assertTrue(screen(), app.texts().contains("完成"));
        assertTrue(screen(), !shows("完成(1)"));
    }

    /** The doctor filled in as attendee gets his work unit on his attendee screen; the order then goes. */
    @Test
    public void theFilledAttendeesUnitIsFilledAndTheOrderGoes() throws Exception {
        login();
        open(EDU + "ConferenceTicketPurchaseInfoActivity", "ticketId", "tk-3001-a");
        app.tap("\"单位名称待补充\"").tap("ll_WorkUnit").type("et_name", "北京协和医院").tap("tv_right");
        app.tap("btn_title_right").tap("tv_submit");
        assertTrue(sent("ACADEMIC_CONFERENCE_TICKET_SUBMIT").toString().contains("北京协和医院"));
        assertEquals(APP + ".ui.im.activity.CouponOrderActivity", app.topName());
    }
}
