package com.elrivia.ysb.articles;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import com.elrivia.ysb.start.GatewayStandIn;
import com.google.gson.JsonObject;

import org.junit.Test;

/** An editor opens the articles sent for audit, reads one and passes it or sends it back. */
public class AuditJobTest extends ArticlesJobTest {
    static final String RECORDS = APP + ".ui.audit.activity.AuditRecordActivity";
    static final String ARTICLE = APP + ".ui.audit.activity.ArticleAuditActivity";
    static final String AUDIT = APP + ".ui.audit.activity.AuditActivity";

    /** What the system does for the screen under one that finished: resumes it. */
    private void backToFront() throws Exception {
        androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().callActivityOnResume(app.top());
        app.settle(2000);
    }

    @Test
    public void passAnArticleWithARecommendation() throws Exception {
        needs(RECORDS, ARTICLE, AUDIT);
        login();   // a recommendation is shown as the editor's own comment
        open(RECORDS);
        sent("QUERY_ARTICLE_AUDIT_LIST");
        assertTrue(screen(), shows("李文"));
        app.tap("pll_article_detail");
        assertEquals(ARTICLE, app.topName());
        app.tap("tv_audit_pass");
        assertEquals(AUDIT, app.topName());
        app.type("et_content", "结论可靠，推荐阅读");
        // A ToggleButton toggles itself on a click (AppDriver.tap would toggle it back: it has no listener).
        app.find("tb_on_off_msg").performClick();
        assertTrue(((android.widget.CompoundButton) app.find("tb_on_off_msg")).isChecked());
        app.tap("tv_button");

        // The screens below come back to the front one after the other, each answering the one
        // below it (AppDriver does not resume a screen when the one above it finishes).
        backToFront();
        backToFront();

        JsonObject audit = sent("ARTICLE_AUDIT");
        assertEquals("A1001", text(audit, "articleId"));
        assertEquals("结论可靠，推荐阅读", text(audit, "auditContent"));
        assertEquals("结论可靠，推荐阅读", text(audit, "recommendation"));
        // back on the list, which was loaded again
        assertEquals(RECORDS, app.topName());
        assertTrue(screen(), shows("已通过"));
        assertEquals("2", GatewayStandIn.row("article_audit", "articleId", "A1001").get("status").getAsString());
    }

    @Test
    public void sendBackForChangesRecommendsNothing() throws Exception {
        needs(ARTICLE, AUDIT);
        open(ARTICLE, "articleId", "A1001");
        app.tap("tv_back_modify");
        assertEquals(AUDIT, app.topName());
        // sending back offers no recommendation switch
        assertTrue(app.find("switchLL").getVisibility() != android.view.View.VISIBLE);
        app.type("et_content", "请补充参考文献");
        app.tap("tv_button");

        JsonObject back = sent("ARTICLE_BACK");
        assertEquals("A1001", text(back, "articleId"));
        assertEquals("请补充参考文献", text(back, "auditContent"));
        assertEquals("1", GatewayStandIn.row("article_audit", "articleId", "A1001").get("status").getAsString());
    }

    @Test
    public void sendingBackAfterThePageHandedOverTheArticleCardSendsTheOpinion() throws Exception {
        needs(AUDIT);
        // the article page hands its card over as auditContent
        open(AUDIT, "TYPE", 1, "articleId", "A1001", "auditContent", "{\"custom\":{\"linkTitle\":\"心衰的早期识别\"}}");
        app.type("et_content", "请补充参考文献");
        app.tap("tv_button");

        assertEquals("请补充参考文献", text(sent("ARTICLE_BACK"), "auditContent"));
    }
}
