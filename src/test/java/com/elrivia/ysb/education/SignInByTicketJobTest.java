package com.elrivia.ysb.education;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.elrivia.ysb.R;
import com.elrivia.ysb.start.GatewayStandIn;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/**
 * "Run offline meetings: ticket confirm": at a meeting's sign-in (the scanner as the
 * sign-in screen opens it) the organiser scans a conference ticket, sees whose tickets they are,
 * picks one and signs its holder in with it. A code the gateway doesn't know is refused.
 */
public class SignInByTicketJobTest extends EducationJobTest {
    static final String SCAN = APP + ".ui.qrcode.activity.ScanQrActivity";
    static final String CONFIRM = EDU + "SignTicketInfoConfirmActivity";

    @Test
    public void aScannedTicketHolderIsSignedInWithTheTicketPicked() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        open(SCAN, "SCAN_TYPE", "SIGN_IN", "eduOfflineMeetingId", "om-6001");
        app.scan("SIGNIN-T0003");
        assertEquals(CONFIRM, app.topName());
        assertEquals("SIGNIN-T0003", text(sent("QUERY_EDU_OFFLINE_MEETING_SIGN_IN_TICKET_INFO"), "qrCode"));
        assertEquals("SIGNIN-T0003", text(sent("QUERY_EDU_OFFLINE_MEETING_TICKET_LIST"), "qrCode"));
        assertTrue(screen(), shows("2030 全国心血管病学术年会"));
        assertTrue(screen(), shows("李文"));
        assertTrue(screen(), shows("第一人民医院 神经内科"));
        assertTrue(screen(), shows("学术晚宴券"));
        assertEquals(View.VISIBLE, app.find("ticket_ll").getVisibility());

        RecyclerView tickets = (RecyclerView) app.find("recyclerView_ticket");
        tickets.getChildAt(1).findViewById(R.id.ll_item).performClick();
        app.settle(500);
        assertEquals(View.VISIBLE, tickets.getChildAt(1).findViewById(R.id.iv_check).getVisibility());
        app.tap("tv_sign_in");
        assertEquals("tk-2", text(sent("EDU_OFFLINE_MEETING_SIGN_IN"), "ticketId"));
        assertEquals("SIGNIN-T0003", text(sent("EDU_OFFLINE_MEETING_SIGN_IN"), "qrCode"));
        assertEquals("om-6001", text(sent("EDU_OFFLINE_MEETING_SIGN_IN"), "eduOfflineMeetingId"));
        assertTrue(app.toasts().toString(), app.toasts().contains(RuntimeEnvironment.getApplication().getString(R.string.str_sign_in_success)));
        assertEquals(SCAN, app.topName());
    }

    @Test
    public void anUnknownCodeIsRefusedAndScanningGoesOn() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        open(SCAN, "SCAN_TYPE", "SIGN_IN", "eduOfflineMeetingId", "om-6001");
        app.scan("SIGNIN-X9999");
        assertEquals("SIGNIN-X9999", text(sent("EDU_OFFLINE_MEETING_SIGN_IN_QR_CODE_ANALYSIS"), "qrCode"));
        assertEquals(SCAN, app.topName());
        assertTrue(screen(), shows("无效的签到二维码"));
        assertFalse(GatewayStandIn.apiTypes().contains("QUERY_EDU_OFFLINE_MEETING_SIGN_IN_TICKET_INFO"));
        assertFalse(GatewayStandIn.apiTypes().contains("QUERY_EDU_OFFLINE_MEETING_SIGN_IN_SERV_INFO"));
    }
}
