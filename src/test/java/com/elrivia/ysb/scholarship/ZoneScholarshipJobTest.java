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
 * Attach a scholarship to an academic-space post: a lucky draw of a total among a number
 * of readers; more packets than the rule allows are refused; a valid one makes an order that stays
 * unpaid without a payment password.
 */
public class ZoneScholarshipJobTest extends JobTest {
    static final String LOGIN = "com.elrivia.ysb.ysb.ui.login.LoginActivity";
    static final String SEND = "com.elrivia.ysb.ui.redpacket.activity.SendZoneScholarshipActivity";

    @Test
    public void aLuckyDrawOrderStaysUnpaid() throws Exception {
        needs(LOGIN, SEND);
        app.open(LOGIN);
        app.type("et_moblie", "13800000001").type("login_edit_password", "abc12345");
        app.tap("tv_service_agreement1").tap("login_btnLogin");
        // as the academic space's post menu opens it
        HashMap<String, Object> post = new HashMap<>();
        post.put("servZoneId", "Z0001");
        RuntimeEnvironment.getApplication().startActivity(new Intent().setClassName(RuntimeEnvironment.getApplication(), SEND)
                .putExtra("INTENT", post).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        app.settle(2000);
        assertEquals(SEND, app.topName());
        assertEquals("Z0001", text(sent("QUERY_ZONE_SCHOLARSHIP_PACKAGE_RULE"), "servZoneId"));

        app.type("inputMoneyEt", "50");
        app.type("countEt", "30");
        assertTrue(app.texts().toString(), app.texts().contains(string(R.string.str_scholar_max_count_tip, 20)));
        assertFalse(app.find("sendTv").isEnabled());
        app.type("countEt", "10");
        // the total shows under the form; the amount's title stays
        assertTrue(app.texts().toString(), app.texts().contains("50.00") && app.texts().contains(string(R.string.str_all_money_title)));
        app.tap("sendTv");
        JsonObject order = sent("CREATE_ZONE_SCHOLARSHIP_LUCK_PACKAGE");
        assertEquals("Z0001", text(order, "servZoneId"));
        assertEquals("10", text(order, "count"));
        assertEquals("50", text(order, "allFee"));
        assertEquals("好文共赏", text(order, "note"));
        assertEquals("UNPAID", GatewayStandIn.row("zone_scholarship_package", "servZoneId", "Z0001").get("status").getAsString());
        assertFalse(GatewayStandIn.apiTypes().toString(), GatewayStandIn.apiTypes().contains("PAYMENT"));
        assertEquals(SEND, app.topName());
        assertTrue(app.find("sendTv").isEnabled());
    }

    private static String string(int id, Object... args) {
        return RuntimeEnvironment.getApplication().getString(id, args);
    }
}
