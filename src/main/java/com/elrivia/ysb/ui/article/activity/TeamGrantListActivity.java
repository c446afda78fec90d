/*
 * Shows the team grant list for one chat team in a WebView and opens TeamGrantDetailActivity when
 * the page reports a tapped item. constructor reads chatTeamId from state.data, builds the URL and
 * loads it with a CommonScriptObject; onWebLoadError swaps the WebView for the no-network panel.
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
import com.elrivia.framework.util.ToastUtil;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.local.FieldContent;
import com.elrivia.ysb.base.oss.OssHandler;
import com.elrivia.ysb.model.vo.WebImageUrlVo;
import com.elrivia.ysb.model.vo.WebTeanGrantVo;
import com.elrivia.ysb.ui.article.viewbundle.TeamGrantListViewBundle;
import com.elrivia.ysb.ui.base.activity.WebActivity;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

@InjectLayout(R.layout.activity_team_grant_list)
public class TeamGrantListActivity extends WebActivity {

    ViewBundle<TeamGrantListViewBundle> viewBundle;
    State state;
    String chatTeamId;/*teamId*/
    /**
     * Inside the script object's lambdas, this means the script object, so getSelf is how they
     * reach the activity's state.
     */
    TeamGrantListActivity getSelf(){return this;}

    @InjectCycle(InjectCycle.CycleType.CONSTRUCTOR)
    void constructor() {
        setStatusBarIconGray();
        viewBundle.getThis().title_bar.setStatusBarBackgroundColor(ContextHandler.getApplication().getResources().getColor(R.color.color_ffffff));
        // A missing chatTeamId leaves the field null, which appears as the text null in the URL.
        chatTeamId = (String) state.data.get("chatTeamId");
        // Showing the WebView and hiding the error panel before loading reverses any earlier
        // onWebLoadError.
        viewBundle.getThis().webview.setVisibility(View.VISIBLE);
        viewBundle.getThis().pll_no_network.setVisibility(View.GONE);
        url = "https://app.example/teamGrantDetailList?chatTeamId=" + chatTeamId;
        initWebView(viewBundle.getThis().webview, viewBundle.getThis().title_bar, url, state, new CommonScriptObject());
    }


    @Override
    public void onWebLoadError() {
        super.onWebLoadError();
        viewBundle.getThis().webview.setVisibility(View.GONE);
        viewBundle.getThis().pll_no_network.setVisibility(View.VISIBLE);
    }

    public Gson gson = new GsonBuilder().setPrettyPrinting().disableHtmlEscaping().create();

    protected class CommonScriptObject extends ScriptObject {
        /**
         * 点击了WebView的某个item
         */
        @JavascriptInterface
        public void changePage(final String json) {
            // Parsing runs on the calling bridge thread before posting, so malformed JSON throws
            // there and nothing is posted.
            final WebTeanGrantVo vo = gson.fromJson(json, WebTeanGrantVo.class);
            mHandler.post(() -> {
                String pageName = vo.pageName;
                // 65535 is a marker that no case matches; the hash case is confirmed with equals,
                // so only teamGrantDetailItem navigates and any other name shows the toast.
                char c = 65535;
                switch (pageName.hashCode()) {
                    case 964505891:
                        if (pageName.equals("teamGrantDetailItem")) {
                            c = 0;
                            break;
                        }
                    default:
                        break;
                }
                switch (c) {
                    case 0:
                        // The id goes into state.post before goForward receives that state;
                        // TeamGrantDetailActivity reads the teamGrantOperId key from its
                        // state.data to build its URL.
                        getSelf().state.post.put(FieldContent.teamGrantOperId, vo.pageParam.teamGrantOperId);
                        ContextHandler.goForward(TeamGrantDetailActivity.class,getSelf().state);
                        break;
                    default:
                        ToastUtil.showToast(ContextHandler.getApplication().getResources().getString(R.string.str_scholarship_fault_tolerant));
                        break;
                }
            });
        }

        @Override
        @JavascriptInterface
        public String getPicFullUrl(String url) {
            // The argument is JSON; its url field, or an empty string when that is missing or
            // empty, becomes the object key for the full image URL.
            WebImageUrlVo imageVo = gson.fromJson(url, WebImageUrlVo.class);
            url = !TextUtils.isEmpty(imageVo.getUrl()) ? imageVo.getUrl() : "";
            return OssHandler.getOssObjectKeyUrlGlide(url, "PERM", "style/500w_style");
        }

    }

}
