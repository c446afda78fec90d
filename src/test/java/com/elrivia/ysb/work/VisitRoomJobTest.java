package com.elrivia.ysb.work;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.elrivia.framework.local.Content;
import com.elrivia.ysb.start.JobTest;
import com.elrivia.ysb.ysb.vo.VisitRoomVo;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Consult a patient by video in a visit room: the doctor enters his room from the day's
 * appointments, calls the appointed patient online, then hangs off the patient who never came.
 * The room runs through the audio/video stand-in (com.netease.lava), whose uid is the doctor's
 * numeric IM account: the sample doctor 13800000003.
 */
public class VisitRoomJobTest extends JobTest {
    static final String LOGIN = "com.elrivia.ysb.ysb.ui.login.LoginActivity";
    static final String ROOMS = "com.elrivia.ysb.ysb.ui.work.MyVisitRoomsActivity";
    static final String APPOINTMENTS = "com.elrivia.ysb.ysb.ui.work.AppointmentManagerActivity";
    static final String ROOM = "com.elrivia.ysb.ysb.ui.work.VisitRoomNewActivity";
    static final String MEMBERS = "com.elrivia.ysb.ysb.ui.work.VisitRoomMembersActivity";
    static final String ADD_NUMBER = "com.elrivia.ysb.ysb.ui.work.AddCaseNumberActivity";

    @Test
    public void aPatientIsCalledOnlineAndHungOff() throws Exception {
        needs(LOGIN, ROOMS, APPOINTMENTS, ROOM);
        // the camera and microphone the room asks for are granted
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Content.PermissionParam.CAMERA_AND_VIDEO_PERMISSION);
        app.open(LOGIN);
        app.type("et_moblie", "13800000003").type("login_edit_password", "abc12345");
        app.tap("tv_service_agreement1").tap("login_btnLogin");
        app.open(ROOMS);
        app.tap("\"预约\"");
        assertEquals(APPOINTMENTS, app.topName());
        app.tap("\"进入咨询室\"");
        assertEquals(ROOM, app.topName());
        assertEquals("VR0003", text(sent("I32_QUERY_VISIT_ROOM_INFO"), "visitRoomId"));
        assertTrue(app.texts().toString(), app.texts().contains("王芳远程咨询室"));
        assertTrue(app.texts().toString(), app.texts().contains("未咨询(1)人"));
        assertTrue(app.texts().toString(), app.texts().contains("刘洋 女"));

        app.tap("\"连线\"");
        JsonObject notice = sent("I33_NOTICE_PATIENT_ONLINE");
        assertEquals("VR0003", text(notice, "visitRoomId"));
        assertEquals("wx-P0002", text(notice, "wechatId"));
        assertTrue(app.toasts().toString(), app.toasts().contains("已通知患者上线就诊"));
        // the consulting panel holds the called patient
        assertTrue(app.texts().toString(), app.texts().contains("刘洋"));
        assertTrue(app.texts().toString(), app.texts().contains("32岁"));

