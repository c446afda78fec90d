// Stand-in for JiaoZiVideoPlayer 6.4.x as forked by this app (cn.jzvd), not served by any registry in that form: only what this app calls.
package cn.jzvd;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.media.AudioManager;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

/**
 * A video player view. Its layout (getLayoutId(), 0 for none) may hold the views with the id
 * names start, current, total, layout_bottom, surface_container, layout_top, bottom_seek_progress
 * and fullscreen (looked up by name in the app's resources); any that is missing is made in code. One media player (JZMediaManager) is shared by
 * all players: starting one completes the other. Subclasses react to the onState* calls.
 */
public abstract class Jzvd extends FrameLayout implements View.OnClickListener, SeekBar.OnSeekBarChangeListener, View.OnTouchListener {

    public static final String TAG = "JZVD";

    public static final int SCREEN_WINDOW_NORMAL = 0;
    public static final int SCREEN_WINDOW_LIST = 1;
    public static final int SCREEN_WINDOW_FULLSCREEN = 2;

    public static final int CURRENT_STATE_IDLE = -1;
    public static final int CURRENT_STATE_NORMAL = 0;
    public static final int CURRENT_STATE_PREPARING = 1;
    public static final int CURRENT_STATE_PLAYING = 3;
    public static final int CURRENT_STATE_PAUSE = 5;
    public static final int CURRENT_STATE_AUTO_COMPLETE = 6;
    public static final int CURRENT_STATE_ERROR = 7;

    public static final int VIDEO_IMAGE_DISPLAY_TYPE_ADAPTER = 0;
    public static final int VIDEO_IMAGE_DISPLAY_TYPE_FILL_PARENT = 1;
    public static final int VIDEO_IMAGE_DISPLAY_TYPE_FILL_SCROP = 2;
    public static final int VIDEO_IMAGE_DISPLAY_TYPE_ORIGINAL = 3;

    /** Orientation the activity had before full screen (restored on leaving it). */
    public static int NORMAL_ORIENTATION = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
    /** Orientation used in full screen. */
    public static int FULLSCREEN_ORIENTATION = ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE;
    public static boolean SAVE_PROGRESS = true;
    public static int VIDEO_IMAGE_DISPLAY_TYPE = VIDEO_IMAGE_DISPLAY_TYPE_ADAPTER;

    /** Told when a touch shows (true) or hides (false) the controls. */
    public interface OnShowTouchListener {
        void onTouchListener(boolean show);
    }

    public int currentState = CURRENT_STATE_IDLE;
    public int currentScreen = SCREEN_WINDOW_NORMAL;
    public JZDataSource jzDataSource;
    public int positionInList = -1;
    public long seekToInAdvance;

    public ImageView startButton;
    public SeekBar progressBar;
    public ImageView fullscreenButton;
    public TextView currentTimeTextView;
    public TextView totalTimeTextView;
    public ViewGroup textureViewContainer;
    public ViewGroup topContainer;
    public ViewGroup bottomContainer;

    protected int mScreenWidth;
    protected int mScreenHeight;
    protected AudioManager mAudioManager;
    protected boolean mTouchingProgressBar;
    protected OnShowTouchListener onShowTouchListener;

    private int videoWidth;
    private int videoHeight;
    private int stateBeforePause = CURRENT_STATE_IDLE;
    private ViewGroup normalParent;
    private int normalIndex;
    private ViewGroup.LayoutParams normalParams;
    private final Runnable progressTicker = new Runnable() {
        @Override
        public void run() {
            if (currentState == CURRENT_STATE_PLAYING || currentState == CURRENT_STATE_PAUSE) {
                long position = getCurrentPositionWhenPlaying();
                long duration = getDuration();
                setProgressAndText(duration <= 0 ? 0 : (int) (position * 100 / duration), position, duration);
                postDelayed(this, 300);
            }
        }
    };

    public Jzvd(Context context) {
        super(context);
        init(context);
    }

