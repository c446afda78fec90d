package com.elrivia.ysb.meetings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import com.elrivia.ysb.start.GatewayStandIn;
import com.google.gson.JsonObject;

import org.junit.Test;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * Create a video live in a course: the doctor picks a cover and types the theme; "complete"
 * puts the cover in OSS and asks the gateway to create the live with it, and the form closes; the new live
 * opens with its creator's settings.
 */
public class LiveCreateJobTest extends MeetingJobs {
    static final String FORM = "com.elrivia.ysb.ui.live.activity.CreateEduThirdPartyLiveActivity";
    static final String GRID = "com.elrivia.ysb.ui.photo.activity.ImageGrideActivity";

    @Test
    public void aVideoLiveIsCreatedWithItsCoverAndOpensWithItsSettings() throws Exception {
        needs(LOGIN, FORM, GRID, LiveWatchJobTest.ROOM);
        cameraAndMicrophoneAllowed();
        login(DOCTOR);
        openWith(FORM, "eduId", "edu-1", "type", "EDU_VIDEO_LIVE");
        assertEquals(FORM, app.topName());
        app.type("et_theme", "房颤的抗凝治疗");

        // the cover: a picture of the phone
        app.tap("iv_cover").tap("tv_basic_cover");
        assertEquals(GRID, app.topName());
        // a tap on the picture in the grid selects it alone and opens the crop screen, whose confirm hands it back
        app.pick("cover.jpg");
        assertEquals(FORM, app.topName());

        app.tap("tv_right");
        JsonObject c = sent("CREATE_EDU_THIRD_PARTY_LIVE");
        assertEquals(c.toString(), "edu-1", text(c, "eduId"));
        assertEquals(c.toString(), "EDU_VIDEO_LIVE", text(c, "type"));
        assertEquals(c.toString(), "房颤的抗凝治疗", text(c, "liveTitle"));
        String key = text(c, "liveCover");
        assertTrue(c.toString(), key != null && key.startsWith("doctor/live/cover/"));
        try (InputStream in = new URL("http://oss.example:18090/_standin/objects").openStream()) {
            String kept = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            assertTrue(kept, kept.contains(key + "\t"));
        }
        JsonObject live = GatewayStandIn.row("live", "liveTitle", "房颤的抗凝治疗");
        assertTrue(live != null);
        assertNotEquals(FORM, app.topName());

        // opened, the new live is its creator's video live (not a third-party one): he may join it (加入直播),
        // and its settings (进入直播间, 编辑, 删除) are offered
        openWith(LiveWatchJobTest.ROOM, "eduContentId", text(live, "eduContentId"));
        assertTrue(app.texts().toString(), app.texts().contains("加入直播"));
        app.tap("iv_setting");
        assertTrue(app.texts().toString(), app.texts().containsAll(java.util.List.of("房颤的抗凝治疗", "进入直播间", "编辑")));
    }

    /** A gallery video as the record file: its cover picture goes to OSS too, and the live is sent with the cover's key, not the phone's path. */
    @Test
    public void aRecordVideosCoverIsSentAsItsKeyInOss() throws Exception {
        needs(LOGIN, FORM, GRID);
        cameraAndMicrophoneAllowed();
        login(DOCTOR);
        openWith(FORM, "eduId", "edu-1", "type", "EDU_VIDEO_LIVE");
        app.type("et_theme", "房颤录播");
        app.tap("iv_cover").tap("tv_basic_cover");
        app.pick("cover.jpg");
        app.tap("tv_live_mode").tap("\"录播\"").tap("tv_confirm");
        java.io.File dir = org.robolectric.RuntimeEnvironment.getApplication().getCacheDir();
        com.elrivia.ysb.model.vo.ImageItemVo video = new com.elrivia.ysb.model.vo.ImageItemVo();
        video.videoPath = new java.io.File(dir, "clip.mp4").getPath();
        video.path = java.nio.file.Files.write(new java.io.File(dir, "clip.jpg").toPath(), new byte[]{4, 5, 6}).toString();
        video.name = "clip.mp4";
        video.duration = 12000;
        java.lang.reflect.Field field = app.top().getClass().getDeclaredField("viewOper");
        field.setAccessible(true);
        Object oper = field.get(app.top());
        ((com.elrivia.ysb.service.viewoper.live.CreateEduThirdPartyLiveViewOper) oper).updateRecordFile(video, null);
        // the video itself is in OSS already (as after a send that stopped on a later step)
        field = oper.getClass().getDeclaredField("configInfoVo");
        field.setAccessible(true);
        ((com.elrivia.ysb.model.vo.LiveConfigInfoVo) field.get(oper)).getFileInfo().setFileObjectKey("doctor/live/record/video/clip.mp4");

        app.tap("tv_right");
        JsonObject c = sent("CREATE_EDU_THIRD_PARTY_LIVE");
        java.util.regex.Matcher cover = java.util.regex.Pattern.compile("fileCover\\W+([^\"\\\\]+)").matcher(c.toString());
        assertTrue(c.toString(), cover.find() && cover.group(1).startsWith("doctor/live/cover/"));
        try (InputStream in = new URL("http://oss.example:18090/_standin/objects").openStream()) {
            String kept = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            assertTrue(kept, kept.contains(cover.group(1) + "\t"));
        }
    }
}
