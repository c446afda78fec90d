package com.elrivia.ysb.me;

import com.elrivia.ysb.R;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * Authenticate my identity: from my personal info, see the identity under review and
 * go on to choose another way to authenticate it.
 */
public class IdentityAuthenticationJobTest extends MeJobTest {
    static final String PERSONAL = "com.elrivia.ysb.ui.personal.activity.PersonalInfoActivity";
    static final String IDENTITY = "com.elrivia.ysb.ui.authentication.activity.IdentityAuthenticationActivity";
    static final String SELECT = "com.elrivia.ysb.ui.authentication.activity.SelectAuthenticationActivity";
    static final String CREDIT = "com.elrivia.ysb.ui.authentication.activity.CreditCertificateAuthenticationActivity";

    @Test
    public void theIdentityInReviewShowsAndAnotherWayCanBeChosen() throws Exception {
        needs(PERSONAL, IDENTITY, SELECT);
        login();
        app.open(PERSONAL);
        app.tap("pll_identity_authentication");
        assertEquals(IDENTITY, app.topName());
        shown("北京协和医院");
        sent("QUERY_SERV_IDENTITY_INFO");
        assertTrue(screen(), shows(str(R.string.str_in_authentication)));
        assertTrue(screen(), shows("主治医师"));
        assertTrue(screen(), shows("医生"));

        app.tap("tv_change_auth");
        assertEquals(SELECT, app.topName());
        shown("医生");
        assertEquals("DOCTOR", text(sent("QUERY_IDENTITY_NECESSARY_INFO"), "servIdentityId"));
        assertTrue(screen(), shows("医生"));
    }

    @Test
    public void aCreditCertificateFillsTheFormAndSubmitWaitsForThePersonalData() throws Exception {
        needs(PERSONAL, IDENTITY, SELECT, CREDIT);
        login();
        app.open(PERSONAL);
        app.tap("pll_identity_authentication");
        shown("北京协和医院");
        app.tap("tv_change_auth");
        shown("医生");
        app.tap("rl_credit_auth");
        app.type("et_certificate_number", "CME20240001").tap("tv_dialog_confirm");
        assertEquals(CREDIT, app.topName());
        assertTrue(screen(), shows("心血管疾病诊疗进展"));
        // what the certificate and the identity give is filled in; the personal data is the user's to type
        assertFalse(app.find("btn_commit").isEnabled());
        app.type("et_certNum", "110101198001011232").type("et_contact_address", "北京市东城区帅府园1号");
        app.type("et_basic_postcode", "100730").type("et_basic_email", "liming@example.com");
        assertTrue(app.find("btn_commit").isEnabled());
        app.tap("btn_commit");
        assertEquals("SCORE", text(sent("SERV_IDENTITY_AUTH"), "authMode"));
        assertEquals(IDENTITY, app.topName());
        shown("CME20240001");
        assertTrue(screen(), shows("CME20240001"));
        // the submission is kept beside the earlier one in the identity's history
        app.tap("pll_icon_one").tap("tv_authentication_history");
        sent("QUERY_SERV_IDENTITY_HIS_LIST");
        assertEquals(screen(), 2, java.util.Collections.frequency(app.texts(), "李明"));
    }

    @Test
    public void anAuthenticatedPeerFoundByMobileIsAskedToHelp() throws Exception {
        needs(IDENTITY, SELECT);
        login();
        app.open(IDENTITY);
        app.tap("tv_change_auth").tap("rl_friend_help");
        sent("QUERY_SERV_IDENTITY_HELP_LIST");
        assertTrue(screen(), shows("王芳"));
        app.tap("pll_icon_one");
        // 周敏 is not authenticated: no one to ask
        app.type("et_search", "13800000010").key("et_search");
        assertEquals("13800000010", text(sent("QUERY_AUTH_HELP_SERV"), "mobile"));
        assertFalse(app.find("rl_item").isShown());
        app.type("et_search", "13800000003").key("et_search");
        assertTrue(screen(), shows("王芳"));
        app.tap("rl_item");
        assertEquals("com.elrivia.ysb.ui.authentication.activity.PeerHelpCertifyActivity", app.topName());
    }

    @Test
    public void aPeerPickedOnTheHelpListIsAskedToHelp() throws Exception {
        needs(IDENTITY, SELECT);
        login();
        app.open(IDENTITY);
        app.tap("tv_change_auth").tap("rl_friend_help");
        app.tap("pll_item").tap("\"下一步\"");
        String asked = sent("SERV_IDENTITY_AUTH").toString();
        assertTrue(asked, asked.contains("10000003"));
    }

    @Test
    public void aPeerInvitedIsNamedOnTheIdentityInReview() throws Exception {
        needs(IDENTITY, SELECT);
        login();
        app.open(IDENTITY);
        // the first peer offered (王芳) comes chosen
        app.tap("tv_change_auth").tap("rl_friend_invite").tap("btn_next");
        assertEquals("INVITE", text(sent("SERV_IDENTITY_AUTH"), "authMode"));
        shown("邀请认证");
        assertEquals(IDENTITY, app.topName());
        assertTrue(screen(), shows("王芳"));
    }

    /** 扫码认证: 下一步 submits the QR way and a dialog shows the code the gateway made for it. */
    @Test
    public void theFaceToFaceWayShowsItsQrCode() throws Exception {
        needs(IDENTITY, SELECT);
        login();
        app.open(IDENTITY);
        app.tap("tv_change_auth").tap("rl_qr_auth").tap("btn_next");
        assertEquals("QR_CODE", text(sent("SERV_IDENTITY_AUTH"), "authMode"));
        long deadline = System.currentTimeMillis() + 15_000;
        while (app.find("iv_team_code") == null && System.currentTimeMillis() < deadline) app.settle(200);
        android.widget.ImageView code = (android.widget.ImageView) app.find("iv_team_code");
        assertTrue(screen(), code != null && code.getDrawable() != null);
    }
}
