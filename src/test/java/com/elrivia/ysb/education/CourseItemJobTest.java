package com.elrivia.ysb.education;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.elrivia.ysb.start.GatewayStandIn;

import org.junit.Test;

/**
 * "Learn a course item, earn points, comment, spread": a course item opens with its
 * content, its comments are asked for and the reading is counted as learning; the doctor's
 * comment is sent and kept; a doctor's spread is kept once, taken back, and counted in the spread
 * list's title.
 */
public class CourseItemJobTest extends EducationJobTest {
    static final String ITEM = EDU + "ContinueEduDetailActivity";

    @Test
    public void anItemIsReadAndCommentedOn() throws Exception {
        login();
        open(ITEM, "eduContentId", "ec-4001");
        assertEquals("ec-4001", text(sent("QUERY_CEDU_PLATFORM_INFO_DETAIL"), "eduContentId"));
        assertTrue(screen(), shows("冠心病二级预防要点"));
        assertEquals("ec-4001", text(sent("QUERY_CEDU_PLATFORM_INFO_COMMENT_LIST"), "eduContentId"));
        assertEquals("ec-4001", text(sent("CEDU_PLATFORM_INFO_LEARNING"), "eduContentId"));

        app.tap("ll_dialog_comment");
        app.type("et_comment", "LDL-C 一般控制在 1.8 以下").tap("btn_comment");
        assertEquals("LDL-C 一般控制在 1.8 以下", text(sent("CEDU_PLATFORM_INFO_COMMENT"), "content"));
        assertEquals("ec-4001", text(sent("CEDU_PLATFORM_INFO_COMMENT"), "eduContentId"));
        assertEquals("ec-4001", GatewayStandIn.row("cedu_comment", "content", "LDL-C 一般控制在 1.8 以下").get("eduContentId").getAsString());
    }

    @Test
    public void anItemsSpreadIsKeptOnceCancelledAndCounted() throws Exception {
        logIn(AUTHENTICATED);
        open(ITEM, "eduContentId", "ec-4001");
        app.tap("iv_spread");
        assertEquals("ec-4001", text(sent("CEDU_PLATFORM_SPREAD"), "eduContentId"));
        app.settle(1000);
        app.tap("iv_spread");
        assertEquals("ec-4001", text(sent("CANCEL_CEDU_PLATFORM_SPREAD"), "eduContentId"));
        assertEquals(0, GatewayStandIn.table("edu_spread").size());
        assertFalse(screen(), shows("查看更多点赞"));

        app.settle(1000);
        app.tap("iv_spread").tap("tv_more_praise");
        assertTrue(screen(), shows("同行推广（1）") && shows("王芳"));
    }
}
