package com.elrivia.ysb.work;

import android.content.Intent;

import com.elrivia.ysb.start.JobTest;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

/** Send a routine follow-up: the doctor picks indicators, writes a remark, and the follow-up goes to the patient. */
public class RoutineFollowUpJobTest extends JobTest {
    static final String LOGIN = "com.elrivia.ysb.ysb.ui.login.LoginActivity";
    static final String ROUTINE = "com.elrivia.ysb.ui.im.activity.DoctorRoutineFollowUpActivity";
    static final String RESULT = "com.elrivia.ysb.ui.miniaturemeeting.UsualFollowUpDetailsActivity";

    private void openForPatient(String servPatientId) throws Exception {
        app.open(LOGIN);
        app.type("et_moblie", "13800000001").type("login_edit_password", "abc12345");
        app.tap("tv_service_agreement1").tap("login_btnLogin");
        HashMap<String, Object> post = new HashMap<>();
        post.put("servPatientId", servPatientId);
        RuntimeEnvironment.getApplication().startActivity(new Intent().setClassName(RuntimeEnvironment.getApplication(), ROUTINE)
                .putExtra("INTENT", post).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        app.settle(2000);
        assertEquals(ROUTINE, app.topName());
    }

    @Test
    public void theCheckedIndicatorsAreSentWithTheRemark() throws Exception {
        needs(LOGIN, ROUTINE);
        openForPatient("P0001");
        assertTrue(app.texts().toString(), app.texts().contains("空腹血糖"));
        app.tap("\"血压\"").tap("\"睡眠\"");
        // the confirm text counts the checked indicators
        String confirm = RuntimeEnvironment.getApplication().getString(com.elrivia.ysb.R.string.str_verify);
        assertTrue(app.texts().toString(), app.texts().contains(confirm + "(2)"));
        app.tap("tv_right");
        app.type("et_certificate_number", "请连续测量一周");
        app.tap("tv_dialog_confirm");
        JsonObject sent = sent("V16_SEND_ROUTINE_VISIT");
        assertEquals("P0001", text(sent, "servPatientId"));
        assertEquals("[\"IX01\", \"IX03\"]", text(sent, "indexTypeIdArr"));
        assertEquals("请连续测量一周", text(sent, "memo"));
        assertNotEquals(ROUTINE, app.topName());
    }

    @Test
    public void nothingIsSentWithoutAnIndicator() throws Exception {
        needs(LOGIN, ROUTINE);
        openForPatient("P0001");
        app.tap("tv_right");
        assertTrue(app.toasts().toString(), app.toasts().contains("请选择随访指标"));
        assertEquals(ROUTINE, app.topName());
    }

    @Test
    public void theResultListsTheAskedIndicators() throws Exception {
        needs(LOGIN, RESULT);
        app.open(LOGIN);
        app.type("et_moblie", "13800000001").type("login_edit_password", "abc12345");
        app.tap("tv_service_agreement1").tap("login_btnLogin");
        // as the follow-up message in the chat opens it: the follow-up's id
        HashMap<String, Object> post = new HashMap<>();
        post.put("visitId", "V0001");
        RuntimeEnvironment.getApplication().startActivity(new Intent().setClassName(RuntimeEnvironment.getApplication(), RESULT)
                .putExtra("INTENT", post).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        app.settle(2000);
        assertEquals(RESULT, app.topName());
        assertEquals("V0001", text(sent("V17_ROUTINE_VISIT_RESULT"), "visitId"));
        assertTrue(app.texts().toString(), app.texts().contains("血压"));
        assertTrue(app.texts().toString(), app.texts().contains("空腹血糖"));
    }
}
