package com.elrivia.ysb.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.elrivia.ysb.R;
import com.elrivia.ysb.start.GatewayStandIn;
import com.elrivia.ysb.start.JobTest;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;

/**
 * "Read subject notices": the notice history of a notice chat (opened with its chatId, as
 * the notice chat's details open it) lists the notices the gateway holds; a tap opens one, with its
 * title, author and read count.
 */
public class SubjectNoticeJobTest extends JobTest {
    static final String HISTORY_SCREEN = "com.elrivia.ysb.ui.subjectnotice.activity.SubjectNoticeHistoryActivity";
    static final String NOTICE_SCREEN = "com.elrivia.ysb.ui.subjectnotice.activity.SubjectNoticeActivity";

    @Test
    public void aNoticeIsPickedFromTheHistoryAndRead() throws Exception {
        needs(ChatJobTest.LOGIN_SCREEN, HISTORY_SCREEN, NOTICE_SCREEN);
        app.open(ChatJobTest.LOGIN_SCREEN);
        app.type("et_moblie", ChatJobTest.DOCTOR_MOBILE).type("login_edit_password", ChatJobTest.DOCTOR_PASSWORD);
        app.tap("tv_service_agreement1").tap("login_btnLogin");
        assertEquals(ChatJobTest.HOME_SCREEN, app.topName());

        HashMap<String, Object> post = new HashMap<>();
        post.put("chatId", "NC0001");
        RuntimeEnvironment.getApplication().startActivity(new Intent().setClassName(RuntimeEnvironment.getApplication(), HISTORY_SCREEN)
                .putExtra("INTENT", post).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        app.settle(2000);
        assertEquals("NC0001", text(sent("QUERY_CHAT_NOTICE_LIST"), "chatId"));
        assertTrue(app.texts() + " " + ListState.of(app, "recyclerView"), app.texts().contains("关于开展病历质量检查的通知"));

        app.tap("\"关于开展病历质量检查的通知\"");
        assertEquals(NOTICE_SCREEN, app.topName());
        assertEquals("N0001", text(sent("QUERY_CHAT_NOTICE_INFO"), "noticeId"));
        assertTrue(app.texts().toString(), app.texts().contains("关于开展病历质量检查的通知"));
        assertTrue(app.texts().toString(), app.texts().contains("周主任"));
        assertTrue(app.texts().toString(), app.texts().contains(RuntimeEnvironment.getApplication().getString(R.string.str_notice_read_num, "12")));
    }

    /**
     * The publisher of a notice found by the big search: the notice chat's settings (pinned) are kept,
     * and a long press in its history deletes the notice, so the history is empty when read again.
     */
    @Test
    public void thePublisherPinsTheChatAndDeletesANotice() throws Exception {
        needs(HISTORY_SCREEN, NOTICE_SCREEN, "com.elrivia.ysb.ui.im.activity.BigSearchActivity");
        logIn(AUTHENTICATED);
        app.tap("pll_icon_two").type("et_search", "病例讨论").key("et_search").tap("pll_search_more");
        app.tap("\"心内科周五病例讨论安排\"");
        assertEquals(NOTICE_SCREEN, app.topName());
        app.tap("\"王芳\"").tap("checkbox_set_top");
        assertEquals("topFlag", text(sent("CHANGE_CHAT_NOTICE_CONFIG"), "configKey"));
        assertEquals(true, GatewayStandIn.row("chat_notice", "noticeId", "N0002").get("isTop").getAsBoolean());

        app.tap("tv_history").hold("\"心内科周五病例讨论安排\"").tap("ll_button_1");
        assertEquals("N0002", text(sent("DELETE_NOTICE"), "noticeId"));
        app.back().tap("tv_history");
        assertTrue(app.texts().toString(), app.texts().contains("暂无数据"));
    }
}
