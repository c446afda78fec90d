package com.elrivia.ysb.peers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.support.v7.widget.RecyclerView;

import com.elrivia.ysb.R;
import com.elrivia.ysb.service.viewoper.search.SearchViewOper;
import com.elrivia.ysb.start.GatewayStandIn;
import com.elrivia.ysb.start.JobTest;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/**
 * Search the phone's contacts for a colleague and invite him (no screen opens this one
 * now, so it is started through the host): typing a name leaves his row, whose button sends the
 * invitation.
 */
public class PhoneContractSearchJobTest extends JobTest {
    static final String SEARCH = "com.elrivia.ysb.ui.phonecontracts.activity.PhoneContractSearchActivity";

    @Test
    public void aContactFoundByNameIsInvited() throws Exception {
        needs(SEARCH);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS);
        PhoneBook.holds(new String[] {"孙丽", "13900000021"}, new String[] {"李娜", "13900000031"});
        logIn(AUTHENTICATED);
        app.open(SEARCH);
        sent("QUERY_TEL_MOBILE_LIST");
        // the address book is read and matched on background threads: a busy machine takes a while
        long until = System.currentTimeMillis() + 60_000;
        while (System.currentTimeMillis() < until && !app.texts().contains("孙丽")) app.settle(500);
        assertTrue(app.topName() + app.texts() + app.toasts() + GatewayStandIn.apiTypes() + " search text \"" + SearchViewOper.searchString
                + "\" rows " + rows(), app.texts().contains("孙丽"));
        assertTrue(app.texts().toString(), app.texts().contains("李娜"));

        app.type("et_search", "李");
        assertFalse(app.texts().toString(), app.texts().contains("孙丽"));
        app.tap("\"" + string(R.string.str_invite) + "\"");
        JsonObject invite = sent("INVITE_OPER");
        assertEquals("13900000031", text(invite, "mobile"));
        assertEquals("SYS_MESSAGE", text(invite, "operChannel"));
        assertTrue(app.toasts().toString(), app.toasts().contains(string(R.string.str_invite_has_send)));
    }

    /** A peer request that the doctor asked is accepted at once: his friend info is fetched and the chat tab opens a conversation with him, its first message the notice. */
    @Test
    public void aPeerAddedFromTheSearchGetsAConversation() throws Exception {
        needs(SEARCH);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS);
        logIn(AUTHENTICATED);
        app.open(SEARCH);
        sent("QUERY_TEL_MOBILE_LIST");
        // as applyFriend goes on for a request accepted at once (the stand-in makes every request wait): 李明's info
        Object search = app.top();
        java.lang.reflect.Field f = search.getClass().getDeclaredField("state");
        f.setAccessible(true);
        ((com.elrivia.framework.flux.State<?>) f.get(search)).data.put("servId", "10000001");
        search.getClass().getMethod("getFriendInfo").invoke(search);
        long until = System.currentTimeMillis() + 15_000;
        while (System.currentTimeMillis() < until && !GatewayStandIn.apiTypes().contains("QUERY_FRIEND_INFO")) app.settle(200);
        app.settle(1000);

        app.back().tap("prl_communication");
        String notice = String.format(string(R.string.str_add_friend), "李明");
        until = System.currentTimeMillis() + 15_000;
        while (System.currentTimeMillis() < until && !app.texts().toString().contains(notice)) app.settle(200);
        assertTrue(app.texts().toString(), app.texts().toString().contains(notice));
    }

    private int rows() {
        RecyclerView list = app.top().findViewById(R.id.recycleview);
        return list.getAdapter() == null ? -1 : list.getAdapter().getItemCount();
    }

    private static String string(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }
}
