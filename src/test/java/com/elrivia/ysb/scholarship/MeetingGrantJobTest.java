package com.elrivia.ysb.scholarship;

import com.elrivia.ysb.start.GatewayStandIn;
import com.elrivia.ysb.start.JobTest;

import com.google.gson.JsonObject;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/**
 * Send a grant to an offline meeting's participants: a real-name doctor opens it from the
 * meeting's menu in his course's offline meetings; a lucky draw makes the order, paid from the
 * education's grant account, that stays unpaid without a payment password.
 */
public class MeetingGrantJobTest extends JobTest {
    static final String SEND = "com.elrivia.ysb.ui.redpacket.activity.SendMeetingGrantsActivity";

    @Test
    public void aMeetingsLuckyDrawGrantStaysUnpaid() throws Exception {
        needs(SEND);
        logIn(AUTHENTICATED);
        app.go(".ui.education.activity.MyCreateRostrumListActivity");
        // 基层高血压规范管理培训班: its offline meeting takes grants
        app.tap("ll_item_edu").tap("pll_icon_two").tap("pll_offline_meeting");
        app.hold("ll_content").tap("\"发放奖学金\"");
        assertEquals(SEND, app.topName());
        assertEquals("om-6003", text(sent("QUERY_EDU_OFFLINE_MEETING_GRANT_PACKAGE_RULE"), "eduOfflineMeetingId"));
        assertEquals("edu-4003", text(sent("QUERY_EDU_GRANT_INFO"), "eduId"));

        app.type("countEt", "3").type("inputMoneyEt", "30");
        app.tap("sendTv");
        JsonObject order = sent("CREATE_EDU_OFFLINE_MEETING_GRANT_LUCK_PACKAGE");
        assertEquals("om-6003", text(order, "eduOfflineMeetingId"));
        assertEquals("3", text(order, "count"));
        assertEquals("30", text(order, "allFee"));
        assertEquals("UNPAID", GatewayStandIn.row("edu_grant_package", "eduOfflineMeetingId", "om-6003").get("status").getAsString());
        assertFalse(GatewayStandIn.apiTypes().toString(), GatewayStandIn.apiTypes().contains("PAYMENT"));
        assertEquals(SEND, app.topName());
    }
}
