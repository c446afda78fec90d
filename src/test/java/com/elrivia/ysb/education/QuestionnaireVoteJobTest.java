package com.elrivia.ysb.education;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.elrivia.ysb.R;
import com.google.gson.JsonObject;

import org.junit.Test;

/**
 * "Answer (vote on) a questionnaire, see the results, grab its scholarship": the doctor
 * opens a course item that is a questionnaire, picks an option and confirms; the vote is sent and the results shown; the questionnaire carries a scholarship,
 * whose packet then pops up and is grabbed with a tap.
 */
public class QuestionnaireVoteJobTest extends EducationJobTest {
    static final String DETAIL = APP + ".ui.questionnaire.activity.QuestionnaireDetailActivity";

    @Test
    public void aVoteShowsTheResultsAndItsScholarshipIsGrabbed() throws Exception {
        // the vote needs a verified identity (@InjectIdentification): the authenticated doctor has it
        logIn(AUTHENTICATED);
        open(EDU + "ContinueEduDetailActivity", "eduContentId", "ec-4003");
        assertTrue(screen(), shows("科室读书会书目投票"));
        app.tap("pll_edu_questionnaire");
        assertEquals(DETAIL, app.topName());
        assertEquals("qn-1003", text(sent("QUERY_QUESTIONNAIRE_CONTENT"), "questionnaireId"));
        assertTrue(screen(), shows("科室读书会书目投票") && shows("《心电图精粹》"));
        assertFalse("nothing chosen yet", app.find("tv_detail_confirm").isClickable());
        app.tap("tv_detail_confirm");
        assertNull("提交 takes no tap yet", app.find("tv_2"));

        app.tap("\"《心电图精粹》\"");
        assertTrue("an option is chosen", app.find("tv_detail_confirm").isClickable());
        app.tap("tv_detail_confirm").tap("tv_2");
        JsonObject vote = sent("QUESTIONNAIRE_VOTE");
        assertEquals("qn-1003", text(vote, "questionnaireId"));
        String chosen = vote.get("questionnaireOptionIdArr").toString();
        assertTrue(chosen, chosen.contains("opt-6") && !chosen.contains("opt-5"));
        assertTrue(screen(), shows("(67%)"));

        // the packet of the questionnaire's scholarship, by the trade number the vote answered
        assertEquals("qs-trade-1003", text(sent("QUERY_QUESTIONNAIRE_SCHOLARSHIP_PACKAGEAWAIT_INFO"), "tradeNo"));
        assertTrue(screen(), shows("感谢参与投票"));
        app.tap("fl_package");
        assertEquals("qs-trade-1003", text(sent("ROB_QUESTIONNAIRE_SCHOLARSHIP_PACKAGE"), "tradeNo"));
        assertEquals(EDU + "ShakePackageDetailActivity", app.topName());
        assertEquals("qs-trade-1003", text(sent("QUERY_QUESTIONNAIRE_SCHOLARSHIP_PACKAGE_INFO"), "tradeNo"));
        assertTrue(screen(), shows("8.88"));
        app.back();
        assertEquals(DETAIL, app.topName());
        assertEquals(app.top().getString(R.string.str_questionnaire_involved), ((TextView) app.find("tv_detail_confirm")).getText().toString());
    }
}
