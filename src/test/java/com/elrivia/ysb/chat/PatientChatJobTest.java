package com.elrivia.ysb.chat;

import com.elrivia.ysb.start.JobTest;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * A chat the doctor starts: from a patient's details (留言) the doctor writes to 刘洋, whose
 * IM account is ysb_p0002; the chat's bottom bar switches to voice and back, its title bar opens the
 * chat's details; the message is kept: the chat tab lists the conversation with it, and the chat
 * opened from there shows it again.
 */
public class PatientChatJobTest extends JobTest {
    static final String PATIENT = "com.elrivia.ysb.ysb.ui.my.activity.PatientDetailsActivity";
    static final String DETAILS = "com.elrivia.ysb.ui.im.activity.MedChatDetailsActivity";

    @Test
    public void aMessageToAPatientIsKeptAndListed() throws Exception {
        needs(ChatJobTest.LOGIN_SCREEN, ChatJobTest.HOME_SCREEN, ChatJobTest.CHAT_SCREEN, PATIENT, DETAILS);
        ChatScreens.login(app);
        app.settle(1000);
        if (app.dialogView() != null) app.tap("\"关闭\"");
        // the workstation lists the latest report first: 刘洋 (P0002) is the first row; 留言 shows for a
        // patient from the official account (张伟 was added by hand)
        app.tap("cardview_workstation_item_servIcon#1").tap("ll_leaving_message");
        assertEquals(ChatJobTest.CHAT_SCREEN, app.topName());
        assertEquals("ysb_p0002", ChatScreens.openedWith(app).get("CHAT_ID"));

        app.tap("iv_medchat_bottom_voice_icon");
        assertTrue(app.texts().toString(), app.texts().contains("按住 说话"));
        app.tap("btn_medchat_bottom_keyboard");
        app.type("edit_medchat_bottom_input", "胃痛若夜间加重请明早空腹复诊").tap("rl_medchat_bottom_send");
        assertTrue(app.texts().toString(), app.texts().contains("胃痛若夜间加重请明早空腹复诊"));

        app.tap("pll_icon_one");
        assertEquals(DETAILS, app.topName());
        app.back();
        // the chat's microphone notice (a popup) takes the first BACK, as on a phone
        app.back();
        app.back();
        app.back();
        app.tap("prl_communication");
        assertTrue(app.texts().toString(), app.texts().contains("胃痛若夜间加重请明早空腹复诊") && app.texts().contains("刘洋"));
        app.tap("ll_communication_item");
        assertEquals(ChatJobTest.CHAT_SCREEN, app.topName());
        assertTrue(app.texts().toString(), app.texts().contains("胃痛若夜间加重请明早空腹复诊"));
    }
}
