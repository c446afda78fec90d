package com.elrivia.ysb.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.elrivia.ysb.model.vo.FriendVo;
import com.elrivia.ysb.start.JobTest;
import com.google.gson.JsonObject;

import org.junit.Test;

import java.util.List;
import java.util.Map;

/**
 * "Start a group chat": from a one-to-one chat with a colleague (its details' add button
 * opens the contact picker with that colleague fixed), the doctor's friends loaded after login are
 * listed; the doctor adds another friend and confirms; the gateway creates the group and its chat
 * opens.
 */
public class LaunchGroupChatJobTest extends JobTest {
    static final String PICKER = "com.elrivia.ysb.ui.im.activity.SelectContactsForLaunchGroupActivity";

    @Test
    public void aGroupOfTwoFriendsAndTheDoctorIsStarted() throws Exception {
        needs(ChatJobTest.LOGIN_SCREEN, PICKER, ChatJobTest.CHAT_SCREEN);
        ChatScreens.login(app);
        ChatScreens.friendsLoaded(app);
        sent("QUERY_FRIEND_LIST");

        FriendVo peer = new FriendVo("10000003", "王芳", "");
        peer.userType = "COLLEAGUE_FRIEND";
        ChatScreens.open(app, PICKER, "CHAT_SELECT_PEER_BEAN", peer, "CHAT_TYPE", "SERV", "CHAT_CONTACTS_TITLE", "LAUNCH_GROUP_CHAT");
        List<String> texts = app.texts();
        assertTrue(texts + " " + ListState.of(app, "recycle_contacts_view"), texts.contains("赵强"));
        assertTrue(texts.toString(), texts.contains("王芳"));

        app.tap("\"赵强\"").tap("btn_title_right");
        ChatScreens.until(app, "the new group's chat", () -> ChatJobTest.CHAT_SCREEN.equals(app.topName()));
        JsonObject criteria = sent("CREATE_CHAT_GROUP");
        String ids = criteria.get("servIdArr").toString();
        // the fixed colleague and the one picked (the doctor's own id comes from the chat code's
        // login info, which the doctor login does not fill: see the report)
        assertTrue(ids, ids.contains("10000003") && ids.contains("S0102"));

        assertEquals(ChatJobTest.CHAT_SCREEN, app.topName());
        Map<?, ?> opened = ChatScreens.openedWith(app);
        assertEquals("CHAT", opened.get("CHAT_TYPE"));
        assertTrue(String.valueOf(opened.get("CHAT_ID")), String.valueOf(opened.get("CHAT_ID")).startsWith("G-"));
        // its members, which the group list filters on: the doctor and the two picked
        assertEquals(3, com.elrivia.ysb.start.GatewayStandIn.row("chat_team", "chatTeamId", String.valueOf(opened.get("CHAT_ID"))).get("chatTeamMemberCount").getAsInt());
    }

    @Test
    public void aPickedHeadTappedInTheStripIsDropped() throws Exception {
        needs(ChatJobTest.LOGIN_SCREEN, PICKER);
        ChatScreens.login(app);
        ChatScreens.friendsLoaded(app);
        ChatScreens.open(app, PICKER, "CHAT_TYPE", "SERV", "CHAT_CONTACTS_TITLE", "LAUNCH_GROUP_CHAT");
        app.tap("\"赵强\"");
        assertTrue(app.texts().toString(), app.texts().contains("确定(1)"));
        app.tap("iv_select_head_img");
        assertTrue(app.texts().toString(), app.texts().contains("确定"));
    }

    @Test
    public void aNameTypedInTheSearchListsOnlyThatColleagueWhoIsPickedThere() throws Exception {
        needs(ChatJobTest.LOGIN_SCREEN, PICKER);
        ChatScreens.login(app);
        ChatScreens.friendsLoaded(app);
        ChatScreens.open(app, PICKER, "CHAT_TYPE", "SERV", "CHAT_CONTACTS_TITLE", "LAUNCH_GROUP_CHAT");
        app.type("et_search", "赵");
        assertEquals(android.view.View.GONE, app.find("pfl_contacts").getVisibility());
        List<String> texts = app.texts();
        assertTrue(texts + " " + ListState.of(app, "recycle_contacts_search"), texts.contains("赵强"));
        assertFalse(texts.toString(), texts.contains("王芳"));
        // the found colleague is picked from the filtered list
        app.tap("\"赵强\"");
        assertTrue(app.texts().toString(), app.texts().contains("确定(1)"));
    }

    @Test
    public void aClearedSearchIsLeftByATapBackToTheContacts() throws Exception {
        needs(ChatJobTest.LOGIN_SCREEN, PICKER);
        ChatScreens.login(app);
        ChatScreens.friendsLoaded(app);
        ChatScreens.open(app, PICKER, "CHAT_TYPE", "SERV", "CHAT_CONTACTS_TITLE", "LAUNCH_GROUP_CHAT");
        app.type("et_search", "赵").type("et_search", "");
        // the cleared search's blank page: a tap on it brings the contact list back
        app.tap("tv_no_data");
        assertEquals(android.view.View.VISIBLE, app.find("pfl_contacts").getVisibility());
        assertTrue(app.texts().toString(), app.texts().contains("赵强"));
    }
}
