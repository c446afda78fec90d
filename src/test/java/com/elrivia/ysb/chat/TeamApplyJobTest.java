package com.elrivia.ysb.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.elrivia.ysb.R;
import com.elrivia.ysb.start.JobTest;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;

/**
 * Area 7, "handle team join applications": the team master opens an application from the message
 * notifications (as IMMessageNotificationActivity does, with its applyId), sees who asks to join
 * which team, agrees, and the application stays agreed.
 */
public class TeamApplyJobTest extends JobTest {
    static final String APPLY_SCREEN = "com.elrivia.ysb.ui.group.activity.TeamApplyDetailActivity";

    private void openApply(String applyId) throws Exception {
        HashMap<String, Object> post = new HashMap<>();
        post.put("applyId", applyId);
        RuntimeEnvironment.getApplication().startActivity(new Intent().setClassName(RuntimeEnvironment.getApplication(), APPLY_SCREEN)
                .putExtra("INTENT", post).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        app.settle(2000);
    }

    @Test
    public void aJoinApplicationIsShownAndAgreed() throws Exception {
        needs(APPLY_SCREEN);
        openApply("AP0001");
        assertEquals("AP0001", text(sent("QUERY_TEAM_APPLY_INFO"), "applyId"));
        assertTrue(app.texts().toString(), app.texts().contains("针灸学习小组"));
        assertTrue(app.texts().toString(), app.texts().contains("周敏 " + RuntimeEnvironment.getApplication().getString(R.string.str_apply_add_team)));
        assertEquals(View.VISIBLE, app.find("pll_apply_content").getVisibility());

        app.tap("tv_agree");
        assertEquals("AP0001", text(sent("TEAM_APPLY_AGREE"), "applyId"));
        // a join application closes once agreed
        assertNotEquals(APPLY_SCREEN, app.topName());

        // opened again, it can't be agreed twice
        openApply("AP0001");
        assertFalse(app.find("tv_agree").isEnabled());
        assertTrue(app.texts().toString(), app.texts().contains("已同意"));
    }

    @Test
    public void anApplicationThatIsGoneShowsNothing() throws Exception {
        needs(APPLY_SCREEN);
        openApply("AP-GONE");
        assertEquals("AP-GONE", text(sent("QUERY_TEAM_APPLY_INFO"), "applyId"));
        assertEquals(APPLY_SCREEN, app.topName());
        assertFalse(app.texts().toString(), app.texts().contains("周敏 " + RuntimeEnvironment.getApplication().getString(R.string.str_apply_add_team)));
        assertNotEquals(View.VISIBLE, app.find("pll_apply_content").getVisibility());
    }
}
