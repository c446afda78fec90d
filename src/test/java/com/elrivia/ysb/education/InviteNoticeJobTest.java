package com.elrivia.ysb.education;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.CompoundButton;

import com.elrivia.ysb.start.GatewayStandIn;

import org.junit.Test;

/**
 * "Answer education invitations: the invitation notices": a verified doctor turns the
 * invitation notices' reminders of a chat back on, then opens the invitations received. No screen
 * of the build opens this one, so it is started through the host. A doctor not verified yet is
 * asked to verify first.
 */
public class InviteNoticeJobTest extends EducationJobTest {
    static final String NOTICE = APP + ".ui.im.activity.InviteNoticeDetailActivity";

    @Test
    public void remindersAreTurnedOnAndTheInvitationsOpen() throws Exception {
        logIn(AUTHENTICATED);
        open(NOTICE, "chatId", "chat-edu-invite");
        assertEquals("chat-edu-invite", text(sent("QUERY_EDU_INVITE_CONFIG_INFO"), "chatId"));
        CompoundButton reminder = (CompoundButton) app.find("sv_reminder");
        assertFalse(reminder.isChecked());

        app.tap("sv_reminder");
        assertEquals("disturbFlag", text(sent("CHANGE_EDU_INVITE_CONFIG"), "configKey"));
        assertEquals("N", text(sent("CHANGE_EDU_INVITE_CONFIG"), "configValue"));
        assertEquals("N", GatewayStandIn.row("edu_invite_config", "chatId", "chat-edu-invite").get("disturbFlag").getAsString());
        assertTrue(reminder.isChecked());

        app.tap("pll_history");
        assertEquals(APP + ".ui.im.activity.EduInviteHisActivity", app.topName());
        sent("QUERY_EDU_INVITE_HIS_LIST");
        // the invitations are per doctor: the one 王芳 received (edu_invite_his)
        assertTrue(screen(), shows("王主任"));
        assertTrue(screen(), shows("邀请您加入「心内科科室教育」"));
        // a department's invitation opens its zone
        app.tap("pll_content");
        assertEquals(EDU + "DepartmentEducationActivity", app.topName());
        assertEquals("dedu-5001", text(sent("QUERY_DEDU_SPEECH_INFO"), "eduId"));
    }

    @Test
    public void anUnverifiedDoctorIsAskedToVerifyFirst() throws Exception {
        login();
        open(NOTICE, "chatId", "chat-edu-invite");
        app.tap("sv_reminder");
        assertFalse(GatewayStandIn.apiTypes().contains("CHANGE_EDU_INVITE_CONFIG"));
        assertEquals("Y", GatewayStandIn.row("edu_invite_config", "chatId", "chat-edu-invite").get("disturbFlag").getAsString());
        android.app.Dialog prompt = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertTrue(String.valueOf(prompt), prompt instanceof com.elrivia.ysb.view.popupwindow.PromptAuthPopup && prompt.isShowing());
    }
}
