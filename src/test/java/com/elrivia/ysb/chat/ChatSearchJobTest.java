package com.elrivia.ysb.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.elrivia.ysb.base.sharedata.FriendShareData;
import com.elrivia.ysb.start.JobTest;

import org.junit.Test;

import java.util.Calendar;
import java.util.List;

/**
 * "Search inside a chat": the doctor writes to a colleague friend; in their chat's record
 * search (opened as the chat's details open it) the doctor types a word of it and finds the
 * message; a word nobody wrote finds nothing and is named in the empty tip.
 */
public class ChatSearchJobTest extends JobTest {
    static final String SEARCH_SCREEN = "com.elrivia.ysb.ui.im.activity.ChatSearchActivity";
    static final String FRIEND = "10000003";

    @Test
    public void aWordOfAMessageFindsItInTheChatsRecords() throws Exception {
        needs(ChatJobTest.LOGIN_SCREEN, SEARCH_SCREEN, ChatJobTest.CHAT_SCREEN);
        ChatScreens.login(app);
        sent("QUERY_FRIEND_LIST");
        // the search screen reads the friend from the cache the list's answer fills
        for (int i = 0; i < 20 && FriendShareData.findFriend(FRIEND) == null; i++) app.settle(500);
        // the doctor writes to the friend in their chat
        ChatScreens.open(app, ChatJobTest.CHAT_SCREEN, "CHAT_ID", FRIEND, "CHAT_TYPE", "SERV", "CHAT_NAME", "王芳");
        app.type("edit_medchat_bottom_input", "请把这周的血压记录发给我").tap("rl_medchat_bottom_send");
        assertTrue(app.texts().toString(), app.texts().contains("请把这周的血压记录发给我"));
        app.back();

        ChatScreens.open(app, SEARCH_SCREEN, "CHAT_ID", FRIEND, "CHAT_TYPE", "SERV");
        app.type("et_search", "血压");
        List<String> texts = app.texts();
        assertTrue(texts + " " + ListState.of(app, "recyclerView"), texts.contains("请把这周的血压记录发给我"));
        // the found message opens the chat at it
        app.tap("pll_communication");
        assertEquals(ChatJobTest.CHAT_SCREEN, app.topName());
        // the chat's microphone notice (a popup) takes the first BACK, as on a phone
        app.back().back();

        app.type("et_search", "心电图");
        assertEquals(View.GONE, app.find("recyclerView").getVisibility());
        assertEquals("心电图", ((TextView) app.find("tv_empty")).getText().toString());
    }

    /** The chat tab's search: every category card the server names is shown, no 搜索更多内容 before a search, and 讲台 opens the lessons' search. */
    @Test
    public void theChatTabsSearchShowsEveryCategoryCard() throws Exception {
        String search = "com.elrivia.ysb.ui.frameset.activity.search.CommunicationSearchNewActivity";
        needs(ChatJobTest.LOGIN_SCREEN, search);
        ChatScreens.login(app);
        ChatScreens.open(app, search);
        ChatScreens.until(app, "the category cards", () -> app.texts().containsAll(java.util.Arrays.asList("机构号", "同行", "讲台", "学术空间", "文章")));
        assertTrue(app.texts().toString(), app.texts().stream().noneMatch(t -> t.startsWith("搜索更多内容")));
        app.tap("ll_cedu_search");
        assertEquals("com.elrivia.ysb.ui.im.activity.EduAndContentBigSearchActivity", app.topName());
    }

    /** The search's 更多 course chats (CeduChatSearchDetailsActivity; the search whose 更多 shows it is opened by no tab of this version: opened directly): a found course chat's row opens its chat. */
    @Test
    public void aCourseChatFoundInTheSearchsDetailsOpensItsChat() throws Exception {
        String details = "com.elrivia.ysb.ui.frameset.activity.search.CeduChatSearchDetailsActivity";
        needs(ChatJobTest.LOGIN_SCREEN, details, ChatJobTest.CHAT_SCREEN);
        ChatScreens.login(app);
        ChatScreens.until(app, "the course groups in the app's cache", () -> !com.elrivia.ysb.base.sharedata.ChatTeamShareData.findCEDUList().isEmpty());
        ChatScreens.open(app, details);
        app.type("et_search", "心血管");
        ChatScreens.until(app, "the found course chat", () -> app.texts().contains("心血管继续教育"));
        app.tap("\"心血管继续教育\"");
        assertEquals(ChatJobTest.CHAT_SCREEN, app.topName());
        assertEquals("ct-4001", ChatScreens.openedWith(app).get("CHAT_ID"));
    }

    /** The same details also list the department chats: a found one opens as a department chat. */
    @Test
    public void aDepartmentChatFoundInTheCourseChatsDetailsOpensAsOne() throws Exception {
        String details = "com.elrivia.ysb.ui.frameset.activity.search.CeduChatSearchDetailsActivity";
        needs(ChatJobTest.LOGIN_SCREEN, details, ChatJobTest.CHAT_SCREEN);
        ChatScreens.login(app);
        ChatScreens.until(app, "the department groups in the app's cache", () -> !com.elrivia.ysb.base.sharedata.ChatTeamShareData.findDEDUList().isEmpty());
        ChatScreens.open(app, details);
        app.type("et_search", "科室群");
        ChatScreens.until(app, "the found department chat", () -> app.texts().contains("心内科科室群"));
        app.tap("\"心内科科室群\"");
        assertEquals("ct-5001", ChatScreens.openedWith(app).get("CHAT_ID"));
        assertEquals("D_EDU", ChatScreens.openedWith(app).get("CHAT_TYPE"));
    }

    /** A one-to-one chat's search offers its date, picture and link searches by word (no group member search), the picture search opened by a tap on its word. */
    @Test
    public void aOneToOneChatsSearchOffersItsMenuByWord() throws Exception {
        needs(ChatJobTest.LOGIN_SCREEN, SEARCH_SCREEN);
        ChatScreens.login(app);
        sent("QUERY_FRIEND_LIST");
        for (int i = 0; i < 20 && FriendShareData.findFriend(FRIEND) == null; i++) app.settle(500);
        ChatScreens.open(app, SEARCH_SCREEN, "CHAT_ID", FRIEND, "CHAT_TYPE", "SERV");
        List<String> texts = app.texts();
        assertTrue(texts.toString(), texts.containsAll(java.util.Arrays.asList("日期", "图片", "链接")) && !texts.contains("成员"));
        app.tap("\"图片\"");
        assertEquals("com.elrivia.ysb.ui.group.activity.SearchChatRecordImageActivity", app.topName());
    }

    @Test
    public void theDayOfReceivedMessagesIsListedAndOpensTheChatAtThem() throws Exception {
        needs(ChatJobTest.LOGIN_SCREEN, SEARCH_SCREEN, ChatJobTest.CHAT_SCREEN);
        ChatScreens.login(app);
        app.receive(FRIEND, "明天上午复查心电图").receive(FRIEND, "记得空腹");

        ChatScreens.open(app, SEARCH_SCREEN, "CHAT_ID", FRIEND, "CHAT_TYPE", "SERV");
        app.tap("tv_chat_search_day");
        assertEquals(View.VISIBLE, app.find("recyclerView").getVisibility());
        // today's day in the month's calendar opens the chat at that day's messages
        app.tap("\"" + Calendar.getInstance().get(Calendar.DAY_OF_MONTH) + "\"");
        assertEquals(ChatJobTest.CHAT_SCREEN, app.topName());
        assertTrue(app.texts().toString(), app.texts().contains("明天上午复查心电图") && app.texts().contains("记得空腹"));
    }
}
