package com.elrivia.ysb.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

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
        sent("SCORE_CERT_CODE_VALIDATE");
        assertTrue(GatewayStandIn.apiTypes().toString(), !GatewayStandIn.apiTypes().contains("QUERY_SCORE_CERT_INFO"));
        assertEquals(CERTIFICATE, app.topName());
    }
}
