package com.elrivia.ysb.work;

import android.content.ClipboardManager;
import android.content.Context;

import com.elrivia.ysb.start.JobTest;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Manage appointments: from the doctor's room, the day's appointed patients; a patient is
 * invited to consult through a link to the hospital's official account.
 */
public class AppointmentJobTest extends JobTest {
    static final String LOGIN = "com.elrivia.ysb.ysb.ui.login.LoginActivity";
    static final String ROOMS = "com.elrivia.ysb.ysb.ui.work.MyVisitRoomsActivity";
    static final String APPOINTMENTS = "com.elrivia.ysb.ysb.ui.work.AppointmentManagerActivity";
    static final String ADD_SCHEDULE = "com.elrivia.ysb.ysb.ui.work.AddSchedleActivity";
    static final String QUEUE = "com.elrivia.ysb.ysb.ui.work.QueueVisitActivity";

    @Test
    public void theDaysPatientsAreListedAndOneIsInvited() throws Exception {
        needs(LOGIN, ROOMS, APPOINTMENTS);
        app.open(LOGIN);
        app.type("et_moblie", "13800000001").type("login_edit_password", "abc12345");
        app.tap("tv_service_agreement1").tap("login_btnLogin");
        app.open(ROOMS);
        app.tap("\"预约\"");
        assertEquals(APPOINTMENTS, app.topName());
        assertEquals("VR0001", text(sent("I32_QUERY_VISIT_ROOM_INFO"), "visitRoomId"));
        List<String> texts = app.texts();
        assertTrue(texts.toString(), texts.contains("预约列表"));
        assertTrue(texts.toString(), texts.contains("张伟"));
        assertTrue(texts.toString(), texts.contains("预约时段：09:30-10:00"));
        assertTrue(texts.toString(), texts.contains("缴费状态：已支付 50元"));
        assertTrue(texts.toString(), texts.contains("来源：未知"));
        assertTrue(texts.toString(), texts.stream().anyMatch(t -> t.startsWith("今天 ") && t.endsWith(" 随访患者（2)")));
        assertTrue(texts.toString(), texts.contains("进入咨询室"));

        app.tap("tv_invite_consult");
        assertEquals("1", text(sent("I58_OFFICIAL_INFO"), "hospitalOfficialId"));
        app.tap("dialog_item_share");
        assertTrue(app.toasts().toString(), app.toasts().contains("复制成功"));
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        String link = clipboard.getText().toString();
        assertTrue(link, link.startsWith("https://open.weixin.qq.com/connect/oauth2/authorize?appid=wx0000000000000001"));
        assertTrue(link, link.contains("queueVisitRroom%3FvisitRoomId%3DVR0001"));
    }

    @Test
    public void anAppointedPatientsPrescriptionOpensFromTheList() throws Exception {
        needs(LOGIN, ROOMS, APPOINTMENTS, "com.elrivia.ysb.ysb.ui.work.OpenPrescriptionNewActivity");
        app.open(LOGIN);
        app.type("et_moblie", "13800000001").type("login_edit_password", "abc12345");
        app.tap("tv_service_agreement1").tap("login_btnLogin");
        app.open(ROOMS);
        app.tap("\"预约\"").tap("tv_open_prescription1");
        assertEquals("com.elrivia.ysb.ysb.ui.work.OpenPrescriptionNewActivity", app.topName());
        assertEquals("P0001", text(sent("Q01_QUERY_PATIENT_INFO"), "servPatientId"));
    }

    @Test
    public void onTodaysOfflineScheduleAPatientSignsInAtTheQueue() throws Exception {
        needs(LOGIN, ROOMS, APPOINTMENTS, ADD_SCHEDULE, QUEUE);
        app.open(LOGIN);
        app.type("et_moblie", "13800000001").type("login_edit_password", "abc12345");
        app.tap("tv_service_agreement1").tap("login_btnLogin");
        app.open(ROOMS);
        // today's schedule, offline at a hospital
        app.tap("\"日程\"").tap("tv_setting_date");
        assertEquals(ADD_SCHEDULE, app.topName());
        app.tap("rl_tv_visitway").tap("\"线下咨询（设置线下就诊位置）\"");
        app.type("et_hospital_name", "协和");
        app.settle(1500);
        app.tap("\"北京协和医院\"");
        app.tap("tb_scan_case#2").tap("tv_date_interval").tap("\"10:00\"").tap("\"11:00\"").tap("iv_ok");
        app.type("et_service_fee", "0").tap("btnSave");
        assertTrue(sent("I25_ADD_SCHEDULE").toString(), sent("I25_ADD_SCHEDULE").toString().contains("\"scheduleType\":\"B\""));
        // the app sends only the hospital's id; the schedule read back names it
        assertTrue(app.texts().toString(), app.texts().contains("出诊方式：线下出诊 ｜ 北京协和医院"));
        app.back();

        // the day's appointments open the queue, where the second patient signs in (I67)
        app.tap("\"预约\"");
        assertEquals(APPOINTMENTS, app.topName());
        app.tap("btn_open_visit_room2");
        assertEquals(QUEUE, app.topName());
        app.tap("tv_sign_in#2");
        assertEquals("P0002", text(sent("I67_PATIENT_SIGNED_BY_ASSITANCE"), "patientId"));
        assertTrue(app.toasts().toString(), app.toasts().contains("签到成功"));
        assertTrue(app.texts().toString(), app.texts().contains("已签到"));
        // she is called in (I33); her row's 接诊 turns to 挂断
        app.tap("tv_accepted#2");
        assertEquals("wx-P0002", text(sent("I33_NOTICE_PATIENT_ONLINE"), "wechatId"));
        assertTrue(app.texts().toString(), app.texts().contains("2号，刘洋") && app.texts().contains("挂断"));
    }

    @Test
    public void aPatientIsHelpedToAnIntervalOfTodaysSchedule() throws Exception {
        needs(ROOMS, ADD_SCHEDULE, "com.elrivia.ysb.ysb.ui.work.AddPlusActivity");
        logIn(AUTHENTICATED);
        app.open(ROOMS);
        app.tap("\"日程\"").tap("tv_setting_date").type("et_service_fee", "80");
        app.tap("tb_scan_case").tap("tv_date_interval").tap("\"10:00\"").tap("\"11:00\"").tap("iv_ok").tap("btnSave");
        app.back();
        // 患者 > 刘洋's more > 帮助预约, today's 10:00-11:00 (4 numbers)
        app.tap("\"患者\"").tap("iv_more").tap("tv_help_appoint").tap("tv_select_docdate").tap("\"今天\"");
        app.tap("lt_left").tap("\"完成预约\"");
        assertTrue(text(sent("I46_ADD_APPOINT"), "intervalId").startsWith("iv-"));
        assertEquals("P0002", text(sent("I46_ADD_APPOINT"), "servPatientId"));
        app.tap("\"我知道了\"").tap("iv_more").tap("tv_help_appoint").tap("tv_select_docdate").tap("\"今天\"");
        assertTrue(app.texts().toString(), app.texts().contains("剩余 3"));
    }
}
