package com.elrivia.ysb.articles;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import org.junit.Test;

/** The official-account promotion page (no screen routes to it: started through the host). */
public class SpreadPageJobTest extends ArticlesJobTest {
    static final String SPREAD = APP + ".ysb.ui.SpreadActivity";

    @Test
    public void promotionPageLoadsUnderItsTitle() throws Exception {
        needs(SPREAD);
        open(SPREAD);
        assertEquals(SPREAD, app.topName());
        assertTrue(screen(), shows("公众号推广系统"));
        WebView web = (WebView) app.find("webViewagr");
        assertEquals("http://wechatpage.spread.example/spread/official/index.html", shadowOf(web).getLastLoadedUrl());
    }
}
