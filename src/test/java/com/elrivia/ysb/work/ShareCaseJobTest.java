package com.elrivia.ysb.work;

import com.elrivia.ysb.start.GatewayStandIn;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Share a classic case to teams (Area 3): from a case's "more" menu, with a comment, to a joined team. */
public class ShareCaseJobTest extends WorkJobTest {
    static final String SHARE = "com.elrivia.ysb.ysb.ui.work.ShareCaseActivity";
    static final String SELECT_TEAM = "com.elrivia.ysb.ysb.ui.work.SelectShareTeamActivity";

    @Test
    public void shareACaseWithAJoinedTeam() throws Exception {
        needs(LOGIN, HOME, SHARE, SELECT_TEAM);
        loginToWorkstation();
        // the case of 张伟 (C0001), the list's second row
        tapInCaseRow(1, "ll_more");
        app.tap("\"分享病例\"");
        assertEquals(SHARE, app.topName());
        assertEquals("C0001", text(sent("G06_QUERY_CASE_INFO"), "caseId"));
        app.type("et_case_leavemsg", "肝胃不和的典型病例");
        app.tap("btnApplyPerson");
        assertEquals(SELECT_TEAM, app.topName());
        assertTrue(app.texts().toString(), app.texts().contains("中医内科团队"));
        app.tap("\"中医内科团队\"");
        app.tap("btnApplyPerson");
        assertEquals("[T0002]", text(sent("I52_SHARE_CASE"), "teamIds"));
        assertEquals("C0001", text(sent("I52_SHARE_CASE"), "refCaseId"));
        assertTrue(text(sent("I52_SHARE_CASE"), "shareContent"), text(sent("I52_SHARE_CASE"), "shareContent").contains("肝胃不和的典型病例"));
        assertTrue(app.toasts().toString(), app.toasts().contains("分享病例成功"));
        assertEquals(HOME, app.topName());
        assertEquals("C0001", GatewayStandIn.row("shared_case", "refCaseId", "C0001").get("refCaseId").getAsString());
    }

    @Test
    public void noTeamChosenIsRefused() throws Exception {
        needs(LOGIN, HOME, SHARE, SELECT_TEAM);
        loginToWorkstation();
        // the case of 张伟 (C0001), the list's second row
        tapInCaseRow(1, "ll_more");
        app.tap("\"分享病例\"");
        app.tap("btnApplyPerson");
        app.tap("btnApplyPerson");
        assertTrue(app.toasts().toString(), app.toasts().contains("请选择可见团队"));
        assertEquals(SELECT_TEAM, app.topName());
    }
}
