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
 * Manage appointments (Area 3): from the doctor's room, the day's appointed patients; a patient is
 * invited to consult through a link to the hospital's official account.
 */
public class AppointmentJobTest extends JobTest {
    static final String LOGIN = "com.elrivia.ysb.ysb.ui.login.LoginActivity";
    static final String ROOMS = "com.elrivia.ysb.ysb.ui.work.MyVisitRoomsActivity";
    static final String APPOINTMENTS = "com.elrivia.ysb.ysb.ui.work.AppointmentManagerActivity";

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
        assertEquals("H0001", text(sent("I58_OFFICIAL_INFO"), "hospitalOfficialId"));
        app.tap("dialog_item_share");
        assertTrue(app.toasts().toString(), app.toasts().contains("复制成功"));
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        String link = clipboard.getText().toString();
        assertTrue(link, link.startsWith("https://open.weixin.qq.com/connect/oauth2/authorize?appid=wx0000000000000001"));
        assertTrue(link, link.contains("queueVisitRroom%3FvisitRoomId%3DVR0001"));
    }
}
