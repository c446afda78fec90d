/*
 * Shows a subscription article in a WebView and bridges the page to native code. The constructor
 * styles the title bar, builds the article address from chatArticleId in the incoming state, and
 * hands initWebView a CommonScriptObject. Page script then calls that object to send menu data,
 * report player status, resolve image addresses, open the image previewer with per-image start
 * geometry, or open a chat info page. journalArticleData, once the page sends it, gates the
 * title-bar menu popup. Pausing asks the page to pause video, and destruction detaches and
 * destroys the web view.
 */
package com.elrivia.ysb.ui.article.activity;

import android.os.Build;
import android.support.annotation.RequiresApi;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;

import com.elrivia.framework.annotation.inject.cycle.InjectCycle;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcher;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.util.imageloader.ImageLoader;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.auth.InjectIdentification;
import com.elrivia.ysb.base.local.FieldContent;
import com.elrivia.ysb.base.oss.OssHandler;
import com.elrivia.ysb.model.vo.ImageAnimDataVo;
import com.elrivia.ysb.model.vo.ImageContentVo;
import com.elrivia.ysb.model.vo.JournalArticleData;
import com.elrivia.ysb.model.vo.PlayerStatusVo;
import com.elrivia.ysb.model.vo.WebChangePageJournalArticleVo;
import com.elrivia.ysb.model.vo.WebChangePageVo;
import com.elrivia.ysb.model.vo.WebImageDataVo;
import com.elrivia.ysb.model.vo.WebImageUrlListVo;
import com.elrivia.ysb.model.vo.WebImageUrlVo;
import com.elrivia.ysb.ui.base.activity.WebActivity;
import com.elrivia.ysb.ui.exponent.bundle.WebViewBundle;
import com.elrivia.ysb.ui.im.activity.JournalConfigInfoActivity;
import com.elrivia.ysb.ui.im.activity.OrganizationConfigInfoActivity;
import com.elrivia.ysb.ui.photo.activity.PreviewImageActivity;
import com.elrivia.ysb.view.floatball.FloatBallControlUtil;
import com.elrivia.ysb.view.popupwindow.SlideBottomPopup;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * description :订阅号页面
 */
@InjectLayout(value = R.layout.activity_web)
public class JournalArticleInfoActivity extends WebActivity {
    /**
     * Address of the article page, built in constructor and passed to initWebView.
     */
    public String url;
    /**
     * Menu data pushed by the page through sendJournalArticleData; until it arrives clickView
     * ignores taps.
     */
    public JournalArticleData journalArticleData;
    /**
     * data carries incoming values such as chatArticleId and scan_preview; post collects values
     * handed on with each goForward call.
     */
    State state;
    ViewBundle<WebViewBundle> viewBundle;

