package com.elrivia.ysb.chat;

import com.elrivia.ysb.start.JobTest;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * Cross-chat log search: the doctor writes to a patient, then searches the workstation for
 * a word of it; 聊天记录's "more" opens the chat-log search, whose search box holds the word and
 * whose list shows the message; a word nobody wrote lists nothing.
 */
public class ChatLogSearchJobTest extends JobTest {
    static final String LOG_SEARCH = "com.elrivia.ysb.ui.im.activity.ChatLogSearchActivity";

    @Test
    public void aWordOfASentMessageFindsItAcrossChats() throws Exception {
        needs(ChatJobTest.LOGIN_SCREEN, ChatJobTest.CHAT_SCREEN, LOG_SEARCH);
        ChatScreens.login(app);
        app.settle(1000);
        if (app.dialogView() != null) app.tap("\"关闭\"");
        app.tap("cardview_workstation_item_servIcon").tap("ll_leaving_message");
        app.type("edit_medchat_bottom_input", "阿司匹林剂量每日一百毫克").tap("rl_medchat_bottom_send");
        // the chat's microphone notice (a popup) takes the first BACK, as on a phone
        app.back();
        app.back();
        app.back();

        // the workstation's search shows no chats (nor their "more"), and the chat search that does is opened by no
        // screen of this build: the chat-record search is opened from here and the word typed into it
        app.go(LOG_SEARCH).type("et_search", "阿司匹林");
        app.settle(1000);
        assertEquals(LOG_SEARCH, app.topName());
        assertTrue(app.texts().toString(), app.texts().contains("阿司匹林剂量每日一百毫克"));

        app.type("et_search", "胰岛素");
        app.settle(1000);
        assertFalse(app.texts().toString(), app.texts().contains("阿司匹林剂量每日一百毫克"));
    }

    /** A word typed with a bracket (as while typing "阿司匹林(拜阿司匹灵)") still lists the message holding it. */
    @Test
    public void aWordWithABracketFindsTheMessage() throws Exception {
        needs(ChatJobTest.LOGIN_SCREEN, ChatJobTest.CHAT_SCREEN, LOG_SEARCH);
        ChatScreens.login(app);
        app.settle(1000);
        if (app.dialogView() != null) app.tap("\"关闭\"");
        app.tap("cardview_workstation_item_servIcon").tap("ll_leaving_message");
        app.type("edit_medchat_bottom_input", "阿司匹林(拜阿司匹灵)每日一百毫克").tap("rl_medchat_bottom_send");
        app.back();
        app.back();
        app.back();

        app.go(LOG_SEARCH).type("et_search", "阿司匹林(");
        app.settle(1000);
        assertEquals(LOG_SEARCH, app.topName());
        assertTrue(app.texts().toString(), app.texts().contains("阿司匹林(拜阿司匹灵)每日一百毫克"));
    }

    @Test
    public void aChatWithTwoHitsListsThemAndAHitOpensTheChat() throws Exception {
        needs(ChatJobTest.LOGIN_SCREEN, ChatJobTest.CHAT_SCREEN, LOG_SEARCH);
        ChatScreens.login(app);
        app.settle(1000);
        if (app.dialogView() != null) app.tap("\"关闭\"");
        app.receive(ChatJobTest.PATIENT_IM, "阿司匹林剂量改为每日100毫克").receive(ChatJobTest.PATIENT_IM, "阿司匹林饭后服用");

        // the workstation's search shows no chats (nor their "more"), and the chat search that does is opened by no
        // screen of this build: the chat-record search is opened from here and the word typed into it
        app.go(LOG_SEARCH).type("et_search", "阿司匹林");
        app.settle(1000);
        app.tap("prl_communication");
        app.settle(1000);
        assertEquals("com.elrivia.ysb.ui.im.activity.ChatLogSearchDetailActivity", app.topName());
        assertTrue(app.texts().toString(), app.texts().contains("阿司匹林饭后服用"));
        app.tap("prl_communication");
        assertEquals(ChatJobTest.CHAT_SCREEN, app.topName());
    }

    @Test
    public void aWordNobodyWroteSaysNothingWasFound() throws Exception {
        needs(ChatJobTest.LOGIN_SCREEN, LOG_SEARCH);
        ChatScreens.login(app);
        app.go(LOG_SEARCH).type("et_search", "无此关键词").key("et_search");
        ChatScreens.until(app, "the no-result line", () -> app.texts().contains("没有找到\"无此关键词\"相关结果"));
    }

    /** The chat-content date view shows in its grid the days it is given. */
    @Test
    public void theChatContentDateViewShowsTheDaysItIsGiven() throws Exception {
        needs("com.elrivia.ysb.ui.im.view.ChatContentDateView");
        com.elrivia.ysb.ui.im.view.ChatContentDateView view = new com.elrivia.ysb.ui.im.view.ChatContentDateView(org.robolectric.RuntimeEnvironment.getApplication());
        com.elrivia.ysb.model.vo.ChatContentDateDayVo day = new com.elrivia.ysb.model.vo.ChatContentDateDayVo();
        day.dateDay = "14";
        day.isEnabled = true;
        view.fillDate(java.util.List.of(day));
        android.widget.GridView grid = view.findViewById(com.elrivia.ysb.R.id.grid_chat_content_date);
        assertEquals(1, grid.getAdapter().getCount());
    }
}
