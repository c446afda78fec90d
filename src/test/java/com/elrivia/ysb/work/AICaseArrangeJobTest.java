package com.elrivia.ysb.work;

import android.content.Intent;

import com.elrivia.ysb.start.GatewayStandIn;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Arrange a case with AI: the case's patient, complaint, pulse and diagnoses make the prompt,
 * the arrangement streams back section by section, and it is kept with the case.
 */
public class AICaseArrangeJobTest extends WorkJobTest {
    static final String ARRANGE = "com.elrivia.ysb.ysb.ui.work.AICaseArrangeActivity";

    @Test
    public void theCaseIsArrangedAndKept() throws Exception {
        needs(LOGIN, HOME, ARRANGE);
        loginToWorkstation();
        // no screen of the app opens it: started through the host with the case's id
        HashMap<String, Object> post = new HashMap<>();
        post.put("caseId", "C0001");
        RuntimeEnvironment.getApplication().startActivity(new Intent().setClassName(RuntimeEnvironment.getApplication(), ARRANGE)
                .putExtra("INTENT", post).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        app.settle(2000);
        assertEquals(ARRANGE, app.topName());
        assertEquals("C0001", text(sent("ai.pulseByCaseId"), "caseId"));
        assertTrue(app.texts().toString(), app.texts().contains("姓名：张伟"));
        String prompt = app.find("et_ai_sendkey_desc") == null ? "" : ((android.widget.TextView) app.find("et_ai_sendkey_desc")).getText().toString();
        assertTrue(prompt, prompt.contains("左关弦，右关滑"));
        // a template chip puts its text in the key box (its handler is bound by number)
        app.tap("\"辨证分析\"");
        String key = ((android.widget.TextView) app.find("et_key_text")).getText().toString();
        assertTrue(key, key.contains("请按中医辨证思路分析以上病案"));

        app.tap("tv_start_analysis");
        String keyword = text(sent("ai.caseSortResultStream"), "keyword");
        assertTrue(keyword, keyword.contains("胃脘胀痛两周，嗳气") && keyword.contains("胃脘痛"));
        String result = ((android.widget.TextView) app.find("et_ai_result")).getText().toString();
        assertTrue(result, result.contains("患者主诉：胃脘胀痛两周，嗳气"));
        assertTrue(result, result.contains("中医诊断：胃脘痛"));
        assertTrue(app.texts().toString(), app.texts().contains("推理完成"));

        app.tap("tv_save_result");
        assertEquals("C0001", text(sent("ai.addAiCaseSort"), "caseId"));
        assertTrue(app.toasts().toString(), app.toasts().contains("保存成功"));
        assertTrue(GatewayStandIn.table("ai_case_sort").get(0).getAsJsonObject().get("analysResult").getAsString().contains("胃脘痛"));
    }

    /** Two recordings made in 张伟's case (C0001): the first plays on the arrangement's 语音记录 row, and its 文字, tapped while it plays, gives its text in that row and the prompt, its 展开 reads 收起 (the row handlers are bound by number). */
    @Test
    public void aCasesRecordingPlaysAndItsTextGoesIntoThePrompt() throws Exception {
        needs(LOGIN, HOME, ARRANGE, "com.elrivia.ysb.ysb.ui.work.UpdateCaseActivity");
        loginToWorkstation();
        app.tap("\"张伟\"").tap("rl_recording").tap("tv_2").allow();
        app.settle(6000);
        app.tap("rl_recording").tap("rl_recording");
        app.settle(6000);
        app.tap("rl_recording").tap("tv_right");
        app.go(".ysb.ui.work.AICaseArrangeActivity?caseId=C0001");
        app.tap("iv_payer#1");
        for (int i = 0; i < 20 && !((android.graphics.drawable.AnimationDrawable) app.find("iv_voice_play#1").getBackground()).isRunning(); i++) app.settle(500);
        assertTrue(((android.graphics.drawable.AnimationDrawable) app.find("iv_voice_play#1").getBackground()).isRunning());
        app.tap("tv_format_text#1");
        for (int i = 0; i < 20 && !shown("et_audio_result").contains("胃脘胀痛两周，嗳气"); i++) app.settle(500);
        assertTrue(shown("et_audio_result"), shown("et_audio_result").contains("就诊实录 ") && shown("et_audio_result").contains("胃脘胀痛两周，嗳气"));
        // the transcript's heading (医生，N秒) is in the prompt's 就诊实录
        assertTrue(shown("et_ai_sendkey_desc"), shown("et_ai_sendkey_desc").contains("秒）"));
        // the row's 展开 (its handler bound by number) opens the box and reads 收起
        app.tap("tv_expand#1");
        assertEquals("收起", shown("tv_expand#1"));
        assertEquals(Integer.MAX_VALUE, ((android.widget.TextView) app.find("et_audio_result#1")).getMaxLines());
    }

    /** C0003's tongue picture: a tap on its tile asks for its tongue analysis, its 预览 opens the preview. */
    @Test
    public void aPictureTileIsAnalysedAndPreviewed() throws Exception {
        needs(LOGIN, HOME, ARRANGE);
        loginToWorkstation();
        app.go(".ysb.ui.work.AICaseArrangeActivity?caseId=C0003");
        app.tap("iv_photo_picture_thumb#1");
        for (int i = 0; i < 20 && GatewayStandIn.lastCriteria("ai.getTongueDataBykey") == null; i++) app.settle(500);
        assertEquals("http://case-files.example/case/C0003/tongue.png", text(sent("ai.getTongueDataBykey"), "tongueUrl"));
        assertEquals(ARRANGE, app.topName());
        app.tap("tv_preview_img#1");
        assertEquals("com.elrivia.ysb.ui.photo.activity.PreviewImageActivity", app.topName());
    }

    /** A case that the query does not find: a template chip tapped still makes the prompt, and the screen stays. */
    @Test
    public void aTemplateIsPickedForACaseNotFound() throws Exception {
        needs(LOGIN, HOME, ARRANGE);
        loginToWorkstation();
        app.go(".ysb.ui.work.AICaseArrangeActivity?caseId=C9999");
        app.tap("\"辨证分析\"");
        assertEquals(ARRANGE, app.topName());
        assertTrue(shown("et_ai_sendkey_desc"), shown("et_ai_sendkey_desc").contains("请按中医辨证思路分析以上病案"));
    }

    /** Opened from the workstation, the phone's back leaves the screen for the workstation. */
    @Test
    public void backLeavesTheScreen() throws Exception {
        needs(LOGIN, HOME, ARRANGE);
        loginToWorkstation();
        app.go(".ysb.ui.work.AICaseArrangeActivity?caseId=C0001");
        app.back();
        assertEquals(HOME, app.topName());
    }

    private String shown(String id) {
        return ((android.widget.TextView) app.find(id)).getText().toString();
    }
}
