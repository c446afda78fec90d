package com.elrivia.ysb.education;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.elrivia.ysb.start.GatewayStandIn;

import org.junit.Test;

/**
 * A questionnaire scholarship packet the gateway refuses to give (isRob false): the packet stays
 * open on the questionnaire, shows the refusal in place of its note and hides the shake prompt;
 * no packet detail opens.
 */
public class QuestionnairePacketRefusedTest extends EducationJobTest {
    static final String DETAIL = APP + ".ui.questionnaire.activity.QuestionnaireDetailActivity";

    @Test
    public void aRefusedPacketSaysWhyAndHidesTheShakePrompt() throws Exception {
        logIn(AUTHENTICATED);
        open(DETAIL, "questionnaireId", "qn-1004");
        app.tap("\"《心电图精粹》\"").tap("tv_detail_confirm").tap("tv_2");
        assertEquals("qs-trade-1004", text(sent("QUERY_QUESTIONNAIRE_SCHOLARSHIP_PACKAGEAWAIT_INFO"), "tradeNo"));
        assertEquals(View.VISIBLE, app.find("ll_shake").getVisibility());

        app.tap("fl_package");
        assertEquals("qs-trade-1004", text(sent("ROB_QUESTIONNAIRE_SCHOLARSHIP_PACKAGE"), "tradeNo"));
        assertEquals(DETAIL, app.topName());
        assertTrue(screen(), shows("奖学金已被抢完"));
        assertEquals(View.INVISIBLE, app.find("ll_shake").getVisibility());
        assertFalse(GatewayStandIn.apiTypes().contains("QUERY_QUESTIONNAIRE_SCHOLARSHIP_PACKAGE_INFO"));
    }
}
