package com.elrivia.ysb.scholarship;

import com.elrivia.ysb.start.JobTest;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Bind a bank card: the ID number is checked first; a known one leads on to the card's
 * details, an unknown one is answered with the gateway's message and the screen stays.
 */
public class BankCardBindingJobTest extends JobTest {
    static final String REAL_NAME = "com.elrivia.ysb.ui.scholarship.activity.RealNameValidateActivity";
    static final String CARD_INFO = "com.elrivia.ysb.ui.scholarship.activity.BankCardInfoValidateActivity";
    static final String REMOTE = "com.elrivia.ysb.base.remote.RemoteAsyncPlugin";

    @Test
    public void aKnownIdNumberLeadsToTheCardDetails() throws Exception {
        needs(REMOTE, REAL_NAME, CARD_INFO);
        app.open(REAL_NAME);
        app.type("et_id_code", "1101 0119 8001 0112 3X");
        app.tap("btn_next");
        assertEquals("11010119800101123X", text(sent("REAL_NAME_VALIDATE"), "certNum"));
        assertEquals(CARD_INFO, app.topName());
    }

    @Test
    public void anUnknownIdNumberShowsTheGatewaysMessage() throws Exception {
        needs(REMOTE, REAL_NAME);
        app.open(REAL_NAME);
        app.type("et_id_code", "110101199001011111");
        app.tap("btn_next");
        assertEquals("110101199001011111", text(sent("REAL_NAME_VALIDATE"), "certNum"));
        assertEquals(REAL_NAME, app.topName());
        assertTrue(app.texts().toString(), app.texts().contains("身份证号与姓名不一致"));
        assertTrue(app.find("btn_next").isEnabled());
    }
}
