package com.elrivia.ysb.me;

import com.elrivia.ysb.R;
import com.elrivia.ysb.start.GatewayStandIn;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Help a peer authenticate: a colleague's request is opened from the list and confirmed; she becomes a colleague. */
public class PeerHelpJobTest extends MeJobTest {
    static final String HELP_LIST = "com.elrivia.ysb.ui.authentication.activity.IHelpYouActivity";
    static final String CONFIRM = "com.elrivia.ysb.ui.authentication.activity.IdentityConfirmInfoActivity";

    @Test
    public void aPeersIdentityIsConfirmed() throws Exception {
        needs(HELP_LIST, CONFIRM);
        login();
        app.go(HELP_LIST);
        shown("陈静");
        sent("QUERY_SERV_HELP_IDENTITY_LOG_LIST");
        assertTrue(screen() + " " + list("recyclerView"), shows("刘洋"));

        // The waiting request's button opens the colleague's details.
        app.tap("\"" + str(R.string.str_verify) + "\"");
        assertEquals(CONFIRM, app.topName());
        shown("北京大学第一医院");
        assertEquals("HP01", text(sent("QUERY_SERV_IDENTITY_LOG_INFO"), "helpId"));
        assertTrue(screen(), shows("陈静"));

        app.tap("btn_info_true");
        assertEquals("ACCEPT", text(sent("HELP_SERV_IDENTITY_AUTH"), "status"));
        assertEquals("S0201", text(sent("HELP_SERV_IDENTITY_AUTH"), "servId"));
        assertEquals("ACCEPT", GatewayStandIn.row("identity_help", "helpId", "HP01").get("status").getAsString());
        shown(str(R.string.str_information_true));
        assertTrue(screen(), shows(str(R.string.str_information_true)));

        // She is now a colleague: the chat tab opens a conversation with her, its first message the notice.
        app.back().back().tap("prl_communication");
        String notice = String.format(str(R.string.str_add_friend_2), "陈静");
        shown(notice);
        assertTrue(screen(), shows(notice));
    }

    @Test
    public void aSearchWithNoHitSaysSo() throws Exception {
        needs(HELP_LIST, "com.elrivia.ysb.ui.authentication.activity.SearchFriendAuthActivity");
        login();
        app.go(HELP_LIST);
        app.tap("pll_icon_one").type("et_search", "欧阳");
        assertTrue(screen(), shows(str(R.string.str_search_no_result)));
    }
}
