package com.elrivia.ysb.education;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.elrivia.ysb.R;

import org.junit.Test;

/**
 * The choosing rules a vote rests on: the confirm button works exactly while an option is chosen;
 * a single-choice questionnaire's chosen option is cleared by a second tap; a questionnaire that
 * allows at most N options refuses one more with a hint and keeps the choice.
 */
public class QuestionnaireChoiceTest extends EducationJobTest {
    static final String DETAIL = APP + ".ui.questionnaire.activity.QuestionnaireDetailActivity";

    @Test
    public void aSecondTapClearsTheSingleChoice() throws Exception {
        open(DETAIL, "questionnaireId", "qn-1003");
        app.tap("\"《内科学》\"");
        assertTrue(app.find("tv_detail_confirm").isClickable());
        app.tap("\"《内科学》\"");
        assertFalse("nothing chosen any more", app.find("tv_detail_confirm").isClickable());
    }

    @Test
    public void oneOptionMoreThanAllowedOnlyShowsAHint() throws Exception {
        // at most one option (rule "1", optionMaxCount 1)
        open(DETAIL, "questionnaireId", "qn-1001");
        app.tap("\"周三晚上\"").tap("\"周六上午\"");
        assertTrue(screen(), shows(app.top().getString(R.string.str_most_hint4)));
        assertTrue("the first choice stands", app.find("tv_detail_confirm").isClickable());
    }
}
