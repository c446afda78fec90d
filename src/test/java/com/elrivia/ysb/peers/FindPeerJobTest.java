package com.elrivia.ysb.peers;

import com.elrivia.ysb.start.GatewayStandIn;
import com.elrivia.ysb.start.JobTest;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * Discover peers: the doctors suggested to me are listed; a long press on one offers to
 * remove him, which the gateway is told and the list shows; a tap opens his personal page.
 */
public class FindPeerJobTest extends JobTest {
    static final String LOGIN = "com.elrivia.ysb.ysb.ui.login.LoginActivity";
    static final String FIND = "com.elrivia.ysb.ui.findpeer.activity.NewFindPeerActivity";
    static final String PERSONAL = "com.elrivia.ysb.ui.personalhomepage.activity.PersonalDetailActivity";

    private void openFound() throws Exception {
        needs(LOGIN, FIND, PERSONAL);
        app.open(LOGIN);
        app.type("et_moblie", "13800000001").type("login_edit_password", "abc12345");
        app.tap("tv_service_agreement1").tap("login_btnLogin");
        app.open(FIND);
        sent("QUERY_DISCOVERY_SERV_LIST");
        assertTrue(app.texts().toString(), app.texts().contains("张伟"));
        assertTrue(app.texts().toString(), app.texts().contains("赵磊"));
    }

    @Test
    public void aSuggestionRemovedLeavesTheList() throws Exception {
        openFound();
        app.hold("pll_item");
        app.tap("tv_1");
        assertEquals("S0004", text(sent("DELETE_DISCOVERY_SERV"), "servId"));
        assertTrue(GatewayStandIn.row("peer_discovery", "servId", "S0004") == null);
        assertFalse(app.texts().toString(), app.texts().contains("张伟"));
        assertTrue(app.texts().toString(), app.texts().contains("赵磊"));
        // the next suggestion's page is his
        app.tap("pll_item");
        assertEquals(PERSONAL, app.topName());
        assertTrue(app.texts().toString(), app.texts().contains("首都医科大学附属北京天坛医院 神经外科 主治医师"));
    }

    @Test
    public void aTapOnASuggestionOpensHisPersonalPage() throws Exception {
        openFound();
        app.tap("pll_item");
        assertEquals(PERSONAL, app.topName());
        assertEquals("S0004", text(sent("QUERY_SERV_INFO"), "servId"));
        assertTrue(app.texts().toString(), app.texts().contains("张伟"));
    }
}
