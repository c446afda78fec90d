/*
 * Shows one team grant record in a WebView addressed by the teamGrantOperId in state.data, with a
 * script object the page calls to open an article or resolve image URLs. constructor builds the
 * URL and loads it; onWebLoadError swaps the WebView for the no-network panel.
 */
package com.elrivia.ysb.ui.article.activity;

import android.text.TextUtils;
import android.view.View;
import android.webkit.JavascriptInterface;

import com.elrivia.framework.annotation.inject.cycle.InjectCycle;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.util.LogUtil;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.local.FieldContent;
import com.elrivia.ysb.base.oss.OssHandler;
import com.elrivia.ysb.model.vo.WebImageUrlVo;
import com.elrivia.ysb.model.vo.WebTeamGrantDetailsVo;
import com.elrivia.ysb.ui.article.viewbundle.TeamGrantDetailsViewBundle;
import com.elrivia.ysb.ui.base.activity.WebActivity;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

@InjectLayout(R.layout.activity_team_grant_detail)
public class TeamGrantDetailActivity extends WebActivity {
    State state;
    ViewBundle<TeamGrantDetailsViewBundle> viewBundle;
    /**
     * Inside the script object and its lambdas, this means the script object, so getSelf is how
     * they reach the activity and its state.
     */
    TeamGrantDetailActivity getSelf(){return this;}

    @InjectCycle(InjectCycle.CycleType.CONSTRUCTOR)
    void constructor() {
        setStatusBarIconGray();
        viewBundle.getThis().title_bar.setStatusBarBackgroundColor(ContextHandler.getApplication().getResources().getColor(R.color.color_ffffff));
        // A missing teamGrantOperId is concatenated as the text null.
        url = "https://app.example/teamGrantDetailItem?teamGrantOperId=" + state.data.get(FieldContent.teamGrantOperId);
        LogUtil.testDebug("url"+url);
        initWebView(viewBundle.getThis().webview, viewBundle.getThis().title_bar, url, state, new CommonScriptObject());
    }

    public Gson gson = new GsonBuilder().setPrettyPrinting().disableHtmlEscaping().create();
    @Override
    public void onWebLoadError() {
        super.onWebLoadError();
        viewBundle.getThis().webview.setVisibility(View.GONE);
        viewBundle.getThis().pll_no_network.setVisibility(View.VISIBLE);
    }

    protected class CommonScriptObject extends ScriptObject {
        /**
         * 点击了WebView的某个item
         */
        @JavascriptInterface
        public void changePage(final String json) {
            LogUtil.testDebug("团队助学金详情页面点击:json: "+json);
            // Parsing runs on the calling bridge thread before posting, so malformed JSON throws
            // there and nothing is posted.
            final WebTeamGrantDetailsVo vo = gson.fromJson(json, WebTeamGrantDetailsVo.class);
            mHandler.post(() -> {
                // Only pageName appPage navigates, carrying articleId in state.post; any other
                // page name is ignored without a message.
                if ("appPage".equals(vo.pageName)) {
                    getSelf().state.post.put("articleId", vo.pageParam.articleId);
                    ContextHandler.goForward(ArticleDetailsActivity.class, false, getSelf().state);
                }
            });
        }
        @Override
        @JavascriptInterface
        public String getPicFullUrl(String url) {
            // The argument is JSON whose url field, or an empty string when it is missing or
            // empty, becomes the object key for the full image URL.
            WebImageUrlVo imageVo = gson.fromJson(url, WebImageUrlVo.class);
            url = !TextUtils.isEmpty(imageVo.getUrl()) ? imageVo.getUrl() : "";
            return OssHandler.getOssObjectKeyUrlGlide(url, "PERM", "style/500w_style");
        }
    }

}
