package com.elrivia.ysb.peers;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;

import com.elrivia.ysb.start.JobTest;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.HashMap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

/**
 * Share a screenshot to the feedback: the screenshot goes along as the feedback's picture,
 * which is uploaded and named in the feedback the gateway keeps.
 */
public class ScreenshotShareJobTest extends JobTest {
    static final String LOGIN = "com.elrivia.ysb.ysb.ui.login.LoginActivity";
    static final String SHARE = "com.elrivia.ysb.ui.frameset.activity.ShareActivity";
    static final String FEEDBACK = "com.elrivia.ysb.ui.setting.activity.FeedbackActivity";

    @Test
    public void aScreenshotIsSentAsFeedback() throws Exception {
        needs(LOGIN, SHARE, FEEDBACK);
        app.open(LOGIN);
        app.type("et_moblie", "13800000001").type("login_edit_password", "abc12345");
        app.tap("tv_service_agreement1").tap("login_btnLogin");
        // a screenshot as the screenshot dialog hands it over: a picture file
        File shot = new File(RuntimeEnvironment.getApplication().getCacheDir(), "screenshot.png");
        Bitmap bitmap = Bitmap.createBitmap(72, 128, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.WHITE);
        try (FileOutputStream out = new FileOutputStream(shot)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        HashMap<String, Object> post = new HashMap<>();
        post.put("path", shot.getPath());
        RuntimeEnvironment.getApplication().startActivity(new Intent().setClassName(RuntimeEnvironment.getApplication(), SHARE)
                .putExtra("INTENT", post).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        app.settle(2000);
        assertEquals(SHARE, app.topName());

        app.tap("ll_feedback");
        assertEquals(FEEDBACK, app.topName());
        app.type("et_feedback_content", "截图里的按钮点不动");
        app.tap("tv_right");
        JsonObject feedback = sent("FEEDBACK_SUBMIT");
        assertEquals("截图里的按钮点不动", text(feedback, "content"));
        assertEquals("OTHER", text(feedback, "type"));
        assertTrue(String.valueOf(feedback), feedback.has("objectKeyArr") && !feedback.get("objectKeyArr").isJsonNull()
                && feedback.get("objectKeyArr").toString().length() > 4);
        assertNotEquals(FEEDBACK, app.topName());
    }
}
