package com.elrivia.ysb.meetings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.elrivia.ysb.start.GatewayStandIn;
import com.google.gson.JsonObject;

import org.junit.Test;

/**
 * Watch an education live's replay and comment on it: the live room loads the live by its
 * content id and shows its title; in its discussion tab a comment is written, reaches the gateway and shows at the top
 * of the comments.
 */
public class LiveWatchJobTest extends MeetingJobs {
    static final String ROOM = "com.elrivia.ysb.ui.live.activity.LiveVideoDetailActivity";

    @Test
    public void aReplayIsShownAndACommentIsPosted() throws Exception {
        needs(LOGIN, ROOM);
        login(DOCTOR);
        openWith(ROOM, "eduContentId", "live-replay-1");
        assertEquals(ROOM, app.topName());
        assertEquals("live-replay-1", text(sent("QUERY_EDU_THIRD_PARTY_LIVE_INFO"), "eduContentId"));
        assertTrue(app.texts().toString(), app.texts().contains("心衰的规范化管理（回看）"));

        // the room's tabs: introduction, discussion (str_exchange)
        app.tap("\"交流\"");
        assertEquals("live-replay-1", text(sent("QUERY_CEDU_PLATFORM_INFO_COMMENT_LIST"), "eduContentId"));
        // nobody spread this live: no spreaders' line
        assertFalse(app.texts().toString(), app.texts().contains("查看更多点赞"));
        // a spread is kept, a second tap cancels it
        app.tap("iv_spread");
        assertEquals(1, GatewayStandIn.table("edu_spread").size());
        assertTrue(app.texts().toString(), app.texts().contains("查看更多点赞"));
        app.settle(1100);
        app.tap("iv_spread");
        assertEquals(0, GatewayStandIn.table("edu_spread").size());
        assertFalse(app.texts().toString(), app.texts().contains("查看更多点赞"));
        app.tap("ll_dialog_comment");
        app.type("et_comment", "讲得很清楚，谢谢老师").tap("btn_comment");
        JsonObject c = sent("CEDU_PLATFORM_INFO_COMMENT");
        assertEquals(c.toString(), "live-replay-1", text(c, "eduContentId"));
        assertEquals(c.toString(), "讲得很清楚，谢谢老师", text(c, "content"));
        assertTrue(app.texts().toString(), app.texts().contains("讲得很清楚，谢谢老师"));
        // a reply to one's own comment (listed first)
        app.tap("iv_comment_icon").type("et_comment", "回看里的处方能下载吗").tap("btn_comment");
        // a comment's 查看更多回复 opens all its replies
        app.tap("tv_more_reply");
        assertEquals("cm-8008", text(sent("QUERY_CEDU_COMMENT_LIST"), "commentId"));
        assertTrue(app.texts().toString(), app.texts().toString().contains("明白，先从步行开始"));
        // a reply stays under its comment, not listed again as a comment
        app.tap("pll_bottom_comment").type("et_comment", "运动时心率上限怎么定").tap("btn_comment");
        openWith(ROOM, "eduContentId", "live-replay-1");
        app.tap("\"交流\"").more("smart_refresh_Layout");
        assertFalse(app.texts().toString(), app.texts().contains("运动时心率上限怎么定"));
        // the reply to one's own comment is shown under it after the reload
        for (int i = 0; i < 20 && !app.texts().contains("李明：回看里的处方能下载吗"); i++) app.settle(500);
        assertTrue(app.texts().toString(), app.texts().contains("李明：回看里的处方能下载吗"));
    }
}
