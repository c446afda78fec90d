package com.elrivia.ysb.work;

import android.view.View;

import com.elrivia.ysb.start.GatewayStandIn;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Team messages: a doctor's application to join the workstation, agreed from the message list. */
public class TeamMessageJobTest extends WorkJobTest {
    static final String MESSAGES = "com.elrivia.ysb.ysb.ui.work.WorkStationMessageActivity";

    @Test
    public void agreeToAnApplication() throws Exception {
        needs(LOGIN, HOME, MESSAGES);
        loginToWorkstation();
        app.tap("pll_icon_one");
        assertEquals(MESSAGES, app.topName());
        assertTrue(app.texts().toString(), app.texts().contains("陈静"));
        assertTrue(app.texts().toString(), app.texts().contains("申请加入李明的工作站"));
        app.tap("btn_pass");
        assertEquals("TA0001", text(sent("G05_AGREE_JOIN_TEAM"), "teamApplyId"));
        assertEquals("AGREE", GatewayStandIn.row("team_message", "teamApplyId", "TA0001").get("joinFlag").getAsString());
        assertEquals("T0001", GatewayStandIn.row("team_member", "servName", "陈静").get("teamId").getAsString());
        // the list comes again: the row shows joined, with no button
        assertEquals(View.VISIBLE, app.find("tv_joined").getVisibility());
        assertEquals(View.GONE, app.find("btn_pass").getVisibility());
    }
}
