package com.elrivia.ysb.work;

import com.elrivia.ysb.start.JobTest;

import org.junit.After;

import static org.junit.Assert.assertEquals;

/** A workstation job: the sample doctor logs in and the home screen opens on the workstation tab. */
abstract class WorkJobTest extends JobTest {
    static final String LOGIN = "com.elrivia.ysb.ysb.ui.login.LoginActivity";
    static final String HOME = "com.elrivia.ysb.ysb.ui.fragment.FramesetActivity";

    void loginToWorkstation() throws Exception {
        app.open(LOGIN);
        app.type("et_moblie", "13800000001").type("login_edit_password", "abc12345");
        app.tap("tv_service_agreement1").tap("login_btnLogin");
        assertEquals(HOME, app.topName());
        // the workstation's tab (the bottom menu's order is the account's, so it need not be the first)
        app.tap("\"工作站\"");
    }

    /** Taps a view of one row of the workstation's case list (G02, the latest report first: 刘洋, 张伟, then the older 张伟). */
    void tapInCaseRow(int position, String id) throws Exception {
        android.support.v7.widget.RecyclerView cases = (android.support.v7.widget.RecyclerView) app.find("recycle_view");
        cases.findViewHolderForAdapterPosition(position).itemView
                .findViewById(app.top().getResources().getIdentifier(id, "id", app.top().getPackageName())).performClick();
        app.settle(1000);
    }

    /** Leaves no screens of this test on the framework's stack for a later test in this JVM. */
    @After
    public void leaveNoScreens() {
        com.elrivia.framework.context.ContextHandler.clearStackAll();
    }

    /** The screen on top again once the one above it closed resumes, as on a phone (the driver resumes none). */
    void resumeTop() throws Exception {
        app.settle(1000);
        androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().callActivityOnResume(app.top());
        app.settle(1000);
    }
}
