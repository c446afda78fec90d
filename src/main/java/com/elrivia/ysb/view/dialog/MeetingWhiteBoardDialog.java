package com.elrivia.ysb.view.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

import com.elrivia.framework.util.LogUtil;
import com.elrivia.ysb.base.local.HttpContent;
import com.elrivia.ysb.model.vo.meeting.MeetingWhieBroadDialogVo;
import com.elrivia.ysb.view.meetwiteboard.BaseWebView;
import com.elrivia.ysb.view.meetwiteboard.JSMessage;
import com.elrivia.ysb.view.meetwiteboard.JsApi;

/**
 * Full-screen dialog of a micro meeting's whiteboard: the whiteboard page (HttpContent
 * MEET_WHITE_BOARD) in a web view, opened for the meeting's room, its creator and the picture
 * on the board. The page's file chooser goes to the listener the meeting screen sets.
 */
public class MeetingWhiteBoardDialog extends Dialog {

    /**
     * The meeting screen picks the file the page asks for.
     */
    public interface onWebViewClient {
        boolean onShowFileChooser(WebView view, ValueCallback<Uri[]> filePathCallback, WebChromeClient.FileChooserParams fileChooserParams);
    }

    private final FrameLayout container;
    private BaseWebView webView;
    private onWebViewClient webViewClient;
    private MeetingWhieBroadDialogVo vo;
    private final Handler handler = new Handler(Looper.getMainLooper(), msg -> {
        if (msg.what == JsApi.JS_CALL && msg.obj instanceof JSMessage) {
            LogUtil.testDebug("whiteboard page: " + msg.obj);
        }
        return true;
    });

    public MeetingWhiteBoardDialog(Context context) {
        super(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        container = new FrameLayout(context);
        setContentView(container, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void setOnWebViewClient(onWebViewClient webViewClient) {
        this.webViewClient = webViewClient;
    }

    /**
     * Builds a new web view and opens the whiteboard page for this room and role.
     */
    public void initView(Activity activity, MeetingWhieBroadDialogVo vo) {
        this.vo = vo;
        destroyWebView();
        webView = new BaseWebView(activity);
        webView.setWebViewClient(new WebViewClient());
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onShowFileChooser(WebView view, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
                return webViewClient != null && webViewClient.onShowFileChooser(view, filePathCallback, fileChooserParams);
            }
        });
        webView.addJavascriptInterface(new JsApi(handler, webView), "JsApi");
        container.addView(webView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        load();
    }

    /**
     * Puts a picture on the board: the page opens again with it.
     */
    public void setImagePath(String imgUrl) {
        if (vo != null) {
            vo.setImgUrl(imgUrl);
            load();
        }
    }

    private void load() {
        if (webView == null || vo == null) {
            return;
        }
        Uri.Builder uri = Uri.parse(HttpContent.MedChatWeb.MEET_WHITE_BOARD).buildUpon()
                .appendQueryParameter("roomId", vo.getRoomId())
                .appendQueryParameter("createImUser", vo.getCreateImUser())
                .appendQueryParameter("createWhiteBoard", String.valueOf(vo.isCreateWhiteBoard()))
                .appendQueryParameter("owner", String.valueOf(vo.isOwner()));
        if (vo.getImgUrl() != null) {
            uri.appendQueryParameter("imgUrl", vo.getImgUrl());
        }
        webView.loadUrl(uri.build().toString());
    }

    /**
     * Empties the board page.
     */
    public void clear() {
        if (webView != null) {
            webView.loadUrl("about:blank");
        }
    }

    /**
     * Leaves the board: the page is closed, the web view kept for the next opening.
     */
    public void webLogout() {
        clear();
        vo = null;
    }

    public void destroyWebView() {
        if (webView != null) {
            container.removeView(webView);
            webView.destroy();
            webView = null;
        }
    }
}
