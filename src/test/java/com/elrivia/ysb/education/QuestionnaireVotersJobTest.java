package com.elrivia.ysb.education;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/**
 * "See results / voters": the owner of a questionnaire taps an option of its results and
 * sees the doctors who chose that option, and only them.
 */
public class QuestionnaireVotersJobTest extends EducationJobTest {

    @Test
    public void theVotersOfAnOptionAreListed() throws Exception {
        open(APP + ".ui.questionnaire.activity.QuestionnaireDetailActivity",
                "questionnaireId", "qn-1001", "QUESTIONNAIRE_DETAILS_SOURCE", "MY_QUESTIONNAIRE");
        app.tap("rl_bg");
        assertEquals(APP + ".ui.article.activity.ArticleDetailPraiseActivity", app.topName());
        assertEquals("opt-1", text(sent("QUERY_QUESTIONNAIRE_VOTE_SERV_LIST"), "questionnaireOptionId"));
        assertTrue(screen(), shows("陈教授") && shows("赵医生"));
        assertFalse("王主任 chose the other option", shows("王主任"));
    }
}
