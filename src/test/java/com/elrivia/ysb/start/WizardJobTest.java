package com.elrivia.ysb.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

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
        app.type("et_password", PASSWORD);
        tapOnPageOf("et_password", "btn_complete");
        assertEquals(MOBILE, text(sent("LOGIN"), "mobile"));
        assertEquals(PASSWORD, text(sent("LOGIN"), "loginPwd"));
    }

    @Test
    public void wizardRegistersANewMobileWithTheSmsCode() throws Exception {
        registerAsDoctor("13912340001");
        app.tap("btn_later");
        assertEquals("com.elrivia.ysb.ui.register.activity.RegisterSuccessActivity", app.topName());
    }

    @Test
    public void wizardDoctorInfoIsKeptAndCertifyingNowLogsIn() throws Exception {
        registerAsDoctor("13912340003");
        app.type("et_name", "王建国").type("et_hospital", "四川").tap("\"四川大学华西医院\"");
        app.tap("subjectLL").tap("rb_content").tap("ll_work_title").tap("rb_content").tap("ll_duty").tap("rb_content");
        tapOnPageOf("et_name", "btn_complete");
        assertEquals("C01", sent("FILL_LOGIN_AUTH_INFO").getAsJsonObject("servIdentityInfo").get("subjectId").getAsString());
        assertEquals("DOCTOR", text(GatewayStandIn.row("account", "mobile", "13912340003"), "servIdentityId"));
        app.tap("btn_friend_ensure");
        assertEquals("com.elrivia.ysb.ui.authentication.activity.SelectAuthenticationActivity", app.topName());
    }

    @Test
    public void wizardDoctorsNameAndHospitalShowOnTheMeTab() throws Exception {
        needs("com.elrivia.ysb.ysb.ui.fragment.FramesetActivity");
        registerAsDoctor("13912340005");
        app.type("et_name", "沈一鸣").type("et_hospital", "华西").tap("\"四川大学华西医院\"");
        app.tap("subjectLL").tap("rb_content").tap("ll_work_title").tap("rb_content").tap("ll_duty").tap("rb_content");
        tapOnPageOf("et_name", "btn_complete");
        app.tap("\"以后再说\"").tap("tv_dialog_confirm").tap("btn_next");
        app.tap("prl_myself").settle(2000);
        assertTrue(app.texts().toString(), app.texts().containsAll(java.util.Arrays.asList("沈一鸣", "四川大学华西医院")));
    }

    @Test
    public void wizardForgotPasswordPageNamesTheAccount() throws Exception {
        needs(WIZARD);
        app.open(WIZARD);
        app.tap("btn_ok").tap("btn_first_know");
        app.type("et_mobile", MOBILE).tap("btn_complete");
        app.tap("btn_forget_pwd").tap("tv_time");
        app.type("et_code", smsCodeSentTo(MOBILE)).tap("btn_complete_code");
        assertTrue(app.texts().toString(), app.texts().contains("李明，设置密码"));
    }

    @Test
    public void wizardTakesTheCountryPickedFromItsList() throws Exception {
        needs(WIZARD, "com.elrivia.ysb.ui.commonselect.activity.SelectCountryActivity");
        app.open(WIZARD);
        app.tap("btn_ok").tap("btn_first_know").tap("areaCodeTv").tap("\"中国香港\"");
        assertEquals(WIZARD, app.topName());
        app.type("et_mobile", "91234567").tap("btn_complete");
        assertEquals("2", text(sent("REGISTER_VALIDATE"), "countryId"));
    }

    @Test
    public void wizardStudentTakesTheSchoolPickedFromItsList() throws Exception {
        registerAs("13912340007", "rb_content#2");
        app.type("et_school", "北京").tap("\"北京大学医学部\"");
        // the school's row (tv_content, the view it reports a tap on) reaches the pick: its name fills the field
        assertEquals("北京大学医学部", ((TextView) app.find("et_school")).getText().toString());
    }

    /** Registers mobile through the wizard up to the doctor's info page. */
    private void registerAsDoctor(String mobile) throws Exception {
        registerAs(mobile, "rb_content");
    }

    /** Registers mobile through the wizard up to the info page of the identity tapped (rb_content#N). */
    private void registerAs(String mobile, String identity) throws Exception {
        needs(WIZARD);
        app.open(WIZARD);
        app.tap("btn_ok").tap("btn_first_know");
        app.type("et_mobile", mobile).tap("btn_complete");
        app.type("et_code", smsCodeSentTo(mobile)).tap("btn_complete_code");
        assertEquals(mobile, text(sent("REGISTER"), "mobile"));
        app.type("et_password", "pw123456");
        tapOnPageOf("et_password", "btn_complete");
        assertEquals("pw123456", text(GatewayStandIn.row("account", "mobile", mobile), "loginPwd"));
        app.tap("ll_choose").tap(identity).tap("btn_good");
    }

    /**
     * Taps the view with id name on the wizard page that holds field: the wizard keeps the pages
     * before the current one in its content view, moved up above it, and each page of this flow has
     * its own btn_complete, so the first one by id is an earlier page's.
     */
    private void tapOnPageOf(String field, String id) throws Exception {
        View v = app.find(field);
        assertNotNull("no " + field + " on " + app.topName(), v);
        int buttonId = v.getResources().getIdentifier(id, "id", v.getContext().getPackageName());
        View button = null;
        while (button == null && v != null) {
            button = v.findViewById(buttonId);
            v = v.getParent() instanceof View ? (View) v.getParent() : null;
        }
        assertNotNull("no " + id + " on the page of " + field, button);
        assertTrue(id + " can't be tapped: it is disabled", button.isEnabled());
        button.performClick();
        app.settle(2000);
    }
}
