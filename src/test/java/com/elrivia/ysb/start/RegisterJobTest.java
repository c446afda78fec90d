package com.elrivia.ysb.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** Register a doctor account with an SMS code; recover a forgotten password by SMS code. */
public class RegisterJobTest extends JobTest {
    static final String REGISTER = "com.elrivia.ysb.ysb.ui.register.DoctorRegisterActivity";
    static final String PERFECT_INFO = "com.elrivia.ysb.ysb.ui.register.DoctorRegisterPerfectInfoActivity";
    static final String FIND_PWD = "com.elrivia.ysb.ysb.ui.register.DoctorFindPwdActivity";
    static final String NEW_MOBILE = "13900000009";

    @Test
    public void registerWithSmsCodeThenCompleteProfile() throws Exception {
        needs(REGISTER, PERFECT_INFO);
        app.open(REGISTER);
        app.type("et_moblie", NEW_MOBILE).tap("tv_smsCaptchaCode_time");
        assertEquals("REGISTER", text(sent("S01_SEND_SMS_CAPTCHA_CODE"), "operationType"));
        app.type("et_verification_code", smsCodeSentTo(NEW_MOBILE)).type("et_password", "pw123456");
        app.tap("tv_service_agreement1").tap("btnRegisterComplete");
        assertEquals(NEW_MOBILE, text(sent("L03_REGISTER"), "logonName"));
        JsonObject account = GatewayStandIn.row("account", "mobile", NEW_MOBILE);
        assertNotNull("the stand-in keeps the new account", account);
        assertEquals("N", account.get("completeFlag").getAsString());
        // his IM account is his servId, numeric (the audio/video rooms parse it), and no sample doctor's or patient's
        assertTrue(account.toString(), account.get("servId").getAsString().matches("30\\d{6}") && account.get("imUser").equals(account.get("servId")));
        assertEquals(PERFECT_INFO, app.topName());

        // the profile: name, hospital, subject and title picked; the rights page then opens the home screen
        app.tap("pll_name").type("et_name", "王建国").tap("tv_right");
        app.tap("pll_my_company").type("et_hospital_name", "四川").tap("\"四川大学华西医院\"");
        app.tap("pll_subject").tap("\"神经内科\"").tap("tv_right");
        app.tap("pll_duty").tap("\"主治医师\"").tap("tv_right");
        app.tap("tv_go");
        JsonObject info = sent("L04_SET_SERV_INFO");
        assertEquals("C02", text(info, "channelId"));
        assertEquals("T02", text(info, "hospitalTitle"));
        assertEquals("Y", GatewayStandIn.row("account", "mobile", NEW_MOBILE).get("completeFlag").getAsString());
        app.settle(6000);
        app.tap("tv_go");
        assertEquals("com.elrivia.ysb.ysb.ui.fragment.FramesetActivity", app.topName());
        app.tap("prl_myself").settle(2000);
        assertTrue(app.texts().toString(), app.texts().containsAll(java.util.Arrays.asList("王建国", "四川大学华西医院")));
    }

    @Test
    public void recoverPasswordBySmsCode() throws Exception {
        needs(FIND_PWD);
        app.open(FIND_PWD);
        app.type("et_moblie", MOBILE).tap("tv_smsCaptchaCode_time");
        sent("S01_SEND_SMS_CAPTCHA_CODE");
        // a wrong code first: the screen stays, its loading dialog goes, and the right code then goes through
        app.type("et_verification_code", "000000").type("et_password", "newpw789").tap("btnRegisterComplete");
        assertEquals(FIND_PWD, app.topName());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        app.type("et_verification_code", smsCodeSentTo(MOBILE));
        app.tap("btnRegisterComplete");
        sent("L01_LOGIN_CODE");
        assertEquals("newpw789", text(sent("I15_SET_PASSWORD"), "password"));
        assertEquals("newpw789", GatewayStandIn.row("account", "mobile", MOBILE).get("loginPwd").getAsString());
    }
}
