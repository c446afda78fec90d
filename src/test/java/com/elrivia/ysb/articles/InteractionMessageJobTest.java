package com.elrivia.ysb.articles;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.google.gson.JsonArray;

import org.junit.Test;

import java.util.Arrays;

/**
 * Reading the interaction messages on my academic space (visits, answers), opened as the academic
 * space's news entry opens it: with the kinds ZONE and Z_ANSWER.
 */
public class InteractionMessageJobTest extends ArticlesJobTest {
    static final String MESSAGES = APP + ".ui.message.activity.InteractionMessageActivity";
    private void loginAs(String mobile) throws Exception {
        needs(LOGIN, HOME);
        app.open(LOGIN);
        app.type("et_moblie", mobile).type("login_edit_password", "abc12345");
        app.tap("tv_service_agreement1").tap("login_btnLogin");
        assertEquals(HOME, app.topName());
    }

    @Test
    public void visitsAndAnswersOnMyAcademicSpaceShow() throws Exception {
        needs(MESSAGES);
        // the list is for verified doctors
        logIn(AUTHENTICATED);
        open(MESSAGES, "messageTypeArr", new java.util.ArrayList<>(Arrays.asList("ZONE", "Z_ANSWER")));

        JsonArray kinds = sent("QUERY_INTERACTION_MESSAGE_LIST").getAsJsonArray("messageTypeArr");
        assertEquals("[\"ZONE\",\"Z_ANSWER\"]", kinds.toString());
        assertTrue(screen(), shows("王芳"));
        assertTrue(screen(), shows(string("str_visited_your_academic_space")));
        assertTrue(screen(), shows("赵强"));
        assertTrue(screen(), shows("谢谢分享，很实用"));
        assertTrue(screen(), shows("哮喘吸入装置的正确用法"));
    }

    @Test
    public void clearingEmptiesTheShownKindsAndLeavesTheOthers() throws Exception {
        needs(MESSAGES);
        logIn(AUTHENTICATED);
        open(MESSAGES, "messageTypeArr", new java.util.ArrayList<>(Arrays.asList("ZONE", "Z_ANSWER")));
        assertFalse(screen(), shows("第三部分的剂量表很实用"));
        app.tap("tv_right").tap("tv_dialog_confirm");
        assertEquals("[\"ZONE\",\"Z_ANSWER\"]", sent("CLEAR_INTERACTION_MESSAGE").getAsJsonArray("messageTypeArr").toString());
        app.back();
        open(MESSAGES, "messageTypeArr", new java.util.ArrayList<>(Arrays.asList("ZONE", "Z_ANSWER")));
        assertFalse(screen(), shows("王芳"));
        // an article's comment is of another kind, shown where the article messages are read
        open(MESSAGES, "messageTypeArr", new java.util.ArrayList<>(Arrays.asList("ARTICLE", "A_ANSWER", "ADVERT")));
        assertTrue(screen(), shows("第三部分的剂量表很实用"));
    }

    @Test
    public void aDeletedMessageIsTheRowThatGoes() throws Exception {
        needs(MESSAGES);
        logIn(AUTHENTICATED);
        open(MESSAGES);
        assertTrue(screen(), shows("王芳") && shows("谢谢分享，很实用") && shows("赵敏"));
        app.hold("pll_message#2").tap("tv_1");
        assertEquals("IM7002", sent("DELETE_INTERACTION_MESSAGE").get("messageId").getAsString());
        assertFalse(screen(), shows("谢谢分享，很实用"));
        assertTrue(screen(), shows("王芳") && shows("赵敏"));
    }

    @Test
    public void withoutAVerifiedIdentityTheEmptyPaneShowsAndNothingIsAsked() throws Exception {
        needs(MESSAGES);
        loginAs("13800000001");
        open(MESSAGES);
        assertEquals(MESSAGES, app.topName());
        assertEquals(View.VISIBLE, app.find("pll_empty_content").getVisibility());
        assertEquals(View.GONE, app.find("smart_refresh_Layout").getVisibility());
        assertFalse(com.elrivia.ysb.start.GatewayStandIn.apiTypes().toString(),
                com.elrivia.ysb.start.GatewayStandIn.apiTypes().contains("QUERY_SERV_INTERACTION_MESSAGE_LIST"));
    }
}
