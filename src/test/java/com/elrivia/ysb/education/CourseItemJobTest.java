package com.elrivia.ysb.education;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.elrivia.ysb.start.GatewayStandIn;

import org.junit.Test;

/**
 * Area 6, "learn a course item, earn points, comment, spread": a course item opens with its
 * content, its comments are asked for and the reading is counted as learning; the doctor's
 * comment is sent and kept.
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
}
