/*
 * Hosts a web page under a custom title bar, exposes a JavaScript bridge named DocLink, and keeps
 * flags that track whether the page loaded, failed or finished. A subclass calls either
 * initWebView, which configures the WebView and loads the URL, or initWebViewNotLoad, which
 * configures it and leaves loading to the caller. Page scripts call ScriptObject methods on a
 * WebView thread, and those that touch views or navigate post their work to mHandler. When the
 * page reports error code 000001, applyToken runs, and its body is executed through the dispatcher
 * aspect to hand the stored token back to the page by script. Each finished page also sends
 * mHandler a message that calls onWebLoadFinish 500 ms later.
 */
package com.elrivia.ysb.ui.base.activity;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.ApplicationInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.GeolocationPermissions;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.elrivia.framework.annotation.aop.dispatcher.AopDispatcher;
import com.elrivia.framework.aspect.dispatcher.DispatcherAspectWeave;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.im.IMHandler;
import com.elrivia.framework.util.CommonUtil;
import com.elrivia.framework.util.LogUtil;
import com.elrivia.framework.util.SharedPreferenceUtil;
import com.elrivia.framework.util.ToastUtil;
import com.elrivia.framework.util.imageloader.ImageLoader;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar;
import com.elrivia.ysb.base.local.FieldContent;
import com.elrivia.ysb.base.oss.OssHandler;
import com.elrivia.ysb.base.remote.RemoteParam;
import com.elrivia.ysb.model.vo.AjaxTokenVo;
import com.elrivia.ysb.model.vo.TokenVo;
import com.elrivia.ysb.model.vo.WebDialogTextVo;
import com.elrivia.ysb.model.vo.WebImageUrlVo;
import com.elrivia.ysb.model.vo.WebReturnErrorMessage;
import com.elrivia.ysb.model.vo.WebServIdVo;
import com.elrivia.ysb.service.dispatcher.data.base.RequestTokenDispatcher;
import com.elrivia.ysb.ui.frameset.activity.search.SearchWebActivity;
import com.elrivia.ysb.ui.personalhomepage.activity.PersonalDetailActivity;
import com.elrivia.ysb.view.CustomActionWebView;
import com.elrivia.ysb.view.popupwindow.PromptAuthPopup;
import com.elrivia.ysb.ysb.ui.login.LoginActivity;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * des:具有标题的html
 */
@SuppressLint("Registered")
public class WebActivity extends BaseActivity {
    /**
     * Signature descriptor for applyToken, built once in the static block so that each applyToken
     * call can create its join point from it.
     */
    private static final JoinPoint.StaticPart applyTokenStaticPart;
    private WebView webView;
    private CustomTitleBar title_bar;
    public String url;
    /**
     * Created in the constructor, so it is bound to the looper of the thread that constructs the
     * activity. Bridge methods post here to move off the WebView's script thread.
     */
    protected Handler mHandler;
    /**
     * With HTML escaping disabled, characters such as < and = stay literal in JSON parsed from
     * pages and in JSON sent back to them.
     */
    public Gson gson = new GsonBuilder().setPrettyPrinting().disableHtmlEscaping().create();
    /**
     * Shared navigation state. The search action and bridge calls write into its post map before
     * switching screens, and applyTokenBody reads the token from it.
     */
    State state;
    /**
     * Set only when the page calls DocLink.loadSuccess; after that, later load errors no longer
     * reach onWebLoadError.
     */
    private boolean isLoadSuccess;
    /**
     * Set by onWebLoadError; a subclass that overrides that method keeps the flag only if it calls
     * super.
     */
    public boolean isLoadError;
    /**
     * Set by onWebLoadFinish about 500 ms after a page-finished callback. Nothing here resets it
     * to false.
     */
    public boolean isLoadFinish;

