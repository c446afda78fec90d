package com.elrivia.ysb.me;

import com.elrivia.ysb.start.GatewayStandIn;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

/** Change the phone number (Area 11, ui settings): the SMS code sent to the new number is checked, then he logs in again. */
public class ChangeMobileJobTest extends MeJobTest {
    static final String FILL_CODE = "com.elrivia.ysb.ui.setting.activity.FillVerificationCodeActivity";
    static final String REGISTER = "com.elrivia.ysb.ui.register.activity.RegisterActivity";
    static final String NEW_MOBILE = "13912345678";

    @Test
    public void theNewNumberIsKeptOnceItsCodeIsRight() throws Exception {
        needs(FILL_CODE, REGISTER);
        login();
        app.go(FILL_CODE + "?mobile=" + NEW_MOBILE);
        assertEquals("CHANGE_MOBILE", text(sent("S01_SEND_SMS_CAPTCHA_CODE"), "operationType"));

        app.type("et_verify_code", "000000").tap("tv_complete");
        assertEquals(FILL_CODE, app.topName());
        assertEquals(DOCTOR, GatewayStandIn.row("account", "servId", "S0001").get("mobile").getAsString());

        app.type("et_verify_code", smsCodeSentTo(NEW_MOBILE)).tap("tv_complete");
        assertEquals(NEW_MOBILE, GatewayStandIn.row("account", "servId", "S0001").get("mobile").getAsString());
        assertEquals(REGISTER, app.topName());
    }
}
