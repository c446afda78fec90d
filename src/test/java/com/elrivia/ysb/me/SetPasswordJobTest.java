package com.elrivia.ysb.me;

import com.elrivia.ysb.R;
import com.elrivia.ysb.start.GatewayStandIn;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Change settings (ui): settings, account and security, a new password after the old one is checked; the language; about us. */
public class SetPasswordJobTest extends MeJobTest {
    static final String SETTINGS = "com.elrivia.ysb.ui.setting.activity.SettingActivity";
    static final String ACCOUNT = "com.elrivia.ysb.ui.setting.activity.AccountAndSecurityActivity";
    static final String SET_PASSWORD = "com.elrivia.ysb.ui.setting.activity.SetPasswordActivity";
    static final String LANGUAGE = "com.elrivia.ysb.ui.setting.activity.SetLanguageActivity";
    static final String ABOUT = "com.elrivia.ysb.ysb.ui.my.activity.AboutUsActivity";

    @Test
    public void theOldPasswordIsCheckedAndTheNewOneKept() throws Exception {
        needs(SETTINGS, ACCOUNT, SET_PASSWORD);
        login();
        app.open(SETTINGS);
        app.tap("pll_account_and_security");
        assertEquals(ACCOUNT, app.topName());
        app.tap("ll_set_password");
        assertEquals(SET_PASSWORD, app.topName());

        app.type("et_old_password", "abc12345");
        app.type("et_new_password", "xyz98765");
        app.type("et_confirm_password", "xyz98765");
        app.tap("btn_title_right");
        assertEquals("abc12345", text(sent("SERV_LOGIN_PWD_VALIDATE"), "loginPwd"));
        assertEquals("xyz98765", text(sent("MODIFY_SERV_LOGIN_PWD"), "loginPwd"));
        assertTrue(app.toasts().toString(), app.toasts().contains(str(R.string.str_modify_psw_success)));
        assertEquals("xyz98765", GatewayStandIn.row("account", "mobile", DOCTOR).get("loginPwd").getAsString());
    }

    @Test
    public void aboutUsUnderSettingsOpensTheAboutScreen() throws Exception {
        needs(SETTINGS, ABOUT);
        login();
        app.open(SETTINGS);
        app.tap("pll_about_us");
        assertEquals(ABOUT, app.topName());
    }

    @Test
    public void aWrongOldPasswordChangesNothing() throws Exception {
        needs(SET_PASSWORD);
        login();
        app.open(SET_PASSWORD);
        app.type("et_old_password", "abc00000");
        app.type("et_new_password", "xyz98765");
        app.type("et_confirm_password", "xyz98765");
        app.tap("btn_title_right");
        assertEquals("abc00000", text(sent("SERV_LOGIN_PWD_VALIDATE"), "loginPwd"));
        assertTrue(app.toasts().toString(), app.toasts().contains(str(R.string.str_original_password_is_not_correct)));
        assertFalse(GatewayStandIn.apiTypes().toString(), GatewayStandIn.apiTypes().contains("MODIFY_SERV_LOGIN_PWD"));
        assertEquals("abc12345", GatewayStandIn.row("account", "mobile", DOCTOR).get("loginPwd").getAsString());
    }

    @Test
    public void englishChosenUnderGeneralIsReadByTheScreensOpenedAfterAndChineseComesBack() throws Exception {
        needs(SETTINGS, LANGUAGE);
        login();
        app.open(SETTINGS);
        app.tap("pll_common_use").tap("pll_multi_language");
        shown("English");
        app.tap("rb_language#2");
        assertEquals("en", text(sent("CHANGE_SERV_CONFIG"), "configValue"));
        app.back().back().tap("pll_common_use");
        assertTrue(screen(), shows("General") && shows("Language") && !shows("通用"));

        app.tap("pll_multi_language");
        shown("English");
        app.tap("rb_language#1");
        assertEquals("zh-CN", text(sent("CHANGE_SERV_CONFIG"), "configValue"));
        app.back().back().tap("pll_common_use");
        assertTrue(screen(), shows("通用") && shows("多语言"));
    }
}
