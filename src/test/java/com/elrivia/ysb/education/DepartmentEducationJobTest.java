package com.elrivia.ysb.education;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/**
 * "Use a department education zone": its invitation card opens the zone, which shows its
 * content, and an item of it opens on its detail; its settings show where it is and who speaks
 * in it and its credits, and a member's page what they published; a zone that is closed to the
 * doctor says so and shows nothing.
 */
public class DepartmentEducationJobTest extends EducationJobTest {
    static final String ZONE = EDU + "DepartmentEducationActivity";

    @Test
    public void theInvitationOpensTheZoneOnItsContent() throws Exception {
        open(EDU + "EduQrConfirmActivity", "eduId", "dedu-5001", "eduType", "DEDU");
        assertEquals("dedu-5001", text(sent("QUERY_DEDU_INVITE_CONFIRM_INFO"), "eduId"));
        assertTrue(screen(), shows("第一人民医院"));
        assertTrue(screen(), shows("心内科"));

        app.tap("tv_entry_edu");
        assertEquals(ZONE, app.topName());
        assertEquals("dedu-5001", text(sent("QUERY_DEDU_SPEECH_INFO"), "eduId"));
        assertEquals("dedu-5001", text(sent("QUERY_DEDU_PLATFORM_INFO_LIST"), "eduId"));
        assertTrue(screen(), shows("急性心衰的处理流程"));
    }

    @Test
    public void aContentItemOpensItsDetail() throws Exception {
        // the zone's speaker's rostrum lists it: the tap is identity-checked, so an authenticated doctor
        logIn(AUTHENTICATED);
        app.go(".ui.personalhomepage.activity.HisRostrumActivity?servId=10000002").tap("prl_rostrum_item");
        assertEquals(ZONE, app.topName());
        app.tap("pll_platform");
        assertEquals(EDU + "DepartmentEduDetailActivity", app.topName());
        assertEquals("ec-5001", text(sent("QUERY_DEDU_PLATFORM_INFO_DETAIL"), "eduContentId"));
        assertEquals("ec-5001", text(sent("QUERY_DEDU_PLATFORM_INFO_COMMENT_LIST"), "eduContentId"));
        assertTrue(screen(), shows("本周科室业务学习：急性心衰的处理流程"));
        // a commenter's name opens his page
        app.tap("tv_comment_name");
        assertEquals("serv-2005", text(sent("QUERY_SERV_INFO"), "servId"));
        assertTrue(screen(), shows("第一人民医院 心内科"));
        app.back();

        // opening it counts the doctor as a learner: the learners' page lists them
        assertEquals("ec-5001", text(sent("DEDU_PLATFORM_INFO_LEARNING"), "eduContentId"));
        app.tap("tv_grant_points");
        assertEquals("ec-5001", text(sent("QUERY_DEDU_PLATFORM_INFO_LEARNING_LIST"), "eduContentId"));
        assertTrue(screen(), shows("王芳"));
    }

    /** Headphones pulled out, or a pause sent, on an item's page (it binds the voice player) before anything played: the page stays. */
    @Test
    public void headphonesPulledOutBeforeAnyVoicePlayedLeaveTheItemOpen() throws Exception {
        login();
        open(ZONE, "eduId", "dedu-5001");
        app.tap("pll_platform");
        assertEquals(EDU + "DepartmentEduDetailActivity", app.topName());
        org.robolectric.RuntimeEnvironment.getApplication().sendBroadcast(new android.content.Intent(android.media.AudioManager.ACTION_AUDIO_BECOMING_NOISY));
        app.settle(500);
        assertEquals(EDU + "DepartmentEduDetailActivity", app.topName());
        // A played favourite's download sends a pause with no item named.
        org.robolectric.RuntimeEnvironment.getApplication().sendBroadcast(new android.content.Intent(com.elrivia.ysb.ui.education.service.VoiceService.ServiceReceiver.SERVICE_VOICE_PAUSE));
        app.settle(500);
        assertEquals(EDU + "DepartmentEduDetailActivity", app.topName());
    }

