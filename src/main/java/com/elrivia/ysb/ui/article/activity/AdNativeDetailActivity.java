/*
 * Shows the detail page of a native advert whose content arrives as JSON. The static goForward
 * methods save playback position, put content, advertId and animation flags into the launching
 * State, and start the page. The constructor parses the JSON through viewOper, builds the header
 * and list, and either zooms the page out of the tapped view or shows it in place. Mount then
 * fills like and comment data loaded by the dispatchers. Video playback is keyed by advertId in
 * GSYVideoMultiManager and coordinated with FloatBallControlUtil's floating ball. onPause and
 * onResume pause or resume it, and back either shrinks the page into the ball or releases the
 * video and finishes.
 */
package com.elrivia.ysb.ui.article.activity;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Handler;
import android.support.design.widget.Snackbar;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.elrivia.framework.annotation.aop.dispatcher.AopDispatcher;
import com.elrivia.framework.annotation.inject.cycle.InjectCycle;
import com.elrivia.framework.annotation.inject.cycle.InjectCycle.CycleType;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcher;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcher.EventType;
import com.elrivia.framework.annotation.inject.service.InjectService;
import com.elrivia.framework.annotation.inject.ui.InjectGroup;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;
import com.elrivia.framework.util.DeviceUtil;
import com.elrivia.framework.util.LogUtil;
import com.elrivia.framework.util.NetWorkUtil;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.auth.InjectIdentification;
import com.elrivia.ysb.base.local.FieldContent;
import com.elrivia.ysb.base.oss.OssHandler;
import com.elrivia.ysb.base.sharedata.ServShareData;
import com.elrivia.ysb.base.video.VideoProxyManager;
import com.elrivia.ysb.model.vo.AdVo;
import com.elrivia.ysb.model.vo.AdvertInformationVo;
import com.elrivia.ysb.model.vo.ArticleInfoCommentVo;
import com.elrivia.ysb.model.vo.ArticleInfoRefCommentVo;
import com.elrivia.ysb.model.vo.ArticleLikeVo;
import com.elrivia.ysb.model.vo.BaseVo;
import com.elrivia.ysb.model.vo.LoginInfoVo;
import com.elrivia.ysb.service.dispatcher.data.advert.AdvertLikeDispatcher;
import com.elrivia.ysb.service.dispatcher.data.advert.CancleAdvertLikeDispatcher;
import com.elrivia.ysb.service.dispatcher.data.reference.AdBasicInfoDispatcher;
import com.elrivia.ysb.service.dispatcher.data.reference.AdInfoCommentDispatcher;
import com.elrivia.ysb.service.dispatcher.data.reference.AdInfoLikeDispatcher;
import com.elrivia.ysb.service.viewoper.article.AdNativeCommentViewOper;
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;
import com.elrivia.ysb.service.viewoper.reference.AdAdapterViewOper;
import com.elrivia.ysb.service.viewoper.reference.AdNativeViewOper;
import com.elrivia.ysb.ui.article.adapter.AdvertDetailsAdapter;
import com.elrivia.ysb.ui.article.adapter.MyProxyCacheManager;
import com.elrivia.ysb.ui.article.viewbundle.NativeAdViewBundle;
import com.elrivia.ysb.ui.base.activity.BaseActivity;
import com.elrivia.ysb.ui.education.utils.EduVoiceUtils;
import com.elrivia.ysb.ui.personalhomepage.activity.PersonalDetailActivity;
import com.elrivia.ysb.view.RevealAnimationLayout;
import com.elrivia.ysb.view.floatball.FloatBallControlUtil;
import com.elrivia.ysb.view.floatball.FloatBallVo;
import com.elrivia.ysb.view.floatball.FloatCallbackBeanVo;
import com.elrivia.ysb.view.floatball.FloatingBallUIUtil;
import com.elrivia.ysb.view.popupwindow.SlideBottomPopup;
import com.elrivia.ysb.view.video.manager.GSYVideoMultiManager;
import com.shuyu.gsyvideoplayer.cache.CacheFactory;
import com.shuyu.gsyvideoplayer.player.IjkPlayerManager;
import com.shuyu.gsyvideoplayer.utils.Debuger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import tv.danmaku.ijk.media.player.IjkMediaPlayer;

@InjectGroup("GROUP_NATIVE_AD")
@InjectLayout(R.layout.activity_native_ad_detail)
public class AdNativeDetailActivity extends BaseActivity {
    /**
     * Set by the component's fillViewBundle; getThis() returns the NativeAdViewBundle holding
     * every view touched below.
     */
    ViewBundle<NativeAdViewBundle> viewBundle;
    /**
     * The constructor reads content, advertId and FieldContent.type from state.data, which are the
     * keys goForward writes into state.post.
     */
    State state;
    @InjectService
    AdNativeViewOper viewOper;
    @InjectService
    public AdNativeCommentViewOper articleViewOper;
    @InjectService
    RecyclerLayoutViewOper recyclerLayoutViewOper;
    @InjectService
    AdAdapterViewOper adapterViewOper;

