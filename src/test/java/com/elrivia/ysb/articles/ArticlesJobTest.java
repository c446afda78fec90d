package com.elrivia.ysb.articles;

import android.app.Application;
import android.content.Intent;

import com.elrivia.ysb.start.JobTest;

import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;

/**
 * Jobs of the articles, favorites, QR code, search and web page screens. A screen that no other
 * screen of the build routes to is started the way ContextHandler.goForward starts it: with the
 * state's post map in the "INTENT" extra.
 */
public abstract class ArticlesJobTest extends JobTest {
    static final String APP = "com.elrivia.ysb";
    static final String LOGIN = APP + ".ysb.ui.login.LoginActivity";
    static final String HOME = APP + ".ysb.ui.fragment.FramesetActivity";
    /** Every job here talks to the gateway through it. */
    static final String REMOTE = APP + ".base.remote.RemoteAsyncPlugin";

    /** Logs in as the stand-in's sample doctor (李明), as the login job does. */
    protected void login() throws Exception {
        needs(LOGIN, HOME);
        app.open(LOGIN);
        app.type("et_moblie", "13800000001").type("login_edit_password", "abc12345");
        app.tap("tv_service_agreement1").tap("login_btnLogin");
    }

    /** A string of the app in the language the host runs in. */
    protected static String string(String name) {
        Application a = RuntimeEnvironment.getApplication();
        return a.getString(a.getResources().getIdentifier(name, "string", APP));
    }

    /** Starts a screen with these state values (key, value, key, value ...). */
    protected void open(String activity, Object... keyValues) throws Exception {
        needs(REMOTE);
        HashMap<String, Object> post = new HashMap<>();
        for (int i = 0; i + 1 < keyValues.length; i += 2) {
            post.put((String) keyValues[i], keyValues[i + 1]);
        }
        Application a = RuntimeEnvironment.getApplication();
        Intent intent = new Intent().setClassName(a, activity.startsWith(".") ? APP + activity : activity)
                .putExtra("INTENT", post).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        a.startActivity(intent);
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
