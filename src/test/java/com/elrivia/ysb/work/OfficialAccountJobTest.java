package com.elrivia.ysb.work;

import com.elrivia.ysb.start.GatewayStandIn;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Bind the workstation to another hospital official account: from the team's details, a row's button. */
public class OfficialAccountJobTest extends WorkJobTest {
    static final String CHANGE = "com.elrivia.ysb.ysb.ui.work.ApplyChangeOfficialActivity";

    @Test
    public void anotherAccountIsBound() throws Exception {
        needs(LOGIN, HOME, CHANGE);
        loginToWorkstation();
        app.tap("rl_workstation_head");
        app.tap("tv_apply_change");
        assertEquals(CHANGE, app.topName());
        assertTrue(app.texts().toString(), app.texts().contains("北京协和医院"));
        // the first row is the team's own account (北京大学第一医院)
        app.tap("btn_apply");
        assertTrue(app.toasts().toString(), app.toasts().contains("当前团队已经绑定该公众号，无需再次绑定"));
        // the second (北京协和医院, not bound yet): its button, then the confirmation
        app.tap("btn_apply#2");
        app.tap("\"确定\"");
        assertEquals("H0002", text(sent("G32_SET_TEAM_OFICIAL"), "hospitalOfficialId"));
        assertEquals("T0001", text(sent("G32_SET_TEAM_OFICIAL"), "teamId"));
        assertTrue(app.toasts().toString(), app.toasts().contains("申请变更已经提交，等待审核成功后方可绑定"));
        assertEquals("H0002", GatewayStandIn.row("team", "teamId", "T0001").get("hospitalOfficialId").getAsString());
    }
}
