/*
 * Search results screen built on WebActivity: an input box above a WebView that loads the search
 * URL. The framework injects searchViewOper and viewBundle, then calls constructor, which reads
 * its inputs from state.data and either loads results right away or waits with the keyboard open.
 * Load failures swap the WebView for a no-network panel, and clicking that panel reloads the page.
 * Page JavaScript calls back through CommonScriptObject to open native pages, resolve image URLs,
 * read the search text and place phone calls.
 */
package com.elrivia.ysb.ui.frameset.activity.search;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.widget.TextView;

import com.elrivia.framework.annotation.inject.cycle.InjectCycle;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcher;
import com.elrivia.framework.annotation.inject.service.InjectService;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.local.Content;
import com.elrivia.framework.util.InputMethodUtil;
import com.elrivia.framework.util.PermissionUtil;
import com.elrivia.framework.util.imageloader.ImageLoader;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.oss.OssHandler;
import com.elrivia.ysb.model.vo.ChangePageVo;
import com.elrivia.ysb.model.vo.WebImageUrlVo;
import com.elrivia.ysb.model.vo.WebMobileVo;
import com.elrivia.ysb.service.viewoper.search.SearchViewOper;
import com.elrivia.ysb.ui.article.activity.ArticleDetailsActivity;
import com.elrivia.ysb.ui.base.activity.WebActivity;
import com.elrivia.ysb.ui.frameset.bundle.SearchWebViewBundle;
import com.elrivia.ysb.ui.teamdetail.activity.EditorialOrTeamActivity;
import com.elrivia.ysb.view.dialog.CenterAlertDialog;

@InjectLayout(value = R.layout.activity_search)
public class SearchWebActivity extends WebActivity {

    @InjectCycle(InjectCycle.CycleType.CONSTRUCTOR)
    void constructor() {
        // The hint is applied only when the caller passed SEARCH_HINT; otherwise the layout's own
        // hint stays.
        if (state.data.get("SEARCH_HINT")!=null){
            viewBundle.getThis().etSearch.setHint(state.data.get("SEARCH_HINT").toString());
        }
        searchViewOper.initSearchWeb(viewBundle.getThis());
        String searchContent= (String) state.data.get("content");
        if (!TextUtils.isEmpty(searchContent)){
            // Moves the cursor to the end of the prefilled text, for example content "abc" gives
            // selection 3.
            viewBundle.getThis().etSearch.setSelection(searchContent.length());
        }
        viewBundle.getThis().webview.setBackgroundColor(ContextHandler.getApplication().getResources().getColor(R.color.color_f2f2f2));
        // With search text, the page loads at once. With none, the keyboard opens and the WebView
        // is prepared without loading, waiting for the user to type.
        if (!TextUtils.isEmpty(searchContent)){
            initWebView(viewBundle.getThis().webview,viewBundle.getThis().title_bar,(String) state.data.get("SEARCH_URL"),state,new CommonScriptObject());
        }else{
            InputMethodUtil.showKeyBoard(this,viewBundle.getThis().etSearch);
            initWebViewNotLoad(viewBundle.getThis().webview,viewBundle.getThis().title_bar,(String) state.data.get("SEARCH_URL"),state,new CommonScriptObject());
        }
    }

