package com.elrivia.ysb.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** Log in with mobile and password, or mobile and SMS code, after ticking the user agreement. */
public class LoginJobTest extends JobTest {
    static final String LOGIN = "com.elrivia.ysb.ysb.ui.login.LoginActivity";
    static final String HOME = "com.elrivia.ysb.ysb.ui.fragment.FramesetActivity";

    @Test
    public void byPasswordOpensHome() throws Exception {
        needs(LOGIN, HOME);
        app.open(LOGIN);
        app.type("et_moblie", MOBILE).type("login_edit_password", PASSWORD);
        app.tap("tv_service_agreement1").tap("login_btnLogin");
        assertEquals(MOBILE, text(sent("L02_LOGIN_PWD"), "logonName"));
        assertEquals(PASSWORD, text(sent("L02_LOGIN_PWD"), "loginPwd"));
        assertEquals(HOME, app.topName());
    }

    @Test
    public void wrongPasswordStaysAndSaysSo() throws Exception {
        needs(LOGIN);
        app.open(LOGIN);
        app.type("et_moblie", MOBILE).type("login_edit_password", "wrong-one");
        app.tap("tv_service_agreement1").tap("login_btnLogin");
        sent("L02_LOGIN_PWD");
        assertEquals(LOGIN, app.topName());
        assertTrue(app.toasts().toString(), app.toasts().contains("手机号或密码错误"));
    }

    @Test
    public void withoutTickingTheAgreementNothingIsSent() throws Exception {
        needs(LOGIN);
        app.open(LOGIN);
        app.type("et_moblie", MOBILE).type("login_edit_password", PASSWORD);
        app.tap("login_btnLogin");
        assertFalse(GatewayStandIn.apiTypes().contains("L02_LOGIN_PWD"));
        assertEquals(LOGIN, app.topName());
    }

    @Test
    public void bySmsCodeOpensHome() throws Exception {
        needs(LOGIN, HOME);
        app.open(LOGIN);
        app.tap("loginTvGoToVerificationCodeLogin");
        app.type("et_moblie", MOBILE).tap("rl_smsCaptchaCode");
        assertEquals(MOBILE, text(sent("S01_SEND_SMS_CAPTCHA_CODE"), "mobile"));
        assertEquals("LOGON", text(sent("S01_SEND_SMS_CAPTCHA_CODE"), "operationType"));
        app.type("login_EtVerification_Code", smsCodeSentTo(MOBILE));
        app.tap("tv_service_agreement1").tap("login_btnLogin");
        assertEquals(MOBILE, text(sent("L01_LOGIN_CODE"), "logonName"));
        assertEquals(HOME, app.topName());
    }

    @Test
    public void emptyMobileAsksForOneAndSendsNoCode() throws Exception {
        needs(LOGIN);
        app.open(LOGIN);
        app.tap("loginTvGoToVerificationCodeLogin");
        app.tap("rl_smsCaptchaCode");
        assertTrue(app.toasts().toString(), app.toasts().contains("请输入手机号"));
        assertFalse(GatewayStandIn.apiTypes().contains("S01_SEND_SMS_CAPTCHA_CODE"));
        assertEquals(LOGIN, app.topName());
    }
}
