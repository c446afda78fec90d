/*
 * Shows an article publishing overview as a web page with a title-bar menu icon. The constructor
 * hook configures the title bar and then loads the URL held in state, registering a script object
 * the page can call. Through that object the page hands over article data as JSON, which is parsed
 * into articleInformation. A later tap on the icon opens a bottom popup for that article only once
 * the data has arrived.
 */
package com.elrivia.ysb.ui.article.activity;

import android.view.View;
import android.webkit.JavascriptInterface;

import com.elrivia.framework.annotation.inject.cycle.InjectCycle;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcher;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.auth.InjectIdentification;
import com.elrivia.ysb.model.vo.ArticleInformationVo;
import com.elrivia.ysb.ui.base.activity.WebActivity;
import com.elrivia.ysb.ui.exponent.bundle.WebViewBundle;
import com.elrivia.ysb.view.popupwindow.SlideBottomPopup;

/**
 * 文章发布概览
 */
@InjectLayout(R.layout.activity_web)
public class ArticlePublishOverviewActivity extends WebActivity {

    /**
     * Assigned by the companion component's fillViewBundle; the constructor hook depends on it
     * being set.
     */
    ViewBundle<WebViewBundle> viewBundle;
    State state;
    /**
     * Stays null until the page calls getArticlePublishInformation, and clickView ignores taps
     * while it is null.
     */
    public ArticleInformationVo articleInformation;

    @InjectCycle(InjectCycle.CycleType.CONSTRUCTOR)
    public void constructor() {
        viewBundle.getThis().titleBar.setIconOne(R.drawable.img_vertical_point);
        viewBundle.getThis().titleBar.setTitle(ContextHandler.currentActivity().getResources().getString(R.string.str_article_survey));
        // String.valueOf turns a missing key into the text "null", and that text would then be
        // loaded as the URL.
        initWebView(viewBundle.getThis().webview, viewBundle.getThis().titleBar, String.valueOf(state.data.get("WEB_COMMON_DISPLAY_URL")), state, new CommonScriptObject());
    }

    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = R.id.pll_icon_one)
    @InjectIdentification
    void clickView(View view) {
        // The popup needs both the icon's id and article data received from the page; otherwise
        // the tap does nothing.
        if (view.getId() == R.id.pll_icon_one && articleInformation != null) {
            new SlideBottomPopup(ContextHandler.currentActivity(), articleInformation).showPopupWindow();
        }
    }

    @Override
    public void onWebLoadError() {
        // Runs the base error handling first, then hides the web view.
        super.onWebLoadError();
        viewBundle.getThis().webview.setVisibility(View.GONE);
    }

    class CommonScriptObject extends ScriptObject {
        @JavascriptInterface
        public void getArticlePublishInformation(String articleInfo) {
            // Each call replaces the previous value. A null or empty string makes Gson return
            // null, which disables the popup again.
            articleInformation = gson.fromJson(articleInfo, ArticleInformationVo.class);
        }
    }
}
