package com.elrivia.ysb.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import org.junit.Test;

/** The server-driven register/login wizard (RegisterActivity and its pages, register_flow). */
public class WizardJobTest extends JobTest {
    static final String WIZARD = "com.elrivia.ysb.ui.register.activity.RegisterActivity";

    @Test
    public void wizardLogsInAKnownMobileByPassword() throws Exception {
        needs(WIZARD);
        app.pref("isLogInAgain", true);
        app.open(WIZARD);
        app.type("et_mobile", MOBILE).tap("btn_complete");
        assertEquals(MOBILE, text(sent("REGISTER_VALIDATE"), "mobile"));
        app.type("et_password", PASSWORD);
        tapOnPageOf("et_password", "btn_complete");
        assertEquals(MOBILE, text(sent("LOGIN"), "mobile"));
        assertEquals(PASSWORD, text(sent("LOGIN"), "loginPwd"));
    }

    /**
     * Taps the view with id name on the wizard page that holds field: the wizard keeps the pages
     * before the current one in its content view, moved up above it, and each page of this flow has
     * its own btn_complete, so the first one by id is an earlier page's.
     */
    private void tapOnPageOf(String field, String id) throws Exception {
        View v = app.find(field);
        assertNotNull("no " + field + " on " + app.topName(), v);
        int buttonId = v.getResources().getIdentifier(id, "id", v.getContext().getPackageName());
        View button = null;
        while (button == null && v != null) {
            button = v.findViewById(buttonId);
            v = v.getParent() instanceof View ? (View) v.getParent() : null;
        }
        assertNotNull("no " + id + " on the page of " + field, button);
        assertTrue(id + " can't be tapped: it is disabled", button.isEnabled());
        button.performClick();
        app.settle(2000);
    }
}
