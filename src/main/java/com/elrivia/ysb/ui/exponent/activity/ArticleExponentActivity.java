/*
 * Shows an article's exponent page in a web view and lets the page's script drive native
 * navigation. The component class fills viewBundle and calls constructor, which appends the
 * article id from the shared State to the base address and passes the web view, title bar and a
 * script bridge to initWebView. Through the bridge the page opens other screens, with parameters
 * written into state.post before each launch. It also supplies article information, which a click
 * on the icon shows in a bottom popup.
 */
package com.elrivia.ysb.ui.exponent.activity;

import android.text.TextUtils;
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
import com.elrivia.ysb.model.vo.WebChangePageJournalVo;
import com.elrivia.ysb.model.vo.WebChangePageVo;
import com.elrivia.ysb.model.vo.WebJumpToPageBean;
import com.elrivia.ysb.ui.article.activity.ArticleDetailsActivity;
import com.elrivia.ysb.ui.base.activity.WebActivity;
import com.elrivia.ysb.ui.exponent.bundle.WebViewBundle;
import com.elrivia.ysb.ui.frameset.activity.CommonDisplayWebActivity;
import com.elrivia.ysb.ui.journal.activity.JournalActivity;
import com.elrivia.ysb.view.popupwindow.SlideBottomPopup;

@InjectLayout(R.layout.activity_article_exponent)
public class ArticleExponentActivity extends WebActivity {

    /**
     * Base address ending in the query key; constructor appends the article id, so an id of 42
     * yields an address ending in articleId=42.
     */
    private String url = "https://app.example/exponentIndex?articleId=";
    /**
     * Set by the component class before constructor runs; getThis() returns the bundle holding the
     * web view and title bar.
     */
    ViewBundle<WebViewBundle> viewBundle;
    State state;

    /**
     * Stays null until the page calls getExponentInformation, and clickView shows nothing while it
     * is null.
     */
    public ArticleInformationVo articleInformation;

    @InjectCycle(InjectCycle.CycleType.CONSTRUCTOR)
    public void constructor() {
        url = url + state.data.get("articleId");
        initWebView(viewBundle.getThis().webview, viewBundle.getThis().titleBar, url, state, new CommonScriptObject());
    }

    @Override
    public void onWebLoadError() {
        super.onWebLoadError();
        // The base class handles the error first, then the web view is hidden.
        viewBundle.getThis().webview.setVisibility(View.GONE);
    }

    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = R.id.pll_icon_one)
    @InjectIdentification
    void clickView(View view) {
        // Both conditions must hold: a click on any other view, or one before the page has sent
        // article information, does nothing.
        if (view.getId() == R.id.pll_icon_one)
            if (articleInformation != null) {
                new SlideBottomPopup(ContextHandler.currentActivity(), articleInformation).showPopupWindow();
            }
    }

    /**
     * Methods marked with JavascriptInterface are called by page script on a thread that is not
     * the UI thread, so screen changes are posted through mHandler instead of running directly.
     */
    class CommonScriptObject extends WebActivity.ScriptObject {
        @JavascriptInterface
        public void jumpToPage(String json) {
            // The JSON is parsed on the calling thread; only the navigation is deferred to the
            // posted task.
            final WebJumpToPageBean jumpToPageBean = gson.fromJson(json, WebJumpToPageBean.class);
            mHandler.post(() -> {
                // An empty article id marks a plain link: its URL and title go to the generic web
                // display screen, otherwise the id opens the article details screen.
                if (TextUtils.isEmpty(jumpToPageBean.getArticleId())) {
                    getOuter().state.post.put("WEB_COMMON_DISPLAY_URL", jumpToPageBean.getJumpUrl());
                    getOuter().state.post.put("title", jumpToPageBean.getJumpTitle());
                    ContextHandler.goForward(CommonDisplayWebActivity.class, false, getOuter().state);
                } else {
                    getOuter().state.post.put("articleId", jumpToPageBean.getArticleId());
                    ContextHandler.goForward(ArticleDetailsActivity.class, false, getOuter().state);
                }
            });
        }

        @JavascriptInterface
        public void changePage(String json) {
            final WebChangePageVo pageVo = gson.fromJson(json, WebChangePageVo.class);
            // Only the magazine page name is handled; any other name is ignored.
            if ("magazine".equals(pageVo.getPageName())) {
                // pageParam is turned back into JSON text with toString and parsed a second time,
                // and the journal id travels to the next screen under the TYPE key.
                final WebChangePageJournalVo pageJournalVo = gson.fromJson(pageVo.getPageParam().toString(), WebChangePageJournalVo.class);
                mHandler.post(() -> {
                    getOuter().state.post.put("TYPE", pageJournalVo.getJournalId());
                    ContextHandler.goForward(JournalActivity.class, false, getOuter().state);
                });
            }
        }

        @JavascriptInterface
        public void getExponentInformation(String json) {
            // Replaced on every call, so the popup always receives the most recent information,
            // with the share flag set to true.
            articleInformation = gson.fromJson(json, ArticleInformationVo.class);
            articleInformation.setCanShareWechat(true);
        }

        /**
         * Gives the bridge methods access to the activity's state field.
         */
        private ArticleExponentActivity getOuter() {
            return ArticleExponentActivity.this;
        }
    }

}
