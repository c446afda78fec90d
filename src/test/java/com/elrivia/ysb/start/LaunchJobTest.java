package com.elrivia.ysb.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import android.content.Context;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** Launch: privacy consent on a new install, then login; auto-login with a saved mobile and password. */
public class LaunchJobTest extends JobTest {
    static final String INDEX = "com.elrivia.ysb.ysb.ui.IndexActivity";
    static final String LOGIN = "com.elrivia.ysb.ysb.ui.login.LoginActivity";
    static final String HOME = "com.elrivia.ysb.ysb.ui.fragment.FramesetActivity";

    /**
     * The key under which the app keeps the consent: SharedPreferenceUtil keeps "first_install", like
     * every key it does not list as global, under the saved mobile ("MOBILE" + mobile + key; with no
     * mobile saved yet, "MOBILEnull").
     */
    static String consentKey(String mobile) {
        return "MOBILE" + mobile + "first_install";
    }

    @Test
    public void newInstallAsksConsentThenOpensLogin() throws Exception {
        needs(INDEX, LOGIN);
        app.launch();
        assertEquals(INDEX, app.topName());
        assertNotNull("the consent dialog shows", app.dialogView());
        app.tap("tv_agree");
        assertEquals(LOGIN, app.topName());
        assertFalse("consent is kept", RuntimeEnvironment.getApplication()
                .getSharedPreferences("FILE", Context.MODE_PRIVATE).getBoolean(consentKey(null), true));
    }

    @Test
    public void savedMobileAndPasswordLogInAndOpenHome() throws Exception {
        needs(INDEX, HOME);
        app.pref(consentKey(MOBILE), false).pref("mobile", MOBILE).pref("loginPwd", PASSWORD);
        app.launch();
        assertEquals(MOBILE, text(sent("L02_LOGIN_PWD"), "logonName"));
        assertEquals(PASSWORD, text(sent("L02_LOGIN_PWD"), "loginPwd"));
        assertEquals(HOME, app.topName());
    }

    @Test
    public void wrongSavedPasswordOpensLogin() throws Exception {
        needs(INDEX, LOGIN);
        app.pref(consentKey(MOBILE), false).pref("mobile", MOBILE).pref("loginPwd", "not-it");
        app.launch();
        sent("L02_LOGIN_PWD");
        assertEquals(LOGIN, app.topName());
    }
}
