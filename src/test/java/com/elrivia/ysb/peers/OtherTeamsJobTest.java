package com.elrivia.ysb.peers;

import android.content.Intent;

import com.elrivia.ysb.R;
import com.elrivia.ysb.start.JobTest;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * List another doctor's teams: his teams and their count are shown; a tap on one opens
 * that team's page.
 */
public class OtherTeamsJobTest extends JobTest {
    static final String LOGIN = "com.elrivia.ysb.ysb.ui.login.LoginActivity";
    static final String TEAMS = "com.elrivia.ysb.ui.team.activity.OtherServTeamActivity";
    static final String TEAM_PAGE = "com.elrivia.ysb.ui.teamdetail.activity.EditorialOrTeamActivity";

    @Test
    public void aTeamOfHisOpensTheTeamsPage() throws Exception {
        needs(LOGIN, TEAMS, TEAM_PAGE);
        app.open(LOGIN);
        app.type("et_moblie", "13800000001").type("login_edit_password", "abc12345");
        app.tap("tv_service_agreement1").tap("login_btnLogin");
        HashMap<String, Object> post = new HashMap<>();
        post.put("servId", "10000003");
        RuntimeEnvironment.getApplication().startActivity(new Intent().setClassName(RuntimeEnvironment.getApplication(), TEAMS)
                .putExtra("INTENT", post).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        app.settle(2000);
        assertEquals(TEAMS, app.topName());
        assertEquals("10000003", text(sent("QUERY_SERV_TEAM_LIST"), "servId"));
        assertTrue(app.texts().toString(), app.texts().contains("协和中医内科编委会"));
        assertTrue(app.texts().toString(), app.texts().contains("针灸学习小组"));
        assertTrue(app.texts().toString(), app.texts().contains("2" + RuntimeEnvironment.getApplication().getString(R.string.str_team_num)));

        app.tap("pll_team");
        assertEquals(TEAM_PAGE, app.topName());
    }

    /** A channel's editorial boards (ChannelEditorialActivity: its caller, the old articles tab, is never made, so opened as go: does): a board opens its page. */
    @Test
    public void aChannelsEditorialBoardOpensItsPage() throws Exception {
        String boards = "com.elrivia.ysb.ui.teamdetail.activity.ChannelEditorialActivity";
        needs(LOGIN, boards, TEAM_PAGE);
        logIn(AUTHENTICATED);
        app.go(".ui.teamdetail.activity.ChannelEditorialActivity?channelId=C01&channelName=心血管内科");
        assertEquals("C01", text(sent("QUERY_CHANNEL_EDITORIAL_LIST"), "channelId"));
        for (int i = 0; i < 20 && !app.texts().contains("中华心血管杂志编委会"); i++) app.settle(500);
        app.tap("\"中华心血管杂志编委会\"");
        assertEquals(TEAM_PAGE, app.topName());
        String url = org.robolectric.Shadows.shadowOf((android.webkit.WebView) app.find("webview")).getLastLoadedUrl();
        assertTrue(url, url.contains("chatTeamId=E0001"));
    }
}