    /** BACK while an item's voice downloads stops the download: the page hears it cancelled and no result after. */
    @Test
    public void backWhileAVoiceDownloadsCancelsIt() throws Exception {
        login();
        open(ZONE, "eduId", "dedu-5001");
        app.tap("pll_platform");
        java.util.List<String> heard = new java.util.ArrayList<>();
        android.os.AsyncTask<String, Integer, java.util.List<String>> task = new com.elrivia.ysb.ui.education.asnyc.DownloadVoiceAsyncTask(new com.elrivia.ysb.ui.education.asnyc.DownloadVoiceListener() {
            public void onSuccess(String url) { heard.add("success"); }
            public void onFailure() { heard.add("failure"); }
            public void onCancelled() { heard.add("cancelled"); }
        }).execute("voice/ec-5001.aac");
        app.back();
        for (int i = 0; i < 20 && task.getStatus() != android.os.AsyncTask.Status.FINISHED; i++) app.settle(500);
        assertTrue(heard.toString(), task.isCancelled() && heard.contains("cancelled") && !heard.contains("success") && !heard.contains("failure"));
        assertEquals(EDU + "DepartmentEduDetailActivity", app.topName());
    }

    @Test
    public void anItemCommentedOnShowsItsNewCountBackInTheZone() throws Exception {
        login();
        open(ZONE, "eduId", "dedu-5001");
        int before = Integer.parseInt(((android.widget.TextView) app.find("tv_comment_count")).getText().toString());
        app.tap("pll_platform").tap("ll_comment_content").type("et_comment", "下次能否讲讲心衰的容量评估").tap("btn_comment");
        assertEquals("ec-5001", text(sent("DEDU_PLATFORM_INFO_COMMENT"), "eduContentId"));
        app.back();
        assertEquals(ZONE, app.topName());
        assertEquals(String.valueOf(before + 1), ((android.widget.TextView) app.find("tv_comment_count")).getText().toString());
        // a reply stays under its comment, not listed again as a comment
        app.tap("pll_platform").tap("iv_comment_icon").type("et_comment", "容量评估怎么做").tap("btn_comment");
        app.back().tap("pll_platform");
        assertFalse(screen(), shows("容量评估怎么做"));
        // a reply to one's own comment (listed second) is shown under it after the reload
        app.tap("iv_comment_icon#2").type("et_comment", "每日体重变化也要记录").tap("btn_comment");
        app.back().tap("pll_platform");
        for (int i = 0; i < 20 && !shows("：每日体重变化也要记录"); i++) app.settle(500);
        assertTrue(screen(), shows("：每日体重变化也要记录"));
    }

    @Test
    public void theZoneSettingsShowItsPlaceRostrumAndCredits() throws Exception {
        login();
        open(ZONE, "eduId", "dedu-5001");
        app.tap("pll_icon_two");
        assertEquals("dedu-5001", text(sent("QUERY_DEDU_INFO"), "eduId"));
        assertTrue(screen(), shows("第一人民医院"));

        app.tap("\"讲台成员\"");
        assertEquals("dedu-5001", text(sent("QUERY_DEDU_ROSTRUM"), "eduId"));
        assertTrue(screen(), shows("王主任"));

        // its credit statistics: each doctor's credits
        app.back().tap("\"科室奖励积分\"");
        assertEquals("dedu-5001", text(sent("QUERY_DEDU_SCORE_INFO"), "eduId"));
        assertTrue(screen(), shows("年度心内科学分统计"));
        assertTrue(screen(), shows("李明"));

        // its group chat: the 科室群组 row opens the department's chat
        app.back().tap("pll_department_group");
        assertEquals(APP + ".ui.im.activity.IMActivity", app.topName());
        java.util.Map<?, ?> opened = (java.util.Map<?, ?>) app.top().getIntent().getSerializableExtra("INTENT");
        assertEquals("ct-5001", opened.get("CHAT_ID"));
        assertEquals("D_EDU", opened.get("CHAT_TYPE"));
    }

