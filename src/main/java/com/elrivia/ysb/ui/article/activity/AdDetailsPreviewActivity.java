/*
 * Shows an advert preview page in a web view, with a splash animation that runs until the page
 * reports it has finished loading. constructor() reads the advert id from the shared state, builds
 * the preview url and loads it; the mount stage then sets the title bar from the advert data
 * through an aspect-dispatched call. A nested script bridge handles page events: it hides the
 * splash, opens other pages, scrolls to the top, toggles full screen and reports media playback,
 * moving each UI change onto the main thread. On a load error a retry panel replaces the web view,
 * and clicking it reloads the same url.
 */
package com.elrivia.ysb.ui.article.activity;

import android.content.pm.ActivityInfo;
import android.graphics.drawable.AnimationDrawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.widget.LinearLayout;

import com.elrivia.framework.annotation.aop.dispatcher.AopDispatcher;
import com.elrivia.framework.annotation.inject.cycle.InjectCycle;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcher;
import com.elrivia.framework.annotation.inject.service.InjectService;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.aspect.dispatcher.DispatcherAspectWeave;
import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.util.DeviceUtil;
import com.elrivia.framework.util.GsonUtil;
import com.elrivia.framework.util.LogUtil;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.auth.InjectIdentification;
import com.elrivia.ysb.base.local.FieldContent;
import com.elrivia.ysb.base.utils.LanguageUtils;
import com.elrivia.ysb.model.vo.AdvertInformationVo;
import com.elrivia.ysb.model.vo.FullScreenVo;
import com.elrivia.ysb.model.vo.IsFinishVo;
import com.elrivia.ysb.model.vo.JumpAppPageVo;
import com.elrivia.ysb.model.vo.JumpNewPageVo;
import com.elrivia.ysb.model.vo.PlayerStatusVo;
import com.elrivia.ysb.service.dispatcher.data.reference.AdBasicInfoDispatcher;
import com.elrivia.ysb.service.viewoper.article.AdViewOper;
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;
import com.elrivia.ysb.ui.article.viewbundle.AdDetailPreviewBundle;
import com.elrivia.ysb.ui.base.activity.WebActivity;
import com.elrivia.ysb.ui.education.activity.ContinueEducationActivity;
import com.elrivia.ysb.ui.frameset.activity.CommonWhiteTitleWebActivity;
import com.elrivia.ysb.view.floatball.FloatBallControlUtil;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

@InjectLayout(R.layout.activity_ad_details_preview)
public class AdDetailsPreviewActivity extends WebActivity {

    /**
     * Static description of the loadLikeAndComment execution, set once in ajc$preClinit and shared
     * by every call.
     */
    private static JoinPoint.StaticPart ajc$tjp_0;

    @InjectService
    public AdViewOper articleViewOper;
    @InjectService
    RecyclerLayoutViewOper recyclerLayoutViewOper;

    /**
     * Read from state in constructor; url is derived from it and reused when clickView retries the
     * load.
     */
    public String advertId;
    public String url;
    /**
     * Not assigned in this class; constructor reads advertId from state.data, and the script
     * bridge writes navigation parameters into state.post before forwarding this same state.
     */
    State state;

    private AnimationDrawable animationDrawable;
    /**
     * Web view height captured by getADSSuccess and restored when showFullScreen leaves full
     * screen; it stays 0 if the page never reports.
     */
    private int webviewHeight = 0;

    /**
     * Set by the component's fillViewBundle; nearly every method here dereferences it.
     */
    ViewBundle<AdDetailPreviewBundle> viewBundle;
    //完成广告效果规则有个webview加载数据完成开始图片切换功能，只执行一次
    private boolean isFirst = true;
    /**
     * Web view scroll offset saved when entering full screen and restored on exit; it is 0 until
     * the first entry, so exiting without entering scrolls to the top.
     */
    private int scrollDistince = 0;

    static {
        // Runs in the static initializer so that ajc$tjp_0 exists before any loadLikeAndComment
        // call builds its join point.
        ajc$preClinit();
    }