    @InjectCycle(InjectCycle.CycleType.CONSTRUCTOR)
    public void constructor() {
        // The right icon is hidden here and shown only once the page sends article data with a
        // chatArticleId.
        viewBundle.getThis().titleBar.setStatusBarBackgroundColor(ContextCompat.getColor(this, R.color.color_white));
        viewBundle.getThis().titleBar.setBackgroundColor(ContextCompat.getColor(this, R.color.color_white));
        viewBundle.getThis().titleBar.setLineVisibility(View.GONE);
        viewBundle.getThis().titleBar.setIconOne(R.drawable.img_black_point);
        viewBundle.getThis().titleBar.setRightIconVisibility(false);
        // The chatArticleId from state.data is appended as the query value, so each article id
        // gives its own page address.
        url = "https://ysb.example/journalArticleInfo?chatArticleId=" + state.data.get(FieldContent.chatArticleId);
        initWebView(viewBundle.getThis().webview, viewBundle.getThis().titleBar, url, state, new CommonScriptObject());
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    protected void onPause() {
        super.onPause();
        // Calls the page's pauseVideo function through a javascript: address so playback stops
        // while the activity is paused.
        String call = "javascript:MedChatAPPToH5.pauseVideo()";
        viewBundle.getThis().webview.loadUrl(call);
    }

    @Override
    public void onWebLoadError() {
        super.onWebLoadError();
        // Hides the web view so a failed page is not left on screen; the rest of the error
        // handling stays in WebActivity.
        viewBundle.getThis().webview.setVisibility(View.GONE);
    }

    @InjectIdentification
    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = R.id.pll_icon_one)
    void clickView(View view) {
        // The bottom menu needs the page's article data, so a tap before sendJournalArticleData
        // has run does nothing.
        if (view.getId() == R.id.pll_icon_one) {
            if (journalArticleData != null) {
                new SlideBottomPopup(ContextHandler.currentActivity(), journalArticleData.getJournalArticleData()).showPopupWindow();
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (viewBundle != null) {
            if (viewBundle.getThis().webview != null) {
                ((ViewGroup) viewBundle.getThis().webview.getParent()).removeView(viewBundle.getThis().webview);
                // The view is removed from its parent before destroy(), and the field is cleared
                // so later code sees null rather than a destroyed view.
                viewBundle.getThis().webview.destroy();
                viewBundle.getThis().webview = null;
            }
        }
    }

    class CommonScriptObject extends ScriptObject {
        /**
         * 传递订阅号菜单信息
         */
        @JavascriptInterface
        public void sendJournalArticleData(String param) {
            // Parsed and stored on the bridge thread before posting, so the posted check reads the
            // new value.
            journalArticleData = gson.fromJson(param, JournalArticleData.class);
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    // Shows the menu icon only when the article has a non-empty chatArticleId and
                    // state.data has no scan_preview key.
                    if (!TextUtils.isEmpty(journalArticleData.getJournalArticleData().getChatArticleId()) && !state.data.containsKey("scan_preview")) {
                        viewBundle.getThis().titleBar.setRightIconVisibility(true);
                    }
                }
            });
        }

