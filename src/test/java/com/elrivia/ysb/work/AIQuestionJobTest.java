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

/** Use the team's AI questionnaires: the list, one set for the team, one deleted, one filled in. */
public class AIQuestionJobTest extends WorkJobTest {
    static final String LIST = "com.elrivia.ysb.ysb.ui.work.AIQuestionActivity";
    static final String USE = "com.elrivia.ysb.ysb.ui.work.UseAIQuestionActivity";
    static final String NEW = "com.elrivia.ysb.ysb.ui.work.NewAIQuestionActivity";

    /** The list row showing this questionnaire's title. */
    private View row(String title) {
        View v = app.find("\"" + title + "\"");
        while (!(v.getParent() instanceof RecyclerView)) v = (View) v.getParent();
        return v;
    }

    @Test
    public void aQuestionnaireIsSetDeletedAndFilledIn() throws Exception {
        needs(LOGIN, HOME, LIST, USE);
        loginToWorkstation();
        // no screen of the app opens it: started through the host, as the workstation would
        RuntimeEnvironment.getApplication().startActivity(new Intent().setClassName(RuntimeEnvironment.getApplication(), LIST)
                .putExtra("INTENT", new HashMap<String, Object>()).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        app.settle(2000);
        assertEquals(LIST, app.topName());
        assertEquals("T0001", text(sent("ai.questionare.list"), "teamId"));
        assertTrue(app.texts().toString(), app.texts().contains("初诊问卷"));
        // the one set for the team offers no "set"
        assertEquals(View.GONE, row("初诊问卷").findViewById(R.id.btn_set).getVisibility());

        row("复诊问卷").findViewById(R.id.btn_set).performClick();
        app.settle(2000);
        JsonObject set = sent("ai.questionare.set");
        assertEquals("Q0002", text(set, "id"));
        assertEquals("T0001", text(set, "teamId"));
        assertEquals(View.GONE, row("复诊问卷").findViewById(R.id.btn_set).getVisibility());

        row("复诊问卷").findViewById(R.id.btn_del).performClick();
        app.settle(1000);
        app.tap("\"确定\"");
        assertEquals("Q0002", text(sent("ai.questionare.delete"), "id"));
        assertTrue(app.toasts().toString(), app.toasts().contains("删除问卷成功！"));
        assertFalse(app.texts().toString(), app.texts().contains("复诊问卷"));
        assertEquals(1, GatewayStandIn.table("ai_questionare").size());

        row("初诊问卷").findViewById(R.id.btn_user).performClick();
        app.settle(2000);
        assertEquals(USE, app.topName());
        assertTrue(app.texts().toString(), app.texts().contains("2. 睡眠如何"));
    }

    @Test
    public void aNewQuestionnaireWithATextQuestionIsSaved() throws Exception {
        needs(LOGIN, HOME, LIST, NEW);
        loginToWorkstation();
        RuntimeEnvironment.getApplication().startActivity(new Intent().setClassName(RuntimeEnvironment.getApplication(), LIST)
                .putExtra("INTENT", new HashMap<String, Object>()).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        app.settle(2000);
        app.tap("\"新建\"");
        assertEquals(NEW, app.topName());
        app.type("et_title", "舌象问卷");
        app.tap("btn_text");
        // the new text question's title is set by tapping it (its edit button stays hidden)
        app.tap("tv_text_question_title");
        app.type("et_medicine_text", "舌苔颜色");
        app.tap("tv_dialog_confirm");
        app.tap("\"保存\"");
        JsonObject add = sent("ai.questionare.add");
        assertEquals("T0001", text(add, "teamId"));
        assertEquals("舌象问卷", text(add, "questionTitle"));
        assertTrue(text(add, "questionContent"), text(add, "questionContent").contains("\"title\":\"舌苔颜色\""));
        assertTrue(app.toasts().toString(), app.toasts().contains("智能问卷添加成功"));
        assertEquals(LIST, app.topName());
        assertTrue(app.texts().toString(), app.texts().contains("舌象问卷"));
    }

    /** Opened from the workstation, the phone's back leaves the list for the workstation. */
    @Test
    public void backLeavesTheList() throws Exception {
        needs(LOGIN, HOME, LIST);
        loginToWorkstation();
        app.go(".ysb.ui.work.AIQuestionActivity");
        assertEquals(LIST, app.topName());
        app.back();
        assertEquals(HOME, app.topName());
    }
}
