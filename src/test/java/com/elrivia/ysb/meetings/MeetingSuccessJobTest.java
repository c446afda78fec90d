package com.elrivia.ysb.meetings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ClipboardManager;
import android.content.Context;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/**
 * An appointment meeting's details (nothing in this version opens the screen): the stored
 * meeting is shown, and its share menu copies the invitation with the PC link cut to its number.
 */
public class MeetingSuccessJobTest extends MeetingJobs {
    static final String DETAILS = "com.elrivia.ysb.ysb.ui.conference.MeetingSuccessInfoActivity";

    @Test
    public void theMeetingIsShownAndItsInvitationCopied() throws Exception {
        needs(LOGIN, DETAILS);
        login(DOCTOR);
        openWith(DETAILS, "meetingId", "meeting-2");
        assertEquals("meeting-2", text(sent("MT04_MEETING_INFO"), "meetingId"));
        assertTrue(app.texts().toString(), app.texts().containsAll(java.util.Arrays.asList(
                "房颤抗凝多学科会诊", "周敏  市第一医院", "学术会议", "2026-12-14 19:00:00")));

        app.tap("lt_pc").tap("\"复制链接\"");
        assertTrue(app.toasts().toString(), app.toasts().contains("复制成功"));
        String copied = String.valueOf(((ClipboardManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CLIPBOARD_SERVICE)).getText());
        assertTrue(copied, copied.contains("会议主题：房颤抗凝多学科会诊") && copied.contains("https://meeting.example/pc/200002"));
    }
}
