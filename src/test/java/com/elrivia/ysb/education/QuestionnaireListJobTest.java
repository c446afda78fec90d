package com.elrivia.ysb.education;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.elrivia.ysb.start.GatewayStandIn;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;

/**
 * "Create, edit, search and send questionnaires": my questionnaires are listed; one
 * opens on its detail, one is sent to the course the list was opened from, one opens on its edit
 * form filled with what it holds.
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

    @Test
    public void oneIsSentToTheCourseFromItsMenu() throws Exception {
        open(APP + ".ui.questionnaire.activity.QuestionHistoryActivity", "extId", "edu-4001");
        app.tap("open_more_view").tap("sendLL");
        JsonObject sentItem = sent("SEND_CEDU_PLATFORM_INFO");
        assertEquals("edu-4001", text(sentItem, "eduId"));
        assertEquals("QUESTIONNAIRE", text(sentItem, "type"));
        assertTrue(text(sentItem, "content"), text(sentItem, "content").contains("qn-1001"));
        JsonArray items = GatewayStandIn.table("cedu_platform");
        JsonObject kept = items.get(items.size() - 1).getAsJsonObject();
        assertEquals("edu-4001", kept.get("eduId").getAsString());
        assertTrue(kept.toString(), kept.get("content").getAsString().contains("qn-1001"));
    }

    @Test
    public void theEditFormIsFilledFromTheQuestionnaire() throws Exception {
        open(APP + ".ui.questionnaire.activity.QuestionHistoryActivity");
        app.tap("open_more_view").tap("editLL");
        assertEquals(APP + ".ui.questionnaire.activity.PublishQuestionnaireActivity", app.topName());
        assertEquals("qn-1001", text(sent("QUERY_QUESTIONNAIRE_EDIT_INFO"), "questionnaireId"));
        assertTrue(screen(), shows("病例讨论会时间投票"));
        assertTrue(screen(), shows("周三晚上") && shows("周六上午"));
    }
}
