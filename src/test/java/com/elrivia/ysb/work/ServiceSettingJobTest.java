package com.elrivia.ysb.work;

import com.elrivia.ysb.start.JobTest;

import org.junit.Test;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * Open online consultation service: the doctor's visit rooms, and from his own room the
 * schedule settings, where online appointments are switched off.
 */
public class ServiceSettingJobTest extends JobTest {
    static final String LOGIN = "com.elrivia.ysb.ysb.ui.login.LoginActivity";
    static final String ROOMS = "com.elrivia.ysb.ysb.ui.work.MyVisitRoomsActivity";
    static final String SETTING = "com.elrivia.ysb.ysb.ui.work.ServiceSettingActivity";
    static final String ADD = "com.elrivia.ysb.ysb.ui.work.AddSchedleActivity";

    @Test
    public void appointmentsAreSwitchedOffFromTheRoomsSchedule() throws Exception {
        needs(LOGIN, ROOMS, SETTING);
        app.open(LOGIN);
        app.type("et_moblie", "13800000001").type("login_edit_password", "abc12345");
        app.tap("tv_service_agreement1").tap("login_btnLogin");
        app.open(ROOMS);
        assertEquals("10000001", text(sent("I49_QUERY_VISIT_ROOM_LIST"), "servId"));
        List<String> texts = app.texts();
        assertTrue(texts.toString(), texts.contains("我的诊疗室"));
        assertTrue(texts.toString(), texts.contains("今日咨询(2)个"));
        assertTrue(texts.toString(), texts.contains("王芳诊疗室 [ 学员 ]"));
        // the first room's buttons: 患者 预约 日程 学员 分享
        app.tap("\"日程\"");
        assertEquals(SETTING, app.topName());
        assertEquals("10000001", text(sent("I24_QUERY_ONLINE_SERVICE"), "servId"));
        texts = app.texts();
        assertTrue(texts.toString(), texts.contains("我的日程管理"));
        assertTrue(texts.toString(), texts.contains("服务费：¥ 50"));
        assertTrue(texts.toString(), texts.contains("出诊方式：线上出诊"));
        // the weekday of the date shown, whatever the phone's zone
        assertTrue(texts.toString(), texts.contains("出诊日期：（2024-05-08 | 周三）"));

        app.tap("tb_online_appoint");
        assertEquals("N", text(sent("I27_SETTING_ONLINE_APPOINT"), "flag"));
        assertEquals("10000001", text(sent("I27_SETTING_ONLINE_APPOINT"), "servId"));
        assertTrue(app.toasts().toString(), app.toasts().contains("设置成功"));
        // read back: appointments off, so no schedule is listed
        assertFalse(app.texts().toString(), app.texts().contains("服务费：¥ 50"));
    }

    @Test
    public void aScheduleIsAddedWithAnIntervalAndAnOfficialAccount() throws Exception {
        needs(LOGIN, ROOMS, SETTING, ADD);
        app.open(LOGIN);
        app.type("et_moblie", "13800000001").type("login_edit_password", "abc12345");
        app.tap("tv_service_agreement1").tap("login_btnLogin");
        app.open(ROOMS);
        app.tap("\"日程\"").tap("tv_setting_date");
        assertEquals(ADD, app.topName());
        assertTrue(app.texts().toString(), app.texts().contains("北京协和医院"));
        app.tap("btnSave");
        assertTrue(app.toasts().toString(), app.toasts().contains("请选择日程发布的公众号"));

        app.tap("tb_scan_case#2").tap("tv_date_interval").tap("\"10:00\"").tap("\"11:00\"").tap("iv_ok");
        app.type("et_service_fee", "0").tap("btnSave");
        String sent = sent("I25_ADD_SCHEDULE").toString();
        assertTrue(sent, sent.contains("10:00-11:00") && sent.contains("H0002"));
        assertEquals(SETTING, app.topName());
        assertTrue(app.texts().toString(), app.texts().contains("10:00-11:00"));
    }

    @Test
    public void aDayTurnedBackToOnlineIsSavedOnline() throws Exception {
        needs(LOGIN, ROOMS, SETTING, ADD);
        app.open(LOGIN);
        app.type("et_moblie", "13800000001").type("login_edit_password", "abc12345");
        app.tap("tv_service_agreement1").tap("login_btnLogin");
        app.open(ROOMS);
        app.tap("\"日程\"").tap("tv_setting_date");
        app.tap("rl_tv_visitway").tap("\"线下咨询（设置线下就诊位置）\"");
        app.type("et_hospital_name", "协和");
        app.settle(1500);
        app.tap("\"北京协和医院\"");
        app.tap("rl_tv_visitway").tap("\"线上咨询（采用视频咨询方式）\"");
        app.tap("tb_scan_case#2").tap("tv_date_interval").tap("\"10:00\"").tap("\"11:00\"").tap("iv_ok");
        app.type("et_service_fee", "0").tap("btnSave");
        String sent = sent("I25_ADD_SCHEDULE").toString();
        assertTrue(sent, sent.contains("\"scheduleType\":\"A\"") && !sent.contains("\"scheduleType\":\"B\""));
    }

    @Test
    public void aStoppedDayLeavesTheSchedule() throws Exception {
        needs(LOGIN, ROOMS, SETTING);
        logIn();
        app.open(ROOMS);
        app.tap("\"日程\"").tap("tv_stop_visit").tap("\"确定\"");
        assertEquals("2024-05-08", text(sent("I28_STOP_VISIT"), "scheduleDate"));
        assertTrue(app.toasts().toString(), app.toasts().contains("停诊成功"));
        assertFalse(app.texts().toString(), app.texts().contains("服务费：¥ 50"));
    }

    @Test
    public void theWorkstationsMoreMenuOpensTheDoctorsOwnSchedule() throws Exception {
        needs(SETTING);
        logIn(AUTHENTICATED);
        app.tap("\"工作站\"").tap("pll_icon_three").tap("item_3");
        assertEquals(SETTING, app.topName());
        assertEquals("10000003", text(sent("I24_QUERY_ONLINE_SERVICE"), "servId"));
        assertTrue(app.texts().toString(), app.texts().contains("我的日程管理"));
    }
}
