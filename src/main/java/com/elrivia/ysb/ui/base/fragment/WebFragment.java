/*
 * Hosts a WebView page and gives its script a native object named DocLink. initWebView has to run
 * first: it stores the WebView and State that the bridge methods and applyToken read later,
 * configures the view and loads the url. The page reports success through loadSuccess, which
 * suppresses later load errors. It reports server errors through returnErrorMessage, whose
 * reaction is posted to mHandler: one code shows a toast, one calls applyToken, and one clears
 * login data and opens LoginActivity. applyToken runs inside dispatcher advice; its body reads the
 * token left in State under APPLY_TOKEN and hands it back to the page through a javascript: url.
 */
package com.elrivia.ysb.ui.base.fragment;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.pm.ApplicationInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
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
import com.elrivia.framework.util.SharedPreferenceUtil;
import com.elrivia.framework.util.ToastUtil;
import com.elrivia.framework.util.imageloader.ImageLoader;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.local.FieldContent;
import com.elrivia.ysb.base.oss.OssHandler;
import com.elrivia.ysb.base.remote.RemoteParam;
import com.elrivia.ysb.model.vo.AjaxTokenVo;
import com.elrivia.ysb.model.vo.TokenVo;
import com.elrivia.ysb.model.vo.WebImageUrlVo;
import com.elrivia.ysb.model.vo.WebReturnErrorMessage;
import com.elrivia.ysb.model.vo.WebServIdVo;
import com.elrivia.ysb.service.dispatcher.data.base.RequestTokenDispatcher;
import com.elrivia.ysb.ui.personalhomepage.activity.PersonalDetailActivity;
import com.elrivia.ysb.ysb.ui.login.LoginActivity;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/*
 Web 视图基础封装
 */
public class WebFragment extends BaseFragment {
    /**
     * Built once in the static block and reused for each applyToken join point.
     */
    private static final JoinPoint.StaticPart applyTokenSJP;
    /**
     * Only loadSuccess sets this, and nothing here resets it; once it is true, both
     * onReceivedError overrides stop reporting errors.
     */
    private boolean isLoadSuccess;
    /**
     * Parses bridge arguments and writes the token reply. HTML escaping is off, so quotes stay
     * literal in its output, and applyToken has to escape them itself.
     */
    public Gson gson = new GsonBuilder().setPrettyPrinting().disableHtmlEscaping().create();
    /**
     * Set by onWebLoadError and never cleared in this class.
     */
    public boolean isLoadError;
    /**
     * A Handler created with no looper argument binds to the looper of the thread that builds the
     * fragment; returnErrorMessage uses it to leave the JavaScript bridge thread.
     */
    public Handler mHandler = new Handler();
    /**
     * Null until initWebView stores it. jumpPersonInfo writes into its post map, and applyToken
     * reads the token from it.
     */
    public State state;
    private WebView webView;

    static {
        Factory factory = new Factory("WebFragment.java", WebFragment.class);
        applyTokenSJP = factory.makeSJP("method-execution", factory.makeMethodSig("2", "applyToken", "com.elrivia.ysb.ui.base.fragment.WebFragment", "java.lang.String", "callbackId", "", "void"), 164);
    }

