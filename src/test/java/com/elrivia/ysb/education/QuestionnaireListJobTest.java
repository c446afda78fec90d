package com.elrivia.ysb.education;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/**
 * Area 14, "create, edit, search and send questionnaires": my questionnaires are listed; one
 * opens on its detail.
 */
public class QuestionnaireListJobTest extends EducationJobTest {

    @Test
    public void myQuestionnairesAreListedAndOneOpens() throws Exception {
        open(APP + ".ui.questionnaire.activity.QuestionHistoryActivity");
        sent("QUERY_QUESTIONNAIRE_LIST");
        assertTrue(screen(), shows("病例讨论会时间投票"));
        assertTrue(screen(), shows("继续教育课程满意度调查"));

        app.tap("detailLL");
        assertEquals(APP + ".ui.questionnaire.activity.QuestionnaireDetailActivity", app.topName());
    }
}
