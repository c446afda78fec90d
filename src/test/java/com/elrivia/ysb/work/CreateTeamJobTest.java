package com.elrivia.ysb.work;

import com.elrivia.ysb.start.GatewayStandIn;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

/** Create a workstation team, from the workstation's "more" menu; it is bound to the default official account. */
public class CreateTeamJobTest extends WorkJobTest {
    static final String ADD_TEAM = "com.elrivia.ysb.ui.frameset.activity.DoctorWorkstationAddTeamActivity";

    @Test
    public void createATeam() throws Exception {
        needs(LOGIN, HOME, ADD_TEAM);
        loginToWorkstation();
        app.tap("pll_icon_three").tap("item_2");
        assertEquals(ADD_TEAM, app.topName());
        // the default official account (id 1) of the list the gateway sends
        assertTrue(app.texts().toString(), app.texts().contains("北京大学第一医院"));
        app.type("et_addteam", "针灸门诊组");
        app.tap("tv_right");
        assertEquals("针灸门诊组", text(sent("G03_CREATE_TEAM"), "teamName"));
        assertEquals("1", text(sent("G03_CREATE_TEAM"), "hospitalOfficialId"));
        assertTrue(app.toasts().toString(), app.toasts().contains("工作站创建成功!"));
        // the creator is the new team's first member
        String teamId = GatewayStandIn.row("team", "teamName", "针灸门诊组").get("teamId").getAsString();
        assertEquals("李明", GatewayStandIn.row("team_member", "teamId", teamId).get("servName").getAsString());
        assertNotEquals(ADD_TEAM, app.topName());
        // the new team is in the switch list (I07, from the teams stored)
        app.tap("iv_switch_team");
        assertTrue(app.texts().toString(), app.texts().contains("针灸门诊组"));
    }

    /** An official account the doctor has not bound yet: no team, the screen that asks to bind it opens. */
    @Test
    public void anUnboundAccountIsRefused() throws Exception {
        needs(LOGIN, HOME, ADD_TEAM);
        loginToWorkstation();
        app.tap("pll_icon_three").tap("item_2");
        app.tap("btn_apply").tap("btn_apply#2");
        app.type("et_addteam", "心衰随访组").tap("tv_right");
        assertEquals("H0002", text(sent("G03_CREATE_TEAM"), "hospitalOfficialId"));
        assertEquals("com.elrivia.ysb.ui.frameset.activity.ApplyBindOffcialActivity", app.topName());
    }

    @Test
    public void aTeamNeedsAName() throws Exception {
        needs(LOGIN, HOME, ADD_TEAM);
        loginToWorkstation();
        app.tap("pll_icon_three").tap("item_2");
        app.tap("tv_right");
        assertTrue(app.toasts().toString(), app.toasts().contains("工作站名称不能为空"));
        assertEquals(ADD_TEAM, app.topName());
    }
}
