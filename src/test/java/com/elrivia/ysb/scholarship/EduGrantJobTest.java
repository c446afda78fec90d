package com.elrivia.ysb.scholarship;

import android.content.Intent;

import com.elrivia.ysb.R;
import com.elrivia.ysb.start.JobTest;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Track a continuing education's grants: the account's balance, unclaimed and paid-out
 * amounts; the lecture fees paid and the grants received are listed, a grant opening on its detail; paying a lecture fee first asks for real-name
 * authentication, which the sample doctor lacks.
 */
public class EduGrantJobTest extends JobTest {
    static final String LOGIN = "com.elrivia.ysb.ysb.ui.login.LoginActivity";
    static final String GRANT = "com.elrivia.ysb.ui.education.activity.ContinueEduGrantActivity";
    static final String DETAILS = "com.elrivia.ysb.ui.education.activity.EduGrantDetailListActivity";
    static final String REAL_NAME = "com.elrivia.ysb.ui.education.activity.RealNameAuthenticationConfirmActivity";

    private void openGrant() throws Exception {
        needs(LOGIN, GRANT, DETAILS, REAL_NAME);
        app.open(LOGIN);
        app.type("et_moblie", "13800000001").type("login_edit_password", "abc12345");
        app.tap("tv_service_agreement1").tap("login_btnLogin");
        HashMap<String, Object> post = new HashMap<>();
        post.put("eduId", "edu-4001");
        RuntimeEnvironment.getApplication().startActivity(new Intent().setClassName(RuntimeEnvironment.getApplication(), GRANT)
                .putExtra("INTENT", post).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        app.settle(2000);
        assertEquals(GRANT, app.topName());
        assertEquals("edu-4001", text(sent("QUERY_EDU_GRANT_INFO"), "eduId"));
        // the balance stands under its label
        assertEquals(app.texts().toString(), app.texts().indexOf(string(R.string.grant_balance)) + 1, app.texts().indexOf("560.00"));
        assertTrue(app.texts().toString(), app.texts().contains(string(R.string.str_rmb_two, "120.00")));
        assertTrue(app.texts().toString(), app.texts().contains(string(R.string.str_rmb_two, "380.00")));
    }

    @Test
    public void theGrantsReceivedAreListed() throws Exception {
        openGrant();
        app.tap("ll_received");
        assertEquals(DETAILS, app.topName());
        // the lecture fees paid come first; the scholarships received on the second tab
        assertEquals("A", text(sent("QUERY_EDU_LECTURE_TASK_DETAIL_LIST"), "lectureTaskType"));
        app.tap("tv_scholarship");
        JsonObject query = sent("QUERY_EDU_GRANT_DETAIL_LIST");
        assertEquals("edu-4001", text(query, "eduId"));
        assertEquals("RECEIVE", text(query, "eduGrantDetailType"));
        assertTrue(app.texts().toString(), app.texts().contains("王芳"));
        assertTrue(app.texts().toString(), app.texts().contains(string(R.string.str_rmb_two, "30.00")));
        // the grant opens on its detail: how much of it was received, and by whom (after the two lecture rows)
        app.tap("ll_content#3");
        assertEquals("G0001", text(sent("QUERY_EDU_GRANT_DETAIL_INFO"), "eduGrantDetailId"));
        assertTrue(app.texts().toString(), app.texts().contains(string(R.string.str_received_content, "1", "3", "30.00", "90.00")));
    }

    @Test
    public void payingALectureFeeAsksForRealNameFirst() throws Exception {
        openGrant();
        app.tap("pll_icon_one");
        app.tap("\"" + string(R.string.str_invite_lecture) + "\"");
        assertEquals(REAL_NAME, app.topName());
    }

    private static String string(int id, Object... args) {
        return RuntimeEnvironment.getApplication().getString(id, args);
    }
}
