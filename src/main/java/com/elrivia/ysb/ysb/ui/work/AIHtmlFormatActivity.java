/*
 * Displays a web page whose address arrives in state.data under htmlUrl and offers to share or
 * copy that address. The constructor method, reached through the framework binding, creates the
 * share dialog, styles the title bar, configures the WebView's settings and clients, and loads the
 * page last. The share callbacks reuse the same url field: weChat and wechatMoments send it as a
 * link with the aiContent text from state, to a chat or to the timeline, and copyLink places it on
 * the clipboard. state and viewBundle must be non-null when constructor runs, since it reads both
 * straight away.
 */
package com.elrivia.ysb.ysb.ui.work;

import android.app.AlertDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.ApplicationInfo;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Build;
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
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;

/**
 * AI格式化结果展示
 */
public class AIHtmlFormatActivity extends BaseActivity implements WXShareDialog.StudyShowDialogListener {
    /**
     * Carries the page arguments; htmlUrl and aiContent are read from its data map.
     */
    State state;
    /**
     * Assigned by AIHtmlFormatActivity$project$component.fillViewBundle.
     */
    ViewBundle<PhysicalReportViewBundle> viewBundle;
    /**
     * Set once in constructor; it is both the page loaded and the link shared or copied, so those
     * actions see null before constructor has run.
     */
    String url;
    private WXShareDialog dialog;

