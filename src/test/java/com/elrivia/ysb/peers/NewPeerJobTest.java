package com.elrivia.ysb.peers;

import com.elrivia.ysb.R;
import com.elrivia.ysb.start.GatewayStandIn;
import com.elrivia.ysb.start.JobTest;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * Review new peers: the friend requests are listed; "agree" on one opens the applicant's
 * page with his request and the offer to accept it; a long press removes an entry. The list is
 * shown to an authenticated doctor only. Accepting on his page makes him a peer friend.
 */
public class NewPeerJobTest extends JobTest {
    static final String NEW_PEER = "com.elrivia.ysb.ui.newpeer.activity.NewPeerActivity";
    static final String PERSONAL = "com.elrivia.ysb.ui.personalhomepage.activity.PersonalDetailActivity";

    private void openRequests() throws Exception {
        needs(NEW_PEER, PERSONAL);
        // the list is for an authenticated doctor
        logIn(AUTHENTICATED);
        app.open(NEW_PEER);
        sent("QUERY_NEW_SERV_OPER_LOG_LIST");
        assertTrue(app.texts().toString(), app.texts().contains("陈静"));
        assertTrue(app.texts().toString(), app.texts().contains(string(R.string.str_agree)));
    }

    @Test
    public void agreeingOpensTheApplicantsPageWithHisRequest() throws Exception {
        openRequests();
        app.tap("\"" + string(R.string.str_agree) + "\"");
        assertEquals(PERSONAL, app.topName());
        assertEquals("S0006", text(sent("QUERY_SERV_INFO"), "servId"));
        assertTrue(app.texts().toString(), app.texts().contains("我是协和妇产科的陈静"));
        assertTrue(app.texts().toString(), app.texts().contains(string(R.string.str_accept_apply)));
    }

    @Test
    public void acceptingOnHisPageMakesHimAPeerFriend() throws Exception {
        openRequests();
        app.tap("\"" + string(R.string.str_agree) + "\"");
        app.tap("btn_detail_send");
        assertEquals("S0006", text(sent("FRIEND_APPLY_ACCEPT"), "servId"));
        assertEquals(PERSONAL, app.topName());
        assertTrue(app.texts().toString(), app.texts().contains(string(R.string.str_peer_friends)));
        assertFalse(app.texts().toString(), app.texts().contains(string(R.string.str_accept_apply)));
    }

    @Test
    public void aLongPressRemovesAnEntry() throws Exception {
        openRequests();
        app.hold("pll_view");
        // a finger on the popup's word 删除
        app.tap("\"" + string(R.string.str_delete) + "\"");
        assertEquals("L0001", text(sent("DELETE_NEW_SERV_OPER_LOG"), "logId"));
        assertTrue(GatewayStandIn.row("new_peer", "logId", "L0001") == null);
        assertFalse(app.texts().toString(), app.texts().contains("陈静"));
        assertTrue(app.texts().toString(), app.texts().contains("李明"));
    }

    private static String string(int id, Object... args) {
        return RuntimeEnvironment.getApplication().getString(id, args);
    }
}
