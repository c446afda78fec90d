package com.elrivia.ysb.articles;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import com.elrivia.ysb.start.GatewayStandIn;

import org.junit.Test;

/** After a scan: bind the scanned code to me, or confirm a web login it stands for. */
public class QrCodeJobTest extends ArticlesJobTest {
    static final String SECURE_LOGON = APP + ".ui.qrcode.activity.MedChatSecureLogonActivity";
    static final String PLATFORM_LOGIN = APP + ".ui.qrcode.activity.LoginMedChatPlatformActivity";

    @Test
    public void bindTheScannedCode() throws Exception {
        needs(SECURE_LOGON);
        open(SECURE_LOGON, "qrCode", "PORTAL-LOGIN-7731");
        assertEquals("PORTAL-LOGIN-7731", text(sent("QR_CODE_QUERY_INFO"), "qrCode"));
        assertTrue(screen(), shows("医脉聊网页版 登录确认"));
        app.tap("tv_binding");
        assertEquals("PORTAL-LOGIN-7731", text(sent("QR_CODE_AUTH"), "qrCode"));
        assertNotEquals(SECURE_LOGON, app.topName());
        assertEquals("BOUND", GatewayStandIn.row("qr_code", "qrCode", "PORTAL-LOGIN-7731").get("state").getAsString());
    }

    @Test
    public void confirmAServiceProviderLogin() throws Exception {
        needs(PLATFORM_LOGIN);
        open(PLATFORM_LOGIN, "qrCode", "SALE-LOGIN-1209", "analysisType", "SALE_LOGIN");
        // the service provider's confirm line, in the language the test runs in
        android.app.Application a = org.robolectric.RuntimeEnvironment.getApplication();
        assertTrue(screen(), shows(a.getString(a.getResources().getIdentifier("str_login_medchat_service_provider_confirm", "string", APP))));
        app.tap("tv_login_in");
        assertEquals("SALE-LOGIN-1209", text(sent("QR_CODE_UPLOAD"), "qrCode"));
        assertNotEquals(PLATFORM_LOGIN, app.topName());
        assertEquals("LOGIN", GatewayStandIn.row("qr_code", "qrCode", "SALE-LOGIN-1209").get("state").getAsString());
    }
}
