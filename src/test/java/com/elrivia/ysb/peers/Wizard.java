package com.elrivia.ysb.peers;

import android.view.View;

import com.elrivia.ysb.start.AppDriver;

/**
 * Logs the sample doctor in through the register wizard, as one who logs in again does: the
 * wizard's login tells the app he is an authenticated doctor (the plain login screen does not).
 */
final class Wizard {
    static final String WIZARD = "com.elrivia.ysb.ui.register.activity.RegisterActivity";

    private Wizard() {
    }

    static void login(AppDriver app) throws Exception {
        app.pref("isLogInAgain", true);
        app.open(WIZARD);
        app.type("et_mobile", "13800000001").tap("btn_complete");
        app.type("et_password", "abc12345");
        // each page of the wizard has its own btn_complete: the one on the password's page
        View v = app.find("et_password");
        int buttonId = v.getResources().getIdentifier("btn_complete", "id", v.getContext().getPackageName());
        View button = null;
        while (button == null && v != null) {
            button = v.findViewById(buttonId);
            v = v.getParent() instanceof View ? (View) v.getParent() : null;
        }
        button.performClick();
        app.settle(2000);
    }
}
