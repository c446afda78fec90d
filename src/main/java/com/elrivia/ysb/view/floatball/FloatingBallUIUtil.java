package com.elrivia.ysb.view.floatball;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.util.SharedPreferenceUtil;
import com.elrivia.framework.util.imageloader.ImageLoader;

import java.util.Locale;

/**
 * The floating balls drawn over other apps: one window at the side of the screen holding, from top
 * to bottom, the common ball (what plays now: its picture, play/pause and close), the video-call
 * ball and the voice-call ball. FloatBallControlUtil keeps the state (which balls there are) and
 * calls this class to show it. The window can be dragged; let go, it sticks to the nearer side and
 * its place is kept (FLOAT_LOCATION_X / FLOAT_LOCATION_Y).
 */
public class FloatingBallUIUtil {

    /**
     * Told when the user plays or pauses from the common ball (isPause: paused now). A screen that
     * plays the same thing follows it; one that plays something else stops when the ball plays.
     */
    public interface IFloatBallControlCallback {
        void clickCallback(boolean isPause);
    }

    /**
     * Told when the picture of the common ball is tapped (the screen of what plays opens).
     */
    public interface IFloatClickCallback {
        void onClick(FloatCallbackBeanVo callbackBeanVo);
    }

    /** Play (commonPlayerOperation). */
    public static final int OPERATION_PLAY = 1;
    /** Pause (commonPlayerOperation). */
    public static final int OPERATION_PAUSE = 2;

    private static final String LOCATION_X = "FLOAT_LOCATION_X";
    private static final String LOCATION_Y = "FLOAT_LOCATION_Y";

    private static volatile FloatingBallUIUtil instance;

    private Context context;
    private WindowManager windowManager;
    private WindowManager.LayoutParams layoutParams;
    private LinearLayout ballRootView;
    private boolean windowAdded;

    private LinearLayout commonView;
    private ImageView iconIv;
    private ImageView playIv;
    /** Close button of the common ball (screens press it to close the ball). */
    public ImageView closeIv;
    private LinearLayout chatVideoView;
    private TextView chatAudioView;
    private TextView chatVideoStateView;

    private FloatCallbackBeanVo callbackBeanVo;
    private IFloatClickCallback clickCallback;
    private IFloatBallControlCallback controlCallback;
    private IFloatBallControlCallback controlNotificationCallback;

    private FloatingBallUIUtil() {
    }

    public static FloatingBallUIUtil getInstance() {
        if (instance == null) {
            synchronized (FloatingBallUIUtil.class) {
                if (instance == null) {
                    instance = new FloatingBallUIUtil();
                }
            }
        }
        return instance;
    }

    private FloatBallStateVo state() {
        return FloatBallControlUtil.getInstance().getState();
    }

    //------------------------------------------ window ------------------------------------------

    /**
     * Makes the window in the floating service (its context outlives the screens) and shows what
     * the state holds.
     */
    public void showPermissionWindow(Context context) {
        this.context = context;
        ensureWindow();
        updateShowView();
    }

    /**
     * The window's root, null until the window is made.
     */
    public View getBallRootView() {
        return ballRootView;
    }

    private Context context() {
        if (context == null) {
            context = FloatingService.floatingServiceContext != null ? FloatingService.floatingServiceContext
                    : ContextHandler.getApplication();
        }
        return context;
    }

