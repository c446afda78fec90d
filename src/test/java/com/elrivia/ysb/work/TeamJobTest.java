package com.elrivia.ysb.work;

import com.elrivia.ysb.start.GatewayStandIn;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Manage the current workstation: its details, then a new name. */
public class TeamJobTest extends WorkJobTest {
    static final String DETAILS = "com.elrivia.ysb.ysb.ui.work.TeamDetailsActivity";
    static final String NAME = "com.elrivia.ysb.ysb.ui.my.UpdateTeamNameActivity";

    @Test
    public void renameTheCurrentTeam() throws Exception {
        needs(LOGIN, HOME, DETAILS, NAME);
        loginToWorkstation();
        app.tap("rl_workstation_head");
        assertEquals(DETAILS, app.topName());
        assertEquals("T0001", text(sent("Q03_QUERY_TEAM_INFO"), "teamId"));
        assertTrue(app.texts().toString(), app.texts().contains("李明的工作站"));
        app.tap("rl_team_name");
        assertEquals(NAME, app.topName());
        app.type("et_addteam", "李明中医工作站");
        app.tap("tv_right");
        assertEquals("T0001", text(sent("I09_SET_TEAM_NAME"), "teamId"));
        assertEquals("李明中医工作站", text(sent("I09_SET_TEAM_NAME"), "teamName"));
        assertTrue(app.toasts().toString(), app.toasts().contains("修改成功!"));
        assertEquals(DETAILS, app.topName());
        resumeTop();
        assertTrue(app.texts().toString(), app.texts().contains("李明中医工作站"));
        assertEquals("李明中医工作站", GatewayStandIn.row("team", "teamId", "T0001").get("teamName").getAsString());
        // the workstation reads the renamed team again, and the switch list (I07) names it so
        app.back();
        resumeTop();
        assertEquals(HOME, app.topName());
        assertTrue(app.texts().toString(), app.texts().contains("李明中医工作站"));
        app.tap("iv_switch_team");
        assertTrue(app.texts().toString(), app.texts().contains("李明中医工作站"));
        assertTrue(app.texts().toString(), !app.texts().contains("李明的工作站"));
    }
}
