package com.elrivia.ysb.work;

import android.view.View;

import com.elrivia.framework.local.Content;
import com.elrivia.ysb.start.JobTest;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;


import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Video-call a team member for remote treatment: the doctor picks a member of the team
 * and calls; while it rings he cancels. The call runs through the signalling and audio/video
 * stand-ins, whose uid is the doctor's numeric IM account: the sample doctor 13800000003.
 */
public class VideoCallJobTest extends JobTest {
    static final String LOGIN = "com.elrivia.ysb.ysb.ui.login.LoginActivity";
    static final String SELECT = "com.elrivia.ysb.ysb.ui.work.treatment.SelectTeamMemberActivity";
    static final String CALL = "com.elrivia.ysb.ysb.ui.work.treatment.SendCallAndAnswerActivity";

    @Test
    public void aMemberIsCalledAndTheCallCancelled() throws Exception {
        needs(LOGIN, SELECT, CALL);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Content.PermissionParam.CAMERA_AND_VIDEO_PERMISSION);
        logIn(AUTHENTICATED);
        // the workstation's more menu: 远程诊疗
        app.tap("\"工作站\"").tap("pll_icon_three").tap("item_1");
        assertEquals(SELECT, app.topName());
        assertEquals("T0001", text(sent("I08_QUERY_TEAM_MEMBER_LIST"), "teamId"));
        assertTrue(app.texts().toString(), app.texts().contains("赵强"));

        // the call button on 赵强's row
        View row = app.find("\"赵强\"");
        while (row.findViewById(com.elrivia.ysb.R.id.btn_online_video) == null) row = (View) row.getParent();
        row.findViewById(com.elrivia.ysb.R.id.btn_online_video).performClick();
        app.settle(2000);
        assertEquals(CALL, app.topName());
        assertTrue(app.texts().toString(), app.texts().contains("赵强"));
        assertTrue(app.texts().toString(), app.texts().stream().anyMatch(t -> t.startsWith("视频连线中")));

        app.tap("tv_handoff");
        assertTrue(app.toasts().toString(), app.toasts().contains("远程诊疗已取消"));
        assertNotEquals(CALL, app.topName());
    }
}
