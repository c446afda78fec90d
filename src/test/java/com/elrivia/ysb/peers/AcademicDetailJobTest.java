package com.elrivia.ysb.peers;

import android.content.Intent;

import com.elrivia.ysb.start.GatewayStandIn;
import com.elrivia.ysb.start.JobTest;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Read an article's academic page (no caller in present code): given the article as a
 * caller passes it, QUERY_ARTICLE_DETAIL brings the article and the page shows it.
 */
public class AcademicDetailJobTest extends JobTest {
    static final String DETAIL = "com.elrivia.ysb.ui.admireman.activity.AcademicDetailActivity";

    @Test
    public void theArticleIsShown() throws Exception {
        needs(DETAIL);
        HashMap<String, Object> post = new HashMap<>();
        post.put("articleId", "A1001");
        RuntimeEnvironment.getApplication().startActivity(new Intent().setClassName(RuntimeEnvironment.getApplication(), DETAIL)
                .putExtra("INTENT", post).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        app.settle(2000);
        assertEquals(DETAIL, app.topName());
        assertEquals("A1001", text(sent("QUERY_ARTICLE_DETAIL"), "articleId"));
        assertTrue(app.texts().toString(), app.texts().contains("儿童社区获得性肺炎的抗生素选择"));
    }

    @Test
    public void aPraisersAndACommentersHeadOpenTheirPages() throws Exception {
        needs(DETAIL);
        logIn(AUTHENTICATED);
        app.go(".ui.admireman.activity.AcademicDetailActivity?articleId=A1001");
        app.tap("iv_show_more").tap("item_like").tap("biv_head");
        assertEquals("com.elrivia.ysb.ui.personalhomepage.activity.PersonalDetailActivity", app.topName());
        assertEquals("10000003", text(sent("QUERY_SERV_INFO"), "servId"));
        app.back().tap("iv_show_more").tap("item_comment").type("et_comment", "抗生素选择很实用").tap("btn_comment");
        app.tap("iv_academic_head");
        assertEquals("com.elrivia.ysb.ui.personalhomepage.activity.PersonalDetailActivity", app.topName());
    }

    /** A tap on a comment opens the reply to it, a long press offers copy and delete. */
    @Test
    public void aCommentTappedIsRepliedToAndHeldOffersCopyAndDelete() throws Exception {
        needs(DETAIL);
        logIn(AUTHENTICATED);
        app.go(".ui.admireman.activity.AcademicDetailActivity?articleId=A1001");
        app.tap("iv_show_more").tap("item_comment").type("et_comment", "抗生素选择很实用").tap("btn_comment");
        app.tap("\"抗生素选择很实用\"").type("et_comment", "疗程几天").tap("btn_comment");
        // the reply is kept under the comment tapped
        assertEquals(GatewayStandIn.row("article_comment", "content", "抗生素选择很实用").get("commentId").getAsString(),
                GatewayStandIn.row("article_comment", "content", "疗程几天").get("rootCommentId").getAsString());
        app.hold("\"抗生素选择很实用\"");
        assertTrue(app.texts().toString(), app.popup() != null && app.texts().contains("复制") && app.texts().contains("删除"));
    }
}
