package com.elrivia.ysb.work;

import android.content.Intent;

import com.elrivia.ysb.start.GatewayStandIn;
import com.elrivia.ysb.ysb.vo.VisitRoomVo;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Call the queue of an offline visit (Area 3): the waiting patients of the doctor's visit room are
 * told their place. The appointments screen opens this screen on a day whose schedule is offline;
 * the sample schedule is not today's, so it is started through the host with the room, as that
 * screen passes it.
 */
public class QueueCallingJobTest extends WorkJobTest {
    static final String QUEUE = "com.elrivia.ysb.ysb.ui.work.QueueVisitActivity";

    @Test
    public void theWaitingPatientsAreToldTheirPlace() throws Exception {
        needs(LOGIN, HOME, QUEUE);
        loginToWorkstation();
        VisitRoomVo room = new VisitRoomVo();
        room.visitRoomId = "VR0001";
        room.createServId = "S0001";
        room.servName = "李明";
        room.type = "M";
        HashMap<String, Object> post = new HashMap<>();
        post.put("VisitRoomVo", room);
        RuntimeEnvironment.getApplication().startActivity(new Intent().setClassName(RuntimeEnvironment.getApplication(), QUEUE)
                .putExtra("INTENT", post).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        app.settle(2000);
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