        // the patient never linked: the calling row's 挂断
        app.tap("tv_before_handoff");
        app.tap("\"确定\"");
        assertEquals("wx-P0002", text(sent("I42_NOT_ANSWER_HANGOFF_VISIT"), "wechatId"));
    }

    /** A prescription's usage in a patient's details stays as shown when its row is bound again. */
    @Test
    public void aPrescriptionsUsageStaysWhenItsRowIsBoundAgain() throws Exception {
        needs(LOGIN, ROOMS, APPOINTMENTS, ROOM);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Content.PermissionParam.CAMERA_AND_VIDEO_PERMISSION);
        logIn();
        app.open(ROOMS);
        app.tap("\"预约\"").tap("\"进入咨询室\"").tap("\"张伟 男\"");
        String usage = ((TextView) app.find("tv_west_diagoist")).getText().toString();
        assertTrue(usage, usage.startsWith("医嘱：忌辛辣\n用法：每日一剂"));
        ((RecyclerView) app.find("recyclerView")).getAdapter().notifyItemChanged(0);
        app.settle(1000);
        assertEquals(usage, ((TextView) app.find("tv_west_diagoist")).getText().toString());
    }

    /** 已咨询 with no patient consulted yet says so, not the not-consulted count. */
    @Test
    public void theConsultedTabWithNoneConsultedSaysSo() throws Exception {
        needs(LOGIN, ROOMS, APPOINTMENTS, ROOM);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Content.PermissionParam.CAMERA_AND_VIDEO_PERMISSION);
        logIn(AUTHENTICATED);
        app.open(ROOMS);
        app.tap("\"预约\"").tap("\"进入咨询室\"");
        assertEquals(ROOM, app.topName());
        app.tap("btn_consulted");
        assertTrue(app.texts().toString(), app.texts().contains("已咨询患者（0）人"));
    }

    @Test
    public void aRoomIsEnteredFromItsRow() throws Exception {
        needs(LOGIN, ROOMS, ROOM);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Content.PermissionParam.CAMERA_AND_VIDEO_PERMISSION);
        app.open(LOGIN);
        app.type("et_moblie", "13800000003").type("login_edit_password", "abc12345");
        app.tap("tv_service_agreement1").tap("login_btnLogin");
        app.open(ROOMS);
        // the room's card (itemViewVisitRoom, the view its row reports a tap on)
        app.tap("itemViewVisitRoom");
        assertEquals(ROOM, app.topName());
        assertEquals("VR0003", text(sent("I32_QUERY_VISIT_ROOM_INFO"), "visitRoomId"));
    }

    @Test
    public void aRoomsMembersAreListed() throws Exception {
        needs(LOGIN, ROOMS, MEMBERS);
        app.open(LOGIN);
        app.type("et_moblie", "13800000001").type("login_edit_password", "abc12345");
        app.tap("tv_service_agreement1").tap("login_btnLogin");
        app.open(ROOMS);
        app.tap("\"学员\"");
        assertEquals(MEMBERS, app.topName());
        assertEquals("VR0001", text(sent("I56_QUERY_ASSTANCE_STUDENT"), "visitRoomId"));
        assertTrue(app.texts().toString(), app.texts().contains("王芳"));
        assertTrue(app.texts().toString(), app.texts().contains("跟师学习"));
    }

    @Test
    public void theAddNumberPageShowsTwoWeeksOfDays() throws Exception {
        needs(LOGIN, ROOMS, APPOINTMENTS, ROOM, ADD_NUMBER);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Content.PermissionParam.CAMERA_AND_VIDEO_PERMISSION);
        app.open(LOGIN);
        app.type("et_moblie", "13800000003").type("login_edit_password", "abc12345");
        app.tap("tv_service_agreement1").tap("login_btnLogin");
        app.open(ROOMS);
        app.tap("\"预约\"").tap("\"进入咨询室\"").tap("\"连线\"").tap("\"添加号码\"");
        assertEquals(ADD_NUMBER, app.topName());
        assertEquals("14", text(sent("I24_QUERY_ONLINE_SERVICE"), "dayNum"));
        // every day of the grid is drawn inside it, the last one above 选择患者
        RecyclerView days = (RecyclerView) app.find("recycle_view_date");
        assertEquals(14, days.getChildCount());
        View last = days.getChildAt(13);
        assertTrue(last.getBottom() + " > " + days.getHeight(), last.getBottom() > 0 && last.getBottom() <= days.getHeight());
    }

    @Test
    public void aNumberIsAddedIntoTheIntervalTapped() throws Exception {
        needs(LOGIN, ROOMS, ROOM, ADD_NUMBER);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Content.PermissionParam.CAMERA_AND_VIDEO_PERMISSION);
        logIn(AUTHENTICATED);
        app.open(ROOMS);
        app.tap("\"日程\"").tap("tv_setting_date").type("et_service_fee", "50");
        app.tap("tb_scan_case").tap("tv_date_interval").tap("\"10:00\"").tap("\"11:00\"").tap("iv_ok").tap("btnSave");
        app.back();
        app.tap("\"预约\"").tap("\"进入咨询室\"").tap("\"连线\"").tap("\"添加号码\"");
        // today, then its interval's row by its words
        app.tap("rottview_category").tap("\"10:00-11:00\"").tap("btn_appoint");
        assertTrue(text(sent("I46_ADD_APPOINT"), "intervalId").startsWith("iv-"));
    }

    @Test
    public void aTeamMemberIsInvitedFromTheTeamsList() throws Exception {
        String room = "com.elrivia.ysb.ysb.ui.work.VisitRoomActivity";
        needs(LOGIN, room);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Content.PermissionParam.CAMERA_AND_VIDEO_PERMISSION);
        logIn(AUTHENTICATED);
        VisitRoomVo vo = new VisitRoomVo();
        vo.visitRoomId = "VR0003";
        HashMap<String, Object> post = new HashMap<>();
        post.put("VisitRoomVo", vo);
        app.top().startActivity(new Intent().setClassName(app.top(), room).putExtra("INTENT", post));
        app.settle(2000);
        // the team's row opens its members, a member's row selects him
        app.tap("lt_add_student").tap("\"李明的工作站(3)\"");
        assertEquals("T0001", text(sent("I08_QUERY_TEAM_MEMBER_LIST"), "teamId"));
        app.tap("\"赵强\"").tap("btn_invite");
        assertTrue(text(sent("I35_INVITE_FOLLOWER_STUDY"), "teamMemberIds").contains("S0102"));
        // the waiting patient's 连线 (tv_link, the view her row reports a tap on) calls her online
        app.tap("tv_link");
        assertEquals("wx-P0002", text(sent("I33_NOTICE_PATIENT_ONLINE"), "wechatId"));
    }

    @Test
    public void anInvitedRoomIsListedOnTheMeetingsTabAndOpens() throws Exception {
        String room = "com.elrivia.ysb.ysb.ui.work.VisitRoomActivity";
        needs(LOGIN, room);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Content.PermissionParam.CAMERA_AND_VIDEO_PERMISSION);
        logIn();
        // 王芳's room VR0002 invites 李明: its page on the meetings tab opens it
        app.tap("prl_colleague").tap("\"王芳教授\"");
        assertEquals(room, app.topName());
        assertEquals("VR0002", text(sent("I32_QUERY_VISIT_ROOM_INFO"), "visitRoomId"));
        // he joins the room's audio/video channel (his IM account is the uid): a member's call controls show, his microphone off
        for (int i = 0; i < 20 && !app.texts().contains("开启话筒"); i++) app.settle(500);
        assertTrue(app.texts().toString(), app.texts().contains("开启话筒") && app.texts().contains("开启视频"));
        // the waiting patient's row shows within the list
        RecyclerView patients = (RecyclerView) app.find("recycle_patients");
        assertTrue(patients.getHeight() + "", patients.getHeight() > 0 && patients.getChildAt(0).getBottom() <= patients.getHeight());
        // a student may not hang a patient off: the hang-off button hears the tap and says so
        app.tap("iv_hangoff_call");
        assertTrue(app.toasts().toString(), app.toasts().contains("抱歉，您暂时没有权限做此操作"));
        // the creator away, the room says so; she joins (her IM account): her name shows and the notice goes
        for (int i = 0; i < 20 && !app.texts().contains("王芳医生 不在线上！"); i++) app.settle(500);
        assertTrue(app.texts().toString(), app.texts().contains("王芳医生 不在线上！"));
        app.join(10000003L);
        assertTrue(app.texts().toString(), app.texts().contains("王芳") && !app.texts().contains("王芳医生 不在线上！"));
    }
}
