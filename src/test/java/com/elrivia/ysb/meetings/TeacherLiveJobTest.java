package com.elrivia.ysb.meetings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ClipboardManager;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.elrivia.ysb.R;
import com.elrivia.ysb.ui.frameset.adapter.DoctorDiscoverForTeacherAdapter;
import com.elrivia.ysb.ui.frameset.bean.ItemDiscoverForTeacher;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;

/**
 * Watch a teacher's live page and share it: the page asks the gateway for the live's share
 * link; the share menu's "copy link" puts that link on the clipboard. A live's row in the list
 * of a teacher's lives shows its time and watch count.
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

    /** A teacher's live in the list of lives shows its time and its watch count. */
    @Test
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void aTeachersLiveRowShowsItsTimeAndWatchCount() {
        Context context = RuntimeEnvironment.getApplication();
        ItemDiscoverForTeacher live = new ItemDiscoverForTeacher();
        live.liveId = "live-audio-on-air";
        live.title = "糖尿病足的早期识别";
        live.cover = "";
        live.dateDesc = "12月20日 19:30";
        live.status = "2";
        live.statusDesc = "直播中";
        live.liveWatchCount = "12";
        RecyclerView.Adapter rows = new DoctorDiscoverForTeacherAdapter(context, Collections.singletonList(live));
        RecyclerView.ViewHolder row = rows.createViewHolder(new FrameLayout(context), 0);
        rows.bindViewHolder(row, 0);
        assertEquals("12月20日 19:30", ((TextView) row.itemView.findViewById(R.id.tv_meeting_time)).getText().toString());
        assertEquals("观看 12次", ((TextView) row.itemView.findViewById(R.id.tv_count)).getText().toString());
    }
}
