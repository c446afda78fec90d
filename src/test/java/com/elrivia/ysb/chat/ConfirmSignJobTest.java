package com.elrivia.ysb.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.elrivia.ysb.model.vo.MessageSignVo;
import com.elrivia.ysb.start.JobTest;

import org.junit.Test;

/**
 * "Confirm a chat sign message": the sign page of a publishing plan (opened with the sign
 * message it came in) is confirmed with its button; the gateway gets the plan's id and the page
 * closes with its notice.
 */
public class ConfirmSignJobTest extends JobTest {
    static final String SIGN_SCREEN = "com.elrivia.ysb.ui.im.activity.MedchatConfirmSingActivity";

    @Test
    public void aPublishingPlanIsConfirmed() throws Exception {
        needs(ChatJobTest.LOGIN_SCREEN, SIGN_SCREEN);
        ChatScreens.login(app);
        MessageSignVo sign = new MessageSignVo();
        sign.publishPlanId = "PP0001";
        sign.chatId = "E0001";
        sign.articleSignUrl = "about:blank";
        ChatScreens.open(app, SIGN_SCREEN, "CHAT_SIGN", sign, "publishPlanId", "PP0001");

        app.tap("sing_buttom");
        assertEquals("PP0001", text(sent("PUBLISH_PLAN_AUDIT"), "publishPlanId"));
        assertTrue(app.toasts().toString(), app.toasts().contains("确认出版成功"));
        assertFalse(SIGN_SCREEN.equals(app.topName()));
    }
}
