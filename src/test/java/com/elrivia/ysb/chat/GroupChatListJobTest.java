package com.elrivia.ysb.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.elrivia.ysb.R;
import com.elrivia.ysb.start.JobTest;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;
import java.util.List;

/**
 * "Browse my groups": the rostrum screen (GroupChatActivity, opened from the peers tab),
 * its group chat tab lists the groups the gateway holds for the doctor, and a tap on a group opens
 * its chat.
 */
public class GroupChatListJobTest extends JobTest {
    static final String GROUP_SCREEN = "com.elrivia.ysb.ui.group.activity.GroupChatActivity";

    private void login() throws Exception {
        app.open(ChatJobTest.LOGIN_SCREEN);
        app.type("et_moblie", ChatJobTest.DOCTOR_MOBILE).type("login_edit_password", ChatJobTest.DOCTOR_PASSWORD);
        app.tap("tv_service_agreement1").tap("login_btnLogin");
        assertEquals(ChatJobTest.HOME_SCREEN, app.topName());
    }

    @Test
    public void myGroupsAreListedAndOneIsOpened() throws Exception {
        needs(ChatJobTest.LOGIN_SCREEN, GROUP_SCREEN, ChatJobTest.CHAT_SCREEN);
        login();
        // opened as the peers tab opens it (goForward: the state's post in the intent)
        RuntimeEnvironment.getApplication().startActivity(new Intent().setClassName(RuntimeEnvironment.getApplication(), GROUP_SCREEN)
                .putExtra("INTENT", new HashMap<String, Object>()).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        app.settle(2000);
        assertEquals(GROUP_SCREEN, app.topName());

        app.tap("tv_group_chat");
        sent("QUERY_CHAT_ALL_LIST");
        List<String> texts = app.texts();
        assertTrue(texts + " " + ListState.of(app, "recycleview"), texts.contains("心内科病例讨论"));
        assertTrue(texts.toString(), texts.contains("科室周会"));
        // two groups, the team's group, the groups of the two courses joined (edu-4001, edu-4003) and of the department (dedu-5001)
        assertTrue(texts.toString(), texts.contains(RuntimeEnvironment.getApplication().getString(R.string.str_chat_together_count, 6)));

        app.tap("\"科室周会\"");
        assertEquals(ChatJobTest.CHAT_SCREEN, app.topName());
        // the chat of the group tapped, with its name
        java.util.Map<?, ?> opened = (java.util.Map<?, ?>) app.top().getIntent().getSerializableExtra("INTENT");
        assertEquals("T0002", opened.get("CHAT_ID"));
        assertEquals("科室周会", opened.get("CHAT_NAME"));
        assertTrue(app.find("edit_medchat_bottom_input") != null);
    }

    /** A search that finds no group, then cleared: the whole list is back, without the no-result notice over it. */
    @Test
    public void aSearchClearedBringsTheListBackWithoutTheNoResultNotice() throws Exception {
        needs(ChatJobTest.LOGIN_SCREEN, GROUP_SCREEN);
        login();
        RuntimeEnvironment.getApplication().startActivity(new Intent().setClassName(RuntimeEnvironment.getApplication(), GROUP_SCREEN)
                .putExtra("INTENT", new HashMap<String, Object>()).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        app.settle(2000);
        app.tap("tv_group_chat").type("et_search", "zzz");
        assertEquals(android.view.View.VISIBLE, app.find("tv_search_none").getVisibility());
        app.type("et_search", "");
        assertTrue(app.texts().toString(), app.texts().contains("科室周会"));
        assertEquals(android.view.View.GONE, app.find("tv_search_none").getVisibility());
    }

    @Test
    public void aJoinedDepartmentZoneTappedOpens() throws Exception {
        needs(ChatJobTest.LOGIN_SCREEN, GROUP_SCREEN);
        // the tap is identity-checked: an authenticated doctor
        logIn(AUTHENTICATED);
        RuntimeEnvironment.getApplication().startActivity(new Intent().setClassName(RuntimeEnvironment.getApplication(), GROUP_SCREEN)
                .putExtra("INTENT", new HashMap<String, Object>()).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        app.settle(2000);
        sent("QUERY_JOINED_EDU_LIST");
        app.tap("\"心内科\"");
        assertEquals("com.elrivia.ysb.ui.education.activity.DepartmentEducationActivity", app.topName());
        assertEquals("dedu-5001", text(sent("QUERY_DEDU_SPEECH_INFO"), "eduId"));
    }

    /** 王芳 is a member of 心内科病例讨论, not of 科室周会: her list holds her groups alone. */
    @Test
    public void anotherDoctorsListHoldsHerGroupsAlone() throws Exception {
        needs(ChatJobTest.LOGIN_SCREEN, GROUP_SCREEN);
        logIn(AUTHENTICATED);
        RuntimeEnvironment.getApplication().startActivity(new Intent().setClassName(RuntimeEnvironment.getApplication(), GROUP_SCREEN)
                .putExtra("INTENT", new HashMap<String, Object>()).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        app.settle(2000);
        app.tap("tv_group_chat");
        sent("QUERY_CHAT_ALL_LIST");
        assertTrue(app.texts().toString(), app.texts().contains("心内科病例讨论") && !app.texts().contains("科室周会"));
    }

    @Test
    public void anAtInAGroupChatPicksAMemberIntoTheText() throws Exception {
        needs(ChatJobTest.LOGIN_SCREEN, GROUP_SCREEN, ChatJobTest.CHAT_SCREEN);
        login();
        RuntimeEnvironment.getApplication().startActivity(new Intent().setClassName(RuntimeEnvironment.getApplication(), GROUP_SCREEN)
                .putExtra("INTENT", new HashMap<String, Object>()).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        app.settle(2000);
        app.tap("tv_group_chat").tap("\"心内科病例讨论\"");
        app.type("edit_medchat_bottom_input", "@");
        assertEquals("com.elrivia.ysb.ui.group.activity.GroupRemindListActivity", app.topName());
        assertEquals("T0001", text(sent("QUERY_CHAT_INFO"), "chatTeamId"));
        app.tap("ll_item#2");
        assertEquals(ChatJobTest.CHAT_SCREEN, app.topName());
        assertEquals("@赵强 ", ((android.widget.TextView) app.find("edit_medchat_bottom_input")).getText().toString());
    }

    @Test
    public void aMemberRemovedLeavesTheGroup() throws Exception {
        String members = "com.elrivia.ysb.ui.im.activity.ChatMoreMemberActivity";
        needs(ChatJobTest.LOGIN_SCREEN, members);
        login();
        // as the group details open its members (readMoreMember), the group's owner
        app.go(".ui.im.activity.ChatMoreMemberActivity?CHAT_ID=T0001&chatTeamId=T0001&CHAT_TYPE=CHAT&IS_MASTER_OR_MEMBER=owner");
        assertTrue(app.texts().toString(), app.texts().contains("王芳"));
        // the grid's last cell (after 3 members and the add cell) removes members
        // she is picked from the member search
        app.tap("rl_presidium_participants_root#5").type("et_search", "王").tap("ll_search_contacts_root").tap("btn_title_right").tap("tv_2");
        assertEquals("[\"10000003\"]", sent("DELETE_CHAT_GROUP_SERV").get("servIdArr").toString());
        assertEquals(members, app.topName());
        assertTrue(app.texts().toString(), !app.texts().contains("王芳") && app.texts().contains("赵强"));
        assertEquals(2, com.elrivia.ysb.start.GatewayStandIn.row("chat_team", "chatTeamId", "T0001").get("chatTeamMemberCount").getAsInt());
    }

    @Test
    public void aMemberAddedJoinsTheGroup() throws Exception {
        String members = "com.elrivia.ysb.ui.im.activity.ChatMoreMemberActivity";
        needs(ChatJobTest.LOGIN_SCREEN, members);
        login();
        app.go(".ui.im.activity.ChatMoreMemberActivity?CHAT_ID=T0002&chatTeamId=T0002&CHAT_TYPE=CHAT&IS_MASTER_OR_MEMBER=owner");
        assertTrue(app.texts().toString(), !app.texts().contains("王芳"));
        // the grid's cell after its 2 members adds colleagues
        app.tap("rl_presidium_participants_root#3").tap("\"王芳\"").tap("btn_title_right");
        assertEquals("[\"10000003\"]", sent("ADD_CHAT_GROUP_SERV").get("servIdArr").toString());
        assertEquals(members, app.topName());
        assertTrue(app.texts().toString(), app.texts().contains("王芳"));
        assertEquals(3, com.elrivia.ysb.start.GatewayStandIn.row("chat_team", "chatTeamId", "T0002").get("chatTeamMemberCount").getAsInt());
    }

    /** 面对面邀请 in the group's member picker: a mobile keyed on the keypad shows digit by digit and 邀请 invites it into the group. */
    @Test
    public void aMobileKeyedFaceToFaceIsInvitedIntoTheGroup() throws Exception {
        String members = "com.elrivia.ysb.ui.im.activity.ChatMoreMemberActivity";
        needs(ChatJobTest.LOGIN_SCREEN, members, "com.elrivia.ysb.ui.findpeer.activity.FaceToFaceInviteActivity");
        login();
        app.go(".ui.im.activity.ChatMoreMemberActivity?CHAT_ID=T0001&chatTeamId=T0001&CHAT_TYPE=CHAT&IS_MASTER_OR_MEMBER=owner");
        app.tap("rl_presidium_participants_root#4").tap("\"面对面邀请\"");
        for (char c : "13912345678".toCharArray()) app.tap("\"" + c + "\"");
        assertEquals(android.view.View.VISIBLE, app.find("tv_show_10").getVisibility());
        app.tap("\"邀请\"");
        assertEquals("[\"13912345678\"]", sent("ADD_CHAT_GROUP_SERV").get("mobileArr").toString());
        assertEquals("T0001", sent("ADD_CHAT_GROUP_SERV").get("chatTeamId").getAsString());
    }
}
