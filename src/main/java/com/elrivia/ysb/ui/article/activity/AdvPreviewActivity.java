/*
 * Shows a web page inside an activity whose URL comes from the shared state under
 * "WEB_COMMON_DISPLAY_URL". constructor hands the web view, title bar, state and an
 * AdvPreviewScriptObject to initWebView. Page JavaScript then calls back through that object to
 * open links, jump to screens, toggle full-screen orientation or report player status for the
 * float ball. Most bridge calls hop to the UI thread before touching views or starting activities,
 * and the full-screen state set by the page is undone by the back key.
 */
package com.elrivia.ysb.ui.article.activity;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.net.Uri;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.JavascriptInterface;

import com.elrivia.framework.annotation.inject.cycle.InjectCycle;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcher;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.util.GsonUtil;
import com.elrivia.framework.util.ToastUtil;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.local.FieldContent;
import com.elrivia.ysb.model.vo.AdvertJumpToAppPageVo;
import com.elrivia.ysb.model.vo.FullScreenVo;
import com.elrivia.ysb.model.vo.PlayerStatusVo;
import com.elrivia.ysb.model.vo.UrlVo;
import com.elrivia.ysb.ui.article.viewbundle.AdvPreivewViewBundle;
import com.elrivia.ysb.ui.base.activity.WebActivity;
import com.elrivia.ysb.ui.education.activity.ContinueEducationActivity;
import com.elrivia.ysb.ui.frameset.activity.CommonWhiteTitleWebActivity;
import com.elrivia.ysb.view.floatball.FloatBallControlUtil;
import com.githang.statusbar.StatusBarCompat;

@InjectLayout(R.layout.activity_adv_preview)
public class AdvPreviewActivity extends WebActivity {

    State state;
    ViewBundle<AdvPreivewViewBundle> viewBundle;
    public static final String EDU = "edu";

    @InjectCycle(InjectCycle.CycleType.CONSTRUCTOR)
    public void constructor() {
        // Set before initWebView so the base class sees the gray status bar choice while it sets
        // up.
        statusBarGray = true;
        viewBundle.getThis().titleBar.setStatusBarBackgroundColor(Color.WHITE);
        // The URL is read from state.data. If the key is absent, String.valueOf yields the text
        // "null" instead of throwing.
        initWebView(viewBundle.getThis().webView, viewBundle.getThis().titleBar, String.valueOf(state.data.get("WEB_COMMON_DISPLAY_URL")), state, new AdvPreviewScriptObject());

    }

    @Override
    public void systemBarColor() {
        StatusBarCompat.setStatusBarColor(this, ContextCompat.getColor(this, R.color.color_white));
    }

    @Override
    public void onWebLoadError() {
        super.onWebLoadError();
    }

    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = R.id.pll_icon_one)
    void onClick(View view) {
        // Destroys the web view and clears the field before finishing, so later code sees null
        // rather than a destroyed view.
        if (viewBundle.getThis().webView != null) {
            viewBundle.getThis().webView.destroy();
            viewBundle.getThis().webView = null;
        }
        ContextHandler.finish();
    }


    @Override
    public void finish() {
        super.finish();
        // Replaces the exit animation on every finish path with a slide out through the bottom.
        overridePendingTransition(R.anim.activity_nomal, R.anim.activity_bottom_out);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            int screenState = getRequestedOrientation();
            // In landscape, back only restores the title bar and portrait. It skips super, so this
            // press does not close the screen.
            if (screenState == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
                viewBundle.getThis().titleBar.setVisibility(View.VISIBLE);
                ContextHandler.currentActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                return false;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    class AdvPreviewScriptObject extends ScriptObject {

        @JavascriptInterface
        public void jumpToPage(String result) {

            // JavaScript interface methods are called off the UI thread, so parsing and navigation
            // run inside runOnUiThread.
            runOnUiThread(() -> {

                UrlVo vo = GsonUtil.gsonToBean(result, UrlVo.class);
                if (!TextUtils.isEmpty(vo.url)) {
                    if (vo.url.toLowerCase().startsWith("www.")){

                        try {
                            Uri uri = Uri.parse("http://" + vo.url);
                            Intent intent = new Intent("android.intent.action.VIEW", uri);
                            ContextHandler.currentActivity().startActivity(intent);
                        } catch (Exception e) {
                            // Any failure to start the VIEW intent, such as no app handling it,
                            // becomes a toast.
                            ToastUtil.showToast(R.string.str_link_is_not_available);
                        }

                    }else {
                        // Passes the URL on through state.post under the same key that constructor
                        // reads.
                        outerActivity().state.post.put("WEB_COMMON_DISPLAY_URL", vo.url);
                        ContextHandler.goForward(CommonWhiteTitleWebActivity.class,false,outerActivity().state);
                    }
                }


            });
        }


        @JavascriptInterface
        public void goTop() {

            // Posts to the web view so the scroll runs on the UI thread.
            outerActivity().viewBundle.getThis().webView.post(() -> outerActivity().viewBundle.getThis().webView.scrollTo(0, 0));
        }

        //打开App内页面接口
        @JavascriptInterface
        public void jumpToAppPage(String result) {

            // Parses on the bridge thread. Only the "edu" page name leads anywhere, and it passes
            // channelEduId on as FieldContent.eduId.
            AdvertJumpToAppPageVo vo=GsonUtil.gsonToBean(result,AdvertJumpToAppPageVo.class);
            if (EDU.equals(vo.pageName)){

                runOnUiThread(() -> {
                    outerActivity().state.post.put(FieldContent.eduId,vo.pageParam.channelEduId);
                    ContextHandler.goForward(ContinueEducationActivity.class,outerActivity().state);
                });
            }
        }
        @JavascriptInterface
        public void showFullScreen(String result) {

            FullScreenVo fullScreenVo=GsonUtil.gsonToBean(result,FullScreenVo.class);

            // When rotateScreen is false the call does nothing. Otherwise isFullScreen picks
            // landscape with no title bar, or portrait with it shown.
            if (fullScreenVo.rotateScreen){
                runOnUiThread(() -> {

                    if (fullScreenVo.isFullScreen){
                        outerActivity().viewBundle.getThis().titleBar.setVisibility(View.GONE);
                        ContextHandler.currentActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);

                    }else {
                        outerActivity().viewBundle.getThis().titleBar.setVisibility(View.VISIBLE);
                        ContextHandler.currentActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

                    }
                });
            }


        }

        //接受播放器状态  浮球用
        @JavascriptInterface
        public void returnPlayerStatus(String result) {
            // Parsed on the bridge thread using the inherited gson instance.
            PlayerStatusVo playerStatusVo = gson.fromJson(result, PlayerStatusVo.class);
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (!TextUtils.isEmpty(playerStatusVo.playerStatus)) {
                        // "play" sends state 1; "pause" and "ended" send state 2; any other status
                        // is ignored. The empty id differs from the playId used by native
                        // previews.
                        switch (playerStatusVo.playerStatus) {
                            case "play":
                                FloatBallControlUtil.getInstance().notificationBallPlayState("", 1);
                                break;
                            case "pause":
                            case "ended":
                                FloatBallControlUtil.getInstance().notificationBallPlayState( "", 2);
                                break;

                        }

                    }

                }
            });
        }



        /**
         * Gives the inner class's lambdas direct access to the enclosing activity's state and
         * viewBundle.
         */
        private AdvPreviewActivity outerActivity() {
            return AdvPreviewActivity.this;
        }
    }
}
