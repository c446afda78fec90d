/*
 * Base screen for live rooms that drives the entry animation, the floating ball and two polling
 * tasks. onCreate calls the subclass's initView, then plays either a slide-in from the bottom or a
 * zoom from the static clickView, then hides or subscribes to the floating ball. Player callbacks
 * switch the watch/charging runnable on or off and report play state to the floating-ball
 * controller (1 playing, 2 paused). The state poll (every interval, calling onTimeTask) and the
 * one-second watch task share the single pollingTask field. onDestroy ends both tasks and resets
 * clickView's scale.
 */
package com.elrivia.ysb.ui.live.activity;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;

import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.framework.util.LogUtil;
import com.elrivia.framework.util.ToastUtil;
import com.elrivia.ysb.R;
import com.elrivia.ysb.model.vo.LiveDetailInfoVo;
import com.elrivia.ysb.model.vo.LiveIntroInfoVo;
import com.elrivia.ysb.ui.base.activity.BaseActivity;
import com.elrivia.ysb.ui.live.player.listener.VideoPlayPositionChangeListener;
import com.elrivia.ysb.ui.live.player.model.VideoModel;
import com.elrivia.ysb.ui.live.task.LiveWatchRunnable;
import com.elrivia.ysb.ui.live.task.PollingTask;
import com.elrivia.ysb.view.RevealAnimationLayout;
import com.elrivia.ysb.view.floatball.FloatBallControlUtil;
import com.elrivia.ysb.view.floatball.FloatingBallUIUtil;
import com.elrivia.ysb.view.popupwindow.SlideBottomPopup;
import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;

/**
 * description:播放界面基本逻辑
 * 1.直播间状态检测任务，默认30秒
 * 2.底部上升动画和背景推入效果
 * 3.直播计费任务
 */
public abstract class BaseLiveActivity extends BaseActivity implements VideoAllCallBack, VideoPlayPositionChangeListener, FloatingBallUIUtil.IFloatBallControlCallback {
    protected String liveContentId;
    /**
     * Static, so it is shared by every live activity; animBack's exit path sets it to null.
     */
    public static View clickView;//需要缩小的可见VIEW
    protected RevealAnimationLayout rootView;//整体背景父控件
    /**
     * Duration in ms of the zoom set, the exit alpha fade and the exit zoom.
     */
    protected int animationTime = 400;
    /**
     * Filled by getLocationInWindow with clickView's window x and y.
     */
    protected int[] location = new int[2];
    /**
     * scale, moveX and moveY are computed once in initAnim; animShow plays from them and animBack
     * plays back to them, so the exit ends where the entry began.
     */
    protected float scale = 0f;
    protected int moveX = 0;
    protected int moveY = 0;
    /**
     * Also picks the window transition in finish; closeActivityFloatBall sets it to false.
     */
    protected boolean needBottomShowAnim = true;//是否需要底部推入动画
    protected boolean isShowFloatBall = false;//是否有弹出悬浮窗

    private LiveStateRunnable runnable;//直播间状态检测任务

    /**
     * Period in ms for LiveStateRunnable (30000 ms = 30 s).
     */
    private int interval = 30 * 1000;//任务周期，默认30秒
    private PollingTask pollingTask;

    private LiveWatchRunnable watchRunnable;//直播间播放时间及计费任务
    /**
     * Passed to LiveWatchRunnable's constructor when the watch task is created.
     */
    protected int chargingInterval=20;//直播时间计费周期

    public abstract void onLiveIntroItemClick(LiveIntroInfoVo infoVo, int State);

    public abstract int getPlayingPosition();

    public abstract int getCurrentState();

    /**
     * Called on every tick of the state poll, off whatever thread PollingTask uses.
     */
    protected abstract void onTimeTask();

    /**
     * description: 初始化各类View
     */
    protected abstract void initView();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // initAnim dereferences rootView and initFloatPlayer reads liveContentId, so initView must
        // assign both first.
        initView();
        initAnim();
        initFloatPlayer();

