package com.elrivia.ysb.peers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.elrivia.ysb.R;
import com.elrivia.ysb.start.JobTest;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/**
 * Discover peers of one unit (no screen opens this list now, so it is started through the
 * host): the unit's doctors are listed with their count; a tap opens his personal page.
 */
public class UnitPeerJobTest extends JobTest {
    static final String LOGIN = "com.elrivia.ysb.ysb.ui.login.LoginActivity";
    static final String UNIT = "com.elrivia.ysb.ui.personalhomepage.activity.UnitPeerActivity";
    static final String PERSONAL = "com.elrivia.ysb.ui.personalhomepage.activity.PersonalDetailActivity";

    @Test
    public void aTapOnAUnitPeerOpensHisPage() throws Exception {
        needs(LOGIN, UNIT, PERSONAL);
        app.open(LOGIN);
        app.type("et_moblie", "13800000001").type("login_edit_password", "abc12345");
        app.tap("tv_service_agreement1").tap("login_btnLogin");
        app.open(UNIT);
        sent("QUERY_MAIN_SERV_LIST");
        assertTrue(app.texts().toString(), app.texts().contains("张伟"));
        assertTrue(app.texts().toString(), app.texts().contains("周强"));
        String count = RuntimeEnvironment.getApplication().getResources().getQuantityString(R.plurals.str_relation_peer_count, 2, 2);
        assertTrue(app.texts().toString(), app.texts().contains(count));

        app.tap("pll_item");
        assertEquals(PERSONAL, app.topName());
        assertEquals("S0004", text(sent("QUERY_SERV_INFO"), "servId"));
        assertTrue(app.texts().toString(), app.texts().contains("张伟"));
    }
}
