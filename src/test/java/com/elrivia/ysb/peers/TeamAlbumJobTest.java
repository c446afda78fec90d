package com.elrivia.ysb.peers;

import android.content.Intent;

import com.elrivia.ysb.start.GatewayStandIn;
import com.elrivia.ysb.start.JobTest;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * View and edit a team's photo album: the team's photos are listed; a long press on one
 * the doctor may delete removes it at the gateway and from the album.
 */
public class TeamAlbumJobTest extends JobTest {
    static final String LOGIN = "com.elrivia.ysb.ysb.ui.login.LoginActivity";
    static final String ALBUM = "com.elrivia.ysb.ui.teamdetail.activity.GroupPhotoActivity";

    @Test
    public void aPhotoOfHisIsDeleted() throws Exception {
        needs(LOGIN, ALBUM);
        app.open(LOGIN);
        app.type("et_moblie", "13800000001").type("login_edit_password", "abc12345");
        app.tap("tv_service_agreement1").tap("login_btnLogin");
        HashMap<String, Object> post = new HashMap<>();
        post.put("chatTeamId", "CT0001");
        RuntimeEnvironment.getApplication().startActivity(new Intent().setClassName(RuntimeEnvironment.getApplication(), ALBUM)
                .putExtra("INTENT", post).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        app.settle(2000);
        assertEquals(ALBUM, app.topName());
        assertEquals("CT0001", text(sent("QUERY_TEAM_BOARD_MOMENT_LIST"), "chatTeamId"));
        assertTrue(app.texts().toString(), app.texts().contains("2026 年编委会年会合影"));
        assertTrue(app.texts().toString(), app.texts().contains("义诊活动"));

        app.hold("ll_photo");
        app.tap("tv_1");
        assertEquals("M0001", text(sent("DELETE_TEAM_BOARD_MOMENT"), "momentId"));
        assertTrue(GatewayStandIn.row("team_moment", "momentId", "M0001") == null);
        assertFalse(app.texts().toString(), app.texts().contains("2026 年编委会年会合影"));
        assertTrue(app.texts().toString(), app.texts().contains("义诊活动"));
    }
}
