// Stand-in for GSYVideoPlayer 6.x, support-library build (com.shuyu.gsyvideoplayer), not served by any registry: only what this app calls.
package com.shuyu.gsyvideoplayer.player;

/** The media player behind a video manager. */
public interface IPlayerManager {

    long getCurrentPosition();

    long getDuration();

    boolean isPlaying();
}
