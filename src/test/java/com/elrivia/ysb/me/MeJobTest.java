package com.elrivia.ysb.me;

import com.elrivia.ysb.start.JobTest;

import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;

/** The steps the jobs of the Me area share: logging in as the sample doctor, opening the Me tab, waiting for a text. */
public abstract class MeJobTest extends JobTest {
    static final String LOGIN_SCREEN = "com.elrivia.ysb.ysb.ui.login.LoginActivity";
    static final String HOME_SCREEN = "com.elrivia.ysb.ysb.ui.fragment.FramesetActivity";
    static final String DOCTOR = "13800000001";

    /** Logs in as the sample doctor (13800000001 / abc12345) and lands on the home screen. */
    void login() throws Exception {
        needs(LOGIN_SCREEN, HOME_SCREEN);
        app.open(LOGIN_SCREEN);
        app.type("et_moblie", DOCTOR).type("login_edit_password", "abc12345");
        app.tap("tv_service_agreement1").tap("login_btnLogin");
        assertEquals(HOME_SCREEN, app.topName());
    }

    /** Logs in and opens the home screen's Me tab. */
    void meTab() throws Exception {
        login();
        app.tap("prl_myself");
    }

    /**
     * Lets the app run until the screen shows this text (at most 15 s): a request goes to the
     * gateway stand-in on a background thread, which the driver's settle does not wait for.
     */
    void shown(String text) throws Exception {
        long deadline = System.currentTimeMillis() + 15_000;
        while (!shows(text) && System.currentTimeMillis() < deadline) {
            app.settle(200);
        }
    }

    boolean shows(String text) {
        for (String t : app.texts()) {
            if (t.contains(text)) return true;
        }
        return false;
    }

    String screen() {
        return app.topName() + " " + app.texts();
    }

    /** A list's state, for a failure's message: its rows, the rows laid out and its size. */
    String list(String id) {
        android.view.View v = app.find(id);
        if (!(v instanceof android.support.v7.widget.RecyclerView)) return id + ": " + v;
        android.support.v7.widget.RecyclerView r = (android.support.v7.widget.RecyclerView) v;
        return id + ": adapter " + r.getAdapter() + " rows " + (r.getAdapter() == null ? -1 : r.getAdapter().getItemCount())
                + " laid out " + r.getChildCount() + " size " + r.getWidth() + "x" + r.getHeight() + " shown " + r.isShown()
                + " manager " + r.getLayoutManager();
    }

    /** One of the app's strings in the test's locale. */
    static String str(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }
}
