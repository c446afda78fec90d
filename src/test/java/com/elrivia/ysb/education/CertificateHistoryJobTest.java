package com.elrivia.ysb.education;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/**
 * "Apply for a credit certificate and view it and the application history": the
 * applications are listed and one opens on its certificate.
 */
public class CertificateHistoryJobTest extends EducationJobTest {

    @Test
    public void anApplicationOpensOnItsCertificate() throws Exception {
        open(APP + ".ui.learning.activity.ApplicationHistoryActivity");
        sent("QUERY_SCORE_CERT_HIS_LIST");
        assertTrue(screen(), shows("心血管病诊疗新进展"));
        assertTrue(screen(), shows("2030-03-01-2030-03-31"));

        app.tap("pll_item");
        assertEquals(APP + ".ui.learning.activity.CreditCertificateDetailsActivity", app.topName());
        assertEquals("SC20300001", text(sent("QUERY_SCORE_CERT_INFO"), "scoreCertCode"));
        assertTrue(screen(), shows("张医生"));
    }
}
