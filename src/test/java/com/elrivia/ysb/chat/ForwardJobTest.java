package com.elrivia.ysb.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.elrivia.ysb.start.JobTest;
import com.google.gson.JsonObject;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

/**
 * "Forward a message": a text is forwarded to a contact picked among the friends loaded
 * after login; the forward dialog shows the text, its send records the forward with the gateway
 * and the friend's IM account receives the text.
 */
public class ForwardJobTest extends JobTest {
    static final String PICKER = "com.elrivia.ysb.ui.im.activity.SelectContactsActivity";
    static final String TEXT = "明早八点查房，请带上病历";

    @Test
    public void aTextIsForwardedToAFriend() throws Exception {
        needs(ChatJobTest.LOGIN_SCREEN, PICKER);
        ChatScreens.login(app);
        sent("QUERY_FRIEND_LIST");

        ChatScreens.open(app, PICKER, "FORWARD_TYPE", "TEXT", "FORWARD_CHAT_CONTENT_TITLE", TEXT);
        assertTrue(app.texts() + " " + ListState.of(app, "recycle_contacts_view"), app.texts().contains("赵强"));
        app.tap("\"赵强\"").tap("btn_title_right");
        assertTrue(app.texts().toString(), app.texts().contains(TEXT));

        app.tap("tv_forward_send");
        JsonObject log = sent("FORWARD_LOG");
        assertEquals("4", text(log, "shareType"));
        assertTrue(log.toString(), log.toString().contains("S0102"));

        List<String> received = new ArrayList<>();
        Observer<List<IMMessage>> observer = messages -> {
            for (IMMessage m : messages) received.add(m.getFromAccount() + ": " + m.getContent());
        };
        NIMClient.getService(MsgServiceObserve.class).observeReceiveMessage(observer, true);
        NIMClient.getService(AuthService.class).login(new LoginInfo("S0102", "im-S0102"));
        app.settle(1000);
        NIMClient.getService(MsgServiceObserve.class).observeReceiveMessage(observer, false);
        assertTrue(received.toString(), received.toString().contains(TEXT));
    }

    /** A text forwarded to a group: the picker's 选择一个群 lists the doctor's groups, and a group's row brings the forward dialog. */
    @Test
    public void aTextIsForwardedToAGroupPickedAmongTheGroups() throws Exception {
        String groups = "com.elrivia.ysb.ui.im.activity.SelectOneGroupActivity";
        needs(ChatJobTest.LOGIN_SCREEN, PICKER, groups);
        ChatScreens.login(app);
        // 选择一个群 takes a tap once the group cache loaded after login holds groups
        ChatScreens.until(app, "the groups in the app's cache", () -> !com.elrivia.ysb.base.sharedata.ChatTeamShareData.findAll().isEmpty());
        ChatScreens.open(app, PICKER, "FORWARD_TYPE", "TEXT", "FORWARD_CHAT_CONTENT_TITLE", TEXT);
        app.tap("\"选择一个群\"");
        assertEquals(groups, app.topName());
        ChatScreens.until(app, "the doctor's groups", () -> app.texts().contains("心内科病例讨论"));
        app.tap("\"心内科病例讨论\"");
        ChatScreens.until(app, "the text in the forward dialog", () -> app.texts().contains(TEXT));
    }

    /** A text forwarded to a group no message has gone to yet puts the group in effect, and its chat then opens with the group's first message. */
    @Test
    public void aGroupNotYetInEffectGetsItsFirstMessageWithTheForward() throws Exception {
        String groups = "com.elrivia.ysb.ui.im.activity.SelectOneGroupActivity";
        needs(ChatJobTest.LOGIN_SCREEN, PICKER, groups, ChatJobTest.CHAT_SCREEN);
        ChatScreens.login(app);
        ChatScreens.until(app, "the group in the app's cache", () -> com.elrivia.ysb.base.sharedata.ChatTeamShareData.findChatTeam("T0001") != null);
        com.elrivia.ysb.base.sharedata.ChatTeamShareData.findChatTeam("T0001").isEffect = false;
        ChatScreens.open(app, PICKER, "FORWARD_TYPE", "TEXT", "FORWARD_CHAT_CONTENT_TITLE", TEXT);
        app.tap("\"选择一个群\"").tap("\"心内科病例讨论\"");
        ChatScreens.until(app, "the text in the forward dialog", () -> app.texts().contains(TEXT));
        app.tap("tv_forward_send");
        assertEquals("T0001", text(sent("TEAM_TAKE_EFFECT"), "chatTeamId"));

        ChatScreens.open(app, ChatJobTest.CHAT_SCREEN, "CHAT_ID", "T0001", "CHAT_TYPE", "CHAT", "IM_TOP_TITLE", "心内科病例讨论");
        assertTrue(app.texts().toString(), app.texts().contains("李明发起了群聊"));
    }

    /** A friend's card (ChooseFriendActivity: no caller in this version, so opened as go: does): his row brings the forward dialog with his card. */
    @Test
    public void aFriendsRowBringsHisCardToForward() throws Exception {
        String cardPicker = "com.elrivia.ysb.ui.group.activity.ChooseFriendActivity";
        needs(ChatJobTest.LOGIN_SCREEN, cardPicker);
        ChatScreens.login(app);
        ChatScreens.friendsLoaded(app);
        ChatScreens.open(app, cardPicker);
        app.tap("\"王芳\"");
        assertEquals("10000003", text(sent("QUERY_SERV_INFO"), "servId"));
        ChatScreens.until(app, "the card in the forward dialog", () -> app.texts().contains("[名片]王芳"));
    }

    /** A publish-overview message readied for a favourite or a forward as the first message: its link goes on with its title. */
    @Test
    public void aPublishOverviewMessageIsReadiedAsItsLink() throws Exception {
        Object d = Class.forName("com.elrivia.ysb.service.dispatcher.data.Im.IMMessageFavortieSingleDataDispatcher").getDeclaredConstructor().newInstance();
        com.elrivia.framework.flux.State<Object> state = new com.elrivia.framework.flux.State<>(d);
        com.elrivia.ysb.model.im.MessageDetailsVo vo = new com.elrivia.ysb.model.im.MessageDetailsVo();
        vo.messageType = "PUBLISH_OVERVIEW";
        vo.createDateTime = "1700000000000";
        vo.content = "{\"linkTitle\":\"本周研学\",\"articleSurveyUrl\":\"https://example.org/s\"}";
        state.data.put("IM_MESSAGE_DB_VO", vo);
        state.data.put("CHAT_TYPE", "OTHER");
        java.lang.reflect.Field f = d.getClass().getDeclaredField("state");
        f.setAccessible(true);
        f.set(d, state);
        java.lang.reflect.Method before = d.getClass().getDeclaredMethod("before");
        before.setAccessible(true);
        before.invoke(d);
        assertEquals("本周研学", ((com.elrivia.ysb.model.vo.LinkContentVo) state.data.get("content")).linkTitle);
    }
}
