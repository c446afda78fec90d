package com.elrivia.ysb.start;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** The server-driven register/login wizard (RegisterActivity and its pages, register_flow). */
public class WizardJobTest extends JobTest {
    static final String WIZARD = "com.elrivia.ysb.ui.register.activity.RegisterActivity";

    @Test
    public void wizardLogsInAKnownMobileByPassword() throws Exception {
        needs(WIZARD);
        app.pref("isLogInAgain", true);
        app.open(WIZARD);
        app.type("et_mobile", MOBILE).tap("btn_complete");
        assertEquals(MOBILE, text(sent("REGISTER_VALIDATE"), "mobile"));
        app.type("et_password", PASSWORD).tap("btn_complete");
        assertEquals(MOBILE, text(sent("LOGIN"), "mobile"));
        assertEquals(PASSWORD, text(sent("LOGIN"), "loginPwd"));
    }
}