    public Jzvd(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    /** The layout to inflate into the player; 0 makes the controls in code. */
    public abstract int getLayoutId();

    public void init(Context context) {
        if (getLayoutId() != 0) {
            View.inflate(context, getLayoutId(), this);
        }
        startButton = byName("start");
        fullscreenButton = byName("fullscreen");
        progressBar = byName("bottom_seek_progress");
        currentTimeTextView = byName("current");
        totalTimeTextView = byName("total");
        bottomContainer = byName("layout_bottom");
        textureViewContainer = byName("surface_container");
        topContainer = byName("layout_top");
        makeMissingViews(context);

        startButton.setOnClickListener(this);
        fullscreenButton.setOnClickListener(this);
        progressBar.setOnSeekBarChangeListener(this);
        bottomContainer.setOnClickListener(this);
        textureViewContainer.setOnClickListener(this);
        textureViewContainer.setOnTouchListener(this);

        mScreenWidth = getContext().getResources().getDisplayMetrics().widthPixels;
        mScreenHeight = getContext().getResources().getDisplayMetrics().heightPixels;
        mAudioManager = (AudioManager) getContext().getSystemService(Context.AUDIO_SERVICE);
    }

    /** The view with this id name in the app's resources (the layout's ids), or null. */
    <T extends View> T byName(String name) {
        int id = getResources().getIdentifier(name, "id", getContext().getPackageName());
        return id == 0 ? null : findViewById(id);
    }

    private void makeMissingViews(Context context) {
        if (textureViewContainer == null) {
            textureViewContainer = new FrameLayout(context);
            textureViewContainer.setBackgroundColor(Color.BLACK);
            addView(textureViewContainer, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        if (topContainer == null) {
            LinearLayout top = new LinearLayout(context);
            top.setVisibility(GONE);
            topContainer = top;
            addView(top, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.TOP));
        }
        if (bottomContainer == null) {
            LinearLayout bottom = new LinearLayout(context);
            bottom.setOrientation(LinearLayout.HORIZONTAL);
            bottom.setGravity(Gravity.CENTER_VERTICAL);
            bottom.setBackgroundColor(0x66000000);
            bottom.setVisibility(INVISIBLE);
            bottomContainer = bottom;
            addView(bottom, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        }
        if (currentTimeTextView == null) {
            currentTimeTextView = timeText(context);
            bottomContainer.addView(currentTimeTextView);
        }
        if (progressBar == null) {
            progressBar = new SeekBar(context);
            bottomContainer.addView(progressBar, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        }
        if (totalTimeTextView == null) {
            totalTimeTextView = timeText(context);
            bottomContainer.addView(totalTimeTextView);
        }
        if (fullscreenButton == null) {
            fullscreenButton = new ImageView(context);
            fullscreenButton.setImageResource(android.R.drawable.ic_menu_crop);
            bottomContainer.addView(fullscreenButton);
        }
        if (startButton == null) {
            startButton = new ImageView(context);
            startButton.setImageResource(android.R.drawable.ic_media_play);
            addView(startButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        }
    }

    private static TextView timeText(Context context) {
        TextView t = new TextView(context);
        t.setTextColor(Color.WHITE);
        t.setText(JZUtils.stringForTime(0));
        t.setPadding(12, 0, 12, 0);
        return t;
    }

    // ---- static controls ----

    /** Stops every player and releases the media player. */
    public static void releaseAllVideos() {
        Log.d(TAG, "releaseAllVideos");
        JzvdMgr.completeAll();
        JZMediaManager.instance().positionInList = -1;
        JZMediaManager.instance().releaseMediaPlayer();
    }

    /** Pauses the playing video (page going to the background). */
    public static void goOnPlayOnPause() {
        Jzvd jzvd = JzvdMgr.getCurrentJzvd();
        if (jzvd == null) {
            return;
        }
        if (jzvd.currentState == CURRENT_STATE_AUTO_COMPLETE || jzvd.currentState == CURRENT_STATE_NORMAL
                || jzvd.currentState == CURRENT_STATE_ERROR) {
            releaseAllVideos();
        } else {
            jzvd.stateBeforePause = jzvd.currentState;
            JZMediaManager.pause();
            jzvd.onStatePause();
        }
    }

    /** Resumes the video paused by goOnPlayOnPause, if it was playing. */
    public static void goOnPlayOnResume() {
        Jzvd jzvd = JzvdMgr.getCurrentJzvd();
        if (jzvd != null && jzvd.currentState == CURRENT_STATE_PAUSE) {
            if (jzvd.stateBeforePause == CURRENT_STATE_PAUSE) {
                jzvd.onStatePause();
            } else {
                JZMediaManager.start();
                jzvd.onStatePlaying();
            }
            jzvd.stateBeforePause = CURRENT_STATE_IDLE;
        }
    }

    /** Leaves full screen if a player is in it; true when it did. */
    public static boolean backPress() {
        Jzvd jzvd = JzvdMgr.getCurrentJzvd();
        if (jzvd != null && jzvd.currentScreen == SCREEN_WINDOW_FULLSCREEN) {
            jzvd.quitFullscreen();
            return true;
        }
        return false;
    }

    public static void clearSavedProgress(Context context, String url) {
        JZUtils.clearSavedProgress(context, url);
    }

    /** How the video fills its view: 0 fit, 1 stretch, 2 crop, 3 original size. */
    public static void setVideoImageDisplayType(int type) {
        VIDEO_IMAGE_DISPLAY_TYPE = type;
        Jzvd jzvd = JzvdMgr.getCurrentJzvd();
        if (jzvd != null && JZMediaManager.instance().textureView != null) {
            JZMediaManager.instance().textureView.requestLayout();
        }
    }

    // ---- set up and start ----

    public void setUp(String url, String title, int screen) {
        setUp(new JZDataSource(url, title), screen);
    }

    public void setUp(JZDataSource jzDataSource, int screen) {
        if (this.jzDataSource != null && jzDataSource.getCurrentUrl() != null
                && this.jzDataSource.containsTheUrl(jzDataSource.getCurrentUrl())) {
            return;
        }
        if (isCurrentJZVD() && jzDataSource.containsTheUrl(JZMediaManager.getCurrentUrl())) {
            JZMediaManager.instance().releaseMediaPlayer();
        }
        this.jzDataSource = jzDataSource;
        this.currentScreen = screen;
        if (jzDataSource.startPosition > 0) {
            seekToInAdvance = jzDataSource.startPosition;
        }
        onStateNormal();
    }

    public void startVideo() {
        JzvdMgr.completeAll();
        initTextureView();
        addTextureView();
        Activity activity = JZUtils.scanForActivity(getContext());
        if (activity != null) {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
        JZMediaManager.setDataSource(jzDataSource);
        JZMediaManager.instance().positionInList = positionInList;
        onStatePreparing();
        JzvdMgr.setFirstFloor(this);
    }

    /** A new texture for the shared media player; it prepares the source once the texture is ready. */
    public void initTextureView() {
        removeTextureView();
        JZMediaManager.instance().releaseSurface();
        VideoTexture texture = new VideoTexture(getContext());
        texture.setSurfaceTextureListener(JZMediaManager.instance());
        JZMediaManager.instance().textureView = texture;
    }

    public void addTextureView() {
        TextureView texture = JZMediaManager.instance().textureView;
        if (texture == null) {
            return;
        }
        if (texture.getParent() instanceof ViewGroup) {
            ((ViewGroup) texture.getParent()).removeView(texture);
        }
        textureViewContainer.addView(texture, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, Gravity.CENTER));
    }

    public void removeTextureView() {
        TextureView texture = JZMediaManager.instance().textureView;
        if (texture != null && texture.getParent() == textureViewContainer) {
            textureViewContainer.removeView(texture);
        }
    }

    // ---- what the player is doing ----

    public boolean isCurrentJZVD() {
        return JzvdMgr.getCurrentJzvd() == this;
    }

    /** This view is in charge and the media player plays one of its URLs. */
    public boolean isCurrentPlay() {
        return isCurrentJZVD() && jzDataSource != null && jzDataSource.containsTheUrl(JZMediaManager.getCurrentUrl());
    }

    public Object getCurrentUrl() {
        return jzDataSource == null ? null : jzDataSource.getCurrentUrl();
    }

    public long getCurrentPositionWhenPlaying() {
        if (currentState == CURRENT_STATE_PLAYING || currentState == CURRENT_STATE_PAUSE) {
            try {
                return JZMediaManager.getCurrentPosition();
            } catch (IllegalStateException e) {
                return 0;
            }
        }
        return 0;
    }

    public long getDuration() {
        try {
            return JZMediaManager.getDuration();
        } catch (IllegalStateException e) {
            return 0;
        }
    }

    /** A user action (JZUserAction code), logged. */
    public void onEvent(int type) {
        Log.d(TAG, "onEvent " + type + " url " + getCurrentUrl());
    }

    // ---- states ----

    public void onStateNormal() {
        currentState = CURRENT_STATE_NORMAL;
        removeCallbacks(progressTicker);
    }

    public void onStatePreparing() {
        currentState = CURRENT_STATE_PREPARING;
        resetProgressAndTime();
    }

    public void onStatePlaying() {
        currentState = CURRENT_STATE_PLAYING;
        removeCallbacks(progressTicker);
        post(progressTicker);
    }

    public void onStatePause() {
        currentState = CURRENT_STATE_PAUSE;
        removeCallbacks(progressTicker);
        saveProgress();
    }

    public void onStateError() {
        currentState = CURRENT_STATE_ERROR;
        removeCallbacks(progressTicker);
    }

    public void onStateAutoComplete() {
        currentState = CURRENT_STATE_AUTO_COMPLETE;
        removeCallbacks(progressTicker);
        long duration = getDuration();
        setProgressAndText(100, duration, duration);
    }

    // ---- media player callbacks ----

    public void onPrepared() {
        long position = seekToInAdvance;
        if (position <= 0 && SAVE_PROGRESS && jzDataSource != null) {
            position = JZUtils.getSavedProgress(getContext(), jzDataSource.getCurrentUrl());
        }
        if (position > 0) {
            JZMediaManager.seekTo(position);
            seekToInAdvance = 0;
        }
        JZMediaManager.start();
        onStatePlaying();
    }

    public void onAutoCompletion() {
        if (jzDataSource != null) {
            JZUtils.saveProgress(getContext(), jzDataSource.getCurrentUrl(), 0);
            JZUtils.saveIsPlayed(getContext(), jzDataSource.getCurrentUrl());
        }
        onStateAutoComplete();
        if (currentScreen == SCREEN_WINDOW_FULLSCREEN) {
            quitFullscreen();
        }
    }

    public void onError(int what, int extra) {
        Log.e(TAG, "onError " + what + " - " + extra);
        if (what != 38 && extra != -38) {
            onStateError();
            if (isCurrentPlay()) {
                JZMediaManager.instance().releaseMediaPlayer();
            }
        }
    }

    public void onVideoSizeChanged(int width, int height) {
        videoWidth = width;
        videoHeight = height;
        TextureView texture = JZMediaManager.instance().textureView;
        if (texture != null) {
            texture.requestLayout();
        }
    }

    /** Playback ended or was taken over: back to the normal state, texture and player released. */
    public void onCompletion() {
        saveProgress();
        onStateNormal();
        removeTextureView();
        Activity activity = JZUtils.scanForActivity(getContext());
        if (activity != null) {
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
        if (currentScreen == SCREEN_WINDOW_FULLSCREEN) {
            quitFullscreen();
        }
        JZMediaManager.instance().releaseSurface();
        JZMediaManager.instance().releaseMediaPlayer();
    }

    private void saveProgress() {
        if (!SAVE_PROGRESS || jzDataSource == null) {
            return;
        }
        long position = getCurrentPositionWhenPlaying();
        if (position > 0) {
            JZUtils.saveProgress(getContext(), jzDataSource.getCurrentUrl(), position);
        }
    }

    public void resetProgressAndTime() {
        if (progressBar != null) {
            progressBar.setProgress(0);
            progressBar.setSecondaryProgress(0);
        }
        if (currentTimeTextView != null) {
            currentTimeTextView.setText(JZUtils.stringForTime(0));
        }
        if (totalTimeTextView != null) {
            totalTimeTextView.setText(JZUtils.stringForTime(0));
        }
    }

    public void setProgressAndText(int progress, long position, long duration) {
        if (!mTouchingProgressBar && progressBar != null && progress >= 0) {
            progressBar.setProgress(progress);
        }
        if (position > 0 && currentTimeTextView != null) {
            currentTimeTextView.setText(JZUtils.stringForTime(position));
        }
        if (totalTimeTextView != null) {
            totalTimeTextView.setText(JZUtils.stringForTime(duration));
        }
    }

    // ---- user input ----

    public void setOnShowTouchListener(OnShowTouchListener listener) {
        this.onShowTouchListener = listener;
    }

    @Override
    public void onClick(View v) {
        if (v == startButton) {
            if (jzDataSource == null || jzDataSource.urlsMap.isEmpty() || jzDataSource.getCurrentUrl() == null) {
                return;
            }
            if (currentState == CURRENT_STATE_NORMAL || currentState == CURRENT_STATE_AUTO_COMPLETE
                    || currentState == CURRENT_STATE_ERROR) {
                onEvent(currentState == CURRENT_STATE_NORMAL ? JZUserAction.ON_CLICK_START_ICON
                        : currentState == CURRENT_STATE_ERROR ? JZUserAction.ON_CLICK_START_ERROR
                        : JZUserAction.ON_CLICK_START_AUTO_COMPLETE);
                startVideo();
            } else if (currentState == CURRENT_STATE_PLAYING) {
                onEvent(JZUserAction.ON_CLICK_PAUSE);
                JZMediaManager.pause();
                onStatePause();
            } else if (currentState == CURRENT_STATE_PAUSE) {
                onEvent(JZUserAction.ON_CLICK_RESUME);
                JZMediaManager.start();
                onStatePlaying();
            }
        } else if (v == fullscreenButton) {
            if (currentState == CURRENT_STATE_AUTO_COMPLETE) {
                return;
            }
            if (currentScreen == SCREEN_WINDOW_FULLSCREEN) {
                quitFullscreen();
            } else {
                startWindowFullscreen();
            }
        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return false;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (fromUser) {
            long duration = getDuration();
            if (currentTimeTextView != null) {
                currentTimeTextView.setText(JZUtils.stringForTime(progress * duration / 100));
            }
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        mTouchingProgressBar = true;
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        mTouchingProgressBar = false;
        boolean mayDrag = jzDataSource == null || jzDataSource.drag;
        if (mayDrag && (currentState == CURRENT_STATE_PLAYING || currentState == CURRENT_STATE_PAUSE)) {
            JZMediaManager.seekTo(seekBar.getProgress() * getDuration() / 100);
        }
    }

    // ---- full screen: this view is moved over the activity's content and back ----

    public void startWindowFullscreen() {
        Activity activity = JZUtils.scanForActivity(getContext());
        if (activity == null || !(getParent() instanceof ViewGroup)) {
            return;
        }
        ViewGroup content = activity.findViewById(android.R.id.content);
        normalParent = (ViewGroup) getParent();
        normalIndex = normalParent.indexOfChild(this);
        normalParams = getLayoutParams();
        normalParent.removeView(this);
        content.addView(this, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        activity.setRequestedOrientation(FULLSCREEN_ORIENTATION);
        currentScreen = SCREEN_WINDOW_FULLSCREEN;
    }

    public void quitFullscreen() {
        Activity activity = JZUtils.scanForActivity(getContext());
        if (normalParent != null && getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
            normalParent.addView(this, Math.min(normalIndex, normalParent.getChildCount()), normalParams);
        }
        normalParent = null;
        if (activity != null) {
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            activity.setRequestedOrientation(NORMAL_ORIENTATION);
        }
        currentScreen = SCREEN_WINDOW_NORMAL;
    }

    /** The texture the video is drawn on, sized by VIDEO_IMAGE_DISPLAY_TYPE and the video size. */
    private final class VideoTexture extends TextureView {
        VideoTexture(Context context) {
            super(context);
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            int w = MeasureSpec.getSize(widthMeasureSpec);
            int h = MeasureSpec.getSize(heightMeasureSpec);
            if (videoWidth > 0 && videoHeight > 0 && w > 0 && h > 0) {
                float scaleW = w / (float) videoWidth;
                float scaleH = h / (float) videoHeight;
                switch (VIDEO_IMAGE_DISPLAY_TYPE) {
                    case VIDEO_IMAGE_DISPLAY_TYPE_FILL_PARENT:
                        break;
                    case VIDEO_IMAGE_DISPLAY_TYPE_FILL_SCROP: {
                        float s = Math.max(scaleW, scaleH);
                        w = (int) (videoWidth * s);
                        h = (int) (videoHeight * s);
                        break;
                    }
                    case VIDEO_IMAGE_DISPLAY_TYPE_ORIGINAL:
                        w = Math.min(w, videoWidth);
                        h = Math.min(h, videoHeight);
                        break;
                    default: {
                        float s = Math.min(scaleW, scaleH);
                        w = (int) (videoWidth * s);
                        h = (int) (videoHeight * s);
                        break;
                    }
                }
            }
            setMeasuredDimension(w, h);
        }
    }
}
