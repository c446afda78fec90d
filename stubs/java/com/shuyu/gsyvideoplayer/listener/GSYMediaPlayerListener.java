// Stand-in for GSYVideoPlayer 6.x, support-library build (com.shuyu.gsyvideoplayer), not served by any registry: only what this app calls.
package com.shuyu.gsyvideoplayer.listener;

/** What a video manager tells the player view it plays for. */
public interface GSYMediaPlayerListener {
    void onPrepared();
    void onAutoCompletion();
    void onCompletion();
    void onError(int what, int extra);
    void onVideoSizeChanged();
}
