/*
 * Call-state hooks for a video float ball: waiting, calling, hung up.
 */
package com.elrivia.ysb.view.floatball;

public interface IBallChatVideoControl {
    void waitGetOn();

    void calling();

    void hangUp();
}
