package com.elrivia.ysb.work;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.webkit.GeolocationPermissions;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.elrivia.ysb.start.JobTest;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Show a patient's constitution report: the report's web page, and its link shared from the title bar. */
public class PhysicalReportJobTest extends JobTest {
    static final String REPORT = "com.elrivia.ysb.ysb.ui.work.PyhsicalReportActivity";
    static final String URL = "https://h5.example/physique/report?reportId=R0001";

    @Test
    public void theReportIsShownAndItsLinkCopied() throws Exception {
        needs(REPORT);
        HashMap<String, Object> post = new HashMap<>();
        post.put("reportUrl", URL);
        RuntimeEnvironment.getApplication().startActivity(new Intent().setClassName(RuntimeEnvironment.getApplication(), REPORT)
                .putExtra("INTENT", post).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        app.settle(1000);
        assertEquals(REPORT, app.topName());
        assertTrue(app.texts().toString(), app.texts().contains("体质报告详情"));
        WebView page = (WebView) app.find("webview");
        assertEquals(URL, shadowOf(page).getLastLoadedUrl());

        app.tap("pll_icon_one");
        app.tap("dialog_item_share");
        assertTrue(app.toasts().toString(), app.toasts().contains("复制成功"));
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(URL, clipboard.getText().toString());
    }

    @Test
    public void onlyTheReportsOwnSiteGetsTheLocation() throws Exception {
        needs(REPORT);
        HashMap<String, Object> post = new HashMap<>();
        post.put("reportUrl", URL);
        RuntimeEnvironment.getApplication().startActivity(new Intent().setClassName(RuntimeEnvironment.getApplication(), REPORT)
                .putExtra("INTENT", post).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        app.settle(1000);
        WebChromeClient chrome = shadowOf((WebView) app.find("webview")).getWebChromeClient();
        HashMap<String, Boolean> allowed = new HashMap<>();
        GeolocationPermissions.Callback answer = (origin, allow, retain) -> allowed.put(origin, allow);
        chrome.onGeolocationPermissionsShowPrompt("https://h5.example/", answer);
        chrome.onGeolocationPermissionsShowPrompt("https://maps.example/", answer);
        assertTrue(allowed.toString(), allowed.get("https://h5.example/"));
        assertFalse(allowed.toString(), allowed.get("https://maps.example/"));
    }
}
