package com.elrivia.ysb.education;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/**
 * Area 13, "track learning" and "authenticate a credit certificate": the doctor's learning credits
 * and the records they came from are shown; a certificate's code typed there opens the certificate.
 */
public class LearningJobTest extends EducationJobTest {

    @Test
    public void theLearningCreditsAreShown() throws Exception {
        login();
        open(APP + ".ui.learning.activity.LearningManagementActivity");
        sent("QUERY_LEARNING_SCORE");
        assertTrue(screen(), shows("12.5"));
        assertTrue(screen(), shows("心力衰竭诊治指南解读"));
    }

    @Test
    public void aCertificateCodeOpensItsCertificate() throws Exception {
        login();
        open(APP + ".ui.learning.activity.LearningManagementActivity");
        app.tap("cv_certificate").type("et_certificate_number", "SC20300001").tap("tv_dialog_confirm");
        assertEquals("SC20300001", text(sent("SCORE_CERT_CODE_VALIDATE"), "scoreCertCode"));
        assertEquals(APP + ".ui.learning.activity.CreditCertificateActivity", app.topName());
        assertTrue(screen(), shows("心血管病诊疗新进展"));
    }
}
