package com.elrivia.ysb.me;

import com.elrivia.ysb.start.GatewayStandIn;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

/** Edit my personal info (ui): rename myself; the gateway keeps the new name and the page closes. */
public class ModifyNameJobTest extends MeJobTest {
    static final String MODIFY_NAME = "com.elrivia.ysb.ui.personal.activity.ModifyNameActivity";

    @Test
    public void aNewNameIsSavedAndThePageCloses() throws Exception {
        needs(MODIFY_NAME);
        login();
        app.open(MODIFY_NAME);
        app.type("et_modify_name", "李明华");
        app.tap("tv_right");
        assertEquals("李明华", text(sent("MODIFY_SERV_NAME"), "servName"));
        assertEquals("李明华", GatewayStandIn.row("account", "mobile", DOCTOR).get("servName").getAsString());
        assertNotEquals(MODIFY_NAME, app.topName());
    }

    @Test
    public void aOneCharacterNameIsNotSent() throws Exception {
        needs(MODIFY_NAME);
        login();
        app.open(MODIFY_NAME);
        app.type("et_modify_name", " 李 ");
        app.tap("tv_right");
        assertTrue(app.toasts().toString(), app.toasts().contains(str(com.elrivia.ysb.R.string.str_at_least_two)));
        assertFalse(GatewayStandIn.apiTypes().toString(), GatewayStandIn.apiTypes().contains("MODIFY_SERV_NAME"));
        assertEquals(MODIFY_NAME, app.topName());
    }
}
