/*
 * Contract for popups that build an animation view and their content view.
 */
package com.elrivia.ysb.view.popupwindow;

import android.view.View;

public interface BasePopup {

    /**
     * 初始化一些操作
     */
    View initAnimView();

    /**
     * 初始化显示布局
     */
    View onCreatePopupView();
}
