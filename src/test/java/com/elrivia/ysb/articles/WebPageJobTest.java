package com.elrivia.ysb.articles;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import org.junit.Test;

/** A web page opened in the app, and a link of the page that opens another page in the app. */
public class WebPageJobTest extends ArticlesJobTest {
    static final String WEB = APP + ".ui.frameset.activity.CommonDisplayWebActivity";

    private WebView webView() {
        ViewGroup root = (ViewGroup) app.find("ll_web_root");
        for (int i = 0; root != null && i < root.getChildCount(); i++) {
            if (root.getChildAt(i) instanceof WebView) return (WebView) root.getChildAt(i);
        }
        return null;
    }

    @Test
    public void pageLoadsAndItsLinkOpensTheNextPage() throws Exception {
        needs(WEB);
        open(WEB, "WEB_COMMON_DISPLAY_URL", "https://pages.example/guide/asthma");
        WebView web = webView();
        assertNotNull(screen(), web);
        assertEquals("https://pages.example/guide/asthma", shadowOf(web).getLastLoadedUrl());

        Object bridge = shadowOf(web).getJavascriptInterface("DocLink");
        java.lang.reflect.Method jump = bridge.getClass().getMethod("jumpToPage", String.class);
        jump.setAccessible(true); // the WebView calls it whatever the class's Java access
        jump.invoke(bridge,
                "{\"jumpUrl\":\"https://pages.example/guide/copd\",\"jumpTitle\":\"COPD\"}");
        app.settle(2000);
        assertEquals(WEB, app.topName());
        assertEquals("https://pages.example/guide/copd", shadowOf(webView()).getLastLoadedUrl());
    }

    @Test
    public void aPageOfAnotherSiteGetsNoBridge() throws Exception {
        needs(WEB);
        open(WEB, "WEB_COMMON_DISPLAY_URL", "https://pages.example/guide/asthma");
        WebView web = webView();
        WebViewClient client = shadowOf(web).getWebViewClient();
        client.shouldOverrideUrlLoading(web, "https://news.example/today");
        assertNull(shadowOf(web).getJavascriptInterface("DocLink"));
        client.shouldOverrideUrlLoading(web, "https://pages.example/guide/copd");
        assertNotNull(shadowOf(web).getJavascriptInterface("DocLink"));
    }
}