    // 织入的切点信息：loadLikeAndComment 的方法执行
    private static void ajc$preClinit() {
        Factory factory = new Factory("AdDetailsPreviewActivity.java", AdDetailsPreviewActivity.class);
        // Describes an execution of the public, no-argument void method loadLikeAndComment of this
        // class.
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "loadLikeAndComment",
                        "com.elrivia.ysb.ui.article.activity.AdDetailsPreviewActivity", "", "", "", "void"), 112);
    }


    /**
     * Runs at the CONSTRUCTOR stage and needs viewBundle already filled and a state whose data
     * holds advertId as a String. It starts the splash animation, which getADSSuccess or
     * onWebLoadError later stops.
     */
    @InjectCycle(InjectCycle.CycleType.CONSTRUCTOR)
    void constructor() {
        //	 启动动画
        animationDrawable = (AnimationDrawable) getResources().getDrawable(R.drawable.start_show);
        viewBundle.getThis().img_show.setBackground(animationDrawable);
        animationDrawable.start();

        setStatusBarIconGray();
        viewBundle.getThis().title_bar.setStatusBarBackgroundColor(ContextHandler.getApplication().getResources().getColor(R.color.color_ffffff));
        advertId = (String) state.data.get("advertId");
        // A null advertId is concatenated as the text "null", so the page is still requested.
        url = "https://preview.example/landing-page/ADSPreview.html?adMedChatvertId=" + advertId + "&language=" + LanguageUtils.getDefaultLanguage(ContextHandler.getApplication());
        // post is the map that the script bridge also fills before passing this state to
        // ContextHandler.goForward.
        state.data.put("advertId", advertId);
        state.post.put("advertId", advertId);
        state.data.put(FieldContent.isCreateDatetimeAsc, true);
        //处理状态栏更换
        viewBundle.getThis().pll_icon_two.setBackgroundResource(R.drawable.img_bg_advert_title_left_white);
        // The CommonScriptObject passed here is the bridge whose methods the loaded page calls
        // back.
        initWebView(viewBundle.getThis().webview, viewBundle.getThis().title_bar, url, state, new CommonScriptObject());
    }

    // loadLikeAndComment 的方法体，由分发切面回调执行
    static final void loadLikeAndComment_aroundBody0(AdDetailsPreviewActivity activity, JoinPoint point) {
        //基本信息
        AdvertInformationVo resultState = (AdvertInformationVo) activity.state.getOperationData("QUERY_ADVERT_DATA").object();
        //更新基本信息
        if (resultState != null && !TextUtils.isEmpty(resultState.advertTitle)) {
            // The result stored under QUERY_ADVERT_DATA replaces the title only when it exists and
            // has a non-empty advertTitle; otherwise the bar keeps its current title.
            activity.viewBundle.getThis().title_bar.setTitle(resultState.advertTitle);
        }
    }

    @AopDispatcher(AdBasicInfoDispatcher.class)
    @InjectCycle(InjectCycle.CycleType.MOUNT)
    public void loadLikeAndComment() {
        // Each call builds a new join point from the shared static part, with this activity as
        // both this and target.
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        Object[] args = {this, point};
        // The array order must match AjcClosure1.run, which reads state[0] as the activity and
        // state[1] as the join point; the title update happens only when the aspect runs the
        // closure.
        weave.aopMethodInvoke(new AdDetailsPreviewActivity$AjcClosure1(args).linkClosureAndJoinPoint(69648));
    }

    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = {R.id.pll_icon_one, R.id.pll_no_network})
    @InjectIdentification
    void clickView(View view) {
        // pll_icon_one closes the current activity through ContextHandler; pll_no_network retries
        // the page load.
        switch (view.getId()) {
            case R.id.pll_icon_one:
                ContextHandler.finish();
                break;
            case R.id.pll_no_network:
                // The flag is reset before reloading so the check one second later reflects only
                // this attempt; if it is still false then, the web view is shown again and the
                // retry panel hidden, otherwise both stay as they are.
                isLoadError = false;
                viewBundle.getThis().webview.loadUrl(url);
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (!isLoadError) {
                            viewBundle.getThis().webview.setVisibility(View.VISIBLE);
                            viewBundle.getThis().pll_no_network.setVisibility(View.GONE);
                        }
                    }
                }, 1000);
                break;
        }
    }

    @Override
    public void onWebLoadError() {
        super.onWebLoadError();
        // Hides the web view and shows the retry panel, the reverse of what a successful retry in
        // clickView restores; the splash is stopped only if it is still running.
        viewBundle.getThis().webview.setVisibility(View.GONE);
        viewBundle.getThis().pll_no_network.setVisibility(View.VISIBLE);
        //停止启动动画
        if (animationDrawable != null && animationDrawable.isRunning()) {
            animationDrawable.stop();
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The web view is detached from its parent before destroy, and the field is nulled so this
        // block is skipped if onDestroy runs again.
        if (viewBundle != null && viewBundle.getThis().webview != null) {
            ((ViewGroup) viewBundle.getThis().webview.getParent()).removeView(viewBundle.getThis().webview);
            viewBundle.getThis().webview.destroy();
            viewBundle.getThis().webview = null;
        }
    }

    @Override
    public void finish() {
        super.finish();
        // Called after super.finish so the slide-out-to-bottom animation replaces the default exit
        // transition.
        overridePendingTransition(R.anim.activity_nomal, R.anim.activity_bottom_out);
    }

    protected class CommonScriptObject extends WebActivity.ScriptObject {
        @JavascriptInterface
        public void getADSSuccess(String json) {
            //保证该代码只用调用一次
            if (isFirst) {
                // The layout height is re-read on every call until the page reports completion;
                // showFullScreen later restores this value.
                webviewHeight = viewBundle.getThis().webview.getLayoutParams().height;
                IsFinishVo isFinishVo = gson.fromJson(json, IsFinishVo.class);
                // isFirst is cleared only when isFinished is true, so an unfinished report leaves
                // the splash in place and lets a later call try again.
                if (isFinishVo.isFinished) {
                    isFirst = false;
                    //停止启动动画
                    if (animationDrawable != null && animationDrawable.isRunning()) {
                        animationDrawable.stop();
                    }
                    // The delay is 100 ms; after it the splash image is hidden and the content
                    // root becomes visible.
                    mHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            viewBundle.getThis().img_show.setVisibility(View.GONE);
                            viewBundle.getThis().ll_root.setVisibility(View.VISIBLE);
                        }
                    }, 100);
                }
            }
        }

        @JavascriptInterface
        public void jumpToPage(String json) {
            //通用富文本页面
            JumpNewPageVo jumpNewPageVo = gson.fromJson(json, JumpNewPageVo.class);
            // The url from the page goes into post under WEB_COMMON_DISPLAY_URL, and the same
            // shared state is forwarded, so advertId set in constructor travels with it.
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    state.post.put("WEB_COMMON_DISPLAY_URL", jumpNewPageVo.url);
                    ContextHandler.goForward(CommonWhiteTitleWebActivity.class, state);
                    //页面滑出效果
                    ContextHandler.currentActivity().overridePendingTransition(R.anim.activity_bottom_in, R.anim.activity_bottom_out);
                }
            }, 100);
        }

        @JavascriptInterface
        public void jumpToAppPage(String json) {
            //跳转至相应课程列表
            JumpAppPageVo jumpAppPageVo = gson.fromJson(json, JumpAppPageVo.class);
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // The nested pageParam.channelEduId becomes the education id handed to
                    // ContinueEducationActivity.
                    state.post.put(FieldContent.eduId, jumpAppPageVo.pageParam.channelEduId);
                    ContextHandler.goForward(ContinueEducationActivity.class, false, state);
                }
            }, 100);
        }

        @JavascriptInterface
        public void goTop() {
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Scrolls the outer scroll view to the origin, not the web view itself.
                    viewBundle.getThis().scrollview.scrollTo(0, 0);
                }
            }, 100);
        }

        @JavascriptInterface
        public void showFullScreen(String json) {
            LogUtil.testDebug("devuser json: " + json);
            FullScreenVo screenVo = GsonUtil.gsonToBean(json, FullScreenVo.class);
            // Both branches hide the title bar and save the scroll offset on entry, and restore
            // both on exit. Only this branch also changes the orientation and sizes the view to
            // DeviceUtil.getScreenWidth measured at the moment of the request; the other branch
            // uses getScreenHeightTwo.
            if (screenVo.rotateScreen) {
                //旋转屏幕
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The cast requires the web view's parent to be a LinearLayout.
                        LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) viewBundle.getThis().webview.getLayoutParams(); //取控件当前的布局参数
                        if (screenVo.isFullScreen) {
                            // 全屏
                            scrollDistince = viewBundle.getThis().webview.getScrollY();
                            ContextHandler.currentActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                            //隐藏标题栏
                            viewBundle.getThis().title_bar.setVisibility(View.GONE);
                            //设置高度
                            linearParams.height = DeviceUtil.getScreenWidth(ContextHandler.currentActivity());
                        } else {
                            // 不全屏
                            ContextHandler.currentActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                            //显示标题栏
                            viewBundle.getThis().title_bar.setVisibility(View.VISIBLE);
                            //恢复宽高
                            linearParams.height = webviewHeight;
                            // The scroll is posted so that it runs after the layout pass caused by
                            // setLayoutParams below, when the view is back at its saved height.
                            viewBundle.getThis().webview.post(new Runnable() {
                                @Override
                                public void run() {
                                    viewBundle.getThis().webview.scrollTo(0, scrollDistince);
                                }
                            });
                        }
                        // Setting the params again is what requests a new layout; changing height
                        // on the same object alone would not.
                        viewBundle.getThis().webview.setLayoutParams(linearParams); //使设置好的布局参数应用到控件上
                    }
                });
            } else {
                //不能旋转屏幕
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) viewBundle.getThis().webview.getLayoutParams(); //取控件当前的布局参数
                        // The orientation stays unchanged here, and only the height and title bar
                        // switch.
                        if (screenVo.isFullScreen) {
                            // 全屏
                            scrollDistince = viewBundle.getThis().webview.getScrollY();
                            //隐藏标题栏
                            viewBundle.getThis().title_bar.setVisibility(View.GONE);
                            //设置高度
                            linearParams.height = DeviceUtil.getScreenHeightTwo(AdDetailsPreviewActivity.this);
                        } else {
                            // 不全屏
                            //显示标题栏
                            viewBundle.getThis().title_bar.setVisibility(View.VISIBLE);
                            //恢复宽高
                            linearParams.height = webviewHeight;
                            // As in the rotating branch, the restore is deferred until after the
                            // new height has been laid out.
                            viewBundle.getThis().webview.post(new Runnable() {
                                @Override
                                public void run() {
                                    viewBundle.getThis().webview.scrollTo(0, scrollDistince);
                                }
                            });
                        }
                        viewBundle.getThis().webview.setLayoutParams(linearParams); //使设置好的布局参数应用到控件上
                    }
                });
            }
        }

        @JavascriptInterface
        public void returnPlayerStatus(String json) {
            // The float ball gets 1 for "play" and 2 for both "pause" and "ended"; an empty or
            // unrecognised status leaves it unchanged.
            PlayerStatusVo playerStatusVo = gson.fromJson(json, PlayerStatusVo.class);
            //播放资源暂停或者播放完了重启小球
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (!TextUtils.isEmpty(playerStatusVo.playerStatus)) {
                        switch (playerStatusVo.playerStatus) {
                            case "play":
                                //重新开始
                                FloatBallControlUtil.getInstance().notificationBallPlayState("", 1);
                                break;
                            case "pause":
                            case "ended":
                                //播放暂停或者播放完时候收回动画
                                FloatBallControlUtil.getInstance().notificationBallPlayState("", 2);
                                break;
                        }
                    }
                }
            });
        }


    }

}
