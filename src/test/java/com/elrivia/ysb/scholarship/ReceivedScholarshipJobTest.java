package com.elrivia.ysb.scholarship;

import android.content.Intent;

import com.elrivia.ysb.R;
import com.elrivia.ysb.start.GatewayStandIn;
import com.elrivia.ysb.start.JobTest;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * Receive a scholarship and thank its giver: the scholarship got for an academic-space
 * post shows who gave how much; a thank-you fee above it is refused; one within it makes an order
 * that stays unpaid without a payment password.
 */
public class ReceivedScholarshipJobTest extends JobTest {
    static final String LOGIN = "com.elrivia.ysb.ysb.ui.login.LoginActivity";
    static final String GOT = "com.elrivia.ysb.ui.education.activity.GetScholarshipActivity";
    static final String THANK = "com.elrivia.ysb.ui.education.activity.MoreScholarshipActivity";
    static final String THANKED = "com.elrivia.ysb.ui.education.activity.ThankShareResultActivity";

    @Test
    public void aThankYouFeeStaysUnpaidWithoutAPaymentPassword() throws Exception {
        needs(LOGIN, GOT, THANK, THANKED);
        app.open(LOGIN);
        app.type("et_moblie", "13800000001").type("login_edit_password", "abc12345");
        app.tap("tv_service_agreement1").tap("login_btnLogin");
        // as the academic space's scholarship popup opens it
        HashMap<String, Object> post = new HashMap<>();
        post.put("type", "TYPE_ZONE_PACKAGE");
        post.put("tradeNo", "ZP0001");
        RuntimeEnvironment.getApplication().startActivity(new Intent().setClassName(RuntimeEnvironment.getApplication(), GOT)
                .putExtra("INTENT", post).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        app.settle(2000);
        assertEquals(GOT, app.topName());
        assertEquals("ZP0001", text(sent("QUERY_ZONE_SCHOLARSHIP_PACKAGE_INFO"), "tradeNo"));
        assertTrue(app.texts().toString(), app.texts().contains("王芳"));
        assertTrue(app.texts().toString(), app.texts().contains("谢谢你的分享"));

        app.tap("tv_thank");
        assertEquals(THANK, app.topName());
        app.type("et_fee", "10");
        assertEquals(android.view.View.VISIBLE, app.find("tv_error_message").getVisibility());
        assertFalse(app.find("tv_next").isEnabled());
        app.type("et_fee", "2");
        app.tap("tv_next");
        JsonObject order = sent("PRE_THANK_FEE_PAY");
        assertEquals("ZP0001", text(order, "tradeNo"));
        assertEquals("2.00", text(order, "fee"));
        assertEquals("UNPAID", GatewayStandIn.row("thank_fee", "packageTradeNo", "ZP0001").get("status").getAsString());
        assertFalse(GatewayStandIn.apiTypes().toString(), GatewayStandIn.apiTypes().contains("PAYMENT"));
        assertEquals(THANK, app.topName());
        assertTrue(app.texts().toString(), app.texts().contains(
                RuntimeEnvironment.getApplication().getString(R.string.str_thank_share_need_psw)));
    }
}