    @InjectService
    SearchViewOper searchViewOper;

    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = R.id.pll_no_network)
    void clickView(View v) {
        // The flag is cleared before reloading so that only an error from this new attempt counts.
        isLoadError = false;
        viewBundle.getThis().webview.loadUrl(url);
        // After 1000 ms, if onWebLoadError has not set isLoadError again, the WebView is shown and
        // the no-network panel is hidden. If an error arrived, the panel stays visible.
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!isLoadError) {
                    viewBundle.getThis().webview.setVisibility(View.VISIBLE);
                    viewBundle.getThis().pll_no_network.setVisibility(View.GONE);
                }
            }
        }, 1000);
    }

    /**
     * state.data holds the inputs (SEARCH_HINT, content, SEARCH_URL), and state.post carries
     * values to the next page opened from changePage.
     */
    State state;

    public ViewBundle<SearchWebViewBundle> viewBundle;

    @Override
    public boolean isHideKeyBoard() {
        return true;
    }

    @Override
    public void onWebLoadError() {
        super.onWebLoadError();
        // Hides the page and shows the no-network panel, whose click handler retries the load.
        viewBundle.getThis().webview.setVisibility(View.GONE);
        viewBundle.getThis().pll_no_network.setVisibility(View.VISIBLE);
    }

    /**
     * js调用的方法类，所有调用本地的方法写在这
     */
    protected class CommonScriptObject extends WebActivity.ScriptObject {

        /**
         * js传过来的页面跳转信息
         * */
        @JavascriptInterface
        public void changePage(String value) {
            // JavascriptInterface methods run off the UI thread, so the navigation is posted to
            // mHandler. A pageName that matches no case does nothing.
            final ChangePageVo vo = gson.fromJson(value, ChangePageVo.class);
            mHandler.post(() -> {
                switch (vo.pageName) {
                    case "articleInfo":
                        // The id goes into state.post and the same state is passed to goForward,
                        // so the next activity can read it.
                        state.post.put("articleId", vo.articleId);
                        ContextHandler.goForward(ArticleDetailsActivity.class, false, state);
                        break;
                    case "editorialBoradInfo":
                        state.post.put("chatTeamId", vo.chatTeamId);
                        state.post.put("CHAT_TYPE", "EDITOR");
                        ContextHandler.goForward(EditorialOrTeamActivity.class, false, state);
                        break;

                    case "teamInfo":
                        state.post.put("chatTeamId", vo.chatTeamId);
                        state.post.put("CHAT_TYPE", "TEAM");
                        ContextHandler.goForward(EditorialOrTeamActivity.class, false, state);
                        break;
                }
            });
        }

        @Override
        @JavascriptInterface
        public String getPicFullUrl(String value) {
            WebImageUrlVo vo = gson.fromJson(value, WebImageUrlVo.class);
            // An image signature takes priority and gives the video first-frame URL. Otherwise
            // VIDEO entries get a plain object URL, and everything else gets a 160px-style image
            // URL, with a null or empty url replaced by "".
            if (!ImageLoader.isEmpty(vo.imgSign)){
                return OssHandler.getVideoFirstFrameImgUrl(vo.url, "PERM",vo.imgSign);
            }else if("VIDEO".equalsIgnoreCase(vo.type)) {
                return OssHandler.getOssObjectKeyUrl(vo.getUrl(),"PERM");
            }else {
                return OssHandler.getOssObjectKeyUrlGlide(!TextUtils.isEmpty(vo.getUrl())?vo.getUrl():"", "PERM", "style/160px_style");
            }
        }

        @JavascriptInterface
        public String getSearchText() {
            // Returns "" instead of null when no search text was passed, so the page always
            // receives a string.
            return state.data.get("content")!=null?(String) state.data.get("content"):"";
        }

        @JavascriptInterface
        public void callUp(String phone) {
            // The JSON argument is parsed into WebMobileVo, and its mobile value becomes both the
            // dialog title and the tel: URI.
            final WebMobileVo webMobileVo = gson.fromJson(phone, WebMobileVo.class);
            View contentView = LayoutInflater.from(ContextHandler.currentActivity()).inflate(R.layout.dialog_call_up, null);
            CenterAlertDialog callPop = new CenterAlertDialog(ContextHandler.currentActivity(), contentView);
            TextView tvDone = (TextView) contentView.findViewById(R.id.tv_dialog_confirm);
            TextView tvTitle = (TextView) contentView.findViewById(R.id.tv_dialog_title);

            tvTitle.setText(webMobileVo.getMobile());
            tvDone.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    callPop.dismiss();
                    // The call is placed only when the CALL_PHONE permission result is true. A
                    // denial just leaves the dialog dismissed.
                    PermissionUtil.requestPermission(ContextHandler.currentActivity(), Content.PermissionParam.CALL_PHONE_PERMISSION, Content.PermissionParam.CALL_PHONE_PERMISSION_NAME, new PermissionUtil.PermissionResultListener() {
                        @SuppressLint("MissingPermission")
                        @Override
                        public void permissionResult(boolean result) {
                            if (result) {
                                Intent phoneIntent = new Intent("android.intent.action.CALL", Uri.parse("tel:" + webMobileVo.getMobile()));
                                ContextHandler.currentActivity().startActivity(phoneIntent);
                            }
                        }
                    });
                }
            });
            contentView.findViewById(R.id.tv_dialog_cancle).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Cancel only closes the dialog and requests no permission.
                    callPop.dismiss();
                }
            });
        }
    }
}
