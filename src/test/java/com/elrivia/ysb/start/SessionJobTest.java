package com.elrivia.ysb.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;

import com.elrivia.ysb.base.sharedata.ServShareData;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/**
 * The doctor's login is the session the app reads: its identity checks (@InjectIdentification,
 * here publishing a text to a course of the rostrum) let an authenticated doctor through and ask
 * an unauthenticated one to identify; logging out ends the session.
 */
public class SessionJobTest extends JobTest {
    static final String ROSTRUM = "com.elrivia.ysb.ui.personalhomepage.activity.HisRostrumActivity";
    static final String COURSE = "com.elrivia.ysb.ui.education.activity.ContinueEducationActivity";
    static final String PUBLISH = "com.elrivia.ysb.ui.education.activity.PublishEduPicWordActivity";
    static final String SETTINGS = "com.elrivia.ysb.ui.setting.activity.DoctorSettingActivity";
    static final String PROMPT = "com.elrivia.ysb.view.popupwindow.PromptAuthPopup";

    @Test
    public void anAuthenticatedDoctorGetsThroughUntilLoggingOut() throws Exception {
        needs(ROSTRUM, COURSE, PUBLISH, SETTINGS);
        logIn("13800000003");
        assertEquals("10000003", ServShareData.loginInfoVo().servId);
        assertEquals(GatewayStandIn.row("account", "mobile", "13800000003").get("token").getAsString(),
                ServShareData.loginInfoVo().token);
        assertEquals("[ARTICLE, PEER, CHAT, ME]", ServShareData.loginInfoVo().menuArr.toString());
        publishToTheCourse();
        assertEquals("edu-4001", text(sent("SEND_CEDU_PLATFORM_INFO"), "eduId"));
        assertEquals(COURSE, app.topName());

        app.back().back().tap("prl_myself").tap("myselfSettingLL").tap("pll_quit_application").tap("tv_dialog_confirm");
        assertEquals("com.elrivia.ysb.ysb.ui.login.LoginActivity", app.topName());
        assertFalse(ServShareData.isLogin());
        assertEquals("", ServShareData.loginInfoVo().servId);
    }

    @Test
    public void anUnauthenticatedDoctorIsAskedToIdentify() throws Exception {
        needs(ROSTRUM, COURSE, PUBLISH, PROMPT);
        logIn();
        assertEquals("10000001", ServShareData.loginInfoVo().servId);
        publishToTheCourse();
        assertEquals(PUBLISH, app.topName());
        assertFalse(GatewayStandIn.apiTypes().contains("SEND_CEDU_PLATFORM_INFO"));
        Dialog prompt = ShadowDialog.getLatestDialog();
        assertTrue(String.valueOf(prompt), prompt != null && prompt.isShowing() && PROMPT.equals(prompt.getClass().getName()));
    }

    /** From the rostrum's course, its send menu, a picture+text item with a text, sent. */
    private void publishToTheCourse() throws Exception {
        app.open(ROSTRUM).tap("prl_rostrum_item").tap("iv_record").tap("ll_edu_image_font");
        app.type("tv_publish_content", "本周病例讨论：房颤抗凝").tap("btn_title_right");
    }
}
