/*
 * Shows a native advert's video or live page. initView picks the content id and wires the close
 * button. mount reads the queried detail info, builds a DataSource, attaches the seamless player
 * and chooses a playback mode from the live state string. Periodic and error-triggered status
 * queries then switch playback as that state changes. mount, queryNativeAdvertLiveStatus and
 * advertLearning do not run their work inline: each builds a JoinPoint and a closure and passes it
 * to DispatcherAspectWeave.aopMethodInvoke, and the closure's run method calls the matching static
 * AroundBody method. Back handling tries leaving fullscreen first, then collapsing into a float
 * ball, then returning.
 */
package com.elrivia.ysb.ui.live.activity;

import android.app.Activity;
import android.content.res.Configuration;
import android.os.Build;
import android.view.View;

import com.elrivia.framework.annotation.aop.dispatcher.AopDispatcher;
import com.elrivia.framework.annotation.inject.cycle.InjectCycle;
import com.elrivia.framework.annotation.inject.service.InjectService;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.aspect.dispatcher.DispatcherAspectWeave;
import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.core.listener.click.OnCustomClickListener;
import com.elrivia.framework.flux.State;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.local.FieldContent;
import com.elrivia.ysb.model.vo.LiveDetailInfoVo;
import com.elrivia.ysb.model.vo.LiveIntroInfoVo;
import com.elrivia.ysb.model.vo.LiveStatusVo;
import com.elrivia.ysb.service.dispatcher.data.live.NativeAdvertVideoLiveStateDispatcher;
import com.elrivia.ysb.service.dispatcher.data.live.QueryNativeAdvertVideoLiveInfoDispathcer;
import com.elrivia.ysb.service.dispatcher.data.reference.AdvertEduLearningDispatcher;
import com.elrivia.ysb.service.viewoper.live.NativeAdvertLiveViewOper;
import com.elrivia.ysb.ui.live.bundle.LiveVideoDetailViewBundle;
import com.elrivia.ysb.ui.live.player.LiveVideo;
import com.elrivia.ysb.ui.live.player.model.VideoModel;
import com.elrivia.ysb.ui.live.seamless.DataSource;
import com.elrivia.ysb.ui.live.seamless.OrientationHelper;
import com.elrivia.ysb.ui.live.seamless.SeamlessPlayer;
import com.elrivia.ysb.ui.live.utils.LiveDataUtils;
import com.elrivia.ysb.view.floatball.FloatBallControlUtil;
import com.elrivia.ysb.view.floatball.FloatBallVo;
import com.elrivia.ysb.view.floatball.FloatCallbackBeanVo;
import com.elrivia.ysb.view.floatball.FloatingBallUIUtil;
import com.shuyu.gsyvideoplayer.GSYVideoManager;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;
import org.jetbrains.annotations.Nullable;

@InjectLayout(R.layout.activity_native_advert_video_live)
public class NativeAdvertVideoLiveActivity extends BaseLiveActivity {

    /**
     * Set by the component's autowired method and not by this class, so it is null until that
     * runs.
     */
    @InjectService
    NativeAdvertLiveViewOper liveViewOper;

    private DataSource dataSource;
    /**
     * The player returned by attachContainer in mount. It stays null when no detail info was
     * returned, which is why refresh and clickCallback check it.
     */
    private LiveVideo liveVideo;
    /**
     * Result of the QUERY_ADVERT_NATIVE_VIDEO_LIVE_INFO operation. Status updates, video
     * completion and float ball closing read it again later.
     */
    LiveDetailInfoVo liveInfoVo;
    /**
     * Created in mount only when info exists; back and onConfigurationChanged check it for null.
     */
    OrientationHelper orientationHelper;
    ViewBundle<LiveVideoDetailViewBundle> viewBundle;
    /**
     * Page state: getOperationData returns the dispatcher results read by mount and the status
     * query, and post is filled before ContextHandler.goForward.
     */
    State state;

    /**
     * Method-execution descriptions of the three intercepted methods, built once in the static
     * initializer and paired with a fresh JoinPoint on each call.
     */
    private static JoinPoint.StaticPart mountStaticPart;
    private static JoinPoint.StaticPart queryStatusStaticPart;
    private static JoinPoint.StaticPart learningStaticPart;

