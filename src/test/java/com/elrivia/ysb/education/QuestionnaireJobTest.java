package com.elrivia.ysb.education;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assume.assumeTrue;

import android.content.Intent;

import com.elrivia.ysb.start.AppDriver;
import com.elrivia.ysb.start.GatewayStandIn;
import com.elrivia.ysb.ui.questionnaire.activity.QuestionnaireDetailActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.HashMap;

/**
 * "Answer a questionnaire": the questionnaire opened (as a chat message or a course opens
 * it, by its id) is asked for and shown with its question; one that no longer exists says so.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "zh-rCN-w360dp-h740dp-xhdpi")
public class QuestionnaireJobTest {

    private AppDriver app;

    @Before
    public void startStandIn() throws Exception {
        // The screens reach the gateway through RemoteAsyncPlugin; until it is in the build the job
        // can't run.
        assumeTrue("RemoteAsyncPlugin is not in this build yet", AppDriver.inBuild("com.elrivia.ysb.base.remote.RemoteAsyncPlugin"));
        GatewayStandIn.start();
        app = new AppDriver(System.out::println);
    }

    private void openQuestionnaire(String id) throws Exception {
        HashMap<String, Object> post = new HashMap<>();
        post.put("questionnaireId", id);
        Intent intent = new Intent().setClassName(RuntimeEnvironment.getApplication(), QuestionnaireDetailActivity.class.getName())
                .putExtra("INTENT", post).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        RuntimeEnvironment.getApplication().startActivity(intent);
        app.settle(2000);
    }

    @Test
    public void aQuestionnaireIsShownWithItsQuestion() throws Exception {
        openQuestionnaire("qn-1001");

        assertEquals("qn-1001", GatewayStandIn.lastCriteria("QUERY_QUESTIONNAIRE_CONTENT").get("questionnaireId").getAsString());
        assertTrue(app.texts().toString(), app.texts().contains("病例讨论会时间投票"));
        assertTrue(app.texts().toString(), app.texts().contains("请选择本月病例讨论会的时间"));
    }

    @Test
    public void aQuestionnaireThatIsGoneSaysSo() throws Exception {
        openQuestionnaire("qn-gone");

        assertEquals("qn-gone", GatewayStandIn.lastCriteria("QUERY_QUESTIONNAIRE_CONTENT").get("questionnaireId").getAsString());
        assertTrue(app.toasts().toString(), app.toasts().contains("问卷不存在"));
    }
}
