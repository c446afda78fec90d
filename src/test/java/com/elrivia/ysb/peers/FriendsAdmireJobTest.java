package com.elrivia.ysb.peers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.elrivia.ysb.start.JobTest;

import org.junit.Test;

/**
 * Discover the doctors my friends admire (no screen opens this list now, so it is started
 * through the host): they are listed; a long press offers to remove one, which the gateway is told
 * and the list shows; a tap opens his personal page.
 */
public class FriendsAdmireJobTest extends JobTest {
    static final String LOGIN = "com.elrivia.ysb.ysb.ui.login.LoginActivity";
    static final String ADMIRED = "com.elrivia.ysb.ui.friendsadmire.activity.FriendsAdmireActivity";
    static final String PERSONAL = "com.elrivia.ysb.ui.personalhomepage.activity.PersonalDetailActivity";

    private void openSuggestions() throws Exception {
        needs(LOGIN, ADMIRED, PERSONAL);
        app.open(LOGIN);
        app.type("et_moblie", "13800000001").type("login_edit_password", "abc12345");
        app.tap("tv_service_agreement1").tap("login_btnLogin");
        app.open(ADMIRED);
        sent("QUERY_MUTUAL_ADMIRE_SERV_LIST");
        assertTrue(app.texts().toString(), app.texts().contains("张伟"));
        assertTrue(app.texts().toString(), app.texts().contains("吴敏"));
    }

    /** The list opens under its header (您可能想仰慕的同行, 好友仰慕). */
    @Test
    public void theSuggestionsOpenUnderTheirHeader() throws Exception {
        openSuggestions();
        assertTrue(app.texts().toString(), app.texts().contains("您可能想仰慕的同行"));
    }

    @Test
    public void aSuggestionRemovedLeavesTheList() throws Exception {
        openSuggestions();
        app.hold("pll_item");
        app.tap("tv_1");
        assertEquals("S0004", text(sent("DELETE_DISCOVERY_SERV"), "servId"));
        assertFalse(app.texts().toString(), app.texts().contains("张伟"));
        assertTrue(app.texts().toString(), app.texts().contains("吴敏"));
    }

    @Test
    public void aTapOnASuggestionOpensHisPage() throws Exception {
        openSuggestions();
        app.tap("pll_item");
        assertEquals(PERSONAL, app.topName());
        assertEquals("S0004", text(sent("QUERY_SERV_INFO"), "servId"));
        assertTrue(app.texts().toString(), app.texts().contains("张伟"));
    }
}
