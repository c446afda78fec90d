/*
 * Shows a grant detail page in a WebView and turns the page's navigation requests into native
 * screen changes. The constructor hook styles the status bar, builds the page URL from the grant
 * id in state, and registers a script bridge. The page calls changePage with JSON. For "appPage"
 * requests, the type code selects a target activity, its id is written to state.post, and the move
 * is posted to mHandler. The page also calls getPicFullUrl to resolve image keys into full OSS
 * URLs.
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
import com.elrivia.framework.util.ToastUtil;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.local.FieldContent;
import com.elrivia.ysb.base.oss.OssHandler;
import com.elrivia.ysb.model.vo.WebImageUrlVo;
import com.elrivia.ysb.model.vo.WebScholarshipDetailsVo;
import com.elrivia.ysb.ui.article.viewbundle.EduGrantDetailsViewBundle;
import com.elrivia.ysb.ui.base.activity.WebActivity;
import com.elrivia.ysb.ui.education.activity.ContinueEduDetailActivity;
import com.elrivia.ysb.ui.education.activity.SigninActivity;
import com.elrivia.ysb.ui.live.activity.LiveAudioDetailActivity;
import com.elrivia.ysb.ui.live.activity.LiveVideoDetailActivity;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

/**
 * 助学金详情
 */
@InjectLayout(R.layout.activity_edu_grant_detail)
public class EduGrantDetailActivity extends WebActivity {
    /**
     * Pretty printing and disabled HTML escaping affect only what Gson writes; the code here only
     * parses with it.
     */
    public Gson gson = new GsonBuilder().setPrettyPrinting().disableHtmlEscaping().create();
    ViewBundle<EduGrantDetailsViewBundle> viewBundle;
    State state;

    @InjectCycle(InjectCycle.CycleType.CONSTRUCTOR)
    void constructor() {
        // Pairs gray status bar icons with a white status bar background on the title bar.
        setStatusBarIconGray();
        viewBundle.getThis().title_bar.setStatusBarBackgroundColor(ContextHandler.getApplication()
                .getResources().getColor(R.color.color_ffffff));
        // String concatenation appends "null" if the grant id is absent from state.data. The
        // result is stored in the inherited url field before loading.
        url = "https://app.example/eduGrantDetailItem?eduGrantOperId=" + state.data.get(FieldContent.eduGrantOperId);
        LogUtil.testDebug("助学金详情：" + url);
        initWebView(viewBundle.getThis().webview, viewBundle.getThis().title_bar, url, state, new CommonScriptObject());
    }


    @Override
    public void onWebLoadError() {
        // Swaps the web view for the no-network placeholder after the base error handling.
        super.onWebLoadError();
        viewBundle.getThis().webview.setVisibility(View.GONE);
        viewBundle.getThis().pll_no_network.setVisibility(View.VISIBLE);
    }

    /**
     * As an inner class, it shares the activity's state and mHandler, so navigation uses the same
     * State object.
     */
    protected class CommonScriptObject extends WebActivity.ScriptObject {
        @JavascriptInterface
        public void changePage(String json) {
            LogUtil.testDebug("助学金详情点击:json: " + json);
            // Only messages whose pageName is "appPage" trigger navigation; other messages are
            // parsed and then ignored.
            WebScholarshipDetailsVo raw = gson.fromJson(json, WebScholarshipDetailsVo.class);
            if ("appPage".equals(raw.pageName)) {
                // WebView calls JavaScript interface methods on a background thread, so the
                // navigation work is posted to mHandler rather than run directly.
                mHandler.post(() -> {
                    // The type code is matched as a string. For example, "213" stores the meeting
                    // id and opens SigninActivity, while "242" stores the content id plus
                    // SHOW_SOURCE=true and opens ContinueEduDetailActivity.
                    switch (raw.pageParam.eduGrantOperInfoType) {
                        case "211":
                        case "213":
                            state.post.put(FieldContent.eduOfflineMeetingId, raw.pageParam.extInfo.eduOfflineMeetingId);
                            ContextHandler.goForward(SigninActivity.class, false, state);
                            break;
                        case "201":
                        case "203":
                        case "112":
                        case "111":
                        case "241":
                        case "242":
                        case "243":
                            state.post.put(FieldContent.eduContentId, raw.pageParam.extInfo.eduContentId);
                            // Set only for this group of types; the live-detail branches below do
                            // not add it.
                            state.post.put("SHOW_SOURCE", true);
                            ContextHandler.goForward(ContinueEduDetailActivity.class, state);
                            break;
                        case "205":
                            state.post.put(FieldContent.eduContentId, raw.pageParam.extInfo.eduContentId);
                            ContextHandler.goForward(LiveVideoDetailActivity.class, false, state);
                            // Called right after goForward so the bottom-in animation applies to
                            // the transition that call started.
                            ContextHandler.currentActivity().overridePendingTransition(R.anim.activity_bottom_in, R.anim.activity_nomal);
                            break;
                        // Behaves the same as "205": both codes open LiveVideoDetailActivity with
                        // the same animation.
                        case "204":
                            state.post.put(FieldContent.eduContentId, raw.pageParam.extInfo.eduContentId);
                            ContextHandler.goForward(LiveVideoDetailActivity.class, false, state);
                            ContextHandler.currentActivity().overridePendingTransition(R.anim.activity_bottom_in, R.anim.activity_nomal);
                            break;
                        case "206":
                            state.post.put(FieldContent.eduContentId, raw.pageParam.extInfo.eduContentId);
                            ContextHandler.goForward(LiveAudioDetailActivity.class, false, state);
                            ContextHandler.currentActivity().overridePendingTransition(R.anim.activity_bottom_in, R.anim.activity_nomal);
                            break;
                        // An unrecognized type code shows a toast instead of navigating.
                        default:
                            ToastUtil.showToast(ContextHandler.getApplication().getResources().getString(R.string.str_scholarship_fault_tolerant));
                            break;
                    }
                });
            }
        }

        @Override
        @JavascriptInterface
        public String getPicFullUrl(String json) {
            WebImageUrlVo raw = gson.fromJson(json, WebImageUrlVo.class);
            // TextUtils.isEmpty treats null and "" alike, so a missing url is passed on as "". The
            // key is resolved with the "PERM" argument and the 500-pixel-wide image style.
            return OssHandler.getOssObjectKeyUrlGlide(TextUtils.isEmpty(raw.getUrl()) ? "" : raw.getUrl(), "PERM", "style/500w_style");
        }
    }
}
