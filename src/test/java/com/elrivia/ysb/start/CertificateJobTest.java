package com.elrivia.ysb.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;

import org.junit.Test;

/** Register by medical credit-certificate number (CertificateMainActivity and on). */
public class CertificateJobTest extends JobTest {
    static final String CERTIFICATE = "com.elrivia.ysb.ui.certificate.activity.CertificateMainActivity";
    static final String CERTIFICATE_INFO = "com.elrivia.ysb.ui.certificate.activity.CertificateInfoProgressActivity";

    @Test
    public void certificateNumberShowsItsHolderAndTraining() throws Exception {
        needs(CERTIFICATE, CERTIFICATE_INFO);
        app.open(CERTIFICATE);
        app.type("et_certificate", "CME20240001").tap("btn_commit");
        assertEquals("CME20240001", text(sent("SCORE_CERT_CODE_VALIDATE"), "scoreCertCode"));
        assertEquals("CME20240001", text(sent("QUERY_SCORE_CERT_INFO"), "scoreCertCode"));
        assertEquals(CERTIFICATE_INFO, app.topName());
    }

    @Test
    public void unknownCertificateNumberStays() throws Exception {
        needs(CERTIFICATE);
        app.open(CERTIFICATE);
        app.type("et_certificate", "CME00000000").tap("btn_commit");
        assertEquals("CME00000000", text(sent("SCORE_CERT_CODE_VALIDATE"), "scoreCertCode"));
        // the screen reads only whether the validation call succeeded (not its validateFlag), so it
        // asks for the certificate too; the gateway knows no such certificate and refuses
        for (JsonObject r : GatewayStandIn.requests()) {
            if ("QUERY_SCORE_CERT_INFO".equals(r.get("apiType").getAsString())) {
                assertFalse(r.toString(), r.get("operFlag").getAsBoolean());
            }
        }
        assertEquals(CERTIFICATE, app.topName());
        assertTrue("the commit button takes another number", app.find("btn_commit").isEnabled());
    }
}