    /**
     * Null until mount receives basic info. The like toggle and share/more popup do nothing while
     * it is null.
     */
    AdvertInformationVo advertInformation;
    /**
     * Read once when the activity is created. Its servId, servName and servIcon build the local
     * like entry, and servId finds the entry to remove on cancel.
     */
    private LoginInfoVo loginInfoVo = ServShareData.loginInfoVo();
    public String advertId = "";
    /**
     * Loaded from the like query rows in showLikeAndComment and then edited in place by setLike
     * and cancelLike instead of being reloaded.
     */
    private List<ArticleLikeVo> likeList;
    /**
     * Guards against double taps on the favorite icon. clickView sets it, and every return path of
     * setLike and cancelLike clears it.
     */
    private boolean isRequestLike;
    private String json = "";
    private AdVo adVo;
    public boolean isShowFloatBall = false;

    /**
     * Duration in milliseconds of the zoom animator sets, the fade-out and the delayed finish in
     * animBack.
     */
    private int animationTime = 500;//动画时间
    /**
     * Window coordinates of the tapped view, filled by getLocationInWindow.
     */
    private int[] location = new int[2];//点击图标的对象
    /**
     * Ratio of tapped-view width to screen width, used for both axes. Example: a 200 px wide view
     * on a 1080 px screen gives 200/1080 ≈ 0.185.
     */
    private float scale = 0;//x y

    /**
     * Offset of the tapped view's centre from the screen centre. Example: on a 1080x1920 screen, a
     * 200x200 view at (100, 300) gives moveX = 100+100−540 = −340 and moveY = 300+100−960 = −560.
     */
    private int moveX = 0;
    private int moveY = 0;
    /**
     * True when no tapped view was given, which selects the slide-from-bottom entry and exit
     * instead of the zoom.
     */
    private boolean needBottomShowAnim = false;


    /**
     * Set only when onPause paused this advert's video, so that onResume resumes it.
     */
    private boolean isPause = false;
    /**
     * Whether this advert's video was playing when the last onPause ran.
     */
    private boolean isBeforePlay = false;
    /**
     * Set by back() so that the onPause that follows leaves playback alone.
     */
    private boolean isBack = false;

    /**
     * Tapped view on the launching screen, stored by goForward and used as the zoom origin and
     * target. It is static and cleared in onDestroy.
     */
    public static View clickView;
    public static int count = 0;

    /**
     * Read here only in the constructor: a position is saved only when the advert is also a key in
     * this map.
     */
    public static Map<String, Integer> playIdMap = new HashMap<>();

    public static String nowPlayKey = "";


