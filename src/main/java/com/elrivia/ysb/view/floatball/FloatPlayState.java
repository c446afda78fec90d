/*
 * Listener base that receives start, pause and stop events for a playId.
 */
package com.elrivia.ysb.view.floatball;

/**
 * 描述: 播放器内播放的播放、暂停、停止控制监听用base类
 */

public abstract class FloatPlayState {
    abstract void floatStart(String playId);

    abstract void floatPause(String playId);

    abstract void floatStop(String playId);
}
