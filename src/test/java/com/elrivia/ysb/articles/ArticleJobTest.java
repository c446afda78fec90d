package com.elrivia.ysb.articles;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.elrivia.ysb.start.GatewayStandIn;

import org.junit.Test;

/**
 * Read an article: its praisers show under it. A like needs a verified identity
 * (@InjectIdentification on the screen's clicks); the sample doctor's identity is not verified, so
 * a tap on the heart sends nothing.
 */
public class ArticleJobTest extends ArticlesJobTest {
    static final String ARTICLE = APP + ".ui.article.activity.ArticleDetailsActivity";

    @Test
    public void readAnArticleAndTheHeartWaitsForAVerifiedIdentity() throws Exception {
        needs(ARTICLE);
        login();
        open(ARTICLE, "articleId", "A1001");
        assertEquals("A1001", text(sent("QUERY_ARTICLE_INFO_LIKE_LIST"), "articleId"));
        assertTrue(screen(), shows("赵敏"));

        // the article page tells the screen which article it shows
        Object page = shadowOf((WebView) app.find("webview")).getJavascriptInterface("DocLink");
        page.getClass().getMethod("getArticleInformation", String.class).invoke(page,
                "{\"articleId\":\"A1001\",\"articleTitle\":\"儿童社区获得性肺炎的抗生素选择\",\"reporterServId\":\"S2001\",\"reporterServName\":\"李文\",\"reportServIcon\":\"\",\"isLike\":false}");
        app.settle(1000);
        app.tap("iv_favorite_article");

        assertFalse("an unverified doctor's like is held back", GatewayStandIn.apiTypes().contains("ARTICLE_LIKE"));
        assertEquals(1, GatewayStandIn.table("article_like").size());
    }

    @Test
    public void aCommentsMarkRepliesToItAndTheReplyStaysUnderIt() throws Exception {
        needs(ARTICLE);
        logIn(AUTHENTICATED);
        open(ARTICLE, "articleId", "A1001");
        app.tap("iv_show_more#1").type("et_comment", "剂量表在第几页").tap("btn_comment");
        assertEquals("CM9001", text(sent("ARTICLE_COMMENT"), "commentId"));

        app.back();
        open(ARTICLE, "articleId", "A1001");
        assertTrue(screen(), shows("王芳：剂量表在第几页"));
    }

    @Test
    public void aCommentOnAnArticleHoldingAGrantBringsItsPacketToGrab() throws Exception {
        needs(ARTICLE);
        logIn(AUTHENTICATED);
        open(ARTICLE, "articleId", "A1003");
        app.tap("ll_comment_content").type("et_comment", "雾化后复查").tap("btn_comment");
        assertEquals("AG0001", text(sent("QUERY_ARTICLE_GRANT_PACKAGEAWAIT_INFO"), "tradeNo"));
        assertTrue(screen(), shows("感谢阅读与讨论"));

        app.tap("fl_package");
        assertEquals("AG0001", text(sent("ROB_ARTICLE_GRANT_PACKAGE"), "tradeNo"));
        assertEquals(APP + ".ui.education.activity.GetScholarshipActivity", app.topName());
        assertTrue(screen(), shows("3.00"));
    }

    /** A finger on one's new reply in the more-comments page (not on a name) opens the box to answer it. */
    @Test
    public void aFingerOnANewReplyOpensTheAnswerToIt() throws Exception {
        needs(ARTICLE);
        logIn(AUTHENTICATED);
        open(ARTICLE, "articleId", "A1001");
        app.tap("\"查看更多评论\"").tap("\"评论\"").type("et_comment", "头孢过敏者呢").tap("btn_comment");
        View reply = app.find("\"王芳：头孢过敏者呢\"");
        int[] at = new int[2];
        reply.getLocationInWindow(at);
        long t = SystemClock.uptimeMillis();
        for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP})
            reply.getRootView().dispatchTouchEvent(MotionEvent.obtain(t, t, action, at[0] + reply.getWidth() * 0.8f, at[1] + reply.getHeight() / 2f, 0));
        app.settle(1000);
        TextView answer = (TextView) app.find("et_comment");
        assertTrue(screen(), answer != null && String.valueOf(answer.getHint()).contains("王芳"));
    }

    /** A keyword under an article's preview opens the article search with it. */
    @Test
    public void aKeywordUnderAPreviewOpensTheArticleSearch() throws Exception {
        String preview = APP + ".ui.article.activity.ArticlePreviewDetailsActivity";
        needs(preview);
        logIn(AUTHENTICATED);
        open(preview, "articleId", "A1001");
        for (int i = 0; i < 20 && !shows("社区获得性肺炎"); i++) app.settle(500);
        app.tap("\"社区获得性肺炎\"");
        assertEquals(APP + ".ui.frameset.activity.search.SearchWebActivity", app.topName());
        assertTrue(screen(), shows("社区获得性肺炎"));
    }
}