    void constructor() {
        // This activity implements WXShareDialog.StudyShowDialogListener, whose weChat,
        // wechatMoments and copyLink are overridden below, and it is passed to init in both
        // positions.
        dialog = WXShareDialog.Companion.getInstance().init(this, this);
        viewBundle.getThis().customTitleBar.setInVisible(R.id.line);
        viewBundle.getThis().customTitleBar.setInVisible(R.id.view_cut_off_rule);
        LinearLayout rightLinearLayout = viewBundle.getThis().customTitleBar.getContentView().findViewById(R.id.pll_icon_one);
        rightLinearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.show();
            }
        });
        viewBundle.getThis().customTitleBar.setInVisible(R.id.view_cut_off_rule);
        viewBundle.getThis().customTitleBar.setStatusBarBackgroundColor(ContextHandler.getApplication().getResources()
                .getColor(R.color.color_white));
        viewBundle.getThis().customTitleBar.setBackgroundColor(ContextHandler.getApplication().getResources()
                .getColor(R.color.color_white));
        TextView tvTitle = viewBundle.getThis().customTitleBar.getContentView().findViewById(R.id.tv_title_name);
        tvTitle.setText("AI格式化结果");
        // The cast requires htmlUrl to hold a String; the same value is loaded below and shared
        // later.
        url = (String) state.data.get("htmlUrl");
        //设置Web视图
        viewBundle.getThis().webview.setWebViewClient(new WebViewClient());
        //设置是否支持变焦
        viewBundle.getThis().webview.getSettings().setBuiltInZoomControls(true);
        viewBundle.getThis().webview.getSettings().setDisplayZoomControls(false);
        //支持javascript
        viewBundle.getThis().webview.getSettings().setJavaScriptEnabled(true);
        // 禁止file协议页面跨域访问
        viewBundle.getThis().webview.getSettings().setAllowUniversalAccessFromFileURLs(false);
        viewBundle.getThis().webview.getSettings().setAllowFileAccessFromFileURLs(false);
        //设置编码格式
        viewBundle.getThis().webview.getSettings().setDefaultTextEncodingName("utf-8");
        viewBundle.getThis().webview.getSettings().setJavaScriptEnabled(true);
        viewBundle.getThis().webview.setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY); //滚动条风格
        //不使用缓存
        viewBundle.getThis().webview.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        //开启数据库存储
        viewBundle.getThis().webview.getSettings().setDatabaseEnabled(true);
        //定位
        String cacheDirPath = this.getApplicationContext().getDir("database",
                Context.MODE_PRIVATE).getPath();
        // getDir returns the app-private "database" directory, creating it if absent, and its path
        // becomes the geolocation database location.
        viewBundle.getThis().webview.getSettings().setGeolocationDatabasePath(cacheDirPath);
        //开启 DOM storage API 功能
        viewBundle.getThis().webview.getSettings().setDomStorageEnabled(true);
        //启用地理定位
        viewBundle.getThis().webview.getSettings().setGeolocationEnabled(true);
        //文字缩放固定为100%
        viewBundle.getThis().webview.getSettings().setTextZoom(100);
        //开启WebView调试
        WebView.setWebContentsDebuggingEnabled((getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);

        // With wide viewport and overview mode together, a page's viewport width is honoured and
        // the page opens zoomed out to fit the screen width.
        viewBundle.getThis().webview.getSettings().setUseWideViewPort(true);

        //按概览模式加载页面
        viewBundle.getThis().webview.getSettings().setLoadWithOverviewMode(true);

        viewBundle.getThis().webview.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        // setMixedContentMode exists only from API 21, so the version check keeps older devices
        // from calling a missing method.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            //允许混合内容
            viewBundle.getThis().webview.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        viewBundle.getThis().webview.setWebChromeClient(new WebChromeClient() {

            // Progress updates are ignored; no loading indicator is driven from here.
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
            }

            //配置权限（同样在WebChromeClient中实现）
            @Override
            public void onGeolocationPermissionsShowPrompt(final String origin, final GeolocationPermissions.Callback callback) {
                //由用户决定是否允许定位，第二个参数是是否同意定位权限，第三个是是否希望内核记住
                new AlertDialog.Builder(AIHtmlFormatActivity.this)
                        .setMessage(origin + " 请求获取您的位置信息")
                        .setPositiveButton("允许", new DialogInterface.OnClickListener() {
                            // Each of the three dialog outcomes invokes the callback once; the
                            // false third argument means the choice is not retained, so the page
                            // prompts again on its next request.
                            @Override
                            public void onClick(DialogInterface d, int which) {
                                callback.invoke(origin, true, false);
                            }
                        })
                        .setNegativeButton("拒绝", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface d, int which) {
                                callback.invoke(origin, false, false);
                            }
                        })
                        .setOnCancelListener(new DialogInterface.OnCancelListener() {
                            // Dismissing the dialog without pressing a button counts as a refusal,
                            // so the page still receives an answer.
                            @Override
                            public void onCancel(DialogInterface d) {
                                callback.invoke(origin, false, false);
                            }
                        })
                        .show();
                super.onGeolocationPermissionsShowPrompt(origin, callback);
            }
        });

        // This client replaces the plain WebViewClient set near the start of constructor; only the
        // last client set takes effect.
        viewBundle.getThis().webview.setWebViewClient(new WebViewClient() {
            // Older error callback carrying an int code, which is logged after the default
            // handling.
            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                LogUtil.testDebug("onReceivedError == " + errorCode);
            }

            // Any certificate error cancels the load instead of proceeding, so pages with SSL
            // problems are not shown.
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                handler.cancel();
            }

            // Newer overload from API 23 that only logs; without a super call, the default
            // forwarding of main-frame errors to the int-code overload above does not happen.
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
        // Loading comes last so that every setting and both clients are in place before the first
        // request.
        viewBundle.getThis().webview.loadUrl(url);
    }


    @Override
    protected void onResume() {
        super.onResume();
    }

    void back() {
        //关闭当前页面
        ContextHandler.finish();
    }

    @Override
    public void finish() {
        super.finish();
    }


    /**
     * Shares url to a single chat; aiContent from state is the second argument and must be a
     * String for the cast.
     */
    @Override
    public void weChat() {
        WXShareUtils.shareLink("查看医师宝ai大模型分析报告",
                (String) state.data.get("aiContent"), null, url, SendMessageToWX.Req.WXSceneSession, false);
    }

    /**
     * Same as weChat but with the timeline scene and a shorter first argument.
     */
    @Override
    public void wechatMoments() {
        WXShareUtils.shareLink("医师宝ai大模型分析报告",
                (String) state.data.get("aiContent"), null, url, SendMessageToWX.Req.WXSceneTimeline, false);
    }

    @Override
    public void copyLink() {
        // Places url on the clipboard as plain text through the older setText call, then confirms
        // with a toast.
        ClipboardManager myClipboard = (ClipboardManager) this.getSystemService(Context.CLIPBOARD_SERVICE);
        myClipboard.setText(url);
        ToastUtil.showToast("复制成功");
    }
}
