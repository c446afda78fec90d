/*
 * Shows a web page under a white title bar, with the URL taken from state.data under
 * "WEB_COMMON_DISPLAY_URL". The constructor builds a WebView, places it in ll_web_root, and starts
 * it through the inherited initWebView with a CommonScriptObject as the JavaScript bridge. The
 * bridge methods parse JSON from the page with gson. They then post their navigation work to
 * mHandler, which puts each next screen's parameters into state.post before
 * ContextHandler.goForward. Back presses go through the view operator, and finish() picks the exit
 * animation from state.data.
 */
package com.elrivia.ysb.ui.frameset.activity;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.widget.LinearLayout;

import com.elrivia.framework.annotation.inject.cycle.InjectCycle;
import com.elrivia.framework.annotation.inject.service.InjectService;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.ysb.R;
import com.elrivia.ysb.model.vo.UserAgreementVo;
import com.elrivia.ysb.model.vo.WebChangePageJournalVo;
import com.elrivia.ysb.model.vo.WebChangePageVo;
import com.elrivia.ysb.model.vo.WebJumpToPageBean;
import com.elrivia.ysb.service.viewoper.common.CommonWhiteTitleWebViewOper;
import com.elrivia.ysb.ui.article.activity.ArticleDetailsActivity;
import com.elrivia.ysb.ui.base.activity.WebActivity;
import com.elrivia.ysb.ui.frameset.bundle.CommonWhiteTitleWebViewBundle;
import com.elrivia.ysb.ui.journal.activity.JournalActivity;
import com.githang.statusbar.StatusBarCompat;

/**
 * 包含标题栏的web页面
 */
@InjectLayout(R.layout.activity_web_common_white_title)
public class CommonWhiteTitleWebActivity extends WebActivity {

    /**
     * Filled by the companion component's fillViewBundle before the constructor hook runs.
     */
    ViewBundle<CommonWhiteTitleWebViewBundle> viewBundle;
    State state;
    @InjectService
    CommonWhiteTitleWebViewOper viewOper;
    /**
     * Created in constructor() rather than declared in the layout, and used later by close() and
     * the view operator.
     */
    WebView webView;

    /**
     * Order matters: the web view must be added to ll_web_root and passed to initWebView before
     * viewOper.init receives it.
     */
    @InjectCycle(InjectCycle.CycleType.CONSTRUCTOR)
    public void constructor() {
        statusBarGray = true;
        viewBundle.getThis().titleBar.setStatusBarBackgroundColor(Color.WHITE);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        // Built on the application context rather than the activity, with MATCH_PARENT in both
        // directions so it fills ll_web_root.
        webView = new WebView(getApplicationContext());
        webView.setLayoutParams(params);
        viewBundle.getThis().ll_web_root.addView(webView);
        // If no URL was stored, String.valueOf(null) produces the four-letter text "null", which
        // is then passed as the URL.
        initWebView(webView, viewBundle.getThis().titleBar, String.valueOf(state.data.get("WEB_COMMON_DISPLAY_URL")), state, new CommonScriptObject());
        viewOper.init(viewBundle.getThis(), webView);
    }

    /**
     * Hands back handling to viewOper.clickBack with the current web view.
     */
    @InjectCycle(InjectCycle.CycleType.BACK)
    public void close() {
        viewOper.clickBack(webView);
    }

    @Override
    public void systemBarColor() {
        StatusBarCompat.setStatusBarColor(this, ContextCompat.getColor(this, R.color.color_white));
    }

    /**
     * After the base error handling, the whole web container is hidden.
     */
    @Override
    public void onWebLoadError() {
        super.onWebLoadError();
        viewBundle.getThis().ll_web_root.setVisibility(View.GONE);
    }


    /**
     * Each method is called from page JavaScript. Such calls do not arrive on the UI thread, so
     * navigation work is posted to mHandler.
     */
    class CommonScriptObject extends ScriptObject {
        @JavascriptInterface
        public void jumpToPage(String json) {
            // Parsed before posting, so the lambda captures the already-built bean.
            WebJumpToPageBean bean = gson.fromJson(json, WebJumpToPageBean.class);
            mHandler.post(() -> {
                // An empty or null articleId means a plain H5 jump: a new instance of this
                // activity opens with jumpUrl and jumpTitle. Any non-empty id opens
                // ArticleDetailsActivity instead. For example, {articleId:"42"} puts "42" under
                // "articleId".
                if (TextUtils.isEmpty(bean.getArticleId())) {
                    //跳转到H5页面
                    state.post.put("WEB_COMMON_DISPLAY_URL", bean.getJumpUrl());
                    state.post.put("title", bean.getJumpTitle());
                    ContextHandler.goForward(CommonWhiteTitleWebActivity.class, false, state);
                } else {
                    //跳转到文章详情页面
                    state.post.put("articleId", bean.getArticleId());
                    ContextHandler.goForward(ArticleDetailsActivity.class, false, state);
                }
            });
        }

        /**
         * Only the page name "magazine" is acted on; any other pageName is ignored. For a
         * magazine, pageParam is turned back into a string and parsed a second time as a
         * WebChangePageJournalVo, whose journalId is posted under "TYPE".
         */
        @JavascriptInterface
        public void changePage(String json) {
            WebChangePageVo vo = gson.fromJson(json, WebChangePageVo.class);
            if ("magazine".equals(vo.getPageName())) {
                WebChangePageJournalVo webChangePageJournalVo = gson.fromJson(vo.getPageParam().toString(), WebChangePageJournalVo.class);
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        state.post.put("TYPE", webChangePageJournalVo.getJournalId());
                        ContextHandler.goForward(JournalActivity.class, false, state);
                    }
                });
            }
        }

        /**
         * Does nothing when the JSON parses to null or the URL is empty. Otherwise it starts an
         * ACTION_VIEW intent for the URL from the current activity, so the system picks the app
         * that opens it.
         */
        @JavascriptInterface
        public void userAgreementJump(String json) {
            UserAgreementVo vo = gson.fromJson(json, UserAgreementVo.class);
            if (vo != null && !TextUtils.isEmpty(vo.userAgreementUrl)) {
                mHandler.post(() -> {
                    Uri uri = Uri.parse(vo.userAgreementUrl);
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    ContextHandler.currentActivity().startActivity(intent);
                });
            }
        }

        @JavascriptInterface
        public void goTop() {

        }

        /**
         * Closes through ContextHandler.finish().
         */
        @JavascriptInterface
        public void closePage() {
            ContextHandler.finish();
        }

    }

    //未指定 NEED_ANIMATION 时使用底部退出动画
    @Override
    public void finish() {
        // The bottom-out animation is skipped only when state.data holds the exact string
        // "NEED_ANIMATION" under the key "NEED_ANIMATION"; any other value, or none, uses it.
        super.finish();
        if (!"NEED_ANIMATION".equals(state.data.get("NEED_ANIMATION"))) {
            overridePendingTransition(R.anim.activity_nomal, R.anim.activity_bottom_out);
        }
    }
}
