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
 * Send a grant to a course's learners, from the education's grant account: switched to
 * equal shares, a total above the account's balance is refused; within it, the order is made and
 * stays unpaid without a payment password.
 */
public class CourseGrantJobTest extends JobTest {
    static final String LOGIN = "com.elrivia.ysb.ysb.ui.login.LoginActivity";
    static final String SEND = "com.elrivia.ysb.ui.redpacket.activity.SendGrantsActivity";

    @Test
    public void anEqualShareGrantOrderStaysUnpaid() throws Exception {
        needs(LOGIN, SEND);
        app.open(LOGIN);
        app.type("et_moblie", "13800000001").type("login_edit_password", "abc12345");
        app.tap("tv_service_agreement1").tap("login_btnLogin");
        // as the course's menu opens it for a real-name doctor: the education, the course, its learners
        HashMap<String, Object> post = new HashMap<>();
        post.put("eduId", "edu-4001");
        post.put("eduContentId", "C0001");
        post.put("COUNT", 12);
        RuntimeEnvironment.getApplication().startActivity(new Intent().setClassName(RuntimeEnvironment.getApplication(), SEND)
                .putExtra("INTENT", post).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        app.settle(2000);
        assertEquals(SEND, app.topName());
        sent("QUERY_EDU_GRANT_PACKAGE_RULE");
        assertEquals("edu-4001", text(sent("QUERY_EDU_GRANT_INFO"), "eduId"));
        assertTrue(app.texts().toString(), app.texts().contains(string(R.string.str_rmb_three, "560.00")));

        app.tap("changeTv");
        app.type("inputMoneyEt", "60");
        app.type("countEt", "10");
        assertTrue(app.texts().toString(), app.texts().contains(string(R.string.str_grants_money_lack)));
        assertFalse(app.find("sendTv").isEnabled());
        app.type("inputMoneyEt", "5");
        assertTrue(app.texts().toString(), app.texts().contains("50.00"));
        app.tap("sendTv");
        JsonObject order = sent("CREATE_EDU_GRANT_QUOTA_PACKAGE");
        assertEquals("C0001", text(order, "eduContentId"));
        assertEquals("10", text(order, "count"));
        assertEquals("5", text(order, "fee"));
        assertEquals("50", text(order, "allFee"));
        assertEquals("认真学习", text(order, "note"));
        assertEquals("UNPAID", GatewayStandIn.row("edu_grant_package", "eduContentId", "C0001").get("status").getAsString());
        assertFalse(GatewayStandIn.apiTypes().toString(), GatewayStandIn.apiTypes().contains("PAYMENT"));
        assertEquals(SEND, app.topName());
    }

    private static String string(int id, Object... args) {
        return RuntimeEnvironment.getApplication().getString(id, args);
    }
}
