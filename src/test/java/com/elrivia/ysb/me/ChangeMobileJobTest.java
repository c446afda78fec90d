package com.elrivia.ysb.me;

import com.elrivia.ysb.start.GatewayStandIn;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Change the phone number (from the ui personal info): the number is checked as not taken, the SMS code sent to the new number is checked, then he logs in again. */
public class ChangeMobileJobTest extends MeJobTest {
    static final String PERSONAL_INFO = "com.elrivia.ysb.ui.personal.activity.PersonalInfoActivity";
    static final String FILL_CODE = "com.elrivia.ysb.ui.setting.activity.FillVerificationCodeActivity";
    static final String REGISTER = "com.elrivia.ysb.ui.register.activity.RegisterActivity";
    static final String NEW_MOBILE = "13912345678";

    @Test
    public void theNewNumberIsKeptOnceItsCodeIsRight() throws Exception {
        needs(PERSONAL_INFO, FILL_CODE, REGISTER);
        login();
        app.go(PERSONAL_INFO);
        app.tap("pll_phone_number").tap("btn_change_cell_number").type("et_fill_phone", NEW_MOBILE).tap("tv_right");
        assertEquals(NEW_MOBILE, text(sent("SERV_MOBILE_VALIDATE"), "mobile"));
        app.settle(10_000); // the screen's checking bar runs about 9 s before it goes on
        assertEquals(FILL_CODE, app.topName());
        assertEquals("CHANGE_MOBILE", text(sent("S01_SEND_SMS_CAPTCHA_CODE"), "operationType"));

        app.type("et_verify_code", "000000").tap("tv_complete");
        assertEquals(FILL_CODE, app.topName());
        assertTrue(screen(), shows("验证码错误"));
        assertEquals(DOCTOR, GatewayStandIn.row("account", "servId", "10000001").get("mobile").getAsString());

        app.type("et_verify_code", smsCodeSentTo(NEW_MOBILE)).tap("tv_complete");
        assertEquals(NEW_MOBILE, GatewayStandIn.row("account", "servId", "10000001").get("mobile").getAsString());
        assertEquals(REGISTER, app.topName());
    }

    /** A doctor whose saved country is Hong Kong (2) types a Hong Kong number without picking the country again. */
    @Test
    public void aNumberOfTheSavedCountryIsChecked() throws Exception {
        needs(PERSONAL_INFO);
        app.pref("countryId", "2");
        login();
        app.go(PERSONAL_INFO);
        app.tap("pll_phone_number").tap("btn_change_cell_number").type("et_fill_phone", "91234567").tap("tv_right");
        assertEquals("91234567", text(sent("SERV_MOBILE_VALIDATE"), "mobile"));
    }

    /** My education (from the ui personal info's 个人简介, 教育经历): a row held offers 编辑 and 删除. */
    @Test
    public void anEducationHeldOffersEditAndDelete() throws Exception {
        String education = "com.elrivia.ysb.ui.introduce.activity.EducationExperienceActivity";
        needs(PERSONAL_INFO, education);
        logIn(AUTHENTICATED);
        app.go(PERSONAL_INFO);
        app.tap("pll_individual_resume").tap("\"教育经历\"");
        assertEquals(education, app.topName());
        shown("复旦大学上海医学院");
        app.hold("pll_education_item");
        assertTrue(screen(), app.popup() != null && app.texts().contains("删除"));
    }
}
