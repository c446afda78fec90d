package com.elrivia.ysb.work;

import com.elrivia.ysb.start.GatewayStandIn;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Call the queue of an offline visit: the waiting patients of the doctor's visit room are
 * told their place. The day's appointments open the queue on a day whose schedule is offline, so
 * the doctor first sets today's schedule offline at a hospital.
 */
public class QueueCallingJobTest extends WorkJobTest {
    static final String QUEUE = "com.elrivia.ysb.ysb.ui.work.QueueVisitActivity";

    @Test
    public void theWaitingPatientsAreToldTheirPlace() throws Exception {
        needs(LOGIN, HOME, QUEUE);
        loginToWorkstation();
        app.open("com.elrivia.ysb.ysb.ui.work.MyVisitRoomsActivity");
        app.tap("\"日程\"").tap("tv_setting_date").tap("rl_tv_visitway").tap("\"线下咨询（设置线下就诊位置）\"");
        app.type("et_hospital_name", "协和");
        app.settle(1500);
        app.tap("\"北京协和医院\"").tap("tb_scan_case#2").tap("tv_date_interval").tap("\"10:00\"").tap("\"11:00\"").tap("iv_ok");
        app.type("et_service_fee", "0").tap("btnSave").back();
        app.tap("\"预约\"").tap("btn_open_visit_room2");
        assertEquals(QUEUE, app.topName());
        assertEquals("VR0001", text(sent("I32_QUERY_VISIT_ROOM_INFO"), "visitRoomId"));
        assertTrue(app.texts().toString(), app.texts().contains("张伟"));

        app.tap("lt_notice_treament");
        String notice = text(sent("I69_QUEUE_TREAMENT_NOTIC"), "noticeInfoArr");
        // both patients wait (none is in the room yet: now serving number 0)
        assertTrue(notice, notice.contains("\"patientId\":\"P0001\"") && notice.contains("\"lineNo\":\"2\"") && notice.contains("\"nowNo\":\"0\""));
        assertTrue(app.toasts().toString(), app.toasts().contains("排队叫号通知消息成功"));
        assertEquals(1, GatewayStandIn.table("queue_notice").size());
    }
}
