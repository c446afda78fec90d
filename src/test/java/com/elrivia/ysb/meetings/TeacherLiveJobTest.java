package com.elrivia.ysb.meetings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ClipboardManager;
import android.content.Context;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/**
 * Watch a teacher's live page and share it: the page asks the gateway for the live's share
 * link; the share menu's "copy link" puts that link on the clipboard.
 */
public class TeacherLiveJobTest extends MeetingJobs {
    static final String PAGE = "com.elrivia.ysb.ui.frameset.activity.FollowTeacherDetailActivity";

    @Test
    public void theLivesShareLinkIsCopied() throws Exception {
        needs(LOGIN, PAGE);
        login(DOCTOR);
        openWith(PAGE, "WEB_ID", "live-audio-on-air", "LIVE_TITLE_KEY", "糖尿病足的早期识别");
        assertEquals(PAGE, app.topName());
        JsonObject c = sent("S09_QUERY_FORWARD_URL");
        assertEquals(c.toString(), "live-audio-on-air", text(c, "refId"));
        assertEquals(c.toString(), "LIVE", text(c, "forwordType"));

        app.tap("pll_icon_one");
        app.tap("dialog_item_share");
        assertTrue(app.toasts().toString(), app.toasts().contains("复制成功"));
        ClipboardManager clip = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("https://share.example/forward/LIVE/live-audio-on-air", String.valueOf(clip.getText()));
    }
}
