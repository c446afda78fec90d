package com.elrivia.ysb.education;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.elrivia.ysb.start.GatewayStandIn;

import org.junit.Test;

import java.util.Collections;

/**
 * What the questionnaire screen does when the gateway refuses a vote (QuestionnaireVoteDispatcher's
 * sub-error codes): 0X00D00002 asks in a dialog, then reloads the questionnaire with the choice
 * cleared; 0X00D00003 asks, then shows the blank page with the message; 0X00D00004 only toasts and
 * reloads at once. No results are shown in any case.
 */
public class QuestionnaireVoteErrorTest extends EducationJobTest {
    static final String DETAIL = APP + ".ui.questionnaire.activity.QuestionnaireDetailActivity";

    /** The sample doctor votes for 《心电图精粹》 on this questionnaire (the stand-in refuses it). */
    private void voteOn(String questionnaireId) throws Exception {
        logIn(AUTHENTICATED);
        open(DETAIL, "questionnaireId", questionnaireId);
        app.tap("\"《心电图精粹》\"").tap("tv_detail_confirm").tap("tv_2");
        assertEquals(questionnaireId, text(sent("QUESTIONNAIRE_VOTE"), "questionnaireId"));
        assertFalse(screen(), shows("(67%)"));
    }

    private static int loads() throws Exception {
        return Collections.frequency(GatewayStandIn.apiTypes(), "QUERY_QUESTIONNAIRE_CONTENT");
    }

    @Test
    public void aChangedQuestionnaireAsksThenReloadsWithNothingChosen() throws Exception {
        voteOn("qn-1005");
        assertTrue(screen(), shows("问卷已修改，请刷新后重新投票"));
        assertEquals("no reload before the answer", 1, loads());
        app.tap("tv_dialog_delete");
        assertEquals(2, loads());
        assertEquals(View.VISIBLE, app.find("ll_content_root").getVisibility());
        assertFalse("the choice is cleared", app.find("tv_detail_confirm").isClickable());
    }

    @Test
    public void aDeletedQuestionnaireAsksThenShowsTheBlankPage() throws Exception {
        voteOn("qn-1006");
        app.tap("tv_dialog_delete");
        assertEquals("问卷已被发起人删除", ((TextView) app.find("tv_delete")).getText().toString());
        assertEquals(View.VISIBLE, app.find("rl_close_root").getVisibility());
        assertEquals(View.GONE, app.find("ll_content_root").getVisibility());
    }

    @Test
    public void anEndedQuestionnaireOnlyToastsAndReloads() throws Exception {
        voteOn("qn-1007");
        assertTrue(app.toasts().toString(), app.toasts().contains("问卷已结束"));
        assertNull("no dialog asks", app.find("tv_dialog_delete"));
        assertEquals(2, loads());
        assertEquals(View.VISIBLE, app.find("ll_content_root").getVisibility());
    }
}
