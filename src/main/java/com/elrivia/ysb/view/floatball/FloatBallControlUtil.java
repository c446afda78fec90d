/*
 * Runs the app's floating ball as a singleton that keeps one FloatBallStateVo as the shared record
 * of which floats exist, and passes view changes to FloatingBallUIUtil. An activity becomes a
 * float through closeActivity2FloatBall: a circular shrink animation, then checkFloatPermission,
 * openFloatServer and the polling checkServerState, and only then showCommonFloatBall. Chat video
 * and audio floats take the same permission path and are either added beside a common float or
 * created alone. Player events come back through notificationBallPlayState, which acts differently
 * depending on whether the event's playId matches the stored one.
 */
package com.elrivia.ysb.view.floatball;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewAnimationUtils;
import android.view.ViewGroup;

import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.util.LogUtil;
import com.elrivia.framework.util.SharedPreferenceUtil;
import com.elrivia.ysb.R;
import com.elrivia.ysb.service.viewoper.common.CommonDialogViewOper;
import com.elrivia.ysb.ui.live.seamless.SeamlessPlayer;
import com.elrivia.ysb.ui.register.util.DensityUtils;
import com.elrivia.ysb.view.video.manager.GSYVideoMultiManager;

public class FloatBallControlUtil implements IFloatBallControl {
    /**
     * Created when the class loads; getInstance returns this one object, so every caller shares
     * the state below.
     */
    private static IFloatBallControl instance = new FloatBallControlUtil();

    private FloatBallControlUtil() {

    }

    public static IFloatBallControl getInstance() {
        return instance;
    }

    /**
     * Time in milliseconds at which openFloatServer last started FloatingService; checkServerState
     * keeps polling only within 10 seconds of it.
     */
    private long openSaveTimw = 0;
    public FloatBallStateVo state = new FloatBallStateVo();

    /**
     * Stores vo before the animation starts, so the state already names the new float while the
     * activity shrinks; a different float that was already shown is shut down first. On API 21 and
     * later, the activity is hidden, callback is told and permission is checked only when the 600
     * ms reveal ends. Below API 21 the ball is shown at once and callback fires right after, with
     * no permission check.
     */
    @Override
    public void closeActivity2FloatBall(final Activity activity, final FloatBallVo vo, final IFloatBallCallback callback) {
        ViewGroup viewGroup = activity.findViewById(android.R.id.content);
        final View rootView = viewGroup.getChildAt(0).getRootView();
        if (rootView == null) {
            return;
        }
        //--需要显示新图标
        if (state.isHaveCommonFloat()) {//--已经显示了通用图标了
            if (!checkIsPlayNow(vo.playId)) {//--已经显示的图标并非当前正在播放的视频，那么需要关闭已经显示的浮窗
                shutdownFloatBall();//--关闭当前的所有浮窗（不回退数据）
            }
        }
        //--存储设置
        state.setCommonFloatBallDataVo(vo);
        state.setCreateFloat(true);
        // A vo that arrives paused counts as paused by the user, and notificationBallPlayState
        // later reads this to block an automatic resume.
        state.setCommonBallClickPause(!vo.isPlaying);
        state.setCommonBallIsPlaying(vo.isPlaying);
        //--动画
        int statusBarHeight = 0;
        int resourceId = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            statusBarHeight = activity.getResources().getDimensionPixelSize(resourceId);
        }
        // Reveal centre is the saved ball position plus 28 dp. For example, if 28 dp is 84 px, a
        // saved x of 100 gives 184, and a saved y of 300 with a 72 px status bar gives 300 + 84 +
        // 72 + 8 = 464.
        int loc_x = SharedPreferenceUtil.getValueInt("FLOAT_LOCATION_X") + DensityUtils.dp2px(activity, 28);
        int loc_y = SharedPreferenceUtil.getValueInt("FLOAT_LOCATION_Y") + DensityUtils.dp2px(activity, 28) + statusBarHeight + 8;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // The radius shrinks from the root view's measured height to 28 dp, so the visible
            // circle closes onto a ball-sized spot at that centre.
            Animator anim = ViewAnimationUtils.createCircularReveal(rootView, loc_x, loc_y, rootView.getMeasuredHeight(), DensityUtils.dp2px(activity, 28));
            anim.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {

                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    // The view is hidden only once the reveal ends; otherwise it would be drawn in
                    // full again when the animator releases its clip.
                    rootView.setVisibility(View.GONE);
                    rootView.setAlpha(0);
                    callback.showAnimComplete();
                    checkFloatPermission(result -> {
                        if (result) {
                            beforeCommonShowFloat(vo);
                        } else {
                            shutdownFloatBall();
                        }
                    });
                }

