package com.elrivia.ysb.education;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;

import android.support.v7.widget.RecyclerView;

import com.elrivia.ysb.base.local.HttpContent;
import com.elrivia.ysb.start.GatewayStandIn;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * "Publish course content": from a course's send menu the doctor writes a picture+text
 * item (text only here); nothing can be published while it is empty; once published it joins the
 * course's content. A file picked from the phone goes up to OSS and is sent under a new name; a
 * lecture recorded earlier is published for one of the course's lecture tasks.
 */
public class PublishCourseContentJobTest extends EducationJobTest {
    static final String COURSE = EDU + "ContinueEducationActivity";
    static final String PUBLISH = EDU + "PublishEduPicWordActivity";
    static final String[] STORAGE = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};

    @Test
    public void aTextIsPublishedToTheCourse() throws Exception {
        // publishing needs a verified identity (@InjectIdentification): the authenticated doctor has it
        logIn(AUTHENTICATED);
        open(COURSE, "eduId", "edu-4001");
        app.tap("iv_record");
        assertTrue("the sheet has a background of its own", ((android.view.View) app.find("ll_edu_collection").getParent()).getBackground() != null);
        app.tap("ll_edu_image_font");
        assertEquals(PUBLISH, app.topName());
        assertFalse("nothing to publish yet", app.find("btn_title_right").isEnabled());

        app.type("tv_publish_content", "本周病例：急性前壁心梗的再灌注策略").tap("btn_title_right");
        JsonObject sent = sent("SEND_CEDU_PLATFORM_INFO");
        assertEquals("edu-4001", text(sent, "eduId"));
        assertEquals("TEXT", text(sent, "type"));
        assertTrue(text(sent, "content"), text(sent, "content").contains("本周病例：急性前壁心梗的再灌注策略"));
        assertEquals(COURSE, app.topName());
        RecyclerView content = (RecyclerView) app.find("rv_platform");
        content.scrollToPosition(content.getAdapter().getItemCount() - 1);
        app.settle(500);
        assertTrue(screen(), shows("本周病例：急性前壁心梗的再灌注策略"));
    }

    @Test
    public void aTextIsPublishedIntoANewFolderAndListedThere() throws Exception {
        logIn(AUTHENTICATED);
        open(COURSE, "eduId", "edu-4001");
        // the directory's send button (the title bar's pll_icon_two is the first): its sheet offers 新建文件夹
        app.tap("pll_icon_two#2").tap("ll_edu_folder").type("et_input_content", "心衰专题讲座").tap("tv_confirm");
        String folder = GatewayStandIn.row("edu_directory", "dirName", "心衰专题讲座").get("dir").getAsString();

        // the text's place: a tap on the folder opens it, 确定 takes it
        app.tap("iv_record").tap("ll_edu_image_font").type("tv_publish_content", "心衰专题：沙库巴曲缬沙坦的起始剂量");
        app.tap("ll_location").tap("\"心衰专题讲座\"");
        assertEquals(folder, text(sent("QUERY_EDU_CONTENT_SELECT_DIRECTORY_LIST"), "parentDir"));
        app.tap("tv_right").tap("btn_title_right");
        assertEquals(folder, text(sent("SEND_CEDU_PLATFORM_INFO"), "dir"));

        // the course's directory lists the folder, and the text in it
        assertEquals(COURSE, app.topName());
        app.tap("rb_platform");
        assertTrue(screen(), shows("心衰专题讲座"));
        assertFalse("the root lists the folder, not what is in it", shows("心衰专题：沙库巴曲缬沙坦的起始剂量"));
        app.tap("\"心衰专题讲座\"");
        assertEquals(folder, text(sent("QUERY_EDU_CONTENT_DIRECTORY_ITEM_LIST"), "parentDir"));
        assertTrue(screen(), shows("心衰专题：沙库巴曲缬沙坦的起始剂量"));
        assertFalse(screen(), shows("冠心病二级预防要点"));
    }

    @Test
    public void aFileIsPublishedToTheCourse() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(STORAGE);
        // a file the doctor downloaded earlier, where the picker looks first
        File dir = new File(HttpContent.LocalFilePath.DOWNLOAD_FILE_URL);
        dir.mkdirs();
        byte[] pdf = ("%PDF-1.4 心衰指南解读 " + "0".repeat(3000)).getBytes(StandardCharsets.UTF_8);
        Files.write(new File(dir, "心衰指南解读.pdf").toPath(), pdf);
        logIn(AUTHENTICATED);
        open(COURSE, "eduId", "edu-4001");
        app.tap("iv_record").tap("ll_edu_file");
        assertTrue(screen(), shows("心衰指南解读.pdf"));
        app.tap("checkbox").tap("tv_title_right");

        // back on the course, the file may be renamed before it is sent
        assertEquals(COURSE, app.topName());
        app.type("et_file_name", "心衰指南解读（2024）").tap("tv_send_ok");
        JsonObject sent = waitFor("SEND_CEDU_PLATFORM_INFO");
        assertEquals("edu-4001", text(sent, "eduId"));
        assertEquals("FILE", text(sent, "type"));
        assertTrue(text(sent, "content"), text(sent, "content").contains("心衰指南解读（2024）"));
        assertArrayEquals(pdf, oss(text(sent, "content"), "doctor/edu/channel/file/"));
    }

    @Test
    public void aRecordedLectureIsPublishedForALectureTask() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(STORAGE);
        // a lecture recorded earlier: 10 s of AMR (1600 bytes a second)
        File dir = new File(HttpContent.LocalFilePath.RECORD_PATH);
        dir.mkdirs();
        byte[] amr = new byte[16000];
        System.arraycopy("#!AMR\n".getBytes(StandardCharsets.US_ASCII), 0, amr, 0, 6);
        Files.write(new File(dir, "2026-12-10_09_30_00.amr").toPath(), amr);
        logIn(AUTHENTICATED);
        open(COURSE, "eduId", "edu-4001");
        app.tap("iv_record").tap("ll_edu_voice");
        assertEquals(EDU + "RecordEduNewActivity", app.topName());

        // recording starts and stops: the course is told each time
        app.tap("iv_recording");
        assertEquals("0", text(sent("CEDU_RECORDING_NOTICE"), "recordState"));
        app.tap("iv_recording");
        assertEquals("2", text(sent("CEDU_RECORDING_NOTICE"), "recordState"));

        // the earlier recording is published instead, for a lecture task of the course
        app.tap("tv_record_file");
        assertTrue(screen(), shows("00:10"));
        app.tap("tv_upload");
        assertEquals("edu-4001", text(sent("QUERY_EDU_LECTURE_TASK_USE_LIST"), "eduId"));
        assertEquals(EDU + "PublishEduFileActivity", app.topName());
        assertTrue(screen(), shows("00:10"));
        app.tap("voiceLL");
        assertEquals(EDU + "ChooseLectureTaskActivity", app.topName());
        assertTrue(screen(), shows("心衰随访要点"));
        app.tap("\"房颤抗凝专题讲座\"");
        assertEquals(EDU + "PublishEduFileActivity", app.topName());
        assertTrue(screen(), shows("房颤抗凝专题讲座"));

        // a recording needs a title: without one nothing is sent
        app.type("contentEt", "").tap("btn_title_right");
        assertEquals(app.top().getString(com.elrivia.ysb.R.string.str_need_notice_title), app.toasts().get(app.toasts().size() - 1));
        assertFalse(GatewayStandIn.apiTypes().contains("SEND_CEDU_PLATFORM_INFO"));
        app.type("contentEt", "房颤抗凝讲座录音").tap("btn_title_right");
        JsonObject sent = waitFor("SEND_CEDU_PLATFORM_INFO");
        assertEquals("edu-4001", text(sent, "eduId"));
        assertEquals("VOICE", text(sent, "type"));
        assertEquals("lt-4001", text(sent, "lectureTaskId"));
        assertEquals("10", text(sent, "ext"));
        assertTrue(text(sent, "content"), text(sent, "content").contains("房颤抗凝讲座录音"));
        assertArrayEquals(amr, oss(text(sent, "content"), "doctor/edu/channel/voice/"));
        assertEquals(COURSE, app.topName());
    }

    @Test
    public void aLectureOfAnHourShowsItsLengthInHours() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(STORAGE);
        // a lecture recorded earlier: exactly 3600 s of AMR (1600 bytes a second)
        File dir = new File(HttpContent.LocalFilePath.RECORD_PATH);
        dir.mkdirs();
        byte[] amr = new byte[3600 * 1600];
        System.arraycopy("#!AMR\n".getBytes(StandardCharsets.US_ASCII), 0, amr, 0, 6);
        Files.write(new File(dir, "2026-12-10_09_30_00.amr").toPath(), amr);
        logIn(AUTHENTICATED);
        open(COURSE, "eduId", "edu-4001");
        app.tap("iv_record").tap("ll_edu_voice").tap("tv_record_file");
        assertTrue(screen(), shows("01:00:00"));
        app.tap("tv_upload");
        assertEquals(EDU + "PublishEduFileActivity", app.topName());
        assertTrue(screen(), shows("01:00:00"));
    }

    @Test
    public void noLectureTaskIsChosenForACourseWithoutAny() throws Exception {
        logIn(AUTHENTICATED);
        // the picker a recording's lecture task is chosen in, for a course that has none
        open(EDU + "ChooseLectureTaskActivity", "eduId", "edu-4003");
        assertEquals("edu-4003", text(sent("QUERY_EDU_LECTURE_TASK_USE_LIST"), "eduId"));
        app.tap("noChoose");
        assertFalse(app.topName(), (EDU + "ChooseLectureTaskActivity").equals(app.topName()));
    }

    /** The upload runs in the background: the request follows once it is done. */
    private JsonObject waitFor(String apiType) throws Exception {
        long deadline = System.currentTimeMillis() + 20_000;
        while (!GatewayStandIn.apiTypes().contains(apiType) && System.currentTimeMillis() < deadline) app.settle(200);
        return sent(apiType);
    }

    /** What the OSS stand-in keeps under the object key (in that folder) the content names. */
    private static byte[] oss(String content, String folder) throws Exception {
        Matcher key = Pattern.compile(Pattern.quote(folder) + "[^\"\\\\]+").matcher(content);
        assertTrue(content, key.find());
        Request get = new Request.Builder().url("http://oss.example:18090/ysb-standin/" + key.group()).build();
        try (Response r = new OkHttpClient().newCall(get).execute()) {
            return r.body().bytes();
        }
    }
}
