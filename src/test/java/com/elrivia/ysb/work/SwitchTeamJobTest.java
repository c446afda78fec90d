package com.elrivia.ysb.work;

import android.content.Intent;

import com.elrivia.ysb.start.GatewayStandIn;
import com.elrivia.ysb.start.JobTest;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

/** Switch the current workstation: the doctor's created and joined teams; the one tapped becomes the current one. */
public class SwitchTeamJobTest extends JobTest {
    static final String LOGIN = "com.elrivia.ysb.ysb.ui.login.LoginActivity";
    static final String SWITCH = "com.elrivia.ysb.ysb.ui.work.SwitchCaseActivity";

    @Test
    public void aJoinedTeamBecomesTheCurrentOne() throws Exception {
        needs(LOGIN, SWITCH);
        app.open(LOGIN);
        app.type("et_moblie", "13800000001").type("login_edit_password", "abc12345");
        app.tap("tv_service_agreement1").tap("login_btnLogin");
        // as the workstation opens it: the current team's id in the state's post
        HashMap<String, Object> post = new HashMap<>();
        post.put("teamId", "T0001");
        RuntimeEnvironment.getApplication().startActivity(new Intent().setClassName(RuntimeEnvironment.getApplication(), SWITCH)
                .putExtra("INTENT", post).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        app.settle(2000);
        assertEquals(SWITCH, app.topName());
        assertTrue(GatewayStandIn.apiTypes().toString(), GatewayStandIn.apiTypes().contains("I07_GET_TEAM_LIST_INFO"));
        assertTrue(app.texts().toString(), app.texts().contains("李明的工作站"));
        // a tap on the team's row (the adapter listens on the row, root_view)
        android.view.View row = app.find("\"中医内科团队\"");
        while (row.getId() != com.elrivia.ysb.R.id.root_view) row = (android.view.View) row.getParent();
        row.performClick();
        app.settle(2000);
        assertNotEquals(SWITCH, app.topName());
        // the workstation reopens on this team: the doctor's last team, as the app reads it back
        assertEquals("T0002", com.elrivia.framework.util.SharedPreferenceUtil.getValue("last_team_ID10000001"));
    }
}
