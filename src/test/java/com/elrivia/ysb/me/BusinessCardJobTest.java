package com.elrivia.ysb.me;

import android.support.v7.widget.RecyclerView;

import com.elrivia.ysb.R;
import com.elrivia.ysb.start.GatewayStandIn;
import com.elrivia.ysb.start.JobTest;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

/**
 * Edit my personal info, business cards: the doctor's card is listed; deleting it removes it at the
 * gateway and from the list, which the screen reloads.
 */
public class BusinessCardJobTest extends JobTest {
    static final String CARDS = "com.elrivia.ysb.ui.personal.activity.MyCardActivity";

    @Test
    public void hisCardIsDeleted() throws Exception {
        needs(CARDS);
        logIn();
        app.go(CARDS);
        assertEquals("10000001", text(sent("QUERY_SERV_CARD_LIST"), "servId"));
        assertEquals(1, ((RecyclerView) app.find("recyclerView")).getAdapter().getItemCount());

        app.tap("iv_card");
        app.tap("\"" + app.top().getString(R.string.str_delete) + "\"");
        assertEquals("SC0001", text(sent("DELETE_SERV_CARD"), "servCardId"));
        assertNull(GatewayStandIn.row("serv_card", "servCardId", "SC0001"));
        assertEquals(0, ((RecyclerView) app.find("recyclerView")).getAdapter().getItemCount());
    }
}