        // Copied after initView, because liveContentId is only known once the subclass has set it.
        activityId = liveContentId;
        LogUtil.testInfo("activityId===>>" + activityId);
    }

    /**
     * description: 悬浮球相关
     */
    protected void initFloatPlayer() {
        // With no content id, neither hiding nor listening is set up.
        if (!TextUtils.isEmpty(liveContentId)) {
            // If the ball is already playing this live, the ball is hidden instead of registering
            // this activity as its callback.
            if (FloatBallControlUtil.getInstance().checkIsPlayNow(liveContentId)) {
                FloatBallControlUtil.getInstance().setCommonFloatBallInvisible();//将浮动球隐藏
            } else {
                FloatBallControlUtil.getInstance().setControlNotificationCallback(this);//监听浮动球的状态
            }
        }
    }

    /**
     * description: 初始化动画
     */
    protected void initAnim() {
        // The slide-in path resets alpha and scale to 1, so a root left faded or shrunk by an
        // earlier exit appears at full size.
        if (needBottomShowAnim) {
            rootView.show();
            rootView.setAlpha(1f);
            rootView.setScaleX(1f);
            rootView.setScaleY(1f);

            rootView.show();
            rootView.setVisibility(View.VISIBLE);
        } else {
            // Without a clickView the zoom path does nothing, so the layout is shown without any
            // entry animation.
            if (clickView != null) {
                clickView.getLocationInWindow(location);
                WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
                int width = wm.getDefaultDisplay().getWidth();
                int height = wm.getDefaultDisplay().getHeight();
                // Offsets from the screen centre to the clickView centre. On a 1080x1920 screen
                // with a 540x300 view at (100,600): moveX = 100+270-540 = -170, moveY =
                // 600+150-960+300 = 90, and scale = 540/1080 = 0.5.
                moveX = location[0] + clickView.getWidth() / 2 - width / 2;
                moveY = location[1] + clickView.getHeight() / 2 - height / 2 + clickView.getHeight();
                // Scale comes from the width ratio only and is used for both axes.
                scale = (float) clickView.getWidth() / (float) width;
                LogUtil.testInfo("======" + location[0] + "======" + location[1] + "----" + scale);

                animShow();
            }
        }
    }

    /**
     * description: 进入动画
     */
    protected void animShow() {
        //背景
        ObjectAnimator.ofFloat(rootView, "alpha", 0f, 1f).setDuration(200).start();
        //展开
        AnimatorSet animatorSet = new AnimatorSet();
        // rootView grows from the clicked view's size and position to full screen while clickView
        // shrinks to 0 at the same time.
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(rootView, "scaleX", scale, 1f);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(rootView, "scaleY", scale, 1f);
        ObjectAnimator translationX = ObjectAnimator.ofFloat(rootView, "translationX", moveX, 0);
        ObjectAnimator translationY = ObjectAnimator.ofFloat(rootView, "translationY", moveY, 0);

        ObjectAnimator boxScaleX = ObjectAnimator.ofFloat(clickView, "scaleX", 1f, 0f);
        ObjectAnimator boxScaleY = ObjectAnimator.ofFloat(clickView, "scaleY", 1f, 0f);

        animatorSet.playTogether(scaleX, scaleY, translationX, translationY, boxScaleX, boxScaleY);
        animatorSet.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            // clickView is put back to scale 1, so the list item it belongs to looks normal when
            // the user returns.
            @Override
            public void onAnimationEnd(Animator animation) {
                //动画结束后 回滚操作
                if (clickView != null) {
                    clickView.setScaleY(1f);
                    clickView.setScaleX(1f);
                    LogUtil.testInfo("===>>>动画结束值" + clickView.getScaleX());
                } else {
                    LogUtil.testInfo("===>>>动画结束值===");
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });

        // Starts the layout's own inner animation alongside the 400 ms zoom set.
        rootView.startAnimal(RevealAnimationLayout.AnimaType.UpDown);

        animatorSet.setDuration(animationTime).start();
    }

    /**
     * description: 退出动画
     */
    protected void animBack() {
        LogUtil.testInfo("=============测试->" + Build.VERSION.SDK_INT);
        // On API 26 only, the reverse zoom is skipped: the state is answered at once and the
        // bottom slide-out transition is used.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {
            ContextHandler.response(FluxHandler.getState(ContextHandler.currentActivity()));
            ContextHandler.currentActivity().overridePendingTransition(R.anim.activity_nomal, R.anim.activity_bottom_out);
        } else {
            AnimatorSet anim = new AnimatorSet();

            // Reverses animShow: rootView shrinks toward the clicked view's spot while clickView
            // grows from 0 to 1.
            ObjectAnimator scaleX = ObjectAnimator.ofFloat(rootView, "scaleX", 1f, scale);
            ObjectAnimator scaleY = ObjectAnimator.ofFloat(rootView, "scaleY", 1f, scale);
            ObjectAnimator translationX = ObjectAnimator.ofFloat(rootView, "translationX", 0, moveX);
            ObjectAnimator translationY = ObjectAnimator.ofFloat(rootView, "translationY", 0, moveY);

            ObjectAnimator boxScaleX = ObjectAnimator.ofFloat(clickView, "scaleX", 0f, 1f);
            ObjectAnimator boxScaleY = ObjectAnimator.ofFloat(clickView, "scaleY", 0f, 1f);

            anim.playTogether(scaleX, scaleY, translationX, translationY, boxScaleX, boxScaleY);
            anim.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {

                }

                // The exit only completes in this callback, not when animBack returns.
                @Override
                public void onAnimationEnd(Animator animation) {
                    if (clickView != null) {
                        AnimatorSet setAnimSet = new AnimatorSet();
                        // A 1 ms animation from 1 to 1 changes nothing visible; it only yields an
                        // end callback for the delayed cleanup below.
                        ObjectAnimator scaleBoxX = ObjectAnimator.ofFloat(clickView, "scaleX", 1f, 1f);
                        ObjectAnimator scaleBoxY = ObjectAnimator.ofFloat(clickView, "scaleY", 1f, 1f);
                        setAnimSet.playTogether(scaleBoxX, scaleBoxY);
                        setAnimSet.addListener(new Animator.AnimatorListener() {
                            @Override
                            public void onAnimationStart(Animator animation) {

                            }

                            @Override
                            public void onAnimationEnd(Animator animation) {
                                // After 200 ms the static clickView is cleared and the root hidden
                                // and made transparent before the state response is sent.
                                new Handler().postDelayed(() -> {
                                    clickView = null;
                                    rootView.setVisibility(View.GONE);
                                    rootView.setAlpha(0f);
                                    ContextHandler.response(FluxHandler.getState(ContextHandler.currentActivity()));
                                }, 200);
                            }

                            @Override
                            public void onAnimationCancel(Animator animation) {

                            }

                            @Override
                            public void onAnimationRepeat(Animator animation) {

                            }
                        });
                        setAnimSet.setDuration(1).start();
                    } else {
                        // Without a clickView the state response is sent at once, with no cleanup
                        // delay.
                        ContextHandler.response(FluxHandler.getState(ContextHandler.currentActivity()));
                    }
                }

                @Override
                public void onAnimationCancel(Animator animation) {

                }

                @Override
                public void onAnimationRepeat(Animator animation) {

                }
            });
            //背景
            ObjectAnimator.ofFloat(rootView, "alpha", 1f, 0.85f, 0.3f).setDuration(animationTime).start();
            //位置和尺寸动画
            anim.setDuration(animationTime).start();
            //内部按钮动画
            rootView.startAnimal(RevealAnimationLayout.AnimaType.BackUpDown);
        }
    }

    @Override
    protected void onResume() {
        // Repeats the hide step on every resume, but only while a common floating window exists
        // and it is playing this live.
        super.onResume();
        //如果当前有悬浮窗且正在播放本直播 隐藏悬浮球
        if (FloatBallControlUtil.getInstance().getState().isHaveCommonFloat() && FloatBallControlUtil.getInstance().checkIsPlayNow(liveContentId)) {
            FloatBallControlUtil.getInstance().setCommonFloatBallInvisible();//将浮动球隐藏
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    /**
     * description: 完成动画
     */
    @Override
    public void finish() {
        super.finish();
        // needBottomShowAnim decides the closing transition; after closeActivityFloatBall it is
        // false, so the fade-out is used.
        if (needBottomShowAnim) {//底部弹出
            overridePendingTransition(R.anim.activity_nomal, R.anim.activity_bottom_out);
        } else {//点击的画面
            overridePendingTransition(R.anim.activity_nomal, R.anim.activity_fade_out_ad);
        }
    }

    @Override
    protected void onDestroy() {
        // clickView is static and may still be scaled by an animation that did not finish, so it
        // is reset before the tasks end.
        super.onDestroy();
        if (clickView != null) {
            clickView.setScaleX(1f);
            clickView.setScaleY(1f);
        }

        // Both end calls go through the same pollingTask, and each does nothing if no task was
        // ever started.
        endStateTask();
        endLiveWatchTask();
    }

    @Override
    public void onPrepared(String url, Object... objects) {
        //开始播放回调
        if (watchRunnable != null) {
            // Billing resumes whenever playback is prepared; watchRunnable is null unless
            // startLiveWatchTask created it.
            watchRunnable.notifyLiveWatchStateChange(true);//开启直播计费
        }
        //直播播放状态显示
        FloatBallControlUtil.getInstance().notificationBallPlayState(liveContentId, 1);

    }

    @Override
    public void onClickStartIcon(String url, Object... objects) {
        // A tap on the start icon resumes billing and marks the ball as playing, the same as
        // onPrepared.
        if (watchRunnable != null) {
            watchRunnable.notifyLiveWatchStateChange(true);//开启直播计费
        }
        //点击开始播放 回调
        FloatBallControlUtil.getInstance().notificationBallPlayState(liveContentId, 1);
    }

    @Override
    public void onClickBlank(String url, Object... objects) {

    }

    @Override
    public void onClickBlankFullscreen(String url, Object... objects) {

    }

    /**
     * description: 播放暂停
     * 1.更新悬浮球播放状态
     */
    @Override
    public void onClickStop(String url, Object... objects) {
        // Pausing stops billing and reports state 2 to the floating ball.
        if (watchRunnable != null) {
            watchRunnable.notifyLiveWatchStateChange(false);//关闭直播计费
        }
        //暂停播放回调
        FloatBallControlUtil.getInstance().notificationBallPlayState(liveContentId, 2);
    }

    @Override
    public void onClickStopFullscreen(String url, Object... objects) {

    }

    @Override
    public void onStartPlayPosition(int position) {

    }

    @Override
    public void onClickResume(String url, Object... objects) {

    }

    @Override
    public void onClickResumeFullscreen(String url, Object... objects) {

    }

    @Override
    public void onClickSeekbar(String url, Object... objects) {

    }

    @Override
    public void onClickSeekbarFullscreen(String url, Object... objects) {

    }

    @Override
    public void onAutoComplete(String url, Object... objects) {
        // Completion stops billing but leaves the floating ball's play state unchanged.
        if (watchRunnable != null) {
            watchRunnable.notifyLiveWatchStateChange(false);//关闭直播计费
        }
    }

    @Override
    public void onCompletePosition(int position, VideoModel videoModel) {

    }

    @Override
    public void onEnterFullscreen(String url, Object... objects) {

    }

    @Override
    public void onQuitFullscreen(String url, Object... objects) {

    }

    /**
     * description:播放出错
     */
    @Override
    public void onPlayError(String url, Object... objects) {
        // An error stops billing the same way as completion, again without updating the floating
        // ball.
        if (watchRunnable != null) {
            watchRunnable.notifyLiveWatchStateChange(false);//关闭直播计费
        }
    }

    @Override
    public void onClickStartError(String url, Object... objects) {

    }

    @Override
    public void onClickStartThumb(String url, Object... objects) {

    }

    @Override
    public void onEnterSmallWidget(String url, Object... objects) {

    }

    @Override
    public void onQuitSmallWidget(String url, Object... objects) {

    }

    @Override
    public void onTouchScreenSeekVolume(String url, Object... objects) {

    }

    @Override
    public void onTouchScreenSeekPosition(String url, Object... objects) {

    }

    @Override
    public void onTouchScreenSeekLight(String url, Object... objects) {

    }

    @Override
    public void onStartPrepared(String url, Object... objects) {

    }

    /**
     * description: 分享底部弹窗
     */
    public void showShareBottomWindow(View showView, LiveDetailInfoVo liveDetailInfoVo) {
        // With no detail there is nothing to share, and no popup is shown.
        if (liveDetailInfoVo == null) {
            return;
        }

        // The popup is built from the VO, so the current floating-ball state is stored on it
        // first.
        liveDetailInfoVo.setFloatBallType(getFloatState());
        SlideBottomPopup slideBottomPopup = new SlideBottomPopup(this, liveDetailInfoVo);
        slideBottomPopup.setiCallBack((isCloseActivity) -> {
            // true means the user chose to leave through the floating ball; false cancels that
            // ball if it is playing this live.
            if (isCloseActivity) {
                isShowFloatBall = true;
                closeActivityFloatBall();
            } else {
                isShowFloatBall = false;
                ToastUtil.showToast(getString(R.string.str_cancel_float_tip));
                //如果当前页面 是播放状态 悬浮球不显示
                if (FloatBallControlUtil.getInstance().checkIsPlayNow(liveContentId)) {
                    FloatBallControlUtil.getInstance().cancelCommonFloatBall(liveContentId);
                }
            }
        });
        slideBottomPopup.showPopupWindow();
    }

    /**
     * description: 直播间 设置悬浮球功能
     */
    protected void closeActivityFloatBall() {
        // The 1 ms animation from 1 to 1 puts clickView back to full size before leaving.
        if (clickView != null) {
            //还原点击视图的缩放
            AnimatorSet setAnimSet = new AnimatorSet();
            ObjectAnimator scaleBoxX = ObjectAnimator.ofFloat(clickView, "scaleX", 1f, 1f);
            ObjectAnimator scaleBoxY = ObjectAnimator.ofFloat(clickView, "scaleY", 1f, 1f);
            setAnimSet.playTogether(scaleBoxX, scaleBoxY);
            setAnimSet.setDuration(1).start();
        }
        // Makes finish use the fade-out transition instead of the bottom slide-out.
        needBottomShowAnim = false;
    }

    /**
     * description: 监听有无悬浮球
     */
    protected boolean getFloatState() {
        // Caches the result in isShowFloatBall as well as returning it.
        isShowFloatBall = FloatBallControlUtil.getInstance().checkIsPlayNow(liveContentId);
        return isShowFloatBall;
    }

    /**
     * description: 直播间状态检测
     */
    protected void startStateTask() {
        // Each call makes a new PollingTask and replaces the field, so a task started earlier can
        // no longer be ended through pollingTask.
        pollingTask = new PollingTask();
        runnable = new LiveStateRunnable();
        pollingTask.startTask(runnable, interval, false);
    }

    protected void endStateTask() {
        if (pollingTask != null) {
            pollingTask.endTask(runnable);
        }
    }

    /**
     * description: 开启直播间计费
     */
    protected void startLiveWatchTask() {
        // Only runs when pollingTask is still null; after startStateTask or an earlier call it
        // returns without creating watchRunnable, and the billing callbacks then skip their
        // notify.
        if (pollingTask == null) {
            pollingTask = new PollingTask();
            watchRunnable = new LiveWatchRunnable(chargingInterval);
            // The watch runnable ticks every 1000 ms.
            pollingTask.startTask(watchRunnable, 1000, false);
        }
    }

    protected void endLiveWatchTask() {
        // Ends watchRunnable on whichever PollingTask the field holds at that moment.
        if (pollingTask != null) {
            pollingTask.endTask(watchRunnable);
        }
    }

    /**
     * description: log输出 注释
     */
    protected void printDefaultMsg(String msg) {
        LogUtil.testInfo("BaseLiveActivity:  " + msg);
    }

    /**
     * description: 直播间状态检测任务，周期执行 onTimeTask
     */
    private class LiveStateRunnable implements Runnable {

        @Override
        public void run() {
            // Hands each poll tick to the subclass's onTimeTask.
            onTimeTask();
        }
    }

}
