package com.elrivia.ysb.education;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.elrivia.ysb.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/**
 * "Run offline meetings: sign in participants by scanning": the organiser opens a
 * meeting's sign-in, scans a doctor's code, sees who it is and signs the doctor in; the meeting
 * then counts the sign-in and lists the doctor signed in.
 */
public class SignInByScanJobTest extends EducationJobTest {
    static final String SIGN_IN = EDU + "SigninActivity";
    static final String SCAN = APP + ".ui.qrcode.activity.ScanQrActivity";
    static final String CONFIRM = EDU + "SignServInfoConfirmActivity";

    @Test
    public void aScannedDoctorIsSignedIn() throws Exception {
        login();
        open(EDU + "OfflineMeetingActivity", "eduId", "edu-4001");
        app.tap("ll_content");
        assertEquals(SIGN_IN, app.topName());
        assertEquals("om-6001", text(sent("QUERY_EDU_OFFLINE_MEETING_INFO"), "eduOfflineMeetingId"));
        assertTrue(screen(), shows("心血管病例线下研讨会"));

        // the app's own popup, then the phone's prompt for the camera
        app.tap("tv_scan_sign").tap("tv_2").allow();
        assertEquals(SCAN, app.topName());
        app.scan("SIGNIN-S0002");
        assertEquals("SIGNIN-S0002", text(sent("EDU_OFFLINE_MEETING_SIGN_IN_QR_CODE_ANALYSIS"), "qrCode"));
        assertEquals("om-6001", text(sent("EDU_OFFLINE_MEETING_SIGN_IN_QR_CODE_ANALYSIS"), "eduOfflineMeetingId"));
        assertEquals(CONFIRM, app.topName());
        assertTrue(screen(), shows("张晓"));
        assertTrue(screen(), shows("13800000002"));

        app.tap("btn_info_true");
        assertEquals("SIGNIN-S0002", text(sent("EDU_OFFLINE_MEETING_SIGN_IN"), "qrCode"));
        assertEquals("om-6001", text(sent("EDU_OFFLINE_MEETING_SIGN_IN"), "eduOfflineMeetingId"));
        assertTrue(app.toasts().toString(), app.toasts().contains(RuntimeEnvironment.getApplication().getString(R.string.str_sign_in_success)));
        assertEquals(SCAN, app.topName());

        app.back();
        assertEquals(SIGN_IN, app.topName());
        assertEquals("1", ((android.widget.TextView) app.find("tv_count")).getText().toString());
        // the count opens the doctors signed in: 张晓 among them
        app.tap("tv_count");
        assertEquals("om-6001", text(sent("QUERY_EDU_OFFLINE_MEETING_SIGN_IN_SERV_LIST"), "eduOfflineMeetingId"));
        assertTrue(screen(), shows("张晓"));
    }
}
