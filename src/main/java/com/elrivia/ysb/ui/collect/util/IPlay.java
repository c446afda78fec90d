/*
 * Playback contract made of state codes running from INITIALIZED to END and the calls that drive
 * them.
 */
package com.elrivia.ysb.ui.collect.util;

public interface IPlay {
    int INITIALIZED = 0;
    int PREPARED = 1;
    int RUNNING = 2;
    int PAUSE = 3;
    int END = 4;

    void initPlayer();

    void playUrl(String url);

    void startPlay();

    void pausePlay();
}