    private float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, context().getResources().getDisplayMetrics());
    }

    private boolean ensureWindow() {
        Context ctx = context();
        if (ctx == null) {
            return false;
        }
        if (ballRootView == null) {
            windowManager = (WindowManager) ctx.getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
            ballRootView = new BallRootLayout(ctx);
            ballRootView.setOrientation(LinearLayout.VERTICAL);
            ballRootView.setGravity(Gravity.CENTER_HORIZONTAL);
            layoutParams = new WindowManager.LayoutParams();
            layoutParams.type = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                    ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY : WindowManager.LayoutParams.TYPE_PHONE;
            layoutParams.format = PixelFormat.RGBA_8888;
            layoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                    | WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS;
            layoutParams.gravity = Gravity.START | Gravity.TOP;
            layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
            layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
            layoutParams.x = SharedPreferenceUtil.getValueInt(LOCATION_X);
            layoutParams.y = SharedPreferenceUtil.getValueInt(LOCATION_Y);
            if (layoutParams.y <= 0) {
                layoutParams.y = ctx.getResources().getDisplayMetrics().heightPixels / 2;
            }
        }
        if (!windowAdded) {
            try {
                windowManager.addView(ballRootView, layoutParams);
                windowAdded = true;
            } catch (Exception e) {
                // No permission to draw over other apps yet.
                e.printStackTrace();
                return false;
            }
        }
        return true;
    }

    /**
     * Takes the whole window away, with every ball in it.
     */
    public void dismissWindow() {
        if (ballRootView != null) {
            ballRootView.removeAllViews();
            if (windowAdded && windowManager != null) {
                try {
                    windowManager.removeView(ballRootView);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        windowAdded = false;
        ballRootView = null;
        commonView = null;
        chatVideoView = null;
        chatAudioView = null;
        closeIv = null;
    }

    private void dismissIfEmpty() {
        if (ballRootView != null && ballRootView.getChildCount() == 0) {
            dismissWindow();
        }
    }

    /**
     * Makes the balls anew from the state.
     */
    public void updateShowView() {
        if (!ensureWindow()) {
            return;
        }
        ballRootView.removeAllViews();
        commonView = null;
        chatVideoView = null;
        chatAudioView = null;
        if (state().isHaveCommonFloat()) {
            addCommonView();
        }
        if (state().isHaveChatVideo()) {
            addChatVideoView();
        }
        if (state().isHaveChatAudio()) {
            addChatAudioView();
        }
        dismissIfEmpty();
    }

    public void hideFloat() {
        if (ballRootView != null) {
            ballRootView.setVisibility(View.GONE);
        }
    }

    public void visibleFloat() {
        if (ballRootView != null) {
            ballRootView.setVisibility(View.VISIBLE);
        }
    }

    //------------------------------------------ common ball ------------------------------------------

    /**
     * Makes the window with the common ball (no call ball is shown).
     */
    public void createCommonFloat() {
        updateShowView();
    }

    /**
     * Adds the common ball to the window of a call ball.
     */
    public void addCommonFloat() {
        if (!ensureWindow()) {
            return;
        }
        if (commonView == null) {
            addCommonView();
        } else {
            bindCommonView();
        }
    }

    private void addCommonView() {
        Context ctx = context();
        int size = (int) dp(56);
        commonView = new LinearLayout(ctx);
        commonView.setOrientation(LinearLayout.HORIZONTAL);
        commonView.setGravity(Gravity.CENTER_VERTICAL);
        int pad = (int) dp(4);
        commonView.setPadding(pad, pad, pad, pad);
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.WHITE);
        background.setCornerRadius(size / 2f);
        background.setStroke((int) dp(1), Color.parseColor("#e5e5e5"));
        commonView.setBackground(background);

        iconIv = new ImageView(ctx);
        iconIv.setScaleType(ImageView.ScaleType.CENTER_CROP);
        iconIv.setOnClickListener(v -> {
            if (clickCallback != null) {
                clickCallback.onClick(callbackBeanVo == null ? new FloatCallbackBeanVo() : callbackBeanVo);
            }
        });
        commonView.addView(iconIv, new LinearLayout.LayoutParams(size - 2 * pad, size - 2 * pad));

        playIv = new ImageView(ctx);
        playIv.setOnClickListener(v -> commonPlayerOperation(
                state().isCommonBallIsPlaying() ? OPERATION_PAUSE : OPERATION_PLAY));
        commonView.addView(playIv, new LinearLayout.LayoutParams((int) dp(32), (int) dp(32)));

        closeIv = new ImageView(ctx);
        closeIv.setImageResource(android.R.drawable.ic_menu_close_clear_cancel);
        closeIv.setOnClickListener(v -> FloatBallControlUtil.getInstance().shutdownFloatBall());
        commonView.addView(closeIv, new LinearLayout.LayoutParams((int) dp(32), (int) dp(32)));

        ballRootView.addView(commonView, 0, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        bindCommonView();
        if (!state().isCommonBallIsShowing()) {
            state().setCommonBallIsShowing(true);
        }
    }

    private void bindCommonView() {
        FloatBallVo vo = state().getCommonFloatBallDataVo();
        if (vo != null && iconIv != null && !ImageLoader.isEmpty(vo.icon)) {
            ImageLoader.loadHeader(vo.icon).into(iconIv);
        }
        setPlayButtonState(state().isCommonBallIsPlaying());
    }

    /**
     * Shows play (false) or pause (true) on the common ball.
     */
    public void setPlayButtonState(boolean isPlaying) {
        if (playIv != null) {
            playIv.setImageResource(isPlaying ? android.R.drawable.ic_media_pause : android.R.drawable.ic_media_play);
        }
    }

    /**
     * Plays (OPERATION_PLAY) or pauses (OPERATION_PAUSE) what the common ball holds: the state
     * and the button follow, and the screens are told through their control callbacks.
     */
    public void commonPlayerOperation(int operation) {
        boolean play = operation == OPERATION_PLAY;
        state().setCommonBallClickPause(!play);
        state().setCommonBallIsPlaying(play);
        setPlayButtonState(play);
        if (controlCallback != null) {
            controlCallback.clickCallback(!play);
        }
        if (controlNotificationCallback != null) {
            controlNotificationCallback.clickCallback(!play);
        }
    }

    public void hideCommonFloat() {
        if (commonView != null) {
            commonView.setVisibility(View.GONE);
        }
    }

    public void visibleCommonFloat() {
        if (commonView == null) {
            addCommonFloat();
        } else {
            commonView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Takes the common ball away; the window stays while a call ball is in it.
     */
    public void onlyCloseCommonFloat() {
        if (ballRootView != null && commonView != null) {
            ballRootView.removeView(commonView);
        }
        commonView = null;
        closeIv = null;
        dismissIfEmpty();
    }

    public void setClickCallback(FloatCallbackBeanVo callbackBeanVo, IFloatClickCallback clickCallback) {
        this.callbackBeanVo = callbackBeanVo;
        this.clickCallback = clickCallback;
    }

    /**
     * The player the common ball drives (null: none).
     */
    public void setControlCallback(IFloatBallControlCallback controlCallback) {
        this.controlCallback = controlCallback;
    }

    /**
     * Another player that must hear when the ball plays or pauses (null: none).
     */
    public void setControlNotificationCallback(IFloatBallControlCallback controlNotificationCallback) {
        this.controlNotificationCallback = controlNotificationCallback;
    }

    //------------------------------------------ call balls ------------------------------------------

    public void createChatVideoFloat() {
        updateShowView();
    }

    public void addChatVideoFloat() {
        if (ensureWindow() && chatVideoView == null) {
            addChatVideoView();
        }
    }

    private void addChatVideoView() {
        Context ctx = context();
        chatVideoView = new LinearLayout(ctx);
        chatVideoView.setOrientation(LinearLayout.VERTICAL);
        chatVideoView.setBackgroundColor(Color.BLACK);
        chatVideoStateView = new TextView(ctx);
        chatVideoStateView.setTextColor(Color.WHITE);
        chatVideoStateView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
        chatVideoStateView.setGravity(Gravity.CENTER);
        chatVideoView.addView(chatVideoStateView, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams((int) dp(90), (int) dp(160));
        params.topMargin = (int) dp(8);
        ballRootView.addView(chatVideoView, params);
        IBallChatVideoCallBack callBack = state().getVideoCallBack();
        chatVideoView.setOnClickListener(v -> {
            IBallChatVideoCallBack current = state().getVideoCallBack();
            if (current != null) {
                current.clickCallBack();
            }
        });
        if (callBack != null) {
            callBack.callBack(chatVideoView, new IBallChatVideoControl() {
                @Override
                public void waitGetOn() {
                    chatVideoStateView.setText("等待接听");
                }

                @Override
                public void calling() {
                    chatVideoStateView.setText("");
                }

                @Override
                public void hangUp() {
                    chatVideoStateView.setText("通话结束");
                }
            });
        }
    }

    public void createChatAudioFloat() {
        updateShowView();
    }

    public void addChatAudioFloat() {
        if (ensureWindow() && chatAudioView == null) {
            addChatAudioView();
        }
    }

    private void addChatAudioView() {
        Context ctx = context();
        chatAudioView = new TextView(ctx);
        chatAudioView.setGravity(Gravity.CENTER);
        chatAudioView.setTextColor(Color.parseColor("#09bb07"));
        chatAudioView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.WHITE);
        background.setCornerRadius(dp(8));
        chatAudioView.setBackground(background);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams((int) dp(64), (int) dp(64));
        params.topMargin = (int) dp(8);
        ballRootView.addView(chatAudioView, params);
        chatAudioView.setOnClickListener(v -> {
            IBallChatAudioCallBack current = state().getAudioCallBack();
            if (current != null) {
                current.clickCallBack();
            }
        });
        IBallChatAudioCallBack callBack = state().getAudioCallBack();
        if (callBack != null) {
            callBack.callBack(new IBallChatAudioControl() {
                @Override
                public void waitGetOn() {
                    chatAudioView.setText("等待接听");
                }

                @Override
                public void calling() {
                    chatAudioView.setText("通话中");
                }

                @Override
                public void updateTime(long time) {
                    chatAudioView.setText(formatTime(time));
                }

                @Override
                public void hangUp() {
                    chatAudioView.setText("通话结束");
                }
            });
        }
    }

    /**
     * Call time as mm:ss (hh:mm:ss from an hour on); time in seconds.
     */
    static String formatTime(long seconds) {
        if (seconds < 0) {
            seconds = 0;
        }
        long h = seconds / 3600;
        long m = seconds % 3600 / 60;
        long s = seconds % 60;
        return h > 0 ? String.format(Locale.US, "%02d:%02d:%02d", h, m, s)
                : String.format(Locale.US, "%02d:%02d", m, s);
    }

    /**
     * A video call went on as a voice call: its ball changes.
     */
    public void transformVideo2Audio() {
        if (ballRootView != null && chatVideoView != null) {
            ballRootView.removeView(chatVideoView);
        }
        chatVideoView = null;
        addChatAudioFloat();
    }

    /**
     * Takes the call balls away; the window stays while the common ball is in it.
     */
    public void onlyCloseChatVideoOrAudio() {
        if (ballRootView != null) {
            if (chatVideoView != null) {
                ballRootView.removeView(chatVideoView);
            }
            if (chatAudioView != null) {
                ballRootView.removeView(chatAudioView);
            }
        }
        chatVideoView = null;
        chatAudioView = null;
        dismissIfEmpty();
    }

    //------------------------------------------ place ------------------------------------------

    /**
     * Moves the window to the nearer side of the screen and keeps its place.
     */
    public void stickToSide() {
        if (ballRootView == null || layoutParams == null || !windowAdded) {
            return;
        }
        DisplayMetrics dm = context().getResources().getDisplayMetrics();
        int width = ballRootView.getWidth();
        int target = layoutParams.x + width / 2 < dm.widthPixels / 2 ? 0 : dm.widthPixels - width;
        ValueAnimator animator = ValueAnimator.ofInt(layoutParams.x, target);
        animator.setDuration(200);
        animator.addUpdateListener(animation -> {
            if (!windowAdded || ballRootView == null) {
                animation.cancel();
                return;
            }
            layoutParams.x = (int) animation.getAnimatedValue();
            windowManager.updateViewLayout(ballRootView, layoutParams);
        });
        animator.start();
        SharedPreferenceUtil.push(LOCATION_X, target);
        SharedPreferenceUtil.push(LOCATION_Y, layoutParams.y);
    }

    /**
     * Root of the window: a move past the touch slop is taken from the balls and drags the window;
     * a short touch is left to the balls' own clicks.
     */
    private class BallRootLayout extends LinearLayout {
        private final int touchSlop;
        private float lastX;
        private float lastY;
        private float downX;
        private float downY;

        BallRootLayout(Context context) {
            super(context);
            touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        }

        @Override
        public boolean onInterceptTouchEvent(MotionEvent event) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    downX = lastX = event.getRawX();
                    downY = lastY = event.getRawY();
                    return false;
                case MotionEvent.ACTION_MOVE:
                    return Math.abs(event.getRawX() - downX) > touchSlop || Math.abs(event.getRawY() - downY) > touchSlop;
                default:
                    return false;
            }
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    downX = lastX = event.getRawX();
                    downY = lastY = event.getRawY();
                    return true;
                case MotionEvent.ACTION_MOVE:
                    layoutParams.x += (int) (event.getRawX() - lastX);
                    layoutParams.y += (int) (event.getRawY() - lastY);
                    lastX = event.getRawX();
                    lastY = event.getRawY();
                    if (windowAdded) {
                        windowManager.updateViewLayout(this, layoutParams);
                    }
                    return true;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    stickToSide();
                    return true;
                default:
                    return super.onTouchEvent(event);
            }
        }
    }
}
