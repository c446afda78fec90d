package com.elrivia.ysb.work;

import android.support.v7.widget.RecyclerView;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Manage the current workstation: its members, its QR code, a member made an assistant and removed again. */
public class TeamMembersJobTest extends WorkJobTest {
    static final String DETAILS = "com.elrivia.ysb.ysb.ui.work.TeamDetailsActivity";
    static final String MEMBERS = "com.elrivia.ysb.ui.frameset.activity.TeamMemberActivity";
    static final String QR = "com.elrivia.ysb.ysb.ui.my.activity.DoctorTeamQrCodeActivity";
    static final String ASSISTANT = "com.elrivia.ysb.ysb.ui.work.DoctorAddAssitanceActivity";
    static final String REMOVE_ASSISTANT = "com.elrivia.ysb.ysb.ui.work.DelAssitanceActivity";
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
        needs(LOGIN, HOME, DETAILS, ASSISTANT, REMOVE_ASSISTANT);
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
        assertTrue(chosen, chosen.contains("10000003") && !chosen.contains("S0102"));
        assertTrue(app.toasts().toString(), app.toasts().contains("添加助理成功"));
        // back on the details, Q03 lists her as the assistant (her servId "10000003" read as text)
        assertEquals(DETAILS, app.topName());
        assertEquals(2, app.texts().stream().filter("王芳"::equals).count());

        // the "remove" tile after her and the "add" tile; she is chosen and removed (G20)
        ((RecyclerView) app.find("recycleview_assitance")).getChildAt(2).performClick();
        app.settle(2000);
        assertEquals(REMOVE_ASSISTANT, app.topName());
        app.tap("\"王芳\"").tap("btn_title_right");
        assertTrue(String.valueOf(sent("G20_DEL_MEDIATINU")), String.valueOf(sent("G20_DEL_MEDIATINU").get("mediatinuList")).contains("10000003"));
        assertTrue(app.toasts().toString(), app.toasts().contains("删除助理成功"));
        assertEquals(DETAILS, app.topName());
        assertEquals(1, app.texts().stream().filter("王芳"::equals).count());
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
        // the chooser lists the doctor's three colleagues, as loaded after login (QUERY_FRIEND_LIST, 李明's rows of chat_friend)
        RecyclerView colleagues = (RecyclerView) app.find("recycle_contacts_view");
        assertEquals(3, colleagues.getAdapter().getItemCount());
        // and its rows name them
        assertTrue(app.texts().toString(), app.texts().contains("王芳") && app.texts().contains("赵强") && app.texts().contains("周敏"));
        // a doctor found by name is chosen and added (I12); the details list him
        app.type("et_search", "周").tap("ll_search_contacts_root#1").tap("btn_title_right");
        assertEquals("[10010010]", text(sent("I12_MEMBER_ADD"), "servIdArr"));
        assertEquals(DETAILS, app.topName());
        assertTrue(app.texts().toString(), app.texts().contains("周敏"));
    }

    @Test
    public void aMemberIsRemoved() throws Exception {
        needs(LOGIN, HOME, DETAILS, "com.elrivia.ysb.ysb.ui.work.DoctorDelMemberActivity");
        loginToWorkstation();
        app.tap("rl_workstation_head");
        // the grid's "remove" cell, after the members and the "add" cell; 赵强 is chosen by his name
        ((RecyclerView) app.find("recycleview")).getChildAt(4).performClick();
        app.settle(2000);
        app.tap("\"赵强\"").tap("btn_title_right");
        assertEquals("[M0003]", text(sent("I13_MEMBER_DEL"), "teamMemberIdArr"));
        assertEquals(DETAILS, app.topName());
        assertTrue(app.texts().toString(), app.texts().contains("王芳") && !app.texts().contains("赵强"));
    }

    @Test
    public void theOwnerIsNotChosenForRemoval() throws Exception {
        needs(LOGIN, HOME, DETAILS, "com.elrivia.ysb.ysb.ui.work.DoctorDelMemberActivity");
        loginToWorkstation();
        app.tap("rl_workstation_head");
        ((RecyclerView) app.find("recycleview")).getChildAt(4).performClick();
        app.settle(2000);
        // 李明 made the workstation: his own row takes no choice, so there is nothing to remove
        app.tap("\"李明\"");
        assertFalse(app.find("btn_title_right").isEnabled());
    }
}
