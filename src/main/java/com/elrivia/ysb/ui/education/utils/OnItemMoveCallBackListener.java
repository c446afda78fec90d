package com.elrivia.ysb.ui.education.utils;

/**
 * 拖动回调
 */
public interface OnItemMoveCallBackListener {

    /**
     * 移动
     *
     * @param from 第几个移到第几个
     * @param to
     */
    void onMove(int from, int to);

    /**
     * 移动完毕
     */
    void clearView();
}
