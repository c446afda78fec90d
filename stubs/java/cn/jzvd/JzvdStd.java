// Stand-in for JiaoZiVideoPlayer 6.4.x as forked by this app (cn.jzvd), not served by any registry in that form: only what this app calls.
package cn.jzvd;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

/**
 * The standard player: a cover image (thumbImageView), a start/pause button, a loading spinner
 * and top/bottom control bars that a tap on the video shows or hides. Its layout may hold views
 * named thumb and loading as well as Jzvd's; missing ones are made in code.
 */
public class JzvdStd extends Jzvd {

    public ImageView thumbImageView;
    public ProgressBar loadingProgressBar;
    public ProgressBar bottomProgressBar;

    public JzvdStd(Context context) {
        super(context);
    }

    public JzvdStd(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public void init(Context context) {
        super.init(context);
        thumbImageView = byName("thumb");
        loadingProgressBar = byName("loading");
        if (thumbImageView == null) {
            thumbImageView = new ImageView(context);
            thumbImageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            addView(thumbImageView, indexOfChild(textureViewContainer) + 1,
                    new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        if (loadingProgressBar == null) {
            loadingProgressBar = new ProgressBar(context);
            loadingProgressBar.setVisibility(GONE);
            addView(loadingProgressBar, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        }
        bottomProgressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        bottomProgressBar.setMax(100);
        bottomProgressBar.setVisibility(GONE);
        addView(bottomProgressBar, new LayoutParams(LayoutParams.MATCH_PARENT, 6, Gravity.BOTTOM));
        thumbImageView.setOnClickListener(this);
    }

    /** Visibility of the top bar, bottom bar, start button, loading spinner, cover, thin progress line and retry box (none here). */
    public void setAllControlsVisiblity(int topCon, int bottomCon, int startBtn, int loadingPro,
                                        int thumbImg, int bottomPro, int retryLayout) {
        topContainer.setVisibility(topCon);
        bottomContainer.setVisibility(bottomCon);
        startButton.setVisibility(startBtn);
        loadingProgressBar.setVisibility(loadingPro);
        thumbImageView.setVisibility(thumbImg);
        bottomProgressBar.setVisibility(bottomPro);
    }

    private void updateStartImage() {
        startButton.setImageResource(currentState == CURRENT_STATE_PLAYING
                ? android.R.drawable.ic_media_pause : android.R.drawable.ic_media_play);
    }

    @Override
    public void onStateNormal() {
        super.onStateNormal();
        setAllControlsVisiblity(View.INVISIBLE, View.INVISIBLE, View.VISIBLE, View.INVISIBLE, View.VISIBLE, View.INVISIBLE, View.INVISIBLE);
        updateStartImage();
    }

    @Override
    public void onStatePreparing() {
        super.onStatePreparing();
        setAllControlsVisiblity(View.VISIBLE, View.INVISIBLE, View.INVISIBLE, View.VISIBLE, View.VISIBLE, View.INVISIBLE, View.INVISIBLE);
    }

    @Override
    public void onStatePlaying() {
        super.onStatePlaying();
        setAllControlsVisiblity(View.INVISIBLE, View.INVISIBLE, View.INVISIBLE, View.INVISIBLE, View.INVISIBLE, View.VISIBLE, View.INVISIBLE);
        updateStartImage();
    }

    @Override
    public void onStatePause() {
        super.onStatePause();
        setAllControlsVisiblity(View.VISIBLE, View.VISIBLE, View.VISIBLE, View.INVISIBLE, View.INVISIBLE, View.INVISIBLE, View.INVISIBLE);
        updateStartImage();
    }

    @Override
    public void onStateError() {
        super.onStateError();
        setAllControlsVisiblity(View.INVISIBLE, View.INVISIBLE, View.VISIBLE, View.INVISIBLE, View.INVISIBLE, View.INVISIBLE, View.INVISIBLE);
        updateStartImage();
    }

    @Override
    public void onStateAutoComplete() {
        super.onStateAutoComplete();
        setAllControlsVisiblity(View.VISIBLE, View.INVISIBLE, View.VISIBLE, View.INVISIBLE, View.VISIBLE, View.INVISIBLE, View.INVISIBLE);
        updateStartImage();
    }

    @Override
    public void setProgressAndText(int progress, long position, long duration) {
        super.setProgressAndText(progress, position, duration);
        if (progress >= 0) {
            bottomProgressBar.setProgress(progress);
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v == thumbImageView) {
            if (currentState == CURRENT_STATE_NORMAL) {
                startButton.performClick();
            }
        } else if (v == textureViewContainer && (currentState == CURRENT_STATE_PLAYING || currentState == CURRENT_STATE_PAUSE)) {
            boolean show = bottomContainer.getVisibility() != View.VISIBLE;
            int shown = show ? View.VISIBLE : View.INVISIBLE;
            setAllControlsVisiblity(shown, shown, shown, View.INVISIBLE, View.INVISIBLE,
                    show ? View.INVISIBLE : View.VISIBLE, View.INVISIBLE);
            if (onShowTouchListener != null) {
                onShowTouchListener.onTouchListener(show);
            }
        }
    }
}
