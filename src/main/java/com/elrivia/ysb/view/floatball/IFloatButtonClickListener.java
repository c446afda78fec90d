/*
 * Click events from float-window buttons: content, close, video call, audio toggle.
 */
package com.elrivia.ysb.view.floatball;

/**
 * 点击悬浮窗按钮
 */
public interface IFloatButtonClickListener {
    void clickContent();

    void clickClose();

    void clickAboutVideoCall(int playSource);

    void clickAudioControl(boolean check);
}
