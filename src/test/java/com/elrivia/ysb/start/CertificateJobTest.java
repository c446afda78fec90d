package com.elrivia.ysb.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.elrivia.ysb.base.sharedata.ServShareData;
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
    public void registerByCertificateRunsToTheHomeScreen() throws Exception {
        needs(CERTIFICATE, CERTIFICATE_INFO);
        String mobile = "13912340002";
        app.open(CERTIFICATE);
        app.type("et_certificate", "CME20240001").tap("btn_commit");
        app.tap("cb_certificate_info").tap("projectContent").tap("rb_content").tap("tv_right").back();
        app.tap("cb_phone_ensure").type("et_phone", mobile).tap("btn_get_code");
        app.type("et_code", smsCodeSentTo(mobile)).type("et_password", "pw123456").tap("btn_commit");
        assertEquals("pw123456", text(GatewayStandIn.row("account", "mobile", mobile), "loginPwd"));
        app.tap("cb_identity_confirm").type("servName", "王建国").type("et_hospital_name", "四川").tap("tv_content");
        app.tap("subjectTv").tap("\"神经内科\"").tap("tv_right").tap("identityTv").tap("\"医生\"").tap("tv_right");
        app.tap("tv_professional_title").tap("\"主治医师\"").tap("tv_right").tap("tv_duty").tap("\"科室主任\"").tap("tv_right");
        app.tap("btn_sure");
        assertEquals("D02", sent("MODIFY_SERV_IDENTITY").getAsJsonObject("servIdentityInfo").get("dutyId").getAsString());
        // the app sends only the duty's id; the stand-in keeps its name beside it for the screens that show it
        assertEquals("科室主任", GatewayStandIn.row("account", "mobile", mobile).getAsJsonObject("servIdentityInfo").get("duty").getAsString());
        app.tap("cb_basic_info").type("et_certNum", "110101198001011232").type("et_contact_address", "成都市武侯区国学巷37号");
        app.type("et_basic_postcode", "610041").type("et_basic_email", "wjg@example.com").tap("btn_commit");
        app.tap("btn_commit");
        assertEquals("SCORE", text(sent("SERV_IDENTITY_AUTH"), "authMode"));
        assertEquals("SCORE", GatewayStandIn.row("account", "mobile", mobile).getAsJsonObject("servAuthInfo").get("authMode").getAsString());
        app.tap("\"取消\"").tap("btn_next");
        assertEquals("com.elrivia.ysb.ysb.ui.fragment.FramesetActivity", app.topName());
        // the home reads the doctor's session: its IM account, and the servId its requests carry
        assertEquals(text(GatewayStandIn.row("account", "mobile", mobile), "imUser"), ServShareData.doctorLoginInfoVo().imUser);
        assertEquals(text(GatewayStandIn.row("account", "mobile", mobile), "servId"), text(sent("D06_SEX_LIST"), "servId"));
        // the Me tab shows the name entered, the identity's hospital, in review
        app.tap("prl_myself");
        assertTrue(app.texts().toString(), app.texts().containsAll(java.util.Arrays.asList("王建国", "四川大学华西医院", "认证中")));
    }

    @Test
    public void unknownCertificateNumberStays() throws Exception {
        needs(CERTIFICATE);
        app.open(CERTIFICATE);
        app.type("et_certificate", "CME00000000").tap("btn_commit");
        assertEquals("CME00000000", text(sent("SCORE_CERT_CODE_VALIDATE"), "scoreCertCode"));
        // the gateway knows no such certificate and refuses (the validation, or the certificate if asked)
        for (JsonObject r : GatewayStandIn.requests()) {
            if ("QUERY_SCORE_CERT_INFO".equals(r.get("apiType").getAsString())) {
                assertFalse(r.toString(), r.get("operFlag").getAsBoolean());
            }
        }
        assertEquals(CERTIFICATE, app.topName());
        assertTrue("the commit button takes another number", app.find("btn_commit").isEnabled());
    }
}
