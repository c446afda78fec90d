package com.elrivia.ysb.work;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.elrivia.ysb.R;
import com.elrivia.ysb.start.GatewayStandIn;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Edit a team's AI questionnaire: from the list, a question retitled, another deleted, the questionnaire renamed and saved. */
public class EditAIQuestionJobTest extends WorkJobTest {
    static final String LIST = "com.elrivia.ysb.ysb.ui.work.AIQuestionActivity";
    static final String EDIT = "com.elrivia.ysb.ysb.ui.work.EditAIQuestionActivity";

    /** The list row showing this text. */
    private View row(String text) {
        View v = app.find("\"" + text + "\"");
        while (!(v.getParent() instanceof RecyclerView)) v = (View) v.getParent();
        return v;
    }

    @Test
    public void aQuestionIsRetitledAnotherDeletedAndTheQuestionnaireSaved() throws Exception {
        needs(LOGIN, HOME, LIST, EDIT);
        loginToWorkstation();
        // no screen of the app opens the list: started through the host, as the workstation would
        RuntimeEnvironment.getApplication().startActivity(new Intent().setClassName(RuntimeEnvironment.getApplication(), LIST)
                .putExtra("INTENT", new HashMap<String, Object>()).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        app.settle(2000);
        row("初诊问卷").findViewById(R.id.btn_edit_question).performClick();
        app.settle(2000);
        assertEquals(EDIT, app.topName());
        assertTrue(app.texts().toString(), app.texts().contains("1. 主要不适"));

        app.tap("btn_text_edit");
        app.type("et_medicine_text", "主要不适及部位");
        app.tap("tv_dialog_confirm");
        assertTrue(app.texts().toString(), app.texts().contains("1. 主要不适及部位"));
        row("2. 睡眠如何").findViewById(R.id.btn_selectdel).performClick();
        app.settle(1000);
        assertFalse(app.texts().toString(), app.texts().contains("2. 睡眠如何"));
        app.type("et_title", "初诊问卷（修订）");
        app.tap("\"保存\"");
        JsonObject update = sent("ai.questionare.updateById");
        assertEquals("Q0001", text(update, "id"));
        assertEquals("初诊问卷（修订）", text(update, "questionTitle"));
        String content = text(update, "questionContent");
        assertTrue(content, content.contains("\"title\":\"主要不适及部位\"") && !content.contains("睡眠如何"));
        assertTrue(app.toasts().toString(), app.toasts().contains("修改问卷成功"));
        assertEquals(LIST, app.topName());
        assertEquals("初诊问卷（修订）", GatewayStandIn.table("ai_questionare").get(0).getAsJsonObject().get("title").getAsString());
    }
}