    /**
     * Runs first in the lifecycle. It needs viewBundle, state and the services already set by the
     * component.
     */
    @InjectCycle(CycleType.CONSTRUCTOR)
    void constructor() {
        // If the orientation request throws, the exception is printed and startup continues in the
        // current orientation.
        try {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The cache manager and focus flag are set before any player for this page is created.
        CacheFactory.setCacheManager(MyProxyCacheManager.class);
        GSYVideoMultiManager.requestFocus = true;

        // Sizes the status-bar spacer to the real status-bar height so the header sits below it.
        // The cast requires the spacer's parent to be a LinearLayout.
        View statueBar = viewBundle.getThis().statueBarView;
        if (statueBar != null) {
            int height = DeviceUtil.getStatusBarHeight2(this);
            LinearLayout.LayoutParams layout = (LinearLayout.LayoutParams) statueBar.getLayoutParams();
            layout.height = height;
            statueBar.setLayoutParams(layout);
        }
        setStatusBarIconWhite();

        advertId = (String) state.data.get("advertId");
        // When the floating ball is playing this same advert, its current position is saved so
        // this page's player can continue from there.
        if (FloatBallControlUtil.getInstance().checkIsPlayNow(advertId) && playIdMap.containsKey(advertId)) {
            int nowTime = (int) GSYVideoMultiManager.getCustomManager(advertId).getCurPlayerManager().getCurrentPosition();
            EduVoiceUtils.saveCurrentPosition(advertId, nowTime);
        }
        Debuger.disable();
        IjkPlayerManager.setLogLevel(IjkMediaPlayer.IJK_LOG_SILENT);

        stopSlideBlackBack();
        json = (String) state.data.get("content");
        // Unboxed directly, so FieldContent.type must be present as a Boolean. Both goForward
        // methods set it.
        needBottomShowAnim = (boolean) state.data.get(FieldContent.type);
        if (needBottomShowAnim) {
            viewBundle.getThis().rootView.show();
        } else {
            // Computes the zoom origin described on moveX and scale. This branch needs a non-null
            // clickView, which goForward guarantees by setting the flag to true when clickView is
            // null.
            clickView.getLocationInWindow(location);
            WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
            int width = wm.getDefaultDisplay().getWidth();
            int height = wm.getDefaultDisplay().getHeight();
            moveX = location[0] + clickView.getWidth() / 2 - width / 2;
            moveY = location[1] + clickView.getHeight() / 2 - height / 2;

            scale = (float) clickView.getWidth() / (float) width;
        }
        LogUtil.testInfo("----->>>>展示json->" + json);
        state.data.put("NEED_ANIMATION", state.data.get("NEED_ANIMATION"));
        state.post.put("advertId", state.data.get("advertId"));
        // The parsed adVo drives the header and list. Its playId is set to advertId so the header
        // player is keyed the same way as the GSYVideoMultiManager lookups in this class.
        adVo = viewOper.json2Bean(this, json, false);
        adVo.adSetTop.playId = advertId;
        viewOper.initShowTop(adVo.adSetTop, viewBundle.getThis().topLL, viewBundle.getThis().moreIv);
        viewOper.initShowList(viewBundle.getThis().recycleView, viewBundle.getThis().moreIv, adVo.adInfo);


        // Asks for comments in ascending creation order and hands over the comment container
        // before articleViewOper.init reads the state.
        state.data.put(FieldContent.isCreateDatetimeAsc, true);
        state.data.put("VIEW", viewBundle.getThis().pll_comment_list);
        articleViewOper.init(this, viewBundle.getThis(), loginInfoVo);

        // Decides what back() does later: collapse into the floating ball instead of finishing.
        if (FloatBallControlUtil.getInstance().checkIsPlayNow(advertId)) {
            isShowFloatBall = true;
        }

        // The zoom-in plays when the page was opened from a tapped view. Otherwise the root is
        // reset to full alpha and scale and shown at once.
        if (!needBottomShowAnim) {
            LogUtil.testInfo("======" + location[0] + "======" + location[1] + "----" + scale);
            animShow();
        } else {
            viewBundle.getThis().rootView.setAlpha(1);
            viewBundle.getThis().rootView.setScaleX(1);
            viewBundle.getThis().rootView.setScaleY(1);
            viewBundle.getThis().rootView.show();
        }

        // Offline, the content is swapped for the error tip with a no-network message. Setup above
        // has already run.
        if (!NetWorkUtil.isNetworkConnected(this)) {
            viewBundle.getThis().contentLL.setVisibility(View.GONE);
            viewBundle.getThis().errorTipRl.setVisibility(View.VISIBLE);
            viewBundle.getThis().tipTv.setText(getString(R.string.str_no_network_please_later_on_request));
        }
        // Hides the shared floating ball while this page itself shows the advert it is playing.
        if (FloatBallControlUtil.getInstance().checkIsPlayNow(advertId)) {
            FloatBallControlUtil.getInstance().setCommonFloatBallInvisible();
        }
    }

    /**
     * Sets up the comment list as a vertical list with AdvertDetailsAdapter before mount data
     * arrives.
     */
    @InjectCycle(CycleType.RENDER)
    void render() {
        recyclerLayoutViewOper.vertical(viewBundle.getThis().rclv_comment, AdvertDetailsAdapter.class, null);
    }

    /**
     * The three dispatchers load like list, comment list and basic info. Mount reads their results
     * from state.
     */
    @AopDispatcher({AdInfoLikeDispatcher.class, AdInfoCommentDispatcher.class, AdBasicInfoDispatcher.class})
    @InjectCycle(CycleType.MOUNT)
    public void mount() {
        // A null result hides the content and shows the error tip with whatever ERROR_MESSAGE the
        // state holds.
        advertInformation = (AdvertInformationVo) state.getOperationData("QUERY_ADVERT_DATA").object();
        if (advertInformation == null) {
            viewBundle.getThis().contentLL.setVisibility(View.GONE);
            viewBundle.getThis().errorTipRl.setVisibility(View.VISIBLE);
            viewBundle.getThis().tipTv.setText((String) state.data.get("ERROR_MESSAGE"));
        } else {
            // Copies header data into the info object so the share popup and floating ball have
            // type, duration (a whole-number string from a Long) and the raw JSON.
            advertInformation.advertType = adVo.adSetTop.type;
            advertInformation.isNativeAdvert = true;
            advertInformation.duration = "" + adVo.adSetTop.duration.longValue();
            advertInformation.json = json;

            if (advertInformation != null) {
                articleViewOper.init2Top2Bottom(viewBundle.getThis());
                // The favorite icon reflects the like state: the _two drawable when liked, the
                // _one drawable when not.
                int favoriteImgId = this.advertInformation.isLike() ? R.drawable.img_btn_favorite_article_two :
                        R.drawable.img_btn_favorite_article_one;
                viewBundle.getThis().iv_favorite_article.setImageResource(favoriteImgId);
                viewBundle.getThis().pll_praise_comment.setVisibility(View.VISIBLE);
            }
            showLikeAndComment();
            // Both scroll containers are reset to the top after the content is filled.
            viewBundle.getThis().recycleView.scrollTo(0, 0);
            viewBundle.getThis().scrollview.scrollTo(0, 0);
        }
    }

    /**
     * Each block acts only when its operation data exists, so a missing query leaves its section
     * as it was.
     */
    public void showLikeAndComment() {
        if (state.getOperationData("QUERY_ADVERT_INFO_LIKE_LIST") != null) {
            likeList = state.getOperationData("QUERY_ADVERT_INFO_LIKE_LIST").rows();
            if (likeList != null && likeList.size() > 0) {
                for (int i = 0; i < likeList.size(); i++) {
                    // Loaded entries get an empty relationType, while entries added locally by
                    // setLike carry "4".
                    likeList.get(i).setRelationType("");
                }
                viewBundle.getThis().pll_praise.setVisibility(View.VISIBLE);
                viewBundle.getThis().ptv_praise.setEllipsis(true);
                adapterViewOper.setPraiseData(viewBundle.getThis().ptv_praise, likeList);
            } else {
                viewBundle.getThis().pll_praise.setVisibility(View.GONE);
            }
        }
        if (state.getOperationData("QUERY_ADVERT_INFO_COMMENT_LIST") != null) {
            List<ArticleInfoCommentVo> list = state.getOperationData("QUERY_ADVERT_INFO_COMMENT_LIST").rows();
            // A non-empty comment list shows the container and calls state.update(). An empty one
            // hides it.
            if (list != null && list.size() > 0) {
                viewBundle.getThis().pll_comment_list.setVisibility(View.VISIBLE);
                state.update();
            } else {
                viewBundle.getThis().pll_comment_list.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Runs after AdvertLikeDispatcher. A null ADVERT_LIKE result means no success, so the guard is
     * released and nothing changes.
     */
    @AopDispatcher(AdvertLikeDispatcher.class)
    public void setLike() {
        if (state.data.get("ADVERT_LIKE") == null) {
            isRequestLike = false;
            return;
        }
        // Appends a local entry for the current user instead of reloading the like list from the
        // server.
        ArticleLikeVo articleLikeVo = new ArticleLikeVo();
        articleLikeVo.setServId(loginInfoVo.servId);
        articleLikeVo.setServName(loginInfoVo.servName);
        articleLikeVo.setServIcon(loginInfoVo.servIcon);
        articleLikeVo.setRelationType("4");
        if (likeList == null) likeList = new ArrayList<>();
        likeList.add(articleLikeVo);
        viewBundle.getThis().pll_praise.setVisibility(View.VISIBLE);
        viewBundle.getThis().ptv_praise.setEllipsis(true);
        adapterViewOper.setPraiseData(viewBundle.getThis().ptv_praise, likeList);

        advertInformation.setLike(true);
        viewBundle.getThis().iv_favorite_article.setImageResource(R.drawable.img_btn_favorite_article_two);
        // When this is the first like (the list was empty before), the guard is released 150 ms
        // later on the praise view. Otherwise it is released at once.
        if (likeList.size() == 1) {
            viewBundle.getThis().pll_praise.postDelayed(() -> {
                isRequestLike = false;
            }, 150);
        } else {
            isRequestLike = false;
        }
        // Re-queries the advert's package info whenever an advert id is known.
        if (!TextUtils.isEmpty(advertId)) {
            articleViewOper.queryAdvertPackageInfo();
        }
    }

    /**
     * Runs after CancleAdvertLikeDispatcher. It proceeds only when CANCEL_ADVERT_LIKE holds a
     * BaseVo whose operFlag is true, and releases the guard on every path.
     */
    @AopDispatcher(CancleAdvertLikeDispatcher.class)
    public void cancelLike() {
        BaseVo baseVo = (BaseVo) state.data.get("CANCEL_ADVERT_LIKE");
        if (baseVo == null || !baseVo.operFlag) {
            isRequestLike = false;
            return;
        }
        // Removes only the first entry whose servId matches the current user. This requires
        // likeList to be non-null at this point.
        for (int i = 0; i < likeList.size(); i++) {
            if (loginInfoVo.servId.equals(likeList.get(i).getServId())) {
                likeList.remove(i);
                break;
            }
        }
        advertInformation.setLike(false);
        viewBundle.getThis().iv_favorite_article.setImageResource(R.drawable.img_btn_favorite_article_one);
        // An empty list hides the praise row. Otherwise the remaining names are rebound.
        if (likeList.size() == 0) {
            viewBundle.getThis().pll_praise.setVisibility(View.GONE);
        } else {
            viewBundle.getThis().pll_praise.setVisibility(View.VISIBLE);
            viewBundle.getThis().ptv_praise.setEllipsis(true);
            adapterViewOper.setPraiseData(viewBundle.getThis().ptv_praise, likeList);
        }
        isRequestLike = false;
    }

    @InjectDispatcher(event = EventType.CLICK, id = R.id.iv_roll)
    void clickViewNotIdentification(View view) {
        switch (view.getId()) {
            case R.id.iv_roll:
                articleViewOper.clickToScroll();
                break;
        }
    }

    @InjectDispatcher(event = EventType.CLICK, id = {R.id.iv_favorite_article, R.id.iv_share_article, R.id.tv_more_praise,
            R.id.ll_comment_content, R.id.moreIv})
    @InjectIdentification
    void clickView(View view) {
        LogUtil.testInfo("====>>>点击事件" + view.getId());
        switch (view.getId()) {
            case R.id.iv_favorite_article:
                // Ignored while a like request is pending or before basic info has loaded. The
                // current like state picks between cancelling and setting.
                if (!isRequestLike && advertInformation != null) {
                    isRequestLike = true;
                    if (advertInformation.isLike()) {
                        cancelLike();
                    } else {
                        setLike();
                    }
                }
                break;
            case R.id.ll_comment_content:
                articleViewOper.comment(this, null, viewBundle.getThis(), 0);
                break;
            case R.id.iv_share_article:
            case R.id.moreIv:
                // A true "unfinished" flag in state data blocks share and more.
                if (state.data.get("unfinished") != null && (boolean) state.data.get("unfinished"))
                    break;
                if (advertInformation != null) {
                    // getFloatState also refreshes isShowFloatBall, so the popup and back() see
                    // the same value.
                    advertInformation.setFloatBallType(getFloatState());

                    SlideBottomPopup slideBottomPopup = new SlideBottomPopup(this, advertInformation);
                    slideBottomPopup.setiCallBack((data) -> {
                        // true collapses the page into the floating ball. false cancels it: back()
                        // will finish normally, NEED_ANIMATION becomes true, a tip is shown, and
                        // the shared ball is cancelled if it plays this advert.
                        if (data) {
                            closeActivity2FloatBall();
                        } else {
                            isShowFloatBall = false;
                            state.data.put("NEED_ANIMATION", true);
                            Snackbar.make(view, R.string.str_cancel_float_tip, Snackbar.LENGTH_SHORT).show();
                            if (FloatBallControlUtil.getInstance().checkIsPlayNow(advertId)) {
                                FloatBallControlUtil.getInstance().cancelCommonFloatBall(advertId);
                            }
                        }
                    });
                    slideBottomPopup.showPopupWindow();
                }
                break;
            case R.id.tv_more_praise:
                // Type 2 is posted before opening the praise list that this page links to.
                state.post.put(FieldContent.type, 2);
                ContextHandler.goForward(ArticleDetailPraiseActivity.class, state, false);
                break;
        }
    }

    /**
     * fl_comment opens the comment input in mode 2 and iv_show_more in mode 1. The third listed id
     * has no case, so its clicks do nothing here.
     */
    @InjectDispatcher(event = EventType.ADAPTER_CLICK, id = {R.id.iv_show_more, R.id.fl_comment, 2131300212})
    @InjectIdentification
    void click(RecyclerViewAdapter adapter) {
        switch (adapter.clickView.getId()) {
            case R.id.fl_comment:
                articleViewOper.comment(this, adapter, viewBundle.getThis(), 2);
                break;
            case R.id.iv_show_more:
                articleViewOper.comment(this, adapter, viewBundle.getThis(), 1);
                break;
        }
    }

    /**
     * Each case posts data into state and opens another screen. The row object returned by
     * adapter.vo() must match the cast used for that id.
     */
    @InjectDispatcher(event = EventType.ADAPTER_CLICK, id = {R.id.pll_more_comment, R.id.tv_comment_name, R.id.tv_reply_name,
            R.id.tv_name, R.id.biv_head})
    void clickNoIdentification(RecyclerViewAdapter adapter) {
        LogUtil.testInfo("====>>>点击事件1-" + adapter.clickView.getId());
        switch (adapter.clickView.getId()) {
            // Posts the comment row and type 2, then opens the more-replies screen sliding in from
            // the bottom.
            case R.id.pll_more_comment:
                //详情页 查看更多回复
                state.post.put(FieldContent.data, adapter.vo());
                state.post.put(FieldContent.type, 2);
                ContextHandler.goForward(ArticleMoreCommentActivity.class, false, state);
                overridePendingTransition(R.anim.activity_bottom_in, R.anim.activity_nomal);
                break;
            // tv_name opens the reply author's profile, while tv_reply_name below opens the
            // profile of the user being replied to (refServId).
            case R.id.tv_name: {
                ArticleInfoRefCommentVo refCommentVo = (ArticleInfoRefCommentVo) adapter.vo();
                state.post.put("servId", refCommentVo.getServId());
                ContextHandler.goForward(PersonalDetailActivity.class, false, state);
                break;
            }
            case R.id.tv_reply_name: {
                ArticleInfoRefCommentVo replyCommentVo = (ArticleInfoRefCommentVo) adapter.vo();
                state.post.put("servId", replyCommentVo.getRefServId());
                ContextHandler.goForward(PersonalDetailActivity.class, false, state);
                break;
            }
            // Comment author name and avatar both open that author's profile.
            case R.id.tv_comment_name:
            case R.id.biv_head: {
                ArticleInfoCommentVo articleInfoCommentVo = (ArticleInfoCommentVo) adapter.vo();
                state.post.put("servId", articleInfoCommentVo.getServId());
                ContextHandler.goForward(PersonalDetailActivity.class, false, state);
                break;
            }
        }
    }

    /**
     * The copy/delete dialog gets a different code for the comment text and for the comment frame.
     */
    @InjectDispatcher(event = EventType.ADAPTER_LONG_CLICK, id = {R.id.tv_comment, R.id.fl_comment})
    @InjectIdentification
    void longClick(RecyclerViewAdapter adapter) {
        switch (adapter.clickView.getId()) {
            case R.id.tv_comment:
                articleViewOper.showCopyAndDeletDialog(adapter, viewBundle.getThis().rclv_comment, 19);
                break;
            case R.id.fl_comment:
                articleViewOper.showCopyAndDeletDialog(adapter, viewBundle.getThis().rclv_comment, 20);
                break;
        }
    }

    /**
     * Reloads comments through AdInfoCommentDispatcher, then calls state.update().
     */
    @AopDispatcher(AdInfoCommentDispatcher.class)
    public void refreshComment() {
        state.update();
    }

    @InjectCycle(CycleType.REFRESH)
    void refresh() {
        // Runs only when IS_CHANGE is present. The flag is removed first so a later refresh does
        // not reload again, and the adapter is set to its refresh state before the comment reload.
        if (state.data.containsKey("IS_CHANGE")) {
            state.data.remove("IS_CHANGE");
            ((RecyclerViewAdapter) viewBundle.getThis().rclv_comment.getAdapter()).setRefreshState();
            refreshComment();
        }
    }


    /**
     * Both close icons run the same exit as the back gesture.
     */
    @InjectDispatcher(event = EventType.CLICK, id = {R.id.closeIv, R.id.closeTipIv})
    void closeView(View view) {
        back();
    }

    /**
     * Three cases are handled. If the shared ball plays this advert, it is hidden and this player
     * resumes only if the ball was playing. If onPause paused this player, it is resumed; while
     * another item plays in the ball, state 1 is sent for this advert and for the ball's playId.
     * Otherwise, if the ball plays something else and this video was playing before, this player
     * resumes and state 1 is sent.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (FloatBallControlUtil.getInstance().getState().isHaveCommonFloat() && FloatBallControlUtil.getInstance().checkIsPlayNow(advertId)) {
            FloatBallControlUtil.getInstance().setCommonFloatBallInvisible();
            if (FloatBallControlUtil.getInstance().getState().isCommonBallIsPlaying()) {
                GSYVideoMultiManager.onResume(advertId);
            }
        } else {
            if (isPause) {
                if (FloatBallControlUtil.getInstance().getState().isHaveCommonFloat() && FloatBallControlUtil.getInstance().getState().isCommonBallIsPlaying()) {
                    if (FloatBallControlUtil.getInstance().checkIsPlayNow(advertId)) {
                        GSYVideoMultiManager.onPause(advertId);
                    } else {
                        FloatBallControlUtil.getInstance().notificationBallPlayState(advertId, 1);
                        FloatBallControlUtil.getInstance().notificationBallPlayState(FloatBallControlUtil.getInstance().getState().getCommonFloatBallDataVo().playId, 1);
                    }
                }
                GSYVideoMultiManager.onResume(advertId);
                isPause = false;
            } else if (FloatBallControlUtil.getInstance().getState().isHaveCommonFloat() && FloatBallControlUtil.getInstance().getState().isCommonBallIsPlaying()) {
                if (!FloatBallControlUtil.getInstance().checkIsPlayNow(advertId) && isBeforePlay) {
                    GSYVideoMultiManager.onResume(advertId);
                    FloatBallControlUtil.getInstance().notificationBallPlayState(advertId, 1);
                }
            }
        }
    }

    /**
     * Skipped when leaving through back(), which handles playback itself. When the shared ball
     * plays this advert it is made visible again. Otherwise this advert's video is paused if
     * playing, and isPause records that it was.
     */
    @Override
    protected void onPause() {
        super.onPause();
        if (!isBack) {
            isBeforePlay = GSYVideoMultiManager.getCustomManager(advertId).isPlaying();
            if (FloatBallControlUtil.getInstance().getState().isHaveCommonFloat()) {
                if (FloatBallControlUtil.getInstance().checkIsPlayNow(advertId)) {
                    FloatBallControlUtil.getInstance().setCommonFloatBallVisible();
                } else {
                    if (GSYVideoMultiManager.getCustomManager(advertId).isPlaying()) {
                        isPause = true;
                        GSYVideoMultiManager.onPause(advertId);
                    }
                }
            } else {
                if (isBeforePlay) {
                    isPause = true;
                    GSYVideoMultiManager.onPause(advertId);
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Clears the static callback and static references. A static View would otherwise keep the
        // previous screen's views reachable after this activity is gone.
        FloatBallControlUtil.clearPlayControlCallback();
        clickView = null;
        nowPlayKey = "";
        super.onDestroy();
    }

    /**
     * isBack is set before anything else so the onPause that follows leaves playback untouched.
     */
    @InjectCycle(CycleType.BACK)
    void back() {
        isBack = true;
        // Refreshes isShowFloatBall from the current ball state before choosing the exit path.
        getFloatState();
        if (isShowFloatBall) {
            closeActivity2FloatBall();
        } else {
            // Without the ball, the bottom bar is hidden and the page exits by slide or zoom. Then
            // this advert's video is paused, released, and state 2 is reported for it.
            viewBundle.getThis().bottomLL.setVisibility(View.GONE);
            if (needBottomShowAnim) {
                finish();
            } else {
                animBack();
            }
            GSYVideoMultiManager.onPause(advertId);
            GSYVideoMultiManager.releaseAllVideos(advertId);
            FloatBallControlUtil.getInstance().notificationBallPlayState(advertId, 2);
        }
    }

    /**
     * The exit transition matches the entry: slide-out for a bottom entry, fade-out after a zoom.
     * The whole GROUP_NATIVE_AD group is then finished.
     */
    @Override
    public void finish() {
        super.finish();
        if (needBottomShowAnim) {
            overridePendingTransition(R.anim.activity_nomal, R.anim.activity_bottom_out);
        } else {
            overridePendingTransition(R.anim.activity_nomal, R.anim.activity_fade_out_ad);
        }
        ContextHandler.finishGroup("GROUP_NATIVE_AD");
    }


    /**
     * needBottomShowAnim is cleared so finish() uses the fade-out transition. Without basic info
     * the page just finishes.
     */
    private void closeActivity2FloatBall() {
        needBottomShowAnim = false;
        if (advertInformation != null) {
            String playId = advertId + "";
            // Tapping the ball later reopens this advert from the same JSON and playId, with
            // needAnimation true.
            FloatingBallUIUtil.getInstance().setClickCallback(new FloatCallbackBeanVo(), (callbackBeanVo) -> {
                goForward(ContextHandler.currentActivity(), json, playId, true);
            });

            FloatBallVo playDataVo = new FloatBallVo();
            playDataVo.icon = advertInformation.chatIcon;
            playDataVo.title = advertInformation.spreadTitle;
            playDataVo.playId = advertId;
            playDataVo.playSourceType = 0;
            // The play URL is the OSS object-key URL passed through the video proxy, the same
            // object key stored alongside it.
            playDataVo.playUrl = VideoProxyManager.getInstance().getProxyUrl(OssHandler.getOssObjectKeyUrl(adVo.adSetTop.objectKey, "PERM"));
            playDataVo.objectKey = adVo.adSetTop.objectKey;
            playDataVo.isPlaying = GSYVideoMultiManager.getCustomManager(advertId).isPlaying();
            // A paused video is recorded as paused by the user on the shared ball state.
            if (!playDataVo.isPlaying)
                FloatBallControlUtil.getInstance().getState().setCommonBallClickPause(true);
            LogUtil.testInfo("===>>>返回时的进度=>" + playDataVo.playPosition);
            // After the ball takes over, the root view is hidden except on API 26 and 27,
            // NEED_ANIMATION is set false, and the activity finishes.
            FloatBallControlUtil.getInstance().closeActivity2FloatBall(this, playDataVo, () -> {
                if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O && Build.VERSION.SDK_INT != Build.VERSION_CODES.O_MR1) {
                    viewBundle.getThis().rootView.setVisibility(View.GONE);
                }
                state.data.put("NEED_ANIMATION", false);
                finish();
            });
        } else {
            finish();
        }
    }

    /**
     * Sends an implicit broadcast carrying the play id under KEY_PLAY_ID.
     */
    public void sendBroadcast(String action, String playId) {
        Intent intent = new Intent(action);
        intent.putExtra("KEY_PLAY_ID", playId);
        sendBroadcast(intent);
    }

    /**
     * A 200 ms fade-in runs alongside the 500 ms set. The root grows from scale at the tapped
     * view's offset back to full size in place, while the tapped view shrinks to zero.
     */
    private void animShow() {
        //放大
        ObjectAnimator.ofFloat(viewBundle.getThis().rootView, "alpha", 0f, 1f).setDuration(200).start();
        AnimatorSet animSet = new AnimatorSet();
        animSet.playTogether(ObjectAnimator.ofFloat(viewBundle.getThis().rootView, "scaleX", scale, 1.0f),
                ObjectAnimator.ofFloat(viewBundle.getThis().rootView, "scaleY", scale, 1.0f),
                ObjectAnimator.ofFloat(viewBundle.getThis().rootView, "translationX", moveX, 0),
                ObjectAnimator.ofFloat(viewBundle.getThis().rootView, "translationY", moveY, 0),
                ObjectAnimator.ofFloat(clickView, "scaleX", 1.0f, 0.0f),
                ObjectAnimator.ofFloat(clickView, "scaleY", 1.0f, 0.0f)

        );
        animSet.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // The tapped view's scale is restored so it looks normal when the user returns to
                // the previous screen.
                if (clickView != null) {
                    clickView.setScaleY(1);
                    clickView.setScaleX(1);
                    viewBundle.getThis().rootView.show();
                }

            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });

        // The reveal layout animation starts together with the animator set.
        viewBundle.getThis().rootView.startAnimal(RevealAnimationLayout.AnimaType.UpDown);
        animSet.setDuration(animationTime).start();
    }

    /**
     * On API 26 the page finishes at once with the slide-out transition and no zoom.
     */
    private void animBack() {
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {
            finish();
            overridePendingTransition(R.anim.activity_nomal, R.anim.activity_bottom_out);
            return;
        }
        // The exact reverse of animShow: the root shrinks back onto the tapped view's position
        // while that view grows back to full size.
        AnimatorSet animSet = new AnimatorSet();
        animSet.playTogether(ObjectAnimator.ofFloat(viewBundle.getThis().rootView, "scaleX", 1.0f, scale),
                ObjectAnimator.ofFloat(viewBundle.getThis().rootView, "scaleY", 1.0f, scale),
                ObjectAnimator.ofFloat(viewBundle.getThis().rootView, "translationX", 0, moveX),
                ObjectAnimator.ofFloat(viewBundle.getThis().rootView, "translationY", 0, moveY),
                ObjectAnimator.ofFloat(clickView, "scaleX", 0.0f, 1.0f),
                ObjectAnimator.ofFloat(clickView, "scaleY", 0.0f, 1.0f)
        );
        Handler handler = new Handler();
        // When the animation time has passed, the root is hidden and made transparent, then the
        // page finishes.
        handler.postDelayed(() -> {
            viewBundle.getThis().rootView.setVisibility(View.GONE);
            viewBundle.getThis().rootView.setAlpha(0.0f);
            finish();
        }, animationTime);
        ObjectAnimator.ofFloat(viewBundle.getThis().rootView, "alpha", 1f, 0.85f, 0.3f).setDuration(animationTime).start();
        animSet.setDuration(animationTime).start();
        viewBundle.getThis().rootView.startAnimal(RevealAnimationLayout.AnimaType.BackUpDown);
    }


    /**
     * Also updates isShowFloatBall as a side effect; callers rely on this.
     */
    private boolean getFloatState() {
        isShowFloatBall = FloatBallControlUtil.getInstance().checkIsPlayNow(advertId);
        return isShowFloatBall;
    }


    /**
     * Saves the ball's playback position for this advert first, then stores the tapped view
     * statically for the zoom. A null clickView sets FieldContent.type true, which selects the
     * bottom-slide entry. The no-op transition leaves the zoom to the new page.
     */
    public static void goForward(Activity activity, View clickView, String content, String advertId) {
        State state = FluxHandler.getState(activity);

        if (FloatBallControlUtil.getInstance().checkIsPlayNow(advertId)) {
            int nowTime = (int) GSYVideoMultiManager.getCustomManager(advertId).getCurPlayerManager().getCurrentPosition();
            EduVoiceUtils.saveCurrentPosition(advertId, nowTime);
        }

        AdNativeDetailActivity.clickView = clickView;
        state.post.put("content", content);
        state.post.put("advertId", advertId);
        state.post.put("NEED_ANIMATION", false);
        state.post.put(FieldContent.type, clickView == null);

        ContextHandler.goForward(AdNativeDetailActivity.class, state);
        activity.overridePendingTransition(R.anim.activity_nomal, R.anim.activity_nomal);
    }

    /**
     * Used when no tapped view exists, for example reopening from the floating ball.
     * FieldContent.type is set true, and the activity enters with the bottom-in transition.
     */
    public static void goForward(Activity activity, String content, String advertId, boolean needAnimation) {
        State state = FluxHandler.getState(activity);

        if (FloatBallControlUtil.getInstance().checkIsPlayNow(advertId)) {
            int nowTime = (int) GSYVideoMultiManager.getCustomManager(advertId).getCurPlayerManager().getCurrentPosition();
            EduVoiceUtils.saveCurrentPosition(advertId, nowTime);
        }


        state.post.put("content", content);
        state.post.put("advertId", advertId);
        state.post.put("NEED_ANIMATION", needAnimation);
        state.post.put(FieldContent.type, true);

        ContextHandler.goForward(AdNativeDetailActivity.class, state);
        activity.overridePendingTransition(R.anim.activity_bottom_in, R.anim.activity_nomal);
    }

    public static void sendBroadcast(Context context, String action, String playId) {
        // A null context sends nothing.
        if (context != null) {
            Intent intent = new Intent(action);
            intent.putExtra("KEY_PLAY_ID", playId);
            Log.i("==>>>", "AdNativeDetailActivity=>sendBroadcast: ==>>发送广播->" + action);
            context.sendBroadcast(intent);
        }
    }
}