    static {
        Factory factory = new Factory("WebActivity.java", WebActivity.class);
        applyTokenStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "applyToken", "com.elrivia.ysb.ui.base.activity.WebActivity",
                        "java.lang.String", "callbackId", "", "void"), 421);
    }

    public WebActivity() {
        // The handler holds the activity only weakly, so a delayed finish message cannot keep a
        // destroyed activity alive.
        mHandler = new CustomHandler(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A null token removes every pending message and posted runnable, so neither the delayed
        // finish signal nor queued bridge work runs after destruction.
        mHandler.removeCallbacksAndMessages(null);
    }

    /**
     * Stores the views, state and URL in fields that the bridge and clients read, then configures
     * the WebView and installs DocLink and both clients. The URL is loaded last, so no callback
     * fires before these are in place. A null scriptObject is replaced by a plain ScriptObject.
     */
    @SuppressLint({"AddJavascriptInterface", "SetJavaScriptEnabled", "NewApi"})
    protected void initWebView(WebView webView, CustomTitleBar title_bar, String url, State state, ScriptObject scriptObject) {
        this.webView = webView;
        this.title_bar = title_bar;
        this.state = state;
        this.url = url;
        // Uses an exact class comparison, so a subclass of CustomActionWebView does not get the
        // copy and search menu.
        if (webView.getClass().equals(CustomActionWebView.class)) {
            // The listener below matches the chosen action by its label, so index 0 must stay the
            // copy label and index 1 the search label.
            final List<String> list = new ArrayList<>();
            list.add(ContextHandler.currentActivity().getResources().getString(R.string.str_copy));
            list.add(ContextHandler.currentActivity().getResources().getString(R.string.str_search));
            ((CustomActionWebView) this.webView).setActionList(list);
            ((CustomActionWebView) this.webView).linkJSInterface();
            this.webView.getSettings().setBuiltInZoomControls(true);
            //隐藏webview缩放按钮
            this.webView.getSettings().setDisplayZoomControls(false);
            ((CustomActionWebView) this.webView).setActionSelectListener(new CustomActionWebView.ActionSelectListener() {
                @Override
                public void onClick(String action, final String selectedTxt) {
                    if (action.equals(list.get(0))) {
                        CommonUtil.copyText(ContextHandler.currentActivity(), selectedTxt);
                    } else if (action.equals(list.get(1))) {
                        // Fills in the search screen's parameters: hint text, search endpoint, a
                        // fromPage suffix and the selected text as query content.
                        state.post.put("SEARCH_HINT", ContextHandler.currentActivity().getResources().getString(R.string.str_search_article));
                        state.post.put("SEARCH_URL", "http://articles.example/searchArticle");
                        state.post.put(FieldContent.fromPage, "&fromPage=article");
                        String truncatedContent = selectedTxt.length() > 20 ? selectedTxt.substring(0, 21) : selectedTxt;
                        state.post.put("content", truncatedContent);
                        ContextHandler.goForward(SearchWebActivity.class, state, false);
                    }
                }
            });
        }
        this.webView.getSettings().setDefaultTextEncodingName("utf-8");
        this.webView.getSettings().setJavaScriptEnabled(true);
        this.webView.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
        if (scriptObject == null) {
            scriptObject = new ScriptObject();
        }
        final ScriptObject bridge = scriptObject;
        this.webView.addJavascriptInterface(scriptObject, "DocLink");
        // Pages are always fetched from the network instead of the HTTP cache.
        this.webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        this.webView.getSettings().setDomStorageEnabled(true);
        this.webView.getSettings().setDatabaseEnabled(true);
        this.webView.getSettings().setGeolocationEnabled(true);
        this.webView.getSettings().setAppCacheEnabled(true);
        // Fixed at 100 percent so the system font size setting does not rescale page text.
        this.webView.getSettings().setTextZoom(100);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // Remote debugging of page content is turned on only in debuggable builds.
            WebView.setWebContentsDebuggingEnabled((getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);
        }
        // A wide viewport combined with overview mode lays the page out at its declared width and
        // zooms out to fit the screen.
        this.webView.getSettings().setUseWideViewPort(true);
        this.webView.getSettings().setLoadWithOverviewMode(true);
        this.webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Compatibility mode lets an HTTPS page load some insecure subresources, following the
            // platform's own rules.
            this.webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        this.webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
            }

            @Override
            public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
                // Only the site of the page this screen opened gets the location; any other site is refused.
                callback.invoke(origin, TextUtils.equals(Uri.parse(origin).getHost(), Uri.parse(WebActivity.this.url).getHost()), false);
                super.onGeolocationPermissionsShowPrompt(origin, callback);
            }
        });


        this.webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // DocLink serves only pages of the site this screen opened; a page of another site gets no bridge.
                if (TextUtils.equals(Uri.parse(url).getHost(), Uri.parse(WebActivity.this.url).getHost())) {
                    // Re-registering on every same-host navigation restores the bridge after an
                    // earlier page on another host removed it.
                    view.addJavascriptInterface(bridge, "DocLink");
                } else {
                    view.removeJavascriptInterface("DocLink");
                }
                // Returning false lets the WebView load the URL itself; only the bridge
                // registration changes here.
                return false;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // Network images are blocked while the page loads and released in onPageFinished,
                // so text renders before images are fetched.
                webView.getSettings().setBlockNetworkImage(true);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                webView.getSettings().setBlockNetworkImage(false);
                webView.getSettings().setLoadsImagesAutomatically(true);
                // CustomHandler turns message 1 into onWebLoadFinish, 500 ms after each finished
                // page.
                mHandler.sendEmptyMessageDelayed(1, 500);
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Shows a prompt in the current activity. The load stays paused until the handler
                // is cancelled from a button or the back key.
                AlertDialog.Builder builder = new AlertDialog.Builder(ContextHandler.currentActivity());
                builder.setMessage("ssl证书验证失败");
                builder.setPositiveButton("继续", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        handler.cancel();
                    }
                });
                builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        handler.cancel();
                    }
                });
                // Releasing the back key also cancels the request and closes the dialog. Returning
                // true consumes the key so it does not reach the activity.
                builder.setOnKeyListener((dialog, keyCode, event) -> {
                    if (event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
                        handler.cancel();
                        dialog.dismiss();
                        return true;
                    }
                    return false;
                });
                final AlertDialog dialog = builder.create();
                dialog.show();
            }

            @TargetApi(Build.VERSION_CODES.M)
            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                // Failures of subresources such as images or frames are ignored; only main-page
                // failures count.
                if (!request.isForMainFrame()) {
                    return;
                }
                // Traced: a host-lookup failure described as ERR_INTERNET_DISCONNECTED is
                // reported. Any other host-lookup failure, and an unsupported scheme, are ignored.
                // Every other error is reported. All of this applies only while the page has not
                // called loadSuccess.
                if (error.getErrorCode() == ERROR_HOST_LOOKUP && "net::ERR_INTERNET_DISCONNECTED".equals(error.getDescription()) && !isLoadSuccess) {
                    onWebLoadError();
                } else if (error.getErrorCode() != ERROR_UNSUPPORTED_SCHEME && error.getErrorCode() != ERROR_HOST_LOOKUP && !isLoadSuccess) {
                    onWebLoadError();
                }
            }


            // Platform versions before M report errors through this older callback, which has no
            // request object. The same code filter is applied here.
            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                if (errorCode == ERROR_HOST_LOOKUP && "net::ERR_INTERNET_DISCONNECTED".equals(description) && !isLoadSuccess) {
                    onWebLoadError();
                } else if (errorCode != ERROR_UNSUPPORTED_SCHEME && errorCode != ERROR_HOST_LOOKUP && !isLoadSuccess) {
                    onWebLoadError();
                }
            }
        });
        this.webView.loadUrl(this.url);
    }


    /**
     * Applies the same setup as initWebView, but without the selection menu and without loading
     * anything, so the caller must start the first load. SSL and error handling also differ below.
     */
    @SuppressLint({"AddJavascriptInterface", "SetJavaScriptEnabled", "NewApi"})
    protected void initWebViewNotLoad(WebView webView, CustomTitleBar title_bar, String url, State state, ScriptObject scriptObject) {
        this.webView = webView;
        this.title_bar = title_bar;
        this.state = state;
        // When the URL contains both marker substrings, a terminal parameter is appended with '&',
        // so the URL is expected to already carry a query part. The host, which the gates below
        // compare against, is unchanged.
        if (url.contains("yixin") && url.contains("liveShare")) {
            this.url = url + "&terminal=medchat";
        } else {
            this.url = url;
        }
        this.webView.getSettings().setDefaultTextEncodingName("utf-8");
        this.webView.getSettings().setJavaScriptEnabled(true);
        this.webView.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
        if (scriptObject == null) {
            scriptObject = new ScriptObject();
        }
        final ScriptObject bridge = scriptObject;
        this.webView.addJavascriptInterface(scriptObject, "DocLink");
        this.webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        this.webView.getSettings().setDatabaseEnabled(true);
        // The geolocation permission store is kept in a private app directory named database.
        String dir = getApplicationContext().getDir("database", Context.MODE_PRIVATE).getPath();
        this.webView.getSettings().setGeolocationDatabasePath(dir);
        this.webView.getSettings().setDomStorageEnabled(true);
        this.webView.getSettings().setGeolocationEnabled(true);
        this.webView.getSettings().setTextZoom(100);
        WebView.setWebContentsDebuggingEnabled((getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);
        this.webView.getSettings().setUseWideViewPort(true);
        this.webView.getSettings().setLoadWithOverviewMode(true);
        this.webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            this.webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        this.webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
            }

            @Override
            public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
                // Only the site of the page this screen opened gets the location; any other site is refused.
                callback.invoke(origin, TextUtils.equals(Uri.parse(origin).getHost(), Uri.parse(WebActivity.this.url).getHost()), false);
                super.onGeolocationPermissionsShowPrompt(origin, callback);
            }
        });


        this.webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // DocLink serves only pages of the site this screen opened; a page of another site gets no bridge.
                if (TextUtils.equals(Uri.parse(url).getHost(), Uri.parse(WebActivity.this.url).getHost())) {
                    view.addJavascriptInterface(bridge, "DocLink");
                } else {
                    view.removeJavascriptInterface("DocLink");
                }
                return false;
            }

            // Left empty, so images are not blocked during load, unlike in initWebView.
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                mHandler.sendEmptyMessageDelayed(1, 500);
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Every SSL error cancels the load without asking the user.
                handler.cancel();
            }

            @TargetApi(Build.VERSION_CODES.M)
            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                if (!request.isForMainFrame()) {
                    return;
                }
                // Any main-page error is reported here, without initWebView's code filtering, as
                // long as loadSuccess has not been called.
                if (!isLoadSuccess) {
                    onWebLoadError();
                }
            }


            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                // The older callback applies the same rule on platform versions before M.
                if (!isLoadSuccess) {
                    onWebLoadError();
                }
            }
        });
    }

    /**
     * Hook for load failures; a subclass that overrides it keeps isLoadError only if it calls
     * super.
     */
    public void onWebLoadError() {
        isLoadError = true;
    }

    /**
     * Called from CustomHandler on the handler's thread; a subclass that overrides it keeps
     * isLoadFinish only if it calls super.
     */
    public void onWebLoadFinish() {
        isLoadFinish = true;
    }

    public class ScriptObject {

        protected ScriptObject() {
        }

        /**
         * Builds a new RemoteParam.Param and returns its JSON synchronously to the calling script.
         */
        @JavascriptInterface
        public String getParam() {
            LogUtil.testDebug("tester 2: " + new RemoteParam.Param().toJson());
            return new RemoteParam.Param().toJson();
        }

        @JavascriptInterface
        public void changeTitle(final String title) {
            // Any non-null DONOT_TITLE entry in state.data leaves the native title unchanged.
            if (state.data.get("DONOT_TITLE") == null)
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        title_bar.setTitle(title);
                    }
                });
        }

        @JavascriptInterface
        public void goBack(boolean closeCurrentPage) {
            // Passing false does nothing; passing true closes the screen.
            if (closeCurrentPage) {
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (webView != null) {
                            ((ViewGroup) webView.getParent()).removeView(webView);
                            webView.destroy();
                            webView = null;
                        }
                        ContextHandler.finish();
                    }
                });
            }
        }

        @JavascriptInterface
        public void returnErrorMessage(String json) {
            // Parsed on the script thread; the switch runs later on the handler's thread.
            final WebReturnErrorMessage errorMessage = gson.fromJson(json, WebReturnErrorMessage.class);
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    // Codes not listed are ignored. 000001 requests a token for the given callback
                    // id. 000002 clears the stored token, mobile number and password, logs out of
                    // IM, marks a re-login and opens the login screen through
                    // goForwardFinishAllGroup. 000003 shows the auth prompt.
                    switch (errorMessage.getErrorMessage().errCode) {
                        case "000001":
                            applyToken(errorMessage.getCallbackId());
                            break;
                        case "999999":
                            ToastUtil.showToast(R.string.error_code_999);
                            break;
                        case "000002":
                            ToastUtil.showToast(ContextHandler.currentActivity().getResources().getString(R.string.error_code_remote_login));
                            SharedPreferenceUtil.push("token", "");
                            SharedPreferenceUtil.push("mobile", "");
                            SharedPreferenceUtil.push("loginPwd", "");
                            IMHandler.logoutIM();
                            SharedPreferenceUtil.push(FieldContent.isLogInAgain, true);
                            ContextHandler.goForwardFinishAllGroup(LoginActivity.class);
                            break;
                        case "000003":
                            new PromptAuthPopup(ContextHandler.currentActivity()).showPopupWindow();
                            break;
                    }
                }
            });
        }

        /**
         * Returns synchronously, and branch order decides the result. A non-empty imgSign, as
         * judged by ImageLoader.isEmpty, wins even for type VIDEO. Otherwise a type of "video" in
         * any case, for example {"type":"video","url":"a.mp4"}, gets the plain object URL.
         * Anything else gets a styled image URL, with a null or empty url passed as "".
         */
        @JavascriptInterface
        public String getPicFullUrl(String json) {
            WebImageUrlVo webImageUrlVo = gson.fromJson(json, WebImageUrlVo.class);
            if (!ImageLoader.isEmpty(webImageUrlVo.imgSign)) {
                return OssHandler.getVideoFirstFrameImgUrl(webImageUrlVo.url, "PERM", webImageUrlVo.imgSign);
            } else if ("VIDEO".equalsIgnoreCase(webImageUrlVo.type)) {
                return OssHandler.getOssObjectKeyUrl(webImageUrlVo.getUrl(), "PERM");
            } else {
                return OssHandler.getOssObjectKeyUrlGlide(!TextUtils.isEmpty(webImageUrlVo.getUrl()) ? webImageUrlVo.getUrl() : "", "PERM", "style/100px_style");
            }
        }

        @JavascriptInterface
        public void jumpPersonInfo(String json) {
            final WebServIdVo webServIdVo = gson.fromJson(json, WebServIdVo.class);
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    // servId is always passed; sourceType is passed only when it is non-empty.
                    state.post.put("servId", webServIdVo.getServId());
                    if (!TextUtils.isEmpty(webServIdVo.getSourceType())) {
                        state.post.put("sourceType", webServIdVo.getSourceType());
                    }
                    ContextHandler.goForward(PersonalDetailActivity.class, false, state);
                }
            });
        }

        @JavascriptInterface
        public void showDialog(String json) {
            final WebDialogTextVo webDialogTextVo = gson.fromJson(json, WebDialogTextVo.class);
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    // The page's dialog text is shown as a toast, not as a dialog.
                    ToastUtil.showToast(webDialogTextVo.getDialogText());
                }
            });
        }

        @JavascriptInterface
        public void loadSuccess() {
            // From now on, main-page load errors are no longer reported to onWebLoadError.
            isLoadSuccess = true;
        }
    }

    // The dispatcher aspect runs applyTokenBody through the closure
    @AopDispatcher(RequestTokenDispatcher.class)
    private void applyToken(final String callbackId) {
        // The join point carries this as both this and target, with callbackId as its single
        // argument, matching applyTokenStaticPart.
        JoinPoint joinPoint = Factory.makeJP(applyTokenStaticPart, this, this, callbackId);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        // The index order is a contract with WebActivityApplyTokenClosure.run: 0 is the activity,
        // 1 the callbackId, 2 the join point.
        Object[] closureState = {this, callbackId, joinPoint};
        weave.aopMethodInvoke(new WebActivityApplyTokenClosure(closureState).linkClosureAndJoinPoint(69648));
    }

    /**
     * Reads the token from the APPLY_TOKEN operation data in state. A null result or an empty
     * token ends the call without notifying the page. Otherwise the token is stored under "token"
     * and sent to the page together with callbackId.
     */
    static final void applyTokenBody(WebActivity activity, final String callbackId, JoinPoint joinPoint) {
        TokenVo tokenVo = (TokenVo) activity.state.getOperationData("APPLY_TOKEN").object();
        if (tokenVo == null || TextUtils.isEmpty(tokenVo.token)) {
            return;
        }
        SharedPreferenceUtil.push("token", ((TokenVo) activity.state.getOperationData("APPLY_TOKEN").object()).token);
        AjaxTokenVo ajaxTokenVo = new AjaxTokenVo(tokenVo.token, callbackId);
        String ajaxTokenVoJson = activity.gson.toJson(ajaxTokenVo);
        // The object is serialized twice: first to JSON text, then that text to a quoted, escaped
        // JSON string. The page's getAjaxToken therefore receives one string argument and must
        // parse it itself. For example, a text such as {"k":1} becomes the literal "{\"k\":1}".
        activity.webView.loadUrl("javascript:MedChatAPPToH5.getAjaxToken(" + activity.gson.toJson(ajaxTokenVoJson) + ")");
    }

    /**
     * Static, so it holds no implicit reference to the activity; the WeakReference is its only
     * link.
     */
    private static class CustomHandler extends Handler {
        private WeakReference<WebActivity> activityWeakReference;

        CustomHandler(WebActivity webActivity) {
            activityWeakReference = new WeakReference<>(webActivity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            WebActivity webActivity;
            // Messages that arrive after the activity has been collected are dropped.
            if (activityWeakReference == null || (webActivity = activityWeakReference.get()) == null) {
                return;
            }
            switch (msg.what) {
                // Only what == 1 is handled; both page-finished callbacks send it.
                case 1:
                    webActivity.onWebLoadFinish();
                    break;
            }
        }
    }
}
