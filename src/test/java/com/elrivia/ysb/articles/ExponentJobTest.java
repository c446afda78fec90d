package com.elrivia.ysb.articles;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import org.junit.Test;

/** An article's score page, the article it links to, and the evaluators of the score. */
public class ExponentJobTest extends ArticlesJobTest {
    static final String EXPONENT = APP + ".ui.exponent.activity.ArticleExponentActivity";
    static final String EVALUATORS = APP + ".ui.exponent.activity.EvaluatorActivity";
    static final String ARTICLE = APP + ".ui.article.activity.ArticleDetailsActivity";

    @Test
    public void scorePageOpensItsArticle() throws Exception {
        needs(EXPONENT, ARTICLE);
        open(EXPONENT, "articleId", "A1001");
        WebView web = (WebView) app.find("webview");
        assertTrue(shadowOf(web).getLastLoadedUrl(), shadowOf(web).getLastLoadedUrl().endsWith("articleId=A1001"));
        Object page = shadowOf(web).getJavascriptInterface("DocLink");
        java.lang.reflect.Method jump = page.getClass().getMethod("jumpToPage", String.class);
        jump.setAccessible(true); // the WebView calls it whatever the class's Java access
        jump.invoke(page, "{\"articleId\":\"A1001\"}");
        app.settle(2000);
        assertEquals(ARTICLE, app.topName());
    }

    @Test
    public void evaluatorsShowTheirComments() throws Exception {
        needs(EVALUATORS);
        open(EVALUATORS, "articleId", "A1001");
        assertEquals("A1001", text(sent("QUERY_ARTICLE_SCORE_INFO_COMMENT_SERV_LIST"), "articleId"));
        assertTrue(screen(), shows("证据等级标注清楚，临床可操作"));
        assertTrue(screen(), shows("儿科 副主任医师"));
    }
}
