package com.elrivia.ysb.work;

import android.support.v7.widget.RecyclerView;

import com.elrivia.ysb.start.GatewayStandIn;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Manage the current workstation (Area 3): its members, its QR code, a member made an assistant. */
public class TeamMembersJobTest extends WorkJobTest {
    static final String DETAILS = "com.elrivia.ysb.ysb.ui.work.TeamDetailsActivity";
    static final String MEMBERS = "com.elrivia.ysb.ui.frameset.activity.TeamMemberActivity";
    static final String QR = "com.elrivia.ysb.ysb.ui.my.activity.DoctorTeamQrCodeActivity";
    static final String ASSISTANT = "com.elrivia.ysb.ysb.ui.work.DoctorAddAssitanceActivity";
    static final String ADD_MEMBER = "com.elrivia.ysb.ysb.ui.work.DoctorAddMemberActivity";

    @Test
    public void theMembersAndTheTeamQrCodeAreShown() throws Exception {
        needs(LOGIN, HOME, DETAILS, MEMBERS, QR);
        loginToWorkstation();
        app.tap("rl_workstation_head");
        assertEquals(DETAILS, app.topName());
        app.tap("tv_more");
        assertEquals(MEMBERS, app.topName());
        assertEquals("T0001", text(sent("I08_QUERY_TEAM_MEMBER_LIST"), "teamId"));
        assertTrue(app.texts().toString(), app.texts().contains("赵强"));
        app.back();
        assertEquals(DETAILS, app.topName());
        app.tap("iv_look_qrcode");
        assertEquals(QR, app.topName());
        assertEquals("T0001", text(sent("S06_QUERY_QR_CODE"), "extId"));
        assertEquals("TEAM", text(sent("S06_QUERY_QR_CODE"), "qrType"));
        assertTrue(app.texts().toString(), app.texts().contains("团队二维码"));
        assertTrue(app.texts().toString(), app.texts().contains("李明的工作站"));
    }

    @Test
    public void aMemberIsMadeAnAssistant() throws Exception {
        needs(LOGIN, HOME, DETAILS, ASSISTANT);
        loginToWorkstation();
        app.tap("rl_workstation_head");
        // the creator's assistant row: its "add" tile
        RecyclerView assistants = (RecyclerView) app.find("recycleview_assitance");
        assistants.getChildAt(0).performClick();
        app.settle(2000);
        assertEquals(ASSISTANT, app.topName());
        app.tap("\"王芳\"");
        app.tap("btn_title_right");
        assertEquals("T0001", text(sent("G19_ADD_MEDIATINU"), "teamId"));
        String chosen = String.valueOf(sent("G19_ADD_MEDIATINU").get("mediatinuList"));
        assertTrue(chosen, chosen.contains("S0101") && !chosen.contains("S0102"));
        assertTrue(app.toasts().toString(), app.toasts().contains("添加助理成功"));
        assertEquals(1, GatewayStandIn.table("team_assistant").size());
    }

    @Test
    public void aColleagueIsChosenAsANewMember() throws Exception {
        needs(LOGIN, HOME, DETAILS, ADD_MEMBER);
        loginToWorkstation();
        app.tap("rl_workstation_head");
        // the details grid names its members (its cells are bound)
        assertTrue(app.texts().toString(), app.texts().contains("赵强"));
        // the grid's "add" cell, after the three members
        RecyclerView members = (RecyclerView) app.find("recycleview");
        members.getChildAt(3).performClick();
        app.settle(2000);
        assertEquals(ADD_MEMBER, app.topName());
        // the chooser lists the doctor's two colleagues, as loaded after login (QUERY_FRIEND_LIST)
        RecyclerView colleagues = (RecyclerView) app.find("recycle_contacts_view");
        assertEquals(2, colleagues.getAdapter().getItemCount());
        // and its rows name them
        assertTrue(app.texts().toString(), app.texts().contains("王芳") && app.texts().contains("赵强"));
    }
}
