package com.elrivia.ysb.work;

import android.view.View;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Run team follow-up tasks: the team's patients and tasks tabs, then a task composed
 * with manual sending, or sent automatically some days after the visit. Nothing in the app opens
 * the list, so it is opened over the logged-in home screen, whose team it reads.
 */
public class TeamFollowupJobTest extends WorkJobTest {
    static final String LIST = "com.elrivia.ysb.ysb.ui.work.CSFollowup.CMTeamFollowupListController";
    static final String ADD = "com.elrivia.ysb.ysb.ui.work.CSFollowup.CMAddFollowupTaskActivity";

    @Test
    public void aTaskIsComposedFromTheTasksTabOfTheHomeTeam() throws Exception {
        needs(LOGIN, HOME, LIST, ADD);
        loginToWorkstation();
        app.go(LIST);
        assertEquals(LIST, app.topName());
        // the workstation's current team (G01 T0001) and its leader
        assertTrue(app.texts().toString(), app.texts().contains("李明的工作站"));
        assertTrue(app.texts().toString(), app.texts().contains("李明"));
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
