/*
 * Call-state hooks for an audio float ball, including elapsed-time updates.
 */
package com.elrivia.ysb.view.floatball;

public interface IBallChatAudioControl {
    void waitGetOn();

    void calling();

    void updateTime(long time);

    void hangUp();
}
