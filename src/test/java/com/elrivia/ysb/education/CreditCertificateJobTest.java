package com.elrivia.ysb.education;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assume.assumeTrue;

import android.content.Intent;

import com.elrivia.ysb.start.AppDriver;
import com.elrivia.ysb.start.GatewayStandIn;
import com.elrivia.ysb.ui.learning.activity.CreditCertificateDetailsActivity;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.HashMap;
import java.util.List;

/**
 * "View a credit certificate": the certificate screen, opened with a certificate code as
 * the learning screens open it, asks the gateway for that certificate and shows what it holds.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "zh-rCN-w360dp-h740dp-xhdpi")
public class CreditCertificateJobTest {

    private AppDriver app;

    @Before
    public void startStandIn() throws Exception {
        // The screens reach the gateway through RemoteAsyncPlugin; until it is in the build (the
        // compile set grows part by part) the job can't run.
        assumeTrue("RemoteAsyncPlugin is not in this build yet", AppDriver.inBuild("com.elrivia.ysb.base.remote.RemoteAsyncPlugin"));
        GatewayStandIn.start();
        app = new AppDriver(System.out::println);
    }

    /** Opens the certificate screen as ContextHandler.goForward does: the state's post in the intent. */
    private void openCertificate(String code) throws Exception {
        HashMap<String, Object> post = new HashMap<>();
        post.put("scoreCertCode", code);
        Intent intent = new Intent().setClassName(RuntimeEnvironment.getApplication(), CreditCertificateDetailsActivity.class.getName())
                .putExtra("INTENT", post).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        RuntimeEnvironment.getApplication().startActivity(intent);
        app.settle(2000);
    }

    @Test
    public void theCertificateOfACodeIsShown() throws Exception {
        openCertificate("SC20300001");

        assertEquals(CreditCertificateDetailsActivity.class.getName(), app.topName());
        JsonObject sent = GatewayStandIn.lastCriteria("QUERY_SCORE_CERT_INFO");
        assertEquals("SC20300001", sent.get("scoreCertCode").getAsString());
        List<String> texts = app.texts();
        assertTrue(texts.toString(), texts.contains("SC20300001"));
        assertTrue(texts.toString(), texts.contains("心血管病诊疗新进展"));
        assertTrue(texts.toString(), texts.contains("张医生"));
        assertTrue(texts.toString(), texts.contains("6"));
    }

    @Test
    public void anUnknownCodeShowsNoCertificate() throws Exception {
        openCertificate("SC-NOT-ISSUED");

        assertEquals("SC-NOT-ISSUED", GatewayStandIn.lastCriteria("QUERY_SCORE_CERT_INFO").get("scoreCertCode").getAsString());
        List<String> texts = app.texts();
        assertFalse(texts.toString(), texts.contains("张医生"));
        assertFalse(texts.toString(), texts.contains("心血管病诊疗新进展"));
    }
}
