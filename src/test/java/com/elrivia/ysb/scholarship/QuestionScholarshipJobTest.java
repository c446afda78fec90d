package com.elrivia.ysb.scholarship;

import com.elrivia.ysb.R;
import com.elrivia.ysb.start.GatewayStandIn;
import com.elrivia.ysb.start.JobTest;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * Attach a scholarship to a questionnaire: from my questionnaires' menu (悬赏) on one that
 * takes a scholarship, the limits are those of that questionnaire; a lucky draw makes an order that
 * stays unpaid without a payment password.
 */
public class QuestionScholarshipJobTest extends JobTest {
    static final String SEND = "com.elrivia.ysb.ui.redpacket.activity.SendQuestionScholarshipActivity";

    @Test
    public void aQuestionnairesLuckyDrawStaysUnpaid() throws Exception {
        needs(SEND);
        logIn();
        app.go(".ui.questionnaire.activity.QuestionHistoryActivity");
        app.tap("open_more_view#2").tap("redPacketLL");
        assertEquals(SEND, app.topName());
        assertEquals("qn-1002", text(sent("QUERY_QUESTIONNAIRE_SCHOLARSHIP_PACKAGE_RULE"), "questionnaireId"));

        app.type("countEt", "5").type("inputMoneyEt", "20");
        app.tap("sendTv");
        JsonObject order = sent("CREATE_QUESTIONNAIRE_SCHOLARSHIP_LUCK_PACKAGE");
        assertEquals("qn-1002", text(order, "questionnaireId"));
        assertEquals("5", text(order, "count"));
        assertEquals("20", text(order, "allFee"));
        assertEquals("UNPAID", GatewayStandIn.row("questionnaire_scholarship_package", "questionnaireId", "qn-1002").get("status").getAsString());
        assertFalse(GatewayStandIn.apiTypes().toString(), GatewayStandIn.apiTypes().contains("PAYMENT"));
        assertEquals(SEND, app.topName());
        // the payment asks for a payment password first
        assertTrue(app.texts().toString(), app.texts().contains(
                RuntimeEnvironment.getApplication().getString(R.string.str_send_scholarship_tip)));
        // once one is set, the payment keypad shows what the order costs
        app.tap("\"" + RuntimeEnvironment.getApplication().getString(R.string.str_setting) + "\"");
        for (int i = 0; i < 12; i++) app.tap("pay_keyboard_one");
        app.tap("btn_complete").tap("sendTv");
        sent("QUERY_PRE_PAYMENT_INFO");
        assertEquals("20", ((android.widget.TextView) app.find("fee")).getText().toString());
    }
}
