package cn.jzvd;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import java.util.Iterator;

/**
 * Player of a course video: the standard player, telling its owner when the video has played to
 * the end (the course counts as learnt) or failed, and, when start is tapped after a failure,
 * asking the owner for a fresh url (a signed url may have run out) before trying again.
 */
public class EduVideoPlayer extends JzvdStd {

    public interface VideoPlayerCallBack {
        void onCompletionListener();

        void onErrorListener();

        /** A new url to retry with, or null to retry with the old one. */
        String onRetryListener();
    }

    private VideoPlayerCallBack videoPlayerCallBack;

    public EduVideoPlayer(Context context) {
        super(context);
    }

    public EduVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setVideoPlayerCallBack(VideoPlayerCallBack videoPlayerCallBack) {
        this.videoPlayerCallBack = videoPlayerCallBack;
    }

    /** Visibility of the top bar, bottom bar, start button, loading spinner, cover, thin progress line and retry box. */
    public void setAllControlsVisibility(int topCon, int bottomCon, int startBtn, int loadingPro,
                                         int thumbImg, int bottomPro, int retryLayout) {
        setAllControlsVisiblity(topCon, bottomCon, startBtn, loadingPro, thumbImg, bottomPro, retryLayout);
    }

    @Override
    public void onAutoCompletion() {
        super.onAutoCompletion();
        if (videoPlayerCallBack != null)
            videoPlayerCallBack.onCompletionListener();
    }

    @Override
    public void onError(int what, int extra) {
        super.onError(what, extra);
        if (what != 38 && extra != -38 && videoPlayerCallBack != null)
            videoPlayerCallBack.onErrorListener();
    }

    @Override
    public void onClick(View v) {
        if (v == startButton && currentState == CURRENT_STATE_ERROR && videoPlayerCallBack != null && jzDataSource != null) {
            String url = videoPlayerCallBack.onRetryListener();
            if (!TextUtils.isEmpty(url))
                replaceCurrentUrl(url);
        }
        super.onClick(v);
    }

    @SuppressWarnings("unchecked")
    private void replaceCurrentUrl(String url) {
        Iterator<Object> keys = jzDataSource.urlsMap.keySet().iterator();
        for (int i = 0; keys.hasNext(); i++) {
            Object key = keys.next();
            if (i == jzDataSource.currentUrlIndex) {
                jzDataSource.urlsMap.put(key, url);
                return;
            }
        }
        jzDataSource.urlsMap.put(JZDataSource.URL_KEY_DEFAULT, url);
    }
}