    static {
        preClinit();
    }

    /**
     * Registers a signature for each intercepted method, with its name, declaring class, parameter
     * types and names, and void return. Only queryNativeAdvertLiveStatus takes a parameter, the
     * boolean isErrorState.
     */
    private static void preClinit() {
        Factory factory = new Factory("NativeAdvertVideoLiveActivity.java", NativeAdvertVideoLiveActivity.class);
        mountStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "mount", "com.elrivia.ysb.ui.live.activity.NativeAdvertVideoLiveActivity", "",
                "", "", "void"), 113);
        queryStatusStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "queryNativeAdvertLiveStatus",
                "com.elrivia.ysb.ui.live.activity.NativeAdvertVideoLiveActivity", "boolean", "isErrorState", "", "void"),
                340);
        learningStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "advertLearning",
                "com.elrivia.ysb.ui.live.activity.NativeAdvertVideoLiveActivity", "", "", "", "void"), 373);
    }

    /**
     * Before storing the new view in the static clickView, it restores the previous clicked view
     * to scale 1. It then posts both animation flags as false, opens this page, and sets
     * activity_nomal as both the enter and exit transition.
     */
    public static void goForward(Activity act, State state, View view) {
        if (clickView != null) {
            clickView.setScaleX(1.0f);
            clickView.setScaleY(1.0f);
        }
        clickView = view;
        state.post.put("NEED_ANIMATION", false);
        state.post.put("needBottomShowAnim", false);
        ContextHandler.goForward(NativeAdvertVideoLiveActivity.class, state);
        act.overridePendingTransition(R.anim.activity_nomal,
                R.anim.activity_nomal);
    }

    @Override
    protected void initView() {
        // pageTemplateId wins when both keys exist. If neither key exists, liveContentId becomes
        // null, and mount later uses that value as the advert id and the play tag.
        if(state.data.containsKey("pageTemplateId")){
            liveContentId = (String) state.data.get("pageTemplateId");
        }else{
            liveContentId = (String) state.data.get("advertId");
        }
        // The normal status bar placeholder and the one inside the delete layout are set up the
        // same way.
        liveViewOper.initStatusBarView(viewBundle.getThis().statueBarView);
        liveViewOper.initStatusBarView(viewBundle.getThis().statueBarViewDelete);
        state.data.put("DELETE_VIEW",viewBundle.getThis().llDelete);

        final NativeAdvertVideoLiveActivity activity = this;
        viewBundle.getThis().rlClose.setOnClickListener(view -> {
            activity.back();
        });
    }

    @Override
    protected void initAnim() {
        // rootView and needBottomShowAnim are assigned before super.initAnim() so the base
        // animation sees this page's values. Without the key, the inherited flag value stays
        // unchanged.
        rootView = viewBundle.getThis().rootView;
        if (state.data.containsKey("needBottomShowAnim")) {
            needBottomShowAnim = (Boolean) state.data.get("needBottomShowAnim");
        }
        super.initAnim();
    }

    /**
     * Mount body, reached through NativeAdvertVideoLiveMountClosure. With info present it fills
     * the pager and operator, builds the DataSource, attaches the player and wires the back, more
     * and fullscreen buttons. With null info it only shows the error back icon, and dataSource,
     * liveVideo and orientationHelper all stay null.
     */
    static void mountAroundBody(final NativeAdvertVideoLiveActivity activity, JoinPoint joinPoint) {
        activity.liveInfoVo = (LiveDetailInfoVo) activity.state.getOperationData("QUERY_ADVERT_NATIVE_VIDEO_LIVE_INFO").object();
        LiveDetailInfoVo liveInfoVo = activity.liveInfoVo;
        if (liveInfoVo != null) {
            // Replaces the advert id inside the info with the id chosen in initView.
            liveInfoVo.setAdvertId(activity.liveContentId);
            activity.liveViewOper.initViewPager(activity.viewBundle.getThis().indicator, activity.viewBundle.getThis().viewPager, activity.liveInfoVo);
            activity.liveViewOper.setDetailInfoVo(activity.liveInfoVo);
            activity.dataSource = new DataSource();
            activity.dataSource.setPlayTag(activity.liveContentId);
            activity.dataSource.setLiveState(activity.liveInfoVo.getLiveState());
            activity.dataSource.setListened(activity.liveInfoVo.isListened());
            activity.dataSource.setAwardScore(activity.liveInfoVo.isAwardScore());

            // "1" or "4" starts the state polling task and sets no URL or videos. "2" starts the
            // watch task and plays liveUrl as live. "0" turns the video info array into a non-live
            // playlist. Any other string leaves only the tag and flags on the DataSource.
            switch (activity.liveInfoVo.getLiveState()) {
                case "1":
                case "4":
                    activity.startStateTask();
                    break;
                case "2":
                    activity.startLiveWatchTask();
                    activity.dataSource.setUrl(activity.liveInfoVo.getLiveUrl());
                    activity.dataSource.setLive(true);
                    break;
                case "0":
                    activity.dataSource.setVideoModels(LiveDataUtils.getVideoModels(activity.liveInfoVo.getLiveVideoInfoArr()));
                    activity.dataSource.setLive(false);
                    break;
                default:
                    break;
            }
            // The result of attachContainer is cast to LiveVideo. The activity registers itself as
            // the player's video callback and its play-position listener.
            activity.liveVideo = (LiveVideo) SeamlessPlayer.getInstance().attachContainer(activity.viewBundle.getThis().videoContainer, activity.dataSource);
            activity.liveVideo.loadCoverImage(activity.liveInfoVo.getLiveCover(), activity);
            activity.liveVideo.setVideoAllCallBack(activity);
            activity.liveVideo.setVideoPlayPositionChangeListener(activity);

            activity.liveVideo.getBackButton().setOnClickListener(new OnCustomClickListener() {
                @Override
                public void onCustomClick(@Nullable View view) {
                    activity.back();
                }
            });
            activity.liveVideo.getMoreButton().setOnClickListener(new OnCustomClickListener() {
                @Override
                public void onCustomClick(@Nullable View view) {
                    activity.showShareBottomWindow(view, activity.liveInfoVo);
                }
            });

            // The helper needs the attached liveVideo, so it is built after attachContainer; the
            // fullscreen button delegates to it.
            activity.orientationHelper = new OrientationHelper(activity, activity.viewBundle.getThis(), activity.liveVideo);
            activity.liveVideo.getFullscreenButton().setOnClickListener(new OnCustomClickListener() {
                @Override
                public void onCustomClick(@Nullable View view) {
                    activity.orientationHelper.startFullscreen();
                }
            });
        } else {
            activity.viewBundle.getThis().errorBackIv.setVisibility(View.VISIBLE);
            activity.viewBundle.getThis().errorBackIv.setOnClickListener(view -> {
                activity.back();
            });
        }
    }

    @AopDispatcher(QueryNativeAdvertVideoLiveInfoDispathcer.class)
    @InjectCycle(InjectCycle.CycleType.MOUNT)
    void mount() {
        // The closure arguments are this and the JoinPoint, in that order, because the mount
        // closure reads them by index 0 and 1.
        JoinPoint joinPoint = Factory.makeJP(mountStaticPart, this, this);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        Object[] args = {this, joinPoint};
        weave.aopMethodInvoke(new NativeAdvertVideoLiveMountClosure(args).linkClosureAndJoinPoint(69648));
    }

    @InjectCycle(InjectCycle.CycleType.REFRESH)
    void refresh() {
        // Playback resumes only when no float ball is shown and mount created a player;
        // initFloatPlayer runs in every case.
        if (!isShowFloatBall && liveVideo != null) {
            liveVideo.onVideoResume();
        }
        initFloatPlayer();
    }

    @InjectCycle(InjectCycle.CycleType.BACK)
    void back() {
        // If leaving fullscreen succeeds, that consumes the press. Otherwise a float state
        // collapses the page into a float ball, a true needBottomShowAnim returns through
        // ContextHandler.response, and any remaining case plays animBack.
        if (orientationHelper != null && orientationHelper.backFromFullScreen()) {
            return;
        }
        if (getFloatState()) {
            closeActivityFloatBall();
        } else if (needBottomShowAnim) {
            ContextHandler.response(state);
        } else {
            animBack();
        }
    }

    @Override
    protected void onTimeTask() {
        // Each timed tick queries with isErrorState false, so a "0" result may load and start the
        // playlist.
        queryNativeAdvertLiveStatus(false);
    }

    /**
     * Both play-button callbacks run base handling first, then have the operator refresh its
     * play-state display.
     */
    @Override
    public void onClickResume(String url, Object... objects) {
        super.onClickStartIcon(url, objects);
        liveViewOper.refreshPlayState();
    }
    @Override
    public void onClickStop(String url, Object... objects) {
        super.onClickStop(url, objects);
        liveViewOper.refreshPlayState();
    }

    @Override
    public void onPlayError(String url, Object... objects) {
        super.onPlayError(url, objects);
        printDefaultMsg("onPlayError======>>"+objects);
        // Re-queries with isErrorState true, which stops a "0" result from restarting the playlist
        // after a playback error.
        queryNativeAdvertLiveStatus(true);
    }

    @Override
    public void onLiveIntroItemClick(LiveIntroInfoVo data, int position) {
    }
    @Override
    public void onCompletePosition(int totalPosition, VideoModel videoModel) {
        // Stores the finished video's sequence number in state.data under videoSeqNbr.
        state.data.put("videoSeqNbr",videoModel.getVideoSeqNbr());
        // A match happens when totalPosition equals the last index, for example 2 in a three-item
        // array. The player then leaves fullscreen and the float ball is notified with code 3.
        // advertLearning runs after every completed item.
        if (liveInfoVo.getLiveVideoInfoArr() != null && totalPosition == liveInfoVo.getLiveVideoInfoArr().size() - 1) {
            orientationHelper.backFromFullScreen();
        }
        if (liveInfoVo != null && liveInfoVo.getLiveVideoInfoArr() != null && liveInfoVo.getLiveVideoInfoArr().size() - 1 == totalPosition) {
            FloatBallControlUtil.getInstance().notificationBallPlayState(liveContentId, 3);
        }
        advertLearning();
    }

    @Override
    public void clickCallback(boolean isPlay) {
        // Acts only while this page is the current activity. A true isPlay pauses and a false one
        // resumes.
        if (liveVideo != null && ContextHandler.currentActivity() instanceof NativeAdvertVideoLiveActivity) {
            if (isPlay) {
                liveVideo.onVideoPause();
            } else {
                liveVideo.onVideoResume();
            }
        }
    }

    /**
     * Status body, reached through NativeAdvertVideoLiveStatusClosure. It returns early when the
     * QUERY_ADVERT_NATIVE_VIDEO_LIVE_STATE result is null. Otherwise the operator refreshes first,
     * and then the state string picks the player action; unlisted states only get that refresh.
     */
    static void queryNativeAdvertLiveStatusAroundBody(NativeAdvertVideoLiveActivity activity, boolean isErrorState, JoinPoint joinPoint) {
        LiveStatusVo statusVo = (LiveStatusVo) activity.state.getOperationData("QUERY_ADVERT_NATIVE_VIDEO_LIVE_STATE").object();
        if (statusVo == null) return;
        activity.liveViewOper.refreshLiveState(statusVo);
        // "2": the polling task is ended before the watch task starts.
        if ("2".equals(statusVo.getLiveState())) {
            activity.endStateTask();
            activity.startLiveWatchTask();
        } else if ("3".equals(statusVo.getLiveState())) {
            activity.liveVideo.setLiveState(statusVo.getLiveState());
            activity.liveVideo.getThumbImageViewLayout().setVisibility(View.VISIBLE);
            activity.liveVideo.getThumbImageView().setVisibility(View.VISIBLE);
            GSYVideoManager.releaseAllVideos();
        } else if ("0".equals(statusVo.getLiveState())) {
            if (isErrorState) return;
            activity.endStateTask();
            activity.liveVideo.setUp(LiveDataUtils.getVideoModels(activity.liveInfoVo.getLiveVideoInfoArr()), false, 0);
            activity.liveVideo.setLiveState(statusVo.getLiveState());
            activity.liveVideo.startPlayLogic();
        }
    }

    @AopDispatcher(NativeAdvertVideoLiveStateDispatcher.class)
    void queryNativeAdvertLiveStatus(boolean isErrorState) {
        // The flag is boxed for both the JoinPoint and the closure array. The order this, flag,
        // JoinPoint matches the indexes the status closure reads.
        JoinPoint joinPoint = Factory.makeJP(queryStatusStaticPart, this, this, Conversions.booleanObject(isErrorState));
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        Object[] args = {this, Conversions.booleanObject(isErrorState), joinPoint};
        weave.aopMethodInvoke(new NativeAdvertVideoLiveStatusClosure(args).linkClosureAndJoinPoint(69648));
    }

    @Override
    protected void closeActivityFloatBall() {
        // With info present, it registers a ball click that reopens LiveVideoDetailActivity for
        // the ball's playId with a bottom-in transition. It then describes the current content in
        // a FloatBallVo and collapses into the ball. Without info it only responds with the page
        // state.
        super.closeActivityFloatBall();
        if (liveInfoVo != null) {
            final NativeAdvertVideoLiveActivity activity = NativeAdvertVideoLiveActivity.this;
            FloatingBallUIUtil.getInstance().setClickCallback(new FloatCallbackBeanVo(), (v) -> {
                activity.state.post.put(FieldContent.eduContentId, FloatBallControlUtil.getInstance().getState().getCommonFloatBallDataVo().playId);
                ContextHandler.goForward(LiveVideoDetailActivity.class, activity.state);
                ContextHandler.currentActivity().overridePendingTransition(R.anim.activity_bottom_in, R.anim.activity_nomal);
            });
            FloatBallVo floatVo = new FloatBallVo();
            floatVo.icon = liveInfoVo.eduIcon;
            floatVo.title = liveInfoVo.liveTitle;
            floatVo.playUrl = liveInfoVo.liveUrl;
            floatVo.objectKey = liveInfoVo.liveUrl;
            floatVo.playId = liveInfoVo.eduContentId;
            floatVo.playSourceType = 3;
            // isPlaying is true only when the player's state equals 2. When it is false, the
            // shared ball state is marked with setCommonBallClickPause(true).
            floatVo.isPlaying = liveVideo.getCurrentState() == 2;
            if (!floatVo.isPlaying) FloatBallControlUtil.getInstance().getState().setCommonBallClickPause(true);
            printDefaultMsg("closeActivityFloatBall===>>>"+floatVo.toString());
            FloatBallControlUtil.getInstance().closeActivity2FloatBall(NativeAdvertVideoLiveActivity.this,floatVo, () -> {
                // On Android 8.0 and 8.1 the root view is left visible
                if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O
                        && Build.VERSION.SDK_INT != Build.VERSION_CODES.O_MR1) {
                    activity.viewBundle.getThis().rootView.setVisibility(View.GONE);
                }
                // Runs as the completion callback of closeActivity2FloatBall: it clears
                // NEED_ANIMATION in the page data, then responds with the page state.
                activity.state.data.put("NEED_ANIMATION", false);
                ContextHandler.response(activity.state);
            });
        } else {
            ContextHandler.response(state);
        }
    }

    @AopDispatcher(AdvertEduLearningDispatcher.class)
    void advertLearning() {
        // Follows the same pattern as mount, with closure arguments this and the JoinPoint in the
        // order the learning closure reads them.
        JoinPoint joinPoint = Factory.makeJP(learningStaticPart, this, this);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        Object[] args = {this, joinPoint};
        weave.aopMethodInvoke(new NativeAdvertVideoLiveLearningClosure(args).linkClosureAndJoinPoint(69648));
    }

    static void advertLearningAroundBody(NativeAdvertVideoLiveActivity activity, JoinPoint joinPoint) {
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Orientation changes are forwarded only after mount has created the helper.
        if (orientationHelper != null) {
            orientationHelper.onConfigurationChanged(newConfig);
        }
    }
    @Override
    public int getPlayingPosition() {
        return 0;
    }
    @Override
    public int getCurrentState() {
        return 0;
    }
}
