package com.elrivia.ysb.work;

import android.content.Intent;

import com.elrivia.ysb.start.JobTest;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Review prescription history: a patient's earlier prescriptions, each with its drugs, advice and usage. */
public class PrescriptionHistoryJobTest extends JobTest {
    static final String LOGIN = "com.elrivia.ysb.ysb.ui.login.LoginActivity";
    static final String HISTORY = "com.elrivia.ysb.ysb.ui.my.activity.DoctorPrescriptionHistoryActivity";
    static final String DETAILS = "com.elrivia.ysb.ysb.ui.my.activity.DoctorPrescriptionHistoryDetailsActivity";

    @Test
    public void aPatientsPrescriptionsAreListed() throws Exception {
        needs(LOGIN, HISTORY);
        app.open(LOGIN);
        app.type("et_moblie", "13800000001").type("login_edit_password", "abc12345");
        app.tap("tv_service_agreement1").tap("login_btnLogin");
        // as the patient's details page opens it (ll_prescription): the patient's id in the post
        HashMap<String, Object> post = new HashMap<>();
        post.put("servPatientId", "P0001");
        RuntimeEnvironment.getApplication().startActivity(new Intent().setClassName(RuntimeEnvironment.getApplication(), HISTORY)
                .putExtra("INTENT", post).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        app.settle(2000);
        assertEquals(HISTORY, app.topName());
        assertEquals("P0001", text(sent("V38_PRESCRIPTION_LIST"), "servPatientId"));
        List<String> texts = app.texts();
        // the first prescription, its date and weekday (the weekday in the device's language)
        assertTrue(texts.toString(), texts.stream().anyMatch(t -> t.startsWith("第1次开方  05/06  ")));
        assertTrue(texts.toString(), texts.contains("同仁堂大药房"));
        assertTrue(texts.toString(), texts.contains("柴胡10克"));
        assertTrue(texts.toString(), texts.contains("医嘱：忌辛辣 用法：每日一剂，水煎分两次温服"));
    }

    @Test
    public void aPrescriptionsDetailsPageIsItsWebPage() throws Exception {
        needs(DETAILS);
        // as a team search result opens it (rl_prescription_root): the prescription's id
        HashMap<String, Object> post = new HashMap<>();
        post.put("prescriptionId", "RX0001");
        RuntimeEnvironment.getApplication().startActivity(new Intent().setClassName(RuntimeEnvironment.getApplication(), DETAILS)
                .putExtra("INTENT", post).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        app.settle(1000);
        assertEquals(DETAILS, app.topName());
        android.webkit.WebView page = (android.webkit.WebView) app.find("web_view");
        String url = org.robolectric.Shadows.shadowOf(page).getLastLoadedUrl();
        assertTrue(url, url != null && url.contains("prescriptionDetails?") && url.contains("prescriptionId=RX0001"));
    }
}