    @Test
    public void aMemberFoundInTheZoneShowsWhatTheyPublished() throws Exception {
        login();
        open(ZONE, "eduId", "dedu-5001");
        app.tap("pll_icon_two").tap("\"搜索\"").tap("\"教育搜索成员\"");
        assertEquals("dedu-5001", text(sent("QUERY_EDU_SERV_LIST"), "eduId"));
        assertTrue(screen(), shows("王芳"));

        app.tap("\"王主任\"");
        assertEquals(EDU + "EduSearchByMemberActivity", app.topName());
        assertEquals("serv-2002", text(sent("QUERY_EDU_SERV_PLATFORM_LIST"), "servId"));
        assertTrue(screen(), shows("本周科室业务学习：急性心衰的处理流程"));
        // what they published opens on its detail
        app.tap("ll_content");
        assertEquals(EDU + "DepartmentEduDetailActivity", app.topName());
        assertEquals("ec-5001", text(sent("QUERY_DEDU_PLATFORM_INFO_DETAIL"), "eduContentId"));
    }

    @Test
    public void aClosedZoneSaysSo() throws Exception {
        open(ZONE, "eduId", "dedu-5002");
        assertEquals("dedu-5002", text(sent("QUERY_DEDU_SPEECH_INFO"), "eduId"));
        assertTrue(app.toasts().toString(), app.toasts().contains(org.robolectric.RuntimeEnvironment.getApplication().getString(com.elrivia.ysb.R.string.str_this_dedu_is_close)));
        assertFalse(screen(), shows("麻醉科科室教育"));
    }

    @Test
    public void aMemberOfTheZonesChatOpensHisPage() throws Exception {
        login();
        open(EDU + "DepartmentEduChatDetailActivity", "chatTeamId", "ct-5001");
        // the department's chat: its name stays when the member grids are rebuilt, and its members
        assertNotNull(app.find("tv_edu_chat_detail_name"));
        assertTrue(screen(), shows("心内科科室群"));
        assertTrue(screen(), shows("王芳"));
        app.tap("rl_presidium_participants_root");
        assertEquals("com.elrivia.ysb.ui.personalhomepage.activity.PersonalDetailActivity", app.topName());
        assertEquals("serv-2002", text(sent("QUERY_SERV_INFO"), "servId"));
    }

    /** A voice that stops on a playback error (a dropped stream) is not taken as heard to its end. */
    @Test
    public void aVoiceCutOffByAnErrorIsNotCompleted() throws Exception {
        login();
        open(ZONE, "eduId", "dedu-5001");
        app.tap("pll_platform");
        com.elrivia.ysb.ui.education.service.VoiceService voice = ((com.elrivia.ysb.ui.education.activity.DepartmentEduDetailActivity) app.top()).voiceService;
        java.io.File file = new java.io.File(org.robolectric.RuntimeEnvironment.getApplication().getCacheDir(), "ec-5001.aac");
        java.nio.file.Files.write(file.toPath(), new byte[64000]);
        com.elrivia.ysb.view.floatball.FloatBallVo vo = new com.elrivia.ysb.view.floatball.FloatBallVo("", "心衰讲解", "ec-5001", file.getPath(), 0);
        vo.objectKey = "voice/ec-5001.aac";
        com.elrivia.ysb.ui.education.service.VoiceService.setFloatBallVo(vo);
        voice.playUrl(file.getPath());
        voice.startPlay();
        assertEquals(2, voice.state);
        org.robolectric.Shadows.shadowOf(voice.mediaPlayer).invokeErrorListener(android.media.MediaPlayer.MEDIA_ERROR_UNKNOWN, android.media.MediaPlayer.MEDIA_ERROR_IO);
        app.settle(500);
        assertFalse(com.elrivia.ysb.ui.education.utils.EduVoiceUtils.getPlayCompleteStatus("ec-5001"));
        assertNotEquals(4, voice.state);
    }
}