    /*
     * @param url 链接地址
     */
    @SuppressLint({"AddJavascriptInterface", "SetJavaScriptEnabled", "NewApi"})
    protected void initWebView(WebView webView, String url, State state, ScriptObject scriptObject) {
        this.webView = webView;
        this.state = state;
        this.webView.getSettings().setDefaultTextEncodingName("utf-8");
        this.webView.getSettings().setJavaScriptEnabled(true);
        this.webView.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
        WebView targetWebView = this.webView;
        // A null argument gets the plain ScriptObject; its constructor is protected, so subclasses
        // can pass their own subclass with more methods.
        if (scriptObject == null) {
            scriptObject = new ScriptObject();
        }
        // A final copy lets the WebViewClient below attach the same object again when navigation
        // returns to the opening host.
        final ScriptObject bridge = scriptObject;
        targetWebView.addJavascriptInterface(scriptObject, "DocLink");
        this.webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);//禁用缓存
        this.webView.getSettings().setTextZoom(100);
        // Remote debugging of web contents is switched on only when the application's flags mark
        // it debuggable.
        if ((this.webView.getContext().getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
            WebView.setWebContentsDebuggingEnabled(true);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // From Lollipop on, compatibility mode lets an HTTPS page load some HTTP resources
            // instead of blocking them all.
            this.webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }

        this.webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
            }
        });
        this.webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String link) {
                // DocLink serves only pages of the site this fragment opened; a page of another site gets no bridge.
                if (TextUtils.equals(Uri.parse(link).getHost(), Uri.parse(url).getHost())) {
                    // The hosts are compared exactly, so a link whose host differs only in letter
                    // case counts as another site. A link with no host matches only when the
                    // opening url had none either.
                    view.addJavascriptInterface(bridge, "DocLink");
                } else {
                    view.removeJavascriptInterface("DocLink");
                }
                // false lets the WebView load the link itself; this method only switches the
                // bridge.
                return false;
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                // Both overloads use one rule, and only while isLoadSuccess is false: code -2
                // counts only with the disconnected description, code -10 never counts, and any
                // other code counts. For example, code -2 with another description is ignored,
                // while code -6 calls onWebLoadError.
                if (errorCode == -2 && "net::ERR_INTERNET_DISCONNECTED".equals(description) && !isLoadSuccess) {
                    onWebLoadError();
                } else if (errorCode != -10 && errorCode != -2 && !isLoadSuccess) {
                    onWebLoadError();
                }
            }

            @Override
            @TargetApi(Build.VERSION_CODES.M)
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                // Same rule as the overload above; nothing here limits it to the main frame, so a
                // failing subresource is judged the same way.
                if (error.getErrorCode() == -2 && "net::ERR_INTERNET_DISCONNECTED".equals(error.getDescription()) && !isLoadSuccess) {
                    onWebLoadError();
                } else if (error.getErrorCode() != -10 && error.getErrorCode() != -2 && !isLoadSuccess) {
                    onWebLoadError();
                }
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Any certificate error cancels the load instead of proceeding.
                handler.cancel();
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }
        });

        this.webView.loadUrl(url);
    }

    // 供页面 JS 调用的本地接口
    public class ScriptObject {
        protected ScriptObject() {
        }

        @JavascriptInterface
        public void changeTitle(String str) {
        }

        @JavascriptInterface
        public String getParam() {
            // Serialized by RemoteParam.Param's own toJson, not by this fragment's gson.
            return new RemoteParam.Param().toJson();
        }

        @JavascriptInterface
        public void jumpPersonInfo(String str) {
            // servId is put into state unconditionally and sourceType only when it is non-empty,
            // then the whole State is forwarded to PersonalDetailActivity.
            WebServIdVo servIdVo = WebFragment.this.gson.fromJson(str, WebServIdVo.class);
            WebFragment.this.state.post.put("servId", servIdVo.getServId());
            if (!TextUtils.isEmpty(servIdVo.getSourceType())) {
                WebFragment.this.state.post.put("sourceType", servIdVo.getSourceType());
            }
            ContextHandler.goForward(PersonalDetailActivity.class, false, WebFragment.this.state);
        }

        @JavascriptInterface
        public void loadSuccess() {
            isLoadSuccess = true;
        }

        @JavascriptInterface
        public void returnErrorMessage(String json) {
            final WebReturnErrorMessage error = WebFragment.this.gson.fromJson(json, WebReturnErrorMessage.class);
            // Parsing happens on the bridge thread, but the reaction is posted because it shows
            // toasts and starts activities.
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    // errCode is matched exactly as a string, so leading zeros matter: "1" does
                    // not reach the "000001" branch and falls to default, which does nothing.
                    switch (error.getErrorMessage().errCode) {
                        case "999999":
                            ToastUtil.showToast(R.string.error_code_999);
                            break;
                        case "000001":
                            // Passes the callback id on so that applyToken can answer the page
                            // call that failed.
                            WebFragment.this.applyToken(error.getCallbackId());
                            break;
                        case "000002":
                            ToastUtil.showToast(ContextHandler.currentActivity().getResources().getString(R.string.error_code_remote_login));
                            // Stored credentials are overwritten with empty strings rather than
                            // removed; applyToken later writes to the same token key.
                            SharedPreferenceUtil.push("token", "");
                            SharedPreferenceUtil.push("mobile", "");
                            SharedPreferenceUtil.push("loginPwd", "");
                            IMHandler.logoutIM();
                            SharedPreferenceUtil.push(FieldContent.isLogInAgain, true);
                            ContextHandler.goForwardFinishAllGroup(LoginActivity.class);
                            break;
                        default:
                            break;
                    }
                }
            });
        }

        @JavascriptInterface
        public String getPicFullUrl(String json) {
            WebImageUrlVo imageUrl = WebFragment.this.gson.fromJson(json, WebImageUrlVo.class);
            // There are three paths, each with the PERM argument. A non-empty imgSign takes the
            // first-frame url; otherwise a VIDEO type in any letter case takes the plain object
            // url, and anything else takes the Glide url with the 100px style. For example, type
            // "video" with no imgSign takes the second path.
            if (!ImageLoader.isEmpty(imageUrl.imgSign)) {
                return OssHandler.getVideoFirstFrameImgUrl(imageUrl.url, "PERM", imageUrl.imgSign);
            } else {
                if ("VIDEO".equalsIgnoreCase(imageUrl.type)) {
                    return OssHandler.getOssObjectKeyUrl(imageUrl.getUrl(), "PERM");
                } else {
                    // A null or empty url is passed on as an empty string, never as null.
                    String objectKey = "";
                    if (!TextUtils.isEmpty(imageUrl.getUrl())) {
                        objectKey = imageUrl.getUrl();
                    }
                    return OssHandler.getOssObjectKeyUrlGlide(objectKey, "PERM", "style/100px_style");
                }
            }
        }
    }

    /**
     * This only raises isLoadError; it is public and not final, so subclasses may override it.
     */
    public void onWebLoadError() {
        isLoadError = true;
    }

    @AopDispatcher(RequestTokenDispatcher.class)
    private void applyToken(String callbackId) {
        JoinPoint joinPoint = Factory.makeJP(applyTokenSJP, this, this, callbackId);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        // The weave receives a closure over this, callbackId and the join point; the body below
        // runs only when the weave runs that closure.
        weave.aopMethodInvoke(new WebFragment$AjcClosure1(new Object[]{this, callbackId, joinPoint}).linkClosureAndJoinPoint(69648));
    }

    static final void applyToken_aroundBody0(WebFragment webFragment, String callbackId, JoinPoint joinPoint) {
        // Expects the dispatcher to have left a TokenVo in state under APPLY_TOKEN; a null or
        // empty token leaves the page call unanswered.
        TokenVo tokenVo = (TokenVo) webFragment.state.getOperationData("APPLY_TOKEN").object();
        if (tokenVo != null && !TextUtils.isEmpty(tokenVo.token)) {
            SharedPreferenceUtil.push("token", ((TokenVo) webFragment.state.getOperationData("APPLY_TOKEN").object()).token);
            AjaxTokenVo ajaxTokenVo = new AjaxTokenVo(tokenVo.token, callbackId);
            String json = webFragment.gson.toJson(ajaxTokenVo);
            // 转义后放入单引号包裹的 JS 字符串
            String escapedJson = json.replace("\\", "\\\\").replace("'", "\\'");
            // Calls MedChatAPPToH5.getAjaxToken on the page with the token and callbackId JSON as
            // one string argument.
            webFragment.webView.loadUrl("javascript:MedChatAPPToH5.getAjaxToken('" + escapedJson + "')");
        }
    }
}
