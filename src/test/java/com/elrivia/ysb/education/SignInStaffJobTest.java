package com.elrivia.ysb.education;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.elrivia.ysb.R;
import com.elrivia.ysb.start.GatewayStandIn;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/**
 * "Run offline meetings: sign-in staff list and messages": the organiser opens who signed
 * in at a meeting from its sign-in count, and mails that list to an address (a malformed address
 * is refused first).
 */
public class SignInStaffJobTest extends EducationJobTest {
    static final String LIST = EDU + "OfflineMeetingSignInServListActivity";
    static final String SEND = EDU + "SendSignInServMessageActivity";

    @Test
    public void theSignedInDoctorsAreListedFromTheCount() throws Exception {
        login();
        open(EDU + "OfflineMeetingActivity", "eduId", "edu-4002");
        app.tap("ll_content");
        assertEquals("2", ((android.widget.TextView) app.find("tv_count")).getText().toString());
        app.tap("tv_count");
        assertEquals(LIST, app.topName());
        assertEquals("om-6002", text(sent("QUERY_EDU_OFFLINE_MEETING_SIGN_IN_SERV_LIST"), "eduOfflineMeetingId"));
        assertTrue(screen(), shows("张晓"));
        assertTrue(screen(), shows("北京协和医院 心内科"));
        assertTrue(screen(), shows("李文"));
    }

    @Test
    public void theSignInListIsMailed() throws Exception {
        open(LIST, "eduOfflineMeetingId", "om-6002");
        app.tap("pll_icon_one");
        assertEquals(SEND, app.topName());

        app.type("et_email", "organiser.example.com").tap("btn_confirm");
        assertTrue(app.toasts().toString(), app.toasts().contains(RuntimeEnvironment.getApplication().getString(R.string.str_email_error_please_check)));
        assertFalse(GatewayStandIn.apiTypes().contains("SEND_EDU_OFFLINE_MEETING_SIGN_IN_SERV_INFO"));

        app.type("et_email", "organiser@example.com").tap("btn_confirm");
        assertEquals("organiser@example.com", text(sent("SEND_EDU_OFFLINE_MEETING_SIGN_IN_SERV_INFO"), "email"));
        assertEquals("om-6002", text(sent("SEND_EDU_OFFLINE_MEETING_SIGN_IN_SERV_INFO"), "eduOfflineMeetingId"));
        assertTrue(app.toasts().toString(), app.toasts().contains(RuntimeEnvironment.getApplication().getString(R.string.str_send_success)));
        assertEquals(LIST, app.topName());
    }
}
