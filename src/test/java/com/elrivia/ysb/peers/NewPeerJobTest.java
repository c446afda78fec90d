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
 * Review new peers (Area 8): the friend requests are listed; "agree" on one opens the applicant's
 * page with his request and the offer to accept it; a long press removes an entry. The list is
 * shown to an authenticated doctor only. Accepting on his page makes him a peer friend.
 */
public class NewPeerJobTest extends JobTest {
    static final String WIZARD = "com.elrivia.ysb.ui.register.activity.RegisterActivity";
    static final String NEW_PEER = "com.elrivia.ysb.ui.newpeer.activity.NewPeerActivity";
    static final String PERSONAL = "com.elrivia.ysb.ui.personalhomepage.activity.PersonalDetailActivity";

    private void openRequests() throws Exception {
        needs(WIZARD, NEW_PEER, PERSONAL);
        // the list is for an authenticated doctor: logged in through the wizard, which tells it
        app.pref("isLogInAgain", true);
        app.open(WIZARD);
        app.type("et_mobile", "13800000001").tap("btn_complete");
        app.type("et_password", "abc12345");
        tapOnPageOf("et_password", "btn_complete");
        sent("LOGIN");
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
        app.tap("ll_button_1");
        assertEquals("L0001", text(sent("DELETE_NEW_SERV_OPER_LOG"), "logId"));
        assertTrue(GatewayStandIn.row("new_peer", "logId", "L0001") == null);
        assertFalse(app.texts().toString(), app.texts().contains("陈静"));
        assertTrue(app.texts().toString(), app.texts().contains("王芳"));
    }

    /** Taps id on the wizard page that holds field (each page of the wizard has its own btn_complete). */
    private void tapOnPageOf(String field, String id) throws Exception {
        android.view.View v = app.find(field);
        int buttonId = v.getResources().getIdentifier(id, "id", v.getContext().getPackageName());
        android.view.View button = null;
        while (button == null && v != null) {
            button = v.findViewById(buttonId);
            v = v.getParent() instanceof android.view.View ? (android.view.View) v.getParent() : null;
        }
        button.performClick();
        app.settle(2000);
    }

    private static String string(int id, Object... args) {
        return RuntimeEnvironment.getApplication().getString(id, args);
    }
}
