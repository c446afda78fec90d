package com.elrivia.ysb.peers;

import com.elrivia.ysb.R;
import com.elrivia.ysb.start.JobTest;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * See the invitation history: the colleagues invited are listed with whether they joined;
 * an invitation not yet taken up is withdrawn by a long press and a confirmation.
 */
public class InviteHistoryJobTest extends JobTest {
    static final String LOGIN = "com.elrivia.ysb.ysb.ui.login.LoginActivity";
    static final String HISTORY = "com.elrivia.ysb.ui.findpeer.activity.InviteHistoryActivity";

    @Test
    public void aPendingInvitationIsWithdrawn() throws Exception {
        needs(LOGIN, HISTORY);
        app.open(LOGIN);
        app.type("et_moblie", "13800000001").type("login_edit_password", "abc12345");
        app.tap("tv_service_agreement1").tap("login_btnLogin");
        app.open(HISTORY);
        sent("QUERY_INVITE_HIS_LIST");
        assertTrue(app.texts().toString(), app.texts().contains("周敏"));
        assertTrue(app.texts().toString(), app.texts().contains("已加入"));

        app.hold("itemLL");
        app.tap("ll_button_1");
        app.tap("\"" + RuntimeEnvironment.getApplication().getString(R.string.str_confirm) + "\"");
        assertEquals("13900000011", text(sent("INVITE_CANCEL"), "mobile"));
        assertEquals(HISTORY, app.topName());
        assertFalse(app.texts().toString(), app.texts().contains("周敏"));
        assertTrue(app.texts().toString(), app.texts().contains("王芳"));
    }
}