        /**
         * 返回播放器状态
         */
        @JavascriptInterface
        public void returnPlayerStatus(String param) {
            final PlayerStatusVo playerStatusVo = gson.fromJson(param, PlayerStatusVo.class);
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Maps page player states onto the float ball: play sends 1, while pause and
                    // ended both send 2. An empty or unknown status changes nothing.
                    if (!TextUtils.isEmpty(playerStatusVo.playerStatus)) {
                        switch (playerStatusVo.playerStatus) {
                            case "play":
                                FloatBallControlUtil.getInstance().notificationBallPlayState("", 1);
                                break;
                            case "pause":
                                FloatBallControlUtil.getInstance().notificationBallPlayState("", 2);
                                break;
                            case "ended":
                                FloatBallControlUtil.getInstance().notificationBallPlayState("", 2);
                                break;
                            default:
                                break;
                        }
                    }
                }
            });
        }

        /**
         * 获取图片全路径
         */
        @Override
        @JavascriptInterface
        public String getPicFullUrl(String param) {
            WebImageUrlVo webImageUrlVo = gson.fromJson(param, WebImageUrlVo.class);
            // The result goes straight back to the page script. A non-empty imgSign wins and
            // yields a first-frame address; otherwise type VIDEO, in any case, yields the plain
            // object-key address.
            if (!ImageLoader.isEmpty(webImageUrlVo.imgSign)) {
                return OssHandler.getVideoFirstFrameImgUrl(webImageUrlVo.url, "PERM", webImageUrlVo.imgSign);
            }
            if ("VIDEO".equalsIgnoreCase(webImageUrlVo.type)) {
                return (OssHandler.getOssObjectKeyUrl(webImageUrlVo.getUrl(), "PERM"));
            }
            // Any other image gets the address styled with style/500w_style, using an empty path
            // when url is empty.
            return (OssHandler.getOssObjectKeyUrlGlide(!TextUtils.isEmpty(webImageUrlVo.getUrl()) ? webImageUrlVo.getUrl() : "", "PERM", "style/500w_style"));
        }

        /**
         * 获取文章内部图片数组
         */
        @JavascriptInterface
        public void getArticleContentImgArr(String param) {
            mHandler.post(() -> {
                WebImageUrlListVo webImageUrlListVo = gson.fromJson(param, WebImageUrlListVo.class);
                List<ImageContentVo> list = new ArrayList<>();
                // The list follows the page's src order, and position is the tapped index into it.
                for (String str : webImageUrlListVo.getSrc()) {
                    list.add(new ImageContentVo(str));
                }
                state.post.put("imageList", list);
                state.post.put("position", webImageUrlListVo.getIndex());
                if (webImageUrlListVo.getImgDataList() != null && webImageUrlListVo.getImgDataList().size() > 0){
                    List<WebImageDataVo> imgList = webImageUrlListVo.getImgDataList();
                    Map<Integer, ImageAnimDataVo> imageAnimDataMap = new HashMap<>();
                    for (int i = 0;i < imgList.size();i++){
                        // Page ratios become screen pixels, with the web view's right edge as the
                        // scale for every axis. For example, with right 1080, top 200, scrollY
                        // 300, scaleX 0.1 and scaleY 0.5, x = 108 and y = 200 + 540 - 300 = 440.
                        int screenX = (int) (viewBundle.getThis().webview.getRight() * imgList.get(i).getScaleX());
                        int screenY = (int)(viewBundle.getThis().webview.getTop() + (viewBundle.getThis().webview.getRight() * imgList.get(i).getScaleY()) - viewBundle.getThis().webview.getScrollY());
                        int width = (int) (viewBundle.getThis().webview.getRight() * imgList.get(i).getScaleWidth());
                        int height = (int) (viewBundle.getThis().webview.getRight() * imgList.get(i).getScaleHeight());
                        ImageAnimDataVo imageAnimDataVo = new ImageAnimDataVo(ContextHandler.currentActivity(),width,height,screenX,screenY);
                        // Entries are keyed by the image's index in imgDataList.
                        imageAnimDataMap.put(i,imageAnimDataVo);
                    }
                    state.post.put("IMAGE_ANIM_DATA",imageAnimDataMap);
                }
                // Opens the previewer with state carrying imageList, position and, when the page
                // sent geometry, IMAGE_ANIM_DATA. The next line replaces the default transition
                // with activity_nomal for both enter and exit.
                ContextHandler.goForward(PreviewImageActivity.class, false, state);
                ContextHandler.currentActivity().overridePendingTransition(R.anim.activity_nomal, R.anim.activity_nomal);
            });
        }

        //h5跳转
        @JavascriptInterface
        public void changePage(String string) {
            final WebChangePageVo webJumpToPageBean = gson.fromJson(string, WebChangePageVo.class);
            // pageParam is turned back into a string with toString() and parsed a second time as
            // the journal-specific payload that holds chatId.
            WebChangePageJournalArticleVo webChangePageJournalArticleVo = gson.fromJson(webJumpToPageBean.getPageParam().toString(), WebChangePageJournalArticleVo.class);
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    state.post.put("chatId", webChangePageJournalArticleVo.chatId);
                    // The chat name becomes the next screen's title only when non-empty article
                    // data has already arrived.
                    if (journalArticleData != null && journalArticleData.getJournalArticleData() != null && !TextUtils.isEmpty(journalArticleData.getJournalArticleData().getChatName()))
                    {
                        state.post.put("CHAT_CONTACTS_TITLE", journalArticleData.getJournalArticleData().getChatName());
                    }
                    // SUBSCRIPTION opens the journal config page; any other chat type, null
                    // included, opens the organization config page.
                    if ("SUBSCRIPTION".equals(webJumpToPageBean.getChatType())) {
                        ContextHandler.goForward(JournalConfigInfoActivity.class, state);
                    } else {
                        ContextHandler.goForward(OrganizationConfigInfoActivity.class, state);
                    }
                }
            });
        }
    }
}
