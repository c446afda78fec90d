package com.elrivia.ysb.me;

import com.elrivia.ysb.start.GatewayStandIn;
import com.elrivia.ysb.start.JobTest;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

/** Send feedback (help and feedback): more than five characters are needed. */
public class FeedbackJobTest extends JobTest {
    static final String FEEDBACK = "com.elrivia.ysb.ui.setting.activity.FeedbackActivity";

    @Test
    public void aFeedbackIsSentAndTheScreenCloses() throws Exception {
        needs(FEEDBACK);
        app.open(FEEDBACK);
        app.type("et_feedback_content", "搜索结果加载太慢了");
        assertTrue(app.texts().toString(), app.texts().contains("9/200"));
        app.tap("tv_right");
        assertEquals("搜索结果加载太慢了", text(sent("FEEDBACK_SUBMIT"), "content"));
        // The toast is the app's str_submit_success in the test's locale (提交成功 in Chinese).
        String submitted = org.robolectric.RuntimeEnvironment.getApplication().getString(com.elrivia.ysb.R.string.str_submit_success);
        assertTrue(app.toasts().toString(), app.toasts().contains(submitted));
        assertNotEquals(FEEDBACK, app.topName());
    }

    @Test
    public void aFeedbackOfFiveCharactersOrLessIsNotSent() throws Exception {
        needs(FEEDBACK);
        app.open(FEEDBACK);
        app.type("et_feedback_content", "太慢了");
        // Send stays disabled at five characters or less, so a tap can't send.
        assertFalse(app.find("tv_right").isEnabled());
        assertFalse(GatewayStandIn.apiTypes().toString(), GatewayStandIn.apiTypes().contains("FEEDBACK_SUBMIT"));
        assertEquals(FEEDBACK, app.topName());
    }
}
