package com.elrivia.ysb.scholarship;

import android.content.Intent;

import com.elrivia.ysb.start.JobTest;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * Track a course's grants received (ContinueEduGrantDetailListActivity: no caller in present
 * code): given the course and the list's type as a caller passes them, the grants of that type are listed.
 */
public class EduGrantDetailListJobTest extends JobTest {
    static final String LIST = "com.elrivia.ysb.ui.education.activity.ContinueEduGrantDetailListActivity";

    @Test
    public void theReceivedGrantsAreListed() throws Exception {
        needs(LIST);
        HashMap<String, Object> post = new HashMap<>();
        post.put("type", "RECEIVE");
        post.put("eduId", "edu-4001");
        RuntimeEnvironment.getApplication().startActivity(new Intent().setClassName(RuntimeEnvironment.getApplication(), LIST)
                .putExtra("INTENT", post).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        app.settle(2000);
        assertEquals(LIST, app.topName());
        assertEquals("RECEIVE", text(sent("QUERY_EDU_GRANT_DETAIL_LIST"), "eduGrantDetailType"));
        assertTrue(app.texts().toString(), app.texts().contains("王芳"));
        assertFalse(app.texts().toString(), app.texts().contains("张伟"));
    }
}