                @Override
                public void onAnimationCancel(Animator animation) {

                }

                @Override
                public void onAnimationRepeat(Animator animation) {

                }
            });
            anim.setDuration(600);
            anim.start();

            // Runs beside the reveal for the same 600 ms: alpha stays 1 for the first 200 ms, then
            // falls through 0.6 to 0.
            Animator animation = ObjectAnimator.ofFloat(rootView, "alpha", 1, 1, 0.6f, 0);
            animation.setDuration(600);
            animation.start();
        } else {
            beforeCommonShowFloat(vo);
            callback.showAnimComplete();
        }
    }

    /**
     * With no current activity nothing is shown, but the state set by the caller is kept.
     */
    final void beforeCommonShowFloat(final FloatBallVo vo) {
        if (ContextHandler.currentActivity() != null) {
            showCommonFloatBall(vo);
        }
    }

    /**
     * Replaces the stored vo and its flags only when the playId differs or nothing usable is
     * stored, so a repeat call for the same playId keeps the earlier flags. The common float is
     * created alone when no chat float exists, and added beside one otherwise.
     */
    @Override
    public void showCommonFloatBall(final FloatBallVo vo) {
        LogUtil.testInfo("浮窗===>>>showFloatBall=>" + vo.toString());
        if (ContextHandler.currentActivity() == null) {
            return;
        }
        boolean isNewObject = false;

        if (state.getCommonFloatBallDataVo() == null || TextUtils.isEmpty(state.getCommonFloatBallDataVo().playId) ||
                !state.getCommonFloatBallDataVo().playId.equals(vo.playId)) {
            isNewObject = true;
        }
        //--需要显示新图标
        if (isNewObject) {
            //--存储设置
            state.setCommonFloatBallDataVo(vo);
            state.setCreateFloat(true);
            state.setCommonBallClickPause(!vo.isPlaying);
            state.setCommonBallIsPlaying(vo.isPlaying);
        }

        if (!state.isHaveChatAudio() && !state.isHaveChatVideo()) {//--没有视频或者语音浮窗
            FloatingBallUIUtil.getInstance().createCommonFloat();//--创建
        } else {//--以后语音、视频浮窗
            FloatingBallUIUtil.getInstance().addCommonFloat();//--创建
        }
    }

    /**
     * Releases the floated player according to its source type: AD and LIVE_GSY go through their
     * managers, and EDU releases nothing here. It then removes the window and clears the common
     * data, leaving the chat callbacks in state as they are.
     */
    @Override
    public void shutdownFloatBall() {
        LogUtil.testInfo("浮窗===>>>closeFloatBall");
        if (state.isHaveCommonFloat()) {
            switch (state.getCommonFloatBallDataVo().playSourceType) {
                case FloatBallVo.PlaySourceType.AD:
                    GSYVideoMultiManager.releaseAllVideos(state.getCommonFloatBallDataVo().playId);
                    break;
                case FloatBallVo.PlaySourceType.EDU:
                    break;
                case FloatBallVo.PlaySourceType.LIVE_GSY:
                    SeamlessPlayer.getInstance().releaseVideos(state.getCommonFloatBallDataVo().playId);
                    break;
            }
        }
        FloatingBallUIUtil.getInstance().dismissWindow();
        state.clearCommonFloatData();
    }

    /**
     * Removes the window only for the currently floated playId, releases no player and keeps the
     * stored state.
     */
    @Override
    public void cancelCommonFloatBall(String playId) {
        if (checkIsPlayNow(playId)) {
            FloatingBallUIUtil.getInstance().dismissWindow();
        }
    }

    @Override
    public void setControlNotificationCallback(FloatingBallUIUtil.IFloatBallControlCallback callback) {
        if (state.isHaveCommonFloat())
            FloatingBallUIUtil.getInstance().setControlNotificationCallback(callback);
    }

    public static void clearPlayControlCallback() {
        FloatingBallUIUtil.getInstance().setControlCallback(null);
    }

    @Override
    public void setCommonFloatBallVisible() {
        LogUtil.testInfo("浮窗===>>>setFloatBallVisible");
        // The view call happens only on a change from hidden to shown.
        if (state.isHaveCommonFloat() && !state.isCommonBallIsShowing()) {
            state.setCommonBallIsShowing(true);
            FloatingBallUIUtil.getInstance().visibleCommonFloat();
        }
    }

    @Override
    public void setCommonFloatBallInvisible() {
        LogUtil.testInfo("浮窗===>>>setFloatBallInvisible");
        state.setCommonBallIsShowing(false);
        FloatingBallUIUtil.getInstance().hideCommonFloat();
    }

    @Override
    public void setFloatBallInvisible() {
        FloatingBallUIUtil.getInstance().hideFloat();
    }

    @Override
    public void setFloatBallVisible() {
        FloatingBallUIUtil.getInstance().visibleFloat();
    }

    /**
     * Events are ignored when no common float exists. For the floated playId, PLAY and PAUSE set
     * the ball's button, and COMPLETE closes only the common float if a chat float remains, or the
     * whole window otherwise. For any other playId, PLAY triggers player operation 2, and PAUSE or
     * COMPLETE trigger operation 1 unless commonBallClickPause or commonBallIsPlaying is set.
     */
    @Override
    public void notificationBallPlayState(String playId, int playState) {
        LogUtil.testInfo("=============playID->" + playId + "==============" + playState);
        // An empty playId never matches in checkIsPlayNow, so a null one is handled as another
        // video's event.
        if (TextUtils.isEmpty(playId)) {
            playId = "";
        }
        //--如果没有显示普通视频浮窗，直接跳过
        if (!state.isHaveCommonFloat()) {
            return;
        }
        //--判断当前音视频回调是否是当前点击的浮窗控制
        boolean isPlayNow = checkIsPlayNow(playId);
        //--NO播放暂停和完成状态处理（需要显示或消失浮窗）
        if (isPlayNow) {
            switch (playState) {
                case FloatCommonContent.PlayState.PAUSE:
                    FloatingBallUIUtil.getInstance().setPlayButtonState(false);
                    break;
                case FloatCommonContent.PlayState.PLAY:
                    FloatingBallUIUtil.getInstance().setPlayButtonState(true);
                    break;
                case FloatCommonContent.PlayState.COMPLETE:
                    if (state.isHaveChatVideo() || state.isHaveChatAudio()) {
                        FloatingBallUIUtil.getInstance().onlyCloseCommonFloat();
                    } else {
                        FloatingBallUIUtil.getInstance().dismissWindow();
                    }
                    break;
            }
        }
        //--处理点击的不是当前浮窗的播放暂停状态（包括处理全屏退出的回调）
        else {
            switch (playState) {
                case FloatCommonContent.PlayState.PAUSE://--需要继续当前（全屏和非全屏）
                case FloatCommonContent.PlayState.COMPLETE:
                    if (state.isHaveCommonFloat()) {
                        if (state.isCommonBallClickPause() || state.isCommonBallIsPlaying()) {//--记录不能自动播放
                            break;
                        } else {//--记录能自动播放
                            FloatingBallUIUtil.getInstance().commonPlayerOperation(1);
                        }
                    }
                    break;
                case FloatCommonContent.PlayState.PLAY://--需要暂停当前（全屏和非全屏）
                    if (state.isHaveCommonFloat()) {
                        FloatingBallUIUtil.getInstance().commonPlayerOperation(2);
                    }
                    break;
            }
        }
    }

    /**
     * Hides or shows the common float without touching commonBallIsShowing. When any float exists,
     * the ball is also moved back to the screen edge.
     */
    @Override
    public void notificationBallFullScreenState(boolean isComplete) {
        //--全屏图片消除通知
        if (state.isHaveCommonFloat()) {
            if (isComplete) {
                FloatingBallUIUtil.getInstance().hideCommonFloat();
            } else {
                FloatingBallUIUtil.getInstance().visibleCommonFloat();
            }
        }
        //--在当前窗口全屏或退出全屏，都需要回到侧边（已有的浮窗显示情况下）
        if (state.isHaveFloat()) {
            FloatingBallUIUtil.getInstance().stickToSide();
        }
    }

    /**
     * Read back in closeActivity2FloatBall as the base of the reveal centre.
     */
    public static void setFloatLocation(int x, int y) {
        SharedPreferenceUtil.push("FLOAT_LOCATION_X", x);
        SharedPreferenceUtil.push("FLOAT_LOCATION_Y", y);
    }

    /**
     * True only for a non-empty String equal to the stored vo's non-empty playId; null, non-String
     * or empty input, or no stored vo, gives false.
     */
    @Override
    public boolean checkIsPlayNow(Object playId) {
        if (playId == null || !(playId instanceof String)) {
            return false;
        }
        return !TextUtils.isEmpty((String) playId) && state.getCommonFloatBallDataVo() != null &&
                !TextUtils.isEmpty(state.getCommonFloatBallDataVo().playId) && state.getCommonFloatBallDataVo().playId
                .equals(playId);
    }

    @Override
    public FloatBallStateVo getState() {
        return state;
    }

    /**
     * With overlay permission already granted, goes straight to openFloatServer. Otherwise a
     * dialog appears after 650 ms. Confirming requests permission and continues only if it is then
     * granted, otherwise the callback is not called. Cancelling reports false and clears the
     * common float data.
     */
    final void checkFloatPermission(final IPermissionCallback callback) {
        if (FloatBallPermissionUtils.checkFloatWindowPermission(ContextHandler.getApplication())) {
            openFloatServer(callback);
        } else {
            // A no-argument Handler binds to the calling thread's Looper, so this must run on a
            // thread that has one, such as the main thread.
            new Handler().postDelayed(() -> {
                CommonDialogViewOper oper = new CommonDialogViewOper();
                oper.setOnClickListener(new CommonDialogViewOper.IOnClickListener() {
                    @Override
                    public void clickConfirm() {
                        //--申请权限
                        FloatBallPermissionUtils.applyPermission(ContextHandler.currentActivity(), () -> {
                            if (FloatBallPermissionUtils.checkFloatWindowPermission(ContextHandler.currentActivity())) {
                                openFloatServer(callback);
                            }
                        });
                    }

                    @Override
                    public void clickCancel() {
                        callback.callback(false);
                        state.clearCommonFloatData();
                    }
                });
                oper.showTip(R.string.str_float_show_tip, R.string.str_open, R.string.str_cancel);
            }, 650);
        }
    }

    /**
     * If the service is running, builds the ball view with the service's context, or refreshes the
     * view that already exists. If not, records the start time and starts the service. Either way,
     * checkServerState confirms the outcome.
     */
    final void openFloatServer(IPermissionCallback callback) {
        if (FloatingService.isStart) {
            if (FloatingBallUIUtil.getInstance().getBallRootView() == null) {
                FloatingBallUIUtil.getInstance().showPermissionWindow(FloatingService.floatingServiceContext);
            } else {//--只执行更新，设计到先开已经存在界面（误删除）
                FloatingBallUIUtil.getInstance().updateShowView();
            }
        } else {
            if (ContextHandler.getApplication() != null) {
                //--开启FloatingService,开启悬浮球
                openSaveTimw = System.currentTimeMillis();
                ContextHandler.getApplication().startService(new Intent(ContextHandler.getApplication(), FloatingService.class));
            }
        }
        //--检测是否开启成功
        checkServerState(callback);
    }

    /**
     * Succeeds when the service flag is set and the ball view exists. Otherwise it re-checks every
     * 400 ms until 10 seconds have passed since openSaveTimw, then reports false. For example, a
     * view ready 1.5 s after start passes on the fourth re-check.
     */
    private void checkServerState(IPermissionCallback callback) {
        if (FloatingService.isStart && FloatingBallUIUtil.getInstance().getBallRootView() != null) {
            callback.callback(true);
        } else {
            if (System.currentTimeMillis() - openSaveTimw < 10 * 1000) {
                new Handler().postDelayed(() -> checkServerState(callback), 400);
            } else {
                callback.callback(false);
            }
        }
    }

    ///---------------------------------------视频通话
    @Override
    public void createChatVideo(IBallChatVideoCallBack chatVideoCallBack) {
        // The video callback is stored only after permission succeeds, and storing it is what
        // marks a chat video float as present; the audio variant below works the same way.
        checkFloatPermission(result -> {
            if (result) {
                state.setVideoCallBack(chatVideoCallBack);
                if (state.isHaveCommonFloat()) {
                    FloatingBallUIUtil.getInstance().addChatVideoFloat();
                } else {
                    FloatingBallUIUtil.getInstance().createChatVideoFloat();
                }
            }
        });
    }

    ///---------------------------------------音频通话
    @Override
    public void createChatAudio(IBallChatAudioCallBack chatAudioCallBack) {
        checkFloatPermission(result -> {
            if (result) {
                state.setAudioCallBack(chatAudioCallBack);
                if (state.isHaveCommonFloat()) {
                    FloatingBallUIUtil.getInstance().addChatAudioFloat();
                } else {
                    FloatingBallUIUtil.getInstance().createChatAudioFloat();
                }
            }
        });
    }

    ///---------------------------------------音视频转换
    @Override
    public void transformVideo2Audio(IBallChatAudioCallBack chatAudioCallBack) {
        //--只有在视频浮窗才会出现的转换
        if (state.isHaveChatVideo()) {
            // The state is switched before the view changes, so FloatingBallUIUtil already sees
            // audio and not video.
            state.clearChatVideo();//--清空视频回调
            state.setAudioCallBack(chatAudioCallBack);//--添加音频回调，用于接收后续事件
            FloatingBallUIUtil.getInstance().transformVideo2Audio();
        }
    }

    ///---------------------------------------关闭音视频
    @Override
    public void shutdownChatVideoOrAudio() {
        // Clears both chat callbacks together. The common float stays if present and only the chat
        // part closes; otherwise the whole window is removed.
        if (state.isHaveChatVideo() || state.isHaveChatAudio()) {
            state.clearChatVideo();
            state.clearChatAudio();
            //--存在其他浮窗，那么关闭当前浮窗即可
            if (state.isHaveCommonFloat()) {
                FloatingBallUIUtil.getInstance().onlyCloseChatVideoOrAudio();
            }
            //--不存在其他悬浮窗，那么关闭所有悬浮事件
            else {
                FloatingBallUIUtil.getInstance().dismissWindow();
            }
        }
    }

    //--  callback
    public interface IFloatBallCallback {
        /**
         * Called once the shrink animation ends, or right after the ball is shown below API 21.
         */
        void showAnimComplete();
    }

    /**
     * Control callback of a screen that plays something itself and only needs to stop when the
     * floating ball plays (pausePlayBack(true): the screen's own player should pause).
     */
    public abstract static class ControlNotificationCallback implements FloatingBallUIUtil.IFloatBallControlCallback {
        public abstract void pausePlayBack(boolean isPause);

        @Override
        public void clickCallback(boolean isPause) {
            pausePlayBack(isPause);
        }
    }
}
