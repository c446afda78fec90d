package com.elrivia.ysb.work;

import android.content.Intent;
import android.widget.TextView;

import com.elrivia.ysb.start.GatewayStandIn;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * Analyse a case with AI: the doctor picks the case's sections and a template for the prompt,
 * the analysis streams back (reasoning, then the answer), and it is kept with the case.
 */
public class AICaseAnalysisJobTest extends WorkJobTest {
    static final String ANALYSIS = "com.elrivia.ysb.ysb.ui.work.AICaseAnalysicActivity";

    private String shown(String id) {
        return ((TextView) app.find(id)).getText().toString();
    }

    @Test
    public void theChosenSectionsAreAnalysedAndKept() throws Exception {
        needs(LOGIN, HOME, ANALYSIS);
        loginToWorkstation();
        // no screen of the app opens it: started through the host with the case's id
        HashMap<String, Object> post = new HashMap<>();
        post.put("caseId", "C0001");
        RuntimeEnvironment.getApplication().startActivity(new Intent().setClassName(RuntimeEnvironment.getApplication(), ANALYSIS)
                .putExtra("INTENT", post).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        app.settle(2000);
        assertEquals(ANALYSIS, app.topName());
        assertEquals("C0001", text(sent("G06_QUERY_CASE_INFO"), "caseId"));
        assertEquals("T0001", text(sent("ai.copyWritingTemplate.listByTeamId"), "teamId"));

        // nothing chosen yet: an empty prompt is not sent
        app.tap("tv_analysis").tap("tv_start_analysis");
        assertTrue(app.toasts().toString(), app.toasts().contains("不能向大数据平台发送空的文案"));
        assertNull(GatewayStandIn.lastCriteria("ai.reasonResultStream"));

        app.tap("\"患者主诉\"");
        assertTrue(shown("et_ai_key_desc"), shown("et_ai_key_desc").contains("胃脘胀痛两周，嗳气"));
        app.tap("\"患者脉象\"");
        assertEquals("C0001", text(sent("ai.pulseByCaseId"), "caseId"));
        app.tap("\"辨证分析\"");
        String prompt = shown("et_ai_key_desc");
        assertTrue(prompt, prompt.contains("左关弦，右关滑") && prompt.contains("请按中医辨证思路分析以上病案"));

        app.tap("tv_start_analysis");
        String keyword = text(sent("ai.reasonResultStream"), "keyword");
        assertTrue(keyword, keyword.contains("胃脘胀痛两周，嗳气") && keyword.contains("请按中医辨证思路分析以上病案"));
        // the analysis is made from the prompt's sections: the complaint and the pulse it was sent
        assertTrue(shown("et_tl_reason_result"), shown("et_tl_reason_result").contains("患者主诉：胃脘胀痛两周，嗳气"));
        assertTrue(shown("et_ai_result"), shown("et_ai_result").contains("依据患者主诉（胃脘胀痛两周，嗳气）") && shown("et_ai_result").contains("左关弦，右关滑"));
        assertTrue(app.texts().toString(), app.texts().contains("推理完成"));

        app.tap("tv_save_result");
        assertEquals("C0001", text(sent("ai.addCaseAnalyseResult"), "caseId"));
        assertTrue(app.toasts().toString(), app.toasts().contains("保存成功"));
        assertTrue(GatewayStandIn.table("ai_case_analyse").get(0).getAsJsonObject().get("keyWord").getAsString().contains("左关弦，右关滑"));
    }
    /** Two recordings made in 张伟's case (C0001): the first plays on the analysis's 就诊实录 row, and its 文字 gives its text in that row's box (not another row's), put in the prompt; its 展开 opens the box. */
    @Test
    public void aCasesRecordingPlaysAndItsTextGoesIntoThePrompt() throws Exception {
        needs(LOGIN, HOME, ANALYSIS, "com.elrivia.ysb.ysb.ui.work.UpdateCaseActivity");
        loginToWorkstation();
        app.tap("\"张伟\"").tap("rl_recording").tap("tv_2").allow();
        app.settle(11000);
        app.tap("rl_recording").tap("rl_recording");
        app.settle(6000);
        app.tap("rl_recording").tap("tv_right");
        assertEquals("C0001", text(sent("G10_UPDATE_CASE"), "caseId"));
        app.go(".ysb.ui.work.AICaseAnalysicActivity?caseId=C0001");
        app.tap("\"就诊实录\"").tap("iv_payer#1");
        for (int i = 0; i < 20 && !((android.graphics.drawable.AnimationDrawable) app.find("iv_voice_play#1").getBackground()).isRunning(); i++) app.settle(500);
        assertTrue(((android.graphics.drawable.AnimationDrawable) app.find("iv_voice_play#1").getBackground()).isRunning());
        app.tap("tv_format_text#1");
        for (int i = 0; i < 20 && !shown("et_audio_result#1").contains("胃脘胀痛两周，嗳气"); i++) app.settle(500);
        assertTrue(shown("et_audio_result#1"), shown("et_audio_result#1").contains("就诊实录 ") && shown("et_audio_result#1").contains("胃脘胀痛两周，嗳气"));
        assertTrue(shown("et_ai_key_desc"), shown("et_ai_key_desc").contains("胃脘胀痛两周，嗳气"));
        // the row's 展开 opens the box (7 lines, as 展开 tells) and reads 收起
        assertEquals(7, ((TextView) app.find("et_audio_result#1")).getMaxLines());
        app.tap("tv_expand#1");
        assertEquals("收起", shown("tv_expand#1"));
        assertEquals(Integer.MAX_VALUE, ((TextView) app.find("et_audio_result#1")).getMaxLines());
    }

    /** A recording's 文字 tapped a second time takes its text back out of the prompt (showKeyContent reads the row's select, which 文字 flips). */
    @Test
    public void aRecordingsTextTappedAgainLeavesThePrompt() throws Exception {
        needs(LOGIN, HOME, ANALYSIS, "com.elrivia.ysb.ysb.ui.work.UpdateCaseActivity");
        loginToWorkstation();
        app.tap("\"张伟\"").tap("rl_recording").tap("tv_2").allow();
        app.settle(6000);
        app.tap("rl_recording").tap("tv_right");
        app.go(".ysb.ui.work.AICaseAnalysicActivity?caseId=C0001");
        app.tap("\"就诊实录\"").tap("tv_format_text#1");
        for (int i = 0; i < 20 && !shown("et_ai_key_desc").contains("胃脘胀痛两周，嗳气"); i++) app.settle(500);
        assertTrue(shown("et_ai_key_desc"), shown("et_ai_key_desc").contains("胃脘胀痛两周，嗳气"));
        app.tap("tv_format_text#1");
        assertFalse(shown("et_ai_key_desc"), shown("et_ai_key_desc").contains("胃脘胀痛两周，嗳气"));
    }

    /** A tongue picture's tap (C0003's 患者舌苔) runs its analysis, shown in the section; its 预览, or a long press on it, opens the preview. */
    @Test
    public void aTonguePicturesTapAnalysesItAndItsPreviewOpens() throws Exception {
        needs(LOGIN, HOME, ANALYSIS);
        loginToWorkstation();
        app.go(".ysb.ui.work.AICaseAnalysicActivity?caseId=C0003");
        app.tap("\"患者舌苔\"").tap("iv_photo_picture_thumb#1");
        for (int i = 0; i < 20 && !shown("et_media").contains("胃脘隐痛反复半年"); i++) app.settle(500);
        assertEquals("http://media-bucket.example/case/C0003/tongue.png", text(sent("ai.getTongueDataBykey"), "tongueUrl"));
        assertTrue(shown("et_media"), shown("et_media").contains("tongue.png") && shown("et_media").contains("胃脘隐痛反复半年"));
        app.tap("tv_preview_img#1");
        assertEquals("com.elrivia.ysb.ui.photo.activity.PreviewImageActivity", app.topName());
        // a long press on the picture opens it too
        app.back().hold("iv_photo_picture_thumb#1");
        assertEquals("com.elrivia.ysb.ui.photo.activity.PreviewImageActivity", app.topName());
    }

    /** A case picture added to 刘洋's case (C0002) gives its text from the case on the analysis's 病例资料. */
    @Test
    public void aCasePicturesTextComesFromItsCase() throws Exception {
        needs(LOGIN, HOME, ANALYSIS, "com.elrivia.ysb.ysb.ui.work.UpdateCaseActivity");
        loginToWorkstation();
        app.tap("\"刘洋\"").tap("rl_upload_addcase").tap("\"本地相册\"").tap("tv_2").allow().pick("case1.jpg");
        app.tap("tv_right");
        app.go(".ysb.ui.work.AICaseAnalysicActivity?caseId=C0002");
        app.tap("\"病例资料\"").tap("iv_photo_picture_thumb#1");
        for (int i = 0; i < 20 && !shown("et_media").contains("反复头痛三月"); i++) app.settle(500);
        assertTrue(text(sent("ai.imgFormatText"), "imgurl"), text(sent("ai.imgFormatText"), "imgurl").endsWith(".jpg"));
        assertTrue(shown("et_media"), shown("et_media").contains("反复头痛三月"));
    }

    /** 格式化 on an answer about html: the stand-in keeps it as a page, whose address AIHtmlFormatActivity loads. */
    @Test
    public void anHtmlAnswerIsMadeIntoAPage() throws Exception {
        String page = "com.elrivia.ysb.ysb.ui.work.AIHtmlFormatActivity";
        needs(LOGIN, HOME, ANALYSIS, page);
        loginToWorkstation();
        app.go(".ysb.ui.work.AICaseAnalysicActivity?caseId=C0001");
        app.type("et_ai_key_desc", "请把胃脘痛的辨证要点整理成html表格").tap("tv_start_analysis").tap("\"格式化\"");
        for (int i = 0; i < 20 && !page.equals(app.topName()); i++) app.settle(500);
        String url = org.robolectric.Shadows.shadowOf((android.webkit.WebView) app.find("webview")).getLastLoadedUrl();
        assertTrue(String.valueOf(url), url != null && url.startsWith("https://gateway.example/"));
        try (okhttp3.Response r = new okhttp3.OkHttpClient().newCall(new okhttp3.Request.Builder().url(url).build()).execute()) {
            assertTrue(r.body().string().contains("请把胃脘痛的辨证要点整理成html表格"));
        }
    }

    @Test
    public void aFormulaDatabasesIconTellsWhatItHolds() throws Exception {
        needs(LOGIN, HOME, ANALYSIS);
        loginToWorkstation();
        app.go(".ysb.ui.work.AICaseAnalysicActivity?caseId=C0001");
        assertEquals(ANALYSIS, app.topName());
        // 开处方 lists the formula databases; a database's icon (iv_jfdb, which SelectDoctorDBAdapter reports) gives its introduction
        app.tap("tv_open_prestaion").tap("iv_jfdb#2");
        assertTrue(app.toasts().toString(), app.toasts().contains("经方简介温病学派常用方剂"));
    }
}
