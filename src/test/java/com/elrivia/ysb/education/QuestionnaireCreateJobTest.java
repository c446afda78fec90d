package com.elrivia.ysb.education;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.elrivia.ysb.start.GatewayStandIn;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

/**
 * "Create and send questionnaires (to a course)": a questionnaire written on the publish
 * screen, opened from a course, is created with its deadline and sent into the course.
 */
public class QuestionnaireCreateJobTest extends EducationJobTest {

    /** Every view with this id name on the screen, in order (the editor's rows repeat their ids). */
    private List<View> all(String idName) {
        int id = app.top().getResources().getIdentifier(idName, "id", app.top().getPackageName());
        List<View> out = new ArrayList<>();
        collect(app.top().getWindow().getDecorView(), id, out);
        return out;
    }

    private static void collect(View v, int id, List<View> out) {
        if (v.getId() == id) out.add(v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), id, out);
        }
    }

    private void typeInto(View field, String text) throws Exception {
        field.requestFocus();
        ((TextView) field).setText(text);
        app.settle(500);
    }

    @Test
    public void aQuestionnaireIsCreatedAndSentToTheCourse() throws Exception {
        logIn();
        open(APP + ".ui.questionnaire.activity.PublishQuestionnaireActivity", "extId", "edu-4001", "questionnaireEntryType", "CEDU");
        sent("QUERY_QUESTIONNAIRE_RULE_INFO");

        app.type("et_title", "下次病例讨论的主题");
        List<View> options = all("et_option_content");
        assertEquals(screen(), 2, options.size());
        typeInto(options.get(0), "心力衰竭");
        typeInto(options.get(1), "心房颤动");

        // the publish button sits in the editor's last row
        RecyclerView editor = (RecyclerView) app.find("recycleView");
        editor.scrollToPosition(editor.getAdapter().getItemCount() - 1);
        app.settle(500);
        app.tap("tv_publish");
        app.tap("tv_2");

        assertEquals("下次病例讨论的主题", text(sent("CREATE_QUESTIONNAIRE"), "questionnaireTitle"));
        assertNotNull("the deadline is sent", text(sent("CREATE_QUESTIONNAIRE"), "endDateTime"));
        assertEquals("edu-4001", text(sent("SEND_CEDU_PLATFORM_INFO"), "eduId"));
        assertEquals("QUESTIONNAIRE", text(sent("SEND_CEDU_PLATFORM_INFO"), "type"));
        assertTrue(GatewayStandIn.row("questionnaire", "questionnaireTitle", "下次病例讨论的主题") != null);
        // the course lists it: its title and type on its row (the title also in the directory)
        open(EDU + "ContinueEducationActivity", "eduId", "edu-4001");
        assertEquals(screen(), 2, java.util.Collections.frequency(app.texts(), "下次病例讨论的主题"));
        assertTrue(screen(), shows("投票"));
    }
}
