package com.elrivia.ysb.articles;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import org.junit.Test;

/**
 * The publish overview of my article (a web page), opened as a kept overview opens it; once the
 * page has handed over the article's information, the more icon offers the share sheet.
 */
public class PublishOverviewJobTest extends ArticlesJobTest {
    static final String OVERVIEW = APP + ".ui.article.activity.ArticlePublishOverviewActivity";
    static final String URL = "https://pages.example/article/A1001/overview";

    private static boolean shareSheetShows() {
        android.app.Dialog d = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        return d != null && d.isShowing() && d.getClass().getName().equals(APP + ".view.popupwindow.SlideBottomPopup");
    }

    private WebView webView() {
        return (WebView) app.find("webview");
    }

    @Test
    public void overviewPageLoadsAndItsMoreIconSharesTheArticle() throws Exception {
        needs(OVERVIEW);
        // sharing needs a verified identity
        logIn(AUTHENTICATED);
        open(OVERVIEW, "WEB_COMMON_DISPLAY_URL", URL);

        assertTrue(screen(), shows(string("str_article_survey")));
        assertNotNull(screen(), webView());
        assertEquals(URL, shadowOf(webView()).getLastLoadedUrl());

        // before the page tells the article, the icon does nothing
        app.tap("pll_icon_one");
        assertFalse(shareSheetShows());

        Object bridge = shadowOf(webView()).getJavascriptInterface("DocLink");
        java.lang.reflect.Method tell = bridge.getClass().getMethod("getArticlePublishInformation", String.class);
        tell.setAccessible(true);
        tell.invoke(bridge, "{\"articleId\":\"A1001\",\"articleTitle\":\"哮喘吸入装置的正确用法\",\"reporterServId\":\"10000001\",\"reporterServName\":\"李明\"}");
        app.settle(500);
        app.tap("pll_icon_one");
        assertTrue(screen(), shareSheetShows());
    }
}
