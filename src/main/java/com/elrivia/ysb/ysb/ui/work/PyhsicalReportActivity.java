/*
 * Shows a report page in a WebView and offers to share or copy its address. The address comes from
 * the "reportUrl" entry of the screen's state. constructor sets up the title bar and its share
 * button, reads that address into url, configures the WebView's settings and clients, and then
 * loads the page. The geolocation check and the three share callbacks all read the same url field,
 * so they only work after constructor has run.
 */
package com.elrivia.ysb.ysb.ui.work;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.webkit.GeolocationPermissions;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.util.LogUtil;
import com.elrivia.framework.util.ToastUtil;
import com.elrivia.ysb.R;
import com.elrivia.ysb.service.share.WXShareUtils;
import com.elrivia.ysb.ui.base.activity.BaseActivity;
import com.elrivia.ysb.ui.frameset.widget.WXShareDialog;
import com.elrivia.ysb.ysb.ViewBundle.PhysicalReportViewBundle;

/**
 * constructor registers this activity as the share dialog's listener, so weChat, wechatMoments and
 * copyLink are called with the user's choice in that dialog.
 */
public class PyhsicalReportActivity extends BaseActivity implements WXShareDialog.StudyShowDialogListener {
    /**
     * Set by the component's fillViewBundle before constructor runs; every view in this screen is
     * reached through getThis().
     */
    ViewBundle<PhysicalReportViewBundle> viewBundle;
    State state;
    private WXShareDialog dialog;
    /**
     * Set once in constructor and then read by the page load, the geolocation host check, both
     * share links and the clipboard copy.
     */
    String url;

    /**
     * Runs in a fixed order: the dialog and title bar first, then url, then the WebView settings
     * and clients, and the load last.
     */
    void constructor() {
        dialog = WXShareDialog.Companion.getInstance()
                .init(this, this);
        viewBundle.getThis().customTitleBar.setInVisible(R.id.line);
        viewBundle.getThis().customTitleBar.setInVisible(R.id.view_cut_off_rule);
        viewBundle.getThis().customTitleBar.getContentView().<LinearLayout>findViewById(R.id.pll_icon_one).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.show();
            }
        });
        viewBundle.getThis().customTitleBar.setInVisible(R.id.view_cut_off_rule);
        viewBundle.getThis().customTitleBar.setStatusBarBackgroundColor(ContextHandler.getApplication().getResources().getColor(R.color.color_white));
        viewBundle.getThis().customTitleBar.setBackgroundColor(ContextHandler.getApplication().getResources().getColor(R.color.color_white));
        viewBundle.getThis().customTitleBar.getContentView().<TextView>findViewById(R.id.tv_title_name).setText("体质报告详情");
        // If the entry holds something other than a String, this cast throws ClassCastException.
        url = (String) state.data.get("reportUrl");
        viewBundle.getThis().webview.setWebViewClient(new WebViewClient());
        viewBundle.getThis().webview.getSettings().setBuiltInZoomControls(true);
        //隐藏缩放控件
        viewBundle.getThis().webview.getSettings().setDisplayZoomControls(false);
        viewBundle.getThis().webview.getSettings().setJavaScriptEnabled(true);
        // These two settings keep pages loaded from file URLs from reading other files or other
        // origins.
        viewBundle.getThis().webview.getSettings().setAllowUniversalAccessFromFileURLs(false);
        viewBundle.getThis().webview.getSettings().setAllowFileAccessFromFileURLs(false);
        //字符集
        viewBundle.getThis().webview.getSettings().setDefaultTextEncodingName("utf-8");
        //JavaScript
        viewBundle.getThis().webview.getSettings().setJavaScriptEnabled(true);
        //滚动条的样式
        viewBundle.getThis().webview.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
        //缓存
        viewBundle.getThis().webview.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        // 开启 database storage API 功能
        viewBundle.getThis().webview.getSettings().setDatabaseEnabled(true);
        //getDir(String,int) 创建您的应用程序的数据目录内的目录) | MODE_PRIVATE （仅由您的应用程序创建的文件创建和访问该文件 - 默认）
        // 设置定位的数据库路径
        String cacheDirPath = getApplicationContext().getDir("database", Context.MODE_PRIVATE).getPath();
        viewBundle.getThis().webview.getSettings().setGeolocationDatabasePath(cacheDirPath);
        // 开启 DOM storage API 功能
        viewBundle.getThis().webview.getSettings().setDomStorageEnabled(true);
        // 开启 Geolocation 定位
        viewBundle.getThis().webview.getSettings().setGeolocationEnabled(true);
        // Fixing text zoom at 100 keeps the report's text size the same whatever font scale the
        // system uses.
        viewBundle.getThis().webview.getSettings().setTextZoom(100);
        // Debugging of web contents is switched on only when the app is built debuggable, for
        // example when the FLAG_DEBUGGABLE bit is set in flags. This call is static, so it applies
        // to every WebView in the process.
        viewBundle.getThis().webview.setWebContentsDebuggingEnabled((getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);
        // A wide viewport combined with overview mode lays the page out at its own viewport width
        // and then zooms it out to fit the screen.
        viewBundle.getThis().webview.getSettings().setUseWideViewPort(true);
        viewBundle.getThis().webview.getSettings().setLoadWithOverviewMode(true);
        viewBundle.getThis().webview.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        // setMixedContentMode exists only from API 21 on, hence the guard. Compatibility mode
        // allows some insecure subresources on a secure page.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            viewBundle.getThis().webview.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        viewBundle.getThis().webview.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {

            }

            @Override
            public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
                // Only the report's own site gets the location; a page of any other site is refused.
                callback.invoke(origin, TextUtils.equals(Uri.parse(origin).getHost(), Uri.parse(url).getHost()), false);
                super.onGeolocationPermissionsShowPrompt(origin, callback);
            }
        });
        // This client replaces the plain WebViewClient set earlier, so only the overrides below
        // are in effect.
        viewBundle.getThis().webview.setWebViewClient(new WebViewClient() {

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                LogUtil.testDebug("onReceivedError == " + errorCode);
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Cancelling on any certificate error stops that load, so the page is not shown at
                // all.
                handler.cancel();
            }

            // This newer-signature callback only logs the error and does not call super.
            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                LogUtil.testDebug("onReceivedError == " + error);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                LogUtil.testDebug("onPageStarted == " + url);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                LogUtil.testDebug("onPageFinished == " + url);
            }
        });

        // The load comes after both clients are installed, so their callbacks see it from the
        // first request on.
        viewBundle.getThis().webview.loadUrl(url);
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    /**
     * Back closes this screen and returns to the one that opened it.
     */
    void back() {
        ContextHandler.finish();
    }

    @Override
    public void finish() {
        super.finish();
    }

    @Override
    public void weChat() {
        // Both share callbacks send the same title, description and url. They differ only in the
        // fifth argument, which is 0 here and 1 in wechatMoments.
        WXShareUtils.shareLink("体质报告", "查看中医体质报告详情", null, url, 0, false);
    }

    @Override
    public void wechatMoments() {
        WXShareUtils.shareLink("体质报告", "查看中医体质报告详情", null, url, 1, false);

    }

    @Override
    public void copyLink() {
        // The toast is shown right after setText, with no check on the result.
        ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        cmb.setText(url);
        ToastUtil.showToast("复制成功");
    }
}
