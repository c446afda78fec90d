/*
 * Drives a looping advertisement video view on top of the Jzvd base player. init inflates this
 * view's own layout and binds the widgets the base class uses. setUp stores a data source,
 * skipping repeats, and resets to the normal state. The start button's click handler then moves
 * between states through startVideo or the shared JZMediaManager, and each state callback sets the
 * start button, loading spinner and cover through setAllControlsVisibility. autoStartVideo plays
 * only on Wi-Fi by simulating a start click, so init and setUp must run first.
 */
package cn.jzvd;

import android.content.Context;
import android.media.AudioManager;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

public class AdvVideoPlayer extends Jzvd {
    public static final String TAG = "AdvVideoPlayer";


    public RelativeLayout playerContentView; //内容布局
    public ImageView thumbImageView;  //封面
    public ProgressBar loadingProgressBar; //加载圈

    public AdvVideoPlayer(Context context) {
        super(context);
    }

    public AdvVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public int getLayoutId() {
        return R.layout.jz_layout_adv_player;
    }

    @Override
    public void init(Context context) {
        // Inflates straight into this view and assigns the base class's widget fields; every
        // lookup below is used without a null check, so the layout must contain all these ids.
        View.inflate(context,getLayoutId(),this);
        playerContentView = findViewById(R.id.rl_player_content);
        startButton = findViewById(R.id.start);
        thumbImageView = findViewById(R.id.thumb);
        currentTimeTextView = findViewById(R.id.current);
        totalTimeTextView = findViewById(R.id.total);
        bottomContainer = findViewById(R.id.layout_bottom);
        textureViewContainer = findViewById(R.id.surface_container);
        topContainer = findViewById(R.id.layout_top);
        progressBar = findViewById(R.id.bottom_seek_progress);
        fullscreenButton = findViewById(R.id.fullscreen);
        loadingProgressBar = findViewById(R.id.loading);

        startButton.setOnClickListener(this);
        fullscreenButton.setOnClickListener(this);
        progressBar.setOnSeekBarChangeListener(this);
        bottomContainer.setOnClickListener(this);

        mScreenWidth = getContext().getResources().getDisplayMetrics().widthPixels;
        mScreenHeight = getContext().getResources().getDisplayMetrics().heightPixels;
        mAudioManager = (AudioManager) getContext().getSystemService(Context.AUDIO_SERVICE);

        try {
            // Orientation is captured only when this instance is the current player; a context
            // that is not an AppCompatActivity throws on the cast, which is caught and logged so
            // construction still finishes.
            if (isCurrentPlay()) {
                NORMAL_ORIENTATION = ((AppCompatActivity) context).getRequestedOrientation();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void setUp(JZDataSource jzDataSource, int screen) {

        // If the new current URL is already in the stored source, or both sources carry the same
        // non-empty videoObjkey, setUp returns without touching state, so rebinding the same ad
        // does not interrupt it.
        if (this.jzDataSource != null && jzDataSource.getCurrentUrl() != null) {
            if (this.jzDataSource.containsTheUrl(jzDataSource.getCurrentUrl())) {
                return;
            } else if (!TextUtils.isEmpty(this.jzDataSource.videoObjkey) && this.jzDataSource.videoObjkey.equals(jzDataSource.videoObjkey)) {
                return;
            }
        }
        // When this view owns the active player and the new source includes the URL now playing,
        // the shared media player is released before the source is replaced.
        if (isCurrentJZVD() && jzDataSource.containsTheUrl(JZMediaManager.getCurrentUrl())) {
            try {
                JZMediaManager.getCurrentPosition();
            } catch (IllegalStateException e) {
                e.printStackTrace();
            }
            JZMediaManager.instance().releaseMediaPlayer();
        }
        // Looping is set on the passed-in source object itself, so the caller's instance changes
        // too.
        jzDataSource.setLooping(true); //循环播放标志
        this.jzDataSource = jzDataSource;//地址集合
        currentScreen = screen;
        onStateNormal();
    }


    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.start) {
            Log.i("AdvVideoPlayer", "onClick " + "start" + " [" + this.hashCode() + "] ");

            Log.i(TAG, "currentState [" + currentState + "] ");

            // Clicks do nothing until a source with at least one URL and a current URL has been
            // set.
            if (jzDataSource == null || jzDataSource.urlsMap.isEmpty() || jzDataSource.getCurrentUrl() == null) {
                return;
            }
            // Normal starts fresh, pause resumes the shared player, auto-complete restarts, and
            // error releases every player and then restarts; any other state, such as preparing or
            // playing, falls through and does nothing.
            if (currentState == CURRENT_STATE_NORMAL) {
                startVideo();
                onEvent(JZUserAction.ON_CLICK_START_ICON);
            } else if (currentState == CURRENT_STATE_PAUSE) {
                onEvent(JZUserAction.ON_CLICK_RESUME);
                JZMediaManager.start();
                onStatePlaying();

            } else if (currentState == CURRENT_STATE_AUTO_COMPLETE) {
                onEvent(JZUserAction.ON_CLICK_START_AUTO_COMPLETE);
                startVideo();

            } else if (currentState == CURRENT_STATE_ERROR) {
                releaseAllVideos();
                startVideo();
                onEvent(JZUserAction.ON_CLICK_START_ICON);
            }
        }
    }


    @Override
    public void onStateNormal() {
        Log.i(TAG, "currentState=========== " + currentState);
        // Unlike the other callbacks this does not call the base implementation, so currentState
        // is assigned here directly after the controls are shown.
        ChatVideoPlayer.isMute = true;
        setAllControlsVisibility(View.VISIBLE, View.GONE, View.VISIBLE);  //开始按钮(和缩略图同步状态)，加载圈，缩略图,
        currentState = CURRENT_STATE_NORMAL;
    }

    @Override
    public void onStatePreparing() {
        super.onStatePreparing();
        ChatVideoPlayer.isMute = true;
        setAllControlsVisibility(View.VISIBLE, View.GONE, View.VISIBLE);
    }

    @Override
    public void onStatePlaying() {
        super.onStatePlaying();
        setAllControlsVisibility(View.GONE, View.GONE, View.INVISIBLE);
    }

    @Override
    public void onStatePause() {
        super.onStatePause();
        setAllControlsVisibility(View.VISIBLE, View.GONE, View.INVISIBLE);

    }

    @Override
    public void onStateError() {
        super.onStateError();
        setAllControlsVisibility(View.VISIBLE, View.GONE, View.VISIBLE);
    }

    @Override
    public void onStateAutoComplete() {
        super.onStateAutoComplete();
        // Only the cover is hidden here; the start button and spinner keep their current
        // visibility.
        thumbImageView.setVisibility(GONE);
    }


    @Override
    public void startVideo() {
        // Other players are completed first so that only one plays. The texture view is rebuilt
        // and attached before the source goes to JZMediaManager, and this view registers as the
        // first-floor player last.
        JzvdMgr.completeAll();
        Log.d(TAG, "startVideo [" + this.hashCode() + "] ");
        initTextureView();
        addTextureView();

        JZUtils.scanForActivity(getContext()).getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON); //防止屏幕黑屏

        JZMediaManager.setDataSource(jzDataSource);

        JZMediaManager.instance().positionInList = positionInList;
        onStatePreparing();
        JzvdMgr.setFirstFloor(this);
        setVideoImageDisplayType(2);
    }

    @Override
    public void onCompletion() {
        super.onCompletion();
        setAllControlsVisibility(View.VISIBLE, View.GONE, View.VISIBLE);  //开始按钮，加载圈，缩略图
    }

    //开始按钮，加载圈，缩略图
    public void setAllControlsVisibility(int startButtonVisibility, int loadingProgressBarVisibility,
                                         int thumbImageViewVisibility) {
        startButton.setVisibility(startButtonVisibility);   //开始按钮
        loadingProgressBar.setVisibility(loadingProgressBarVisibility);  //加载圈
        thumbImageView.setVisibility(thumbImageViewVisibility); //缩略图 封面

    }

    //自动播放（仅wifi下）
    public void autoStartVideo() {
        // Off Wi-Fi nothing starts; only the start button and cover are shown, so the user must
        // tap to play.
        boolean isWifiConnected =JZUtils.isWifiConnected(getContext());
        if (isWifiConnected) { //wifi
            ChatVideoPlayer.isMute = true;
            startButton.performClick();
        } else {

            setAllControlsVisibility(View.VISIBLE, View.GONE, View.VISIBLE);
        }
    }

}
