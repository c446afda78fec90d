package com.elrivia.ysb.peers;

import android.content.Intent;

import com.elrivia.ysb.R;
import com.elrivia.ysb.start.JobTest;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * List my teams: a team whose chat the doctor opened from his group list is among his
 * teams (TeamActivity, which no present screen opens, lists the teams the app holds); a tap on it
 * opens the team's chat.
 */
public class MyTeamsJobTest extends JobTest {
    static final String LOGIN = "com.elrivia.ysb.ysb.ui.login.LoginActivity";
    static final String GROUPS = "com.elrivia.ysb.ui.group.activity.GroupChatActivity";
    static final String TEAMS = "com.elrivia.ysb.ui.team.activity.TeamActivity";
    static final String CHAT = "com.elrivia.ysb.ui.im.activity.IMActivity";

    @Test
    public void aTeamOfMineOpensItsChat() throws Exception {
        needs(LOGIN, GROUPS, TEAMS, CHAT);
        app.open(LOGIN);
        app.type("et_moblie", "13800000001").type("login_edit_password", "abc12345");
        app.tap("tv_service_agreement1").tap("login_btnLogin");
        start(GROUPS);
        app.tap("tv_group_chat");
        sent("QUERY_CHAT_ALL_LIST");
        app.tap("\"协和中医内科编委会\"");
        assertEquals(CHAT, app.topName());
        app.back();

        start(TEAMS);
        assertEquals(TEAMS, app.topName());
        assertTrue(app.texts().toString(), app.texts().contains("协和中医内科编委会"));
        assertTrue(app.texts().toString(), app.texts().contains("1" + RuntimeEnvironment.getApplication().getString(R.string.str_team_num)));

        app.tap("pll_team");
        assertEquals(CHAT, app.topName());
        Map<?, ?> opened = (Map<?, ?>) app.top().getIntent().getSerializableExtra("INTENT");
        assertEquals("CT0001", opened.get("CHAT_ID"));
        assertEquals("TEAM", opened.get("CHAT_TYPE"));
    }

    private void start(String screen) throws Exception {
        RuntimeEnvironment.getApplication().startActivity(new Intent().setClassName(RuntimeEnvironment.getApplication(), screen)
                .putExtra("INTENT", new HashMap<String, Object>()).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        app.settle(2000);
    }
}
