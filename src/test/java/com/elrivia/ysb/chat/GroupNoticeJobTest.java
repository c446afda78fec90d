package com.elrivia.ysb.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.elrivia.ysb.R;
import com.elrivia.ysb.start.JobTest;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;

/**
 * "Manage a group: notice": the group master opens the group notice (as the group's
 * details open it: GroupNoticeViewOper.goGroupNotice), writes a notice and publishes it; opened
 * again, the notice is shown read-only with an edit button.
 */
public class GroupNoticeJobTest extends JobTest {
    static final String NOTICE_SCREEN = "com.elrivia.ysb.ui.group.activity.GroupNoticeActivity";

    private void openNotice() throws Exception {
        HashMap<String, Object> post = new HashMap<>();
        post.put("chatTeamId", "CT0002");
        post.put("CHAT_ID", "CT0002");
        post.put("IS_MASTER", true);
        post.put("CHAT_TYPE", "TEAM");
        post.put("CHAT_IS_TOP", false);
        RuntimeEnvironment.getApplication().startActivity(new Intent().setClassName(RuntimeEnvironment.getApplication(), NOTICE_SCREEN)
                .putExtra("INTENT", post).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        app.settle(2000);
    }

    @Test
    public void theMasterPublishesANotice() throws Exception {
        needs(NOTICE_SCREEN);
        // 王芳, the master of her group 针灸学习小组
        logIn(AUTHENTICATED);
        openNotice();
        assertEquals("CT0002", text(sent("QUERY_TEAM_NOTICE_INFO"), "chatTeamId"));
        // no notice yet: the master writes one straight away; publishing waits for a text
        assertFalse(app.find("btn_title_right").isEnabled());

        app.type("et_input_notice", "周五下午三点病例讨论，请准时参加");
        app.tap("btn_title_right");
        assertTrue(app.texts().toString(), app.texts().contains(RuntimeEnvironment.getApplication().getString(R.string.str_issue)));
        app.tap("tv_dialog_confirm");
        assertEquals("CT0002", text(sent("CHANGE_TEAM_NOTICE"), "chatTeamId"));
        assertEquals("周五下午三点病例讨论，请准时参加", text(sent("CHANGE_TEAM_NOTICE"), "chatTeamNotice"));
        assertNotEquals(NOTICE_SCREEN, app.topName());

        openNotice();
        assertEquals("周五下午三点病例讨论，请准时参加", ((TextView) app.find("et_input_notice")).getText().toString());
        // its publisher is the doctor who published it
        assertTrue(app.texts().toString(), app.texts().contains("王芳"));
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.str_compile), ((TextView) app.find("btn_title_right")).getText().toString());
    }
}
