/*
 * Hosts a WebView that is built in code inside ll_web_root. It loads the address stored in
 * state.data under WEB_COMMON_DISPLAY_URL through WebActivity.initWebView and exposes
 * CommonScriptObject to the page's script. Script calls arrive on a thread other than the main
 * thread and parse their JSON with gson. They then post their navigation to mHandler, which writes
 * parameters into state.post and moves forward to another activity. onWebLoadError hides the
 * container; onDestroy detaches and destroys the WebView.
 */
package com.elrivia.ysb.ui.frameset.activity;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.widget.LinearLayout;

import com.elrivia.framework.annotation.inject.cycle.InjectCycle;
import com.elrivia.framework.annotation.inject.service.InjectService;
import com.elrivia.framework.annotation.inject.ui.InjectGroup;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.annotation.mark.ui.MarkDuplicate;
import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.local.FieldContent;
import com.elrivia.ysb.model.vo.WebChangePageEditorialVo;
import com.elrivia.ysb.model.vo.WebChangePageJournalVo;
import com.elrivia.ysb.model.vo.WebChangePageVo;
import com.elrivia.ysb.model.vo.WebJumpToPageBean;
import com.elrivia.ysb.service.viewoper.common.CommonDisplayWebViewOper;
import com.elrivia.ysb.ui.article.activity.ArticleDetailsActivity;
import com.elrivia.ysb.ui.base.activity.WebActivity;
import com.elrivia.ysb.ui.frameset.bundle.CommonDisplayWebViewBundle;
import com.elrivia.ysb.ui.journal.activity.JournalActivity;
import com.elrivia.ysb.ui.learning.activity.CreditCertificateApplyActivity;
import com.elrivia.ysb.ui.teamdetail.activity.EditorialOrTeamActivity;

/**
 * 通用网页展示页面，加载地址取自 WEB_COMMON_DISPLAY_URL
 */
@InjectGroup("GROUP_CREDIT_APPLY")
@InjectLayout(R.layout.activity_web_common_display)
@MarkDuplicate
public class CommonDisplayWebActivity extends WebActivity {

    /**
     * Created in constructor rather than inflated from the layout, and cleared in onDestroy.
     */
    WebView webView;

    State state;

    @InjectService
    CommonDisplayWebViewOper viewOper;
    ViewBundle<CommonDisplayWebViewBundle> viewBundle;

    @InjectCycle(InjectCycle.CycleType.CONSTRUCTOR)
    public void constructor() {
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        webView = new WebView(getApplicationContext());
        webView.setLayoutParams(lp);
        viewBundle.getThis().ll_web_root.addView(webView);
        // String.valueOf turns a missing entry into the text "null" instead of null, so
        // initWebView always gets a non-null string.
        initWebView(webView, viewBundle.getThis().titleBar,
                String.valueOf(state.data.get("WEB_COMMON_DISPLAY_URL")), state, new CommonScriptObject());
        // init gets the same WebView that was just added to ll_web_root.
        viewOper.init(viewBundle.getThis(), webView);
    }

    @Override
    public void onWebLoadError() {
        super.onWebLoadError();
        // Hides the whole web container after the base class has handled the error.
        viewBundle.getThis().ll_web_root.setVisibility(View.GONE);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // 这里还需要帮WebView的父容器去移除WebView
        if (webView != null) {
            ((ViewGroup) webView.getParent()).removeView(webView);
            // destroy runs only after the view is detached. The field is then cleared, so a second
            // pass skips this block.
            webView.destroy();
            webView = null;
        }
    }

    class CommonScriptObject extends ScriptObject {
        @JavascriptInterface
        public void jumpToPage(String json) {
            // Parsing runs on the script's calling thread, so a malformed payload makes gson throw
            // here before anything is posted.
            WebJumpToPageBean bean = gson.fromJson(json, WebJumpToPageBean.class);
            mHandler.post(() -> {
                // TextUtils.isEmpty treats both null and "" as empty. For example, if articleId is
                // "" and jumpUrl is set, a new CommonDisplayWebActivity opens with that URL and
                // title; any non-empty articleId opens the article page.
                if (TextUtils.isEmpty(bean.getArticleId())) {
                    outerActivity().state.post.put("WEB_COMMON_DISPLAY_URL", bean.getJumpUrl());
                    outerActivity().state.post.put("title", bean.getJumpTitle());
                    ContextHandler.goForward(CommonDisplayWebActivity.class, false,
                            outerActivity().state);
                } else {
                    outerActivity().state.post.put("articleId", bean.getArticleId());
                    ContextHandler.goForward(ArticleDetailsActivity.class, false,
                            outerActivity().state);
                }
            });
        }

        @JavascriptInterface
        public void changePage(String json) {
            WebChangePageVo webJumpToPageBean = gson.fromJson(json, WebChangePageVo.class);
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    // Only magazine, applyCreditCertificate and editorialBoardNew are handled; any
                    // other page name does nothing.
                    if ("magazine".equals(webJumpToPageBean.getPageName())) {
                        // getPageParam is turned back into text with toString and parsed again
                        // into the type for that page.
                        WebChangePageJournalVo webChangePageJournalVo = gson.fromJson(webJumpToPageBean.getPageParam().toString(), WebChangePageJournalVo.class);
                        state.post.put("TYPE", webChangePageJournalVo.getJournalId());
                        ContextHandler.goForward(JournalActivity.class, false, state);
                    } else if ("applyCreditCertificate".equals(webJumpToPageBean.getPageName())) {
                        // Unlike the other branches, this one passes no state to the next
                        // activity.
                        ContextHandler.goForward(CreditCertificateApplyActivity.class);
                    } else if ("editorialBoardNew".equals(webJumpToPageBean.getPageName())) {
                        WebChangePageEditorialVo webChangePageEditorialVo = gson.fromJson(webJumpToPageBean.getPageParam().toString(), WebChangePageEditorialVo.class);
                        state.post.put("chatTeamId", webChangePageEditorialVo.getChatTeamId());
                        state.post.put("CHAT_TYPE", "EDITOR");
                        // The third parameter uses the key from FieldContent.fromPageList and is
                        // set to true alongside the team id and the EDITOR chat type.
                        state.post.put(FieldContent.fromPageList, true);
                        ContextHandler.goForward(EditorialOrTeamActivity.class, false, state);
                    }
                }
            });

        }

        /**
         * Returns the enclosing activity; jumpToPage uses it to reach that activity's state.
         */
        private CommonDisplayWebActivity outerActivity() {
            return CommonDisplayWebActivity.this;
        }
    }
}
