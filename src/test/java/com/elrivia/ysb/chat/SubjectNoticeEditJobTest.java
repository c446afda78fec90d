package com.elrivia.ysb.chat;

import com.elrivia.ysb.start.GatewayStandIn;
import com.elrivia.ysb.start.JobTest;
import com.google.gson.JsonObject;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * "Publish a subject notice" (the editor has no caller in the present app, so it is opened
 * directly): it opens on the first template with a fresh serial number and the first carbon-copy
 * type; 下一步 waits for a title and a body. Logged in, the preview's 下一步 publishes it into the
 * doctor's notice chat, which the chat tab then shows with the notice's title.
 */
public class SubjectNoticeEditJobTest extends JobTest {
    static final String EDITOR = "com.elrivia.ysb.ui.subjectnotice.activity.PublishSubjectNoticeRebuildActivity";

    @Test
    public void aNoticeWithTitleAndBodyGoesToItsPreview() throws Exception {
        needs(EDITOR);
        app.open(EDITOR);
        ChatScreens.until(app, "the fetched serial number", () -> app.texts().stream().anyMatch(t -> t.matches("通知〔\\d{6}〕号")));
        assertTrue(app.texts().toString(), app.texts().stream().anyMatch(t -> t.endsWith("本群成员")));

        app.type("et_title", "冬季流感防治科室通知");
        assertFalse(app.find("btn_next").isEnabled());
        app.type("edit_text", "请各科室本周内完成流感疫苗接种登记");
        assertTrue(app.find("btn_next").isEnabled());
    }

    @Test
    public void aPreviewedNoticeIsPublishedIntoTheNoticeChat() throws Exception {
        needs(ChatJobTest.LOGIN_SCREEN, EDITOR, "com.elrivia.ysb.ui.subjectnotice.activity.SubjectNoticePreviewActivity");
        app.open(ChatJobTest.LOGIN_SCREEN);
        app.type("et_moblie", ChatJobTest.DOCTOR_MOBILE).type("login_edit_password", ChatJobTest.DOCTOR_PASSWORD);
        app.tap("tv_service_agreement1").tap("login_btnLogin");
        app.settle(1000);
        if (app.dialogView() != null) app.tap("\"关闭\"");
        app.go(".ui.subjectnotice.activity.PublishSubjectNoticeRebuildActivity");
        ChatScreens.until(app, "the fetched serial number", () -> app.texts().stream().anyMatch(t -> t.matches("通知〔\\d{6}〕号")));
        String number = app.texts().stream().filter(t -> t.matches("通知〔\\d{6}〕号")).findFirst().get();
        app.type("et_title", "冬季流感防治科室通知").type("edit_text", "请各科室本周内完成流感疫苗接种登记");
        app.tap("btn_next").tap("btn_next");
        ChatScreens.until(app, "the home after publishing", () -> ChatJobTest.HOME_SCREEN.equals(app.topName())
                && GatewayStandIn.lastCriteria("QUERY_CHAT_NOTICE_INFO") != null);

        JsonObject stored = GatewayStandIn.row("chat_notice", "noticeTitle", "冬季流感防治科室通知");
        assertEquals(stored.toString(), "NC0001", text(stored, "chatId"));
        assertEquals(text(stored, "noticeId"), text(sent("QUERY_CHAT_NOTICE_INFO"), "noticeId"));
        assertEquals(ChatJobTest.HOME_SCREEN, app.topName());
        app.tap("prl_communication");
        ChatScreens.until(app, "the notice chat's row", () -> app.texts().contains("冬季流感防治科室通知"));
        assertTrue(app.texts().toString(), app.texts().contains("冬季流感防治科室通知") && app.texts().contains("医务科"));
        // the notice, opened from its chat, shows his duty and the number the editor showed
        app.tap("\"医务科\"").tap("tv_1").tap("\"冬季流感防治科室通知\"");
        assertTrue(app.texts().toString(), app.texts().contains("科室副主任") && app.texts().contains(number) && !app.texts().contains("null"));
    }

    /** The editor's 更多 menu lists 模板 and 历史消息; 模板 opens the template chooser, where a template is picked. */
    @Test
    public void theEditorsMenuOpensTheTemplateChooser() throws Exception {
        needs(EDITOR, "com.elrivia.ysb.ui.subjectnotice.activity.SubjectNoticeTemplateActivity");
        app.open(EDITOR);
        app.tap("pll_icon_one");
        assertTrue(app.texts().toString(), app.texts().contains("模板") && app.texts().contains("历史消息"));
        app.tap("\"模板\"");
        assertEquals("com.elrivia.ysb.ui.subjectnotice.activity.SubjectNoticeTemplateActivity", app.topName());
        // the second template (普通通知) picked: back in the editor, its serial-number row hides
        app.tap("imageView#2").tap("btn_next");
        assertEquals(EDITOR, app.topName());
        assertEquals(android.view.View.INVISIBLE, app.find("ll_special_template").getVisibility());
    }
}
