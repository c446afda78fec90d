package com.elrivia.ysb.me;

import android.widget.CompoundButton;
import android.widget.TextView;

import com.elrivia.ysb.start.GatewayStandIn;
import com.elrivia.ysb.start.JobTest;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Change settings (ysb): from the home screen's Me tab, turn visits off. */
public class DoctorSettingsJobTest extends JobTest {
    static final String LOGIN_SCREEN = "com.elrivia.ysb.ysb.ui.login.LoginActivity";
    static final String HOME_SCREEN = "com.elrivia.ysb.ysb.ui.fragment.FramesetActivity";
    static final String SETTINGS = "com.elrivia.ysb.ui.setting.activity.DoctorSettingActivity";
    static final String DOCTOR = "13800000001";

    @Test
    public void turningVisitsOffTellsTheGatewayAndTheSwitchShowsIt() throws Exception {
        needs(LOGIN_SCREEN, HOME_SCREEN, SETTINGS);
        app.open(LOGIN_SCREEN);
        app.type("et_moblie", DOCTOR).type("login_edit_password", "abc12345");
        app.tap("tv_service_agreement1").tap("login_btnLogin");
        assertEquals(HOME_SCREEN, app.topName());

        app.tap("prl_myself").tap("myselfSettingLL");
        assertEquals(SETTINGS, app.topName());
        CompoundButton visits = (CompoundButton) app.find("tb_visit");
        assertTrue("the sample doctor takes visits", visits.isChecked());

        // A tap toggles the switch once (app.tap would toggle a CompoundButton a second time
        // when it has no click listener, as performClick then returns false).
        assertTrue(visits.isEnabled());
        visits.performClick();
        app.settle(2000);
        assertEquals("N", text(sent("I17_SET_VISIT_FLAG"), "value"));
        assertFalse(visits.isChecked());
        assertEquals("N", GatewayStandIn.row("account", "mobile", DOCTOR).get("visitFlag").getAsString());
    }

    @Test
    public void theDayOfTheFeedbackIsSentAndKept() throws Exception {
        needs(LOGIN_SCREEN, HOME_SCREEN, SETTINGS);
        app.open(LOGIN_SCREEN);
        app.type("et_moblie", DOCTOR).type("login_edit_password", "abc12345");
        app.tap("tv_service_agreement1").tap("login_btnLogin");
        app.tap("prl_myself").tap("myselfSettingLL");
        app.tap("tb_auto_reflact");
        assertEquals("Y", text(sent("I14_SET_AUTO_SEND_FLAG"), "value"));
        // the dialog offers the day kept so far (the sample doctor's 7)
        assertEquals("7", ((TextView) app.find("et_certificate_number")).getText().toString());
        app.type("et_certificate_number", "5").tap("\"设置\"");
        assertEquals("5", text(sent("I48_SET_VISIT_DAY"), "value"));
        assertEquals("5", GatewayStandIn.row("account", "mobile", DOCTOR).get("visitDay").getAsString());
    }
}
