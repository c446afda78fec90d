package com.elrivia.ysb.work;

import android.content.Intent;
import android.view.View;

import com.elrivia.ysb.start.JobTest;
import com.elrivia.ysb.model.vo.data.QueryTeamInfoVo;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Run team follow-up tasks (Area 3): the team's patients and tasks tabs, then a task composed
 * with manual sending, or sent automatically some days after the visit.
 */
public class TeamFollowupJobTest extends JobTest {
    static final String LIST = "com.elrivia.ysb.ysb.ui.work.CSFollowup.CMTeamFollowupListController";
    static final String ADD = "com.elrivia.ysb.ysb.ui.work.CSFollowup.CMAddFollowupTaskActivity";

    @Test
    public void aTaskIsComposedFromTheTasksTab() throws Exception {
        needs(LIST, ADD);
        QueryTeamInfoVo team = new QueryTeamInfoVo();
        team.teamId = "T0001";
        team.teamName = "李明的工作站";
        team.leaderName = "李明";
        HashMap<String, Object> post = new HashMap<>();
        post.put("teamInfo", team);
        RuntimeEnvironment.getApplication().startActivity(new Intent().setClassName(RuntimeEnvironment.getApplication(), LIST)
                .putExtra("INTENT", post).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        app.settle(1000);
        assertEquals(LIST, app.topName());
        assertTrue(app.texts().toString(), app.texts().contains("李明的工作站"));
        assertEquals(View.VISIBLE, app.find("recycleview_patient").getVisibility());

        app.tap("tv_followup_item");
        assertEquals(View.VISIBLE, app.find("recycleview_followup").getVisibility());
        assertEquals(View.INVISIBLE, app.find("recycleview_patient").getVisibility());

        app.tap("tv_right");
        assertEquals(ADD, app.topName());
        assertTrue(app.texts().toString(), app.texts().contains("08:00"));
        app.tap("btn_add").tap("btn_add").tap("btn_sub");
        assertEquals("4", ((android.widget.TextView) app.find("tv_count")).getText().toString());
        app.tap("ll_handle_layout");
        assertEquals(View.GONE, app.find("ll_push_time_item_layout").getVisibility());
    }
}
