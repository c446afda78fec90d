/*
 * Base for players that can be floated: subclasses supply the playback controls, and the floatPlay
 * methods pass events for a playId on to an optional FloatPlayState listener.
 */
package com.elrivia.ysb.view.floatball;

/**
 * 描述: 播放器单独抽象为统一标准参数类
 */

public abstract class FloatPlayer {
    public String icon = "";
    public String title = "";
    public String playId;

    //--播放器状态监听
    public FloatPlayState floatPlayState = null;

    /**
     * Each forwarder does nothing while no listener is set, so events sent before
     * setFloatPlayState are dropped.
     */
    public void floatPlayStart(String playId) {
        if (floatPlayState != null) {
            floatPlayState.floatStart(playId);
        }
    }

    public void floatPlayPause(String playId) {
        if (floatPlayState != null) {
            floatPlayState.floatPause(playId);
        }
    }

    public void floatPlayStop(String playId) {
        if (floatPlayState != null) {
            floatPlayState.floatStop(playId);
        }
    }

    public void setFloatPlayState(FloatPlayState floatPlayState) {
        this.floatPlayState = floatPlayState;
    }

    public abstract void start();

    public abstract void pause();

    public abstract boolean isPlaying();

    public abstract void stop();

    public abstract void saveProgress();
}
