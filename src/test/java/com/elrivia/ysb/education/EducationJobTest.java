package com.elrivia.ysb.education;

import android.app.Application;
import android.content.Intent;

import com.elrivia.ysb.start.JobTest;

import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;

/**
 * Jobs of the education, learning and questionnaire screens. A screen that no screen of the build
 * routes to is started the way ContextHandler.goForward starts it: with the state's post map in
 * the "INTENT" extra.
 */
public abstract class EducationJobTest extends JobTest {
    static final String APP = "com.elrivia.ysb";
    static final String EDU = APP + ".ui.education.activity.";
    static final String LOGIN = APP + ".ysb.ui.login.LoginActivity";
    static final String HOME = APP + ".ysb.ui.fragment.FramesetActivity";
    /** Every job here talks to the gateway through it. */
    static final String REMOTE = APP + ".base.remote.RemoteAsyncPlugin";

    /** Logs in as the stand-in's sample doctor, as the login job does. */
    protected void login() throws Exception {
        needs(LOGIN, HOME);
        app.open(LOGIN);
        app.type("et_moblie", "13800000001").type("login_edit_password", "abc12345");
        app.tap("tv_service_agreement1").tap("login_btnLogin");
    }

    /** Starts a screen with these state values (key, value, key, value ...). */
    protected void open(String activity, Object... keyValues) throws Exception {
        needs(REMOTE, activity);
        HashMap<String, Object> post = new HashMap<>();
        Application a = RuntimeEnvironment.getApplication();
        Intent intent = new Intent().setClassName(a, activity).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        for (int i = 0; i + 1 < keyValues.length; i += 2) {
            post.put((String) keyValues[i], keyValues[i + 1]);
            if (keyValues[i + 1] instanceof String) intent.putExtra((String) keyValues[i], (String) keyValues[i + 1]);
        }
        a.startActivity(intent.putExtra("INTENT", post));
        app.settle(2000);
    }

    protected boolean shows(String text) {
        for (String t : app.texts()) {
            if (t.contains(text)) return true;
        }
        return false;
    }

    protected String screen() {
        return app.topName() + " " + app.texts();
    }
}
