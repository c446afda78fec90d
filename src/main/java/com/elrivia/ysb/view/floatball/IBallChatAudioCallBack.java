/*
 * Callback that hands over an audio float-ball control and reports clicks.
 */
package com.elrivia.ysb.view.floatball;

public interface IBallChatAudioCallBack {
    void callBack(IBallChatAudioControl view);

    void clickCallBack();
}
