package com.elrivia.ysb.work;

import android.content.Intent;

import com.elrivia.ysb.model.vo.DoctorTeamInfoVo;
import com.elrivia.ysb.start.GatewayStandIn;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

/** Apply to join a team after scanning its QR code: the scanner hands the team over (no camera here). */
public class ApplyJoinTeamJobTest extends WorkJobTest {
    static final String APPLY = "com.elrivia.ysb.ysb.ui.my.activity.DoctorApplyTeamActivity";

    @Test
    public void applyToTheScannedTeam() throws Exception {
        needs(LOGIN, HOME, APPLY);
        loginToWorkstation();
        // what the QR scanner posts once it read a team's code
        DoctorTeamInfoVo team = new DoctorTeamInfoVo();
        team.teamId = "T0003";
        team.teamName = "张仲景学术团队";
        team.leaderName = "张明";
        team.totalCnt = "12";
        team.teamIcon = "";
        HashMap<String, Object> post = new HashMap<>();
        post.put("QRCODE_TO_APPLY_TEAM_VALUE_KEY", team);
        RuntimeEnvironment.getApplication().startActivity(new Intent().setClassName(RuntimeEnvironment.getApplication(), APPLY)
                .putExtra("INTENT", post).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        app.settle(2000);
        assertEquals(APPLY, app.topName());
        assertTrue(app.texts().toString(), app.texts().contains("张明团队"));
        assertTrue(app.texts().toString(), app.texts().contains("张仲景学术团队(12)"));
        app.tap("btn_apply");
        assertEquals("T0003", text(sent("G04_APPLY_JOIN_TEAM"), "teamId"));
        assertEquals("APPLY", GatewayStandIn.row("team_apply", "teamId", "T0003").get("joinFlag").getAsString());
        assertNotEquals(APPLY, app.topName());
    }
}
