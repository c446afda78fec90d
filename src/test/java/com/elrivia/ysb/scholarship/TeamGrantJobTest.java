package com.elrivia.ysb.scholarship;

import android.content.Intent;

import com.elrivia.ysb.R;
import com.elrivia.ysb.start.GatewayStandIn;
import com.elrivia.ysb.start.JobTest;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * Track a team's article grants: the account's amounts are shown; the unclaimed grants
 * are listed with the article each is for. Attach a grant to a team article (a long press on it among
 * the team's achievements): its order is made from the team's account and stays unpaid.
 */
public class TeamGrantJobTest extends JobTest {
    static final String LOGIN = "com.elrivia.ysb.ysb.ui.login.LoginActivity";
    static final String GRANT = "com.elrivia.ysb.ui.frameset.activity.ArticleGrantActivity";
    static final String DETAILS = "com.elrivia.ysb.ui.frameset.activity.ArticleGrantDetailListActivity";
    static final String ACHIEVEMENTS = "com.elrivia.ysb.ui.teamdetail.activity.TeamAchievementActivity";
    static final String SEND = "com.elrivia.ysb.ui.redpacket.activity.SendArticleGrantsActivity";

    @Test
    public void theUnclaimedGrantsOfTheTeamAreListed() throws Exception {
        needs(LOGIN, GRANT, DETAILS);
        app.open(LOGIN);
        app.type("et_moblie", "13800000001").type("login_edit_password", "abc12345");
        app.tap("tv_service_agreement1").tap("login_btnLogin");
        HashMap<String, Object> post = new HashMap<>();
        post.put("chatTeamId", "CT0001");
        RuntimeEnvironment.getApplication().startActivity(new Intent().setClassName(RuntimeEnvironment.getApplication(), GRANT)
                .putExtra("INTENT", post).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        app.settle(2000);
        assertEquals(GRANT, app.topName());
        assertEquals("CT0001", text(sent("QUERY_TEAM_GRANT_INFO"), "chatTeamId"));
        assertTrue(app.texts().toString(), app.texts().contains("900.00"));
        assertTrue(app.texts().toString(), app.texts().contains(string(R.string.str_rmb_two, "150.00")));
        assertTrue(app.texts().toString(), app.texts().contains(string(R.string.str_rmb_two, "120.00")));

        app.tap("ll_unclaimed");
        assertEquals(DETAILS, app.topName());
        JsonObject query = sent("QUERY_TEAM_GRANT_DETAIL_LIST");
        assertEquals("CT0001", text(query, "chatTeamId"));
        assertEquals("UNCLAIMED", text(query, "teamGrantDetailType"));
        assertTrue(app.texts().toString(), app.texts().contains("针刺治疗失眠的临床观察"));
        assertTrue(app.texts().toString(), app.texts().contains(string(R.string.str_rmb_two, "15.00")));
        assertFalse(app.texts().toString(), app.texts().contains("中医内科常见病辨证要点"));
    }

    @Test
    public void aGrantAttachedToATeamArticleStaysUnpaid() throws Exception {
        needs(ACHIEVEMENTS, SEND);
        logIn(AUTHENTICATED);
        app.go(ACHIEVEMENTS + "?chatTeamId=CT0001");
        app.hold("ll_article");
        app.tap("tv_grant");
        assertEquals(SEND, app.topName());
        assertEquals("CT0001", text(sent("QUERY_TEAM_GRANT_INFO"), "chatTeamId"));
        app.type("countEt", "5").type("inputMoneyEt", "50");
        app.tap("sendTv");
        JsonObject order = sent("CREATE_ARTICLE_GRANT_LUCK_PACKAGE");
        assertEquals("A1002", text(order, "articleId"));
        assertEquals("UNPAID", GatewayStandIn.row("article_grant_package", "articleId", "A1002").get("status").getAsString());
    }

    private static String string(int id, Object... args) {
        return RuntimeEnvironment.getApplication().getString(id, args);
    }
}
