package com.elrivia.ysb.work;

import com.elrivia.ysb.start.GatewayStandIn;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Share a classic case to teams: from a case's "more" menu, with a comment, to a joined team. */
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
        // the team shared to lists the case (G02 of T0002, which holds no case of its own)
        switchToSharedTeam();
        assertEquals("T0002", text(sent("G02_QUERY_CASE_LIST_DATE"), "teamId"));
        // a shared case shows the patient's first character and the team that shared it
        assertTrue(app.texts().toString(), app.texts().contains("张*"));
        assertTrue(app.texts().toString(), app.texts().contains("来源：李明的工作站分享"));
        // its details open with the case's comments, and a comment written there is listed
        tapInCaseRow(0, "ll_more");
        app.tap("\"详情\"");
        assertEquals("com.elrivia.ysb.ysb.ui.work.ShareCaseDetailActivity", app.topName());
        assertEquals("C0001", text(sent("case.comment.list"), "caseId"));
        app.tap("tv_write_msg");
        // the board names the writer and leaves the patient's name in place
        assertTrue(app.texts().toString(), app.texts().contains("张*"));
        app.type("edit_msg", "舌脉如何");
        app.tap("rl_bottom_send");
        app.settle(1000);
        assertEquals("舌脉如何", text(sent("I54_CASE_COMMENT"), "content"));
        assertTrue(app.texts().toString(), app.texts().contains("舌脉如何"));
        // the list is as tall as its comment's row, not a sliver of it
        android.view.ViewGroup comments = (android.view.ViewGroup) app.find("recyclerView_comment");
        assertTrue(comments.getHeight() + "", comments.getChildCount() == 1 && comments.getChildAt(0).getBottom() <= comments.getHeight());
    }

    /** A case's recording, shared with a team, plays from the shared case's details. */
    @Test
    public void aSharedRecordingPlaysInTheDetails() throws Exception {
        needs(LOGIN, HOME, SHARE, SELECT_TEAM);
        loginToWorkstation();
        app.tap("\"张伟\"").tap("rl_recording").tap("tv_2").allow();
        app.settle(11000);
        app.tap("rl_recording").tap("tv_right");
        // the case of 张伟 (C0001), the list's second row
        tapInCaseRow(1, "ll_more");
        app.tap("\"分享病例\"");
        app.tap("btnApplyPerson");
        app.tap("\"中医内科团队\"");
        app.tap("btnApplyPerson");
        assertTrue(text(sent("I52_SHARE_CASE"), "shareContent"), text(sent("I52_SHARE_CASE"), "shareContent").contains("就诊实录 "));
        switchToSharedTeam();
        tapInCaseRow(0, "ll_more");
        app.tap("\"详情\"");
        assertEquals("com.elrivia.ysb.ysb.ui.work.ShareCaseDetailActivity", app.topName());
        app.tap("iv_voice_play");
        for (int i = 0; i < 20 && !((android.graphics.drawable.AnimationDrawable) app.find("iv_voice_play").getBackground()).isRunning(); i++) app.settle(500);
        assertTrue(((android.graphics.drawable.AnimationDrawable) app.find("iv_voice_play").getBackground()).isRunning());
    }

    /** The workstation switched to the team shared to (中医内科团队). */
    private void switchToSharedTeam() throws Exception {
        app.tap("iv_switch_team");
        android.view.View row = app.find("\"中医内科团队\"");
        while (row.getId() != com.elrivia.ysb.R.id.root_view) row = (android.view.View) row.getParent();
        row.performClick();
        app.settle(2000);
        resumeTop();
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
