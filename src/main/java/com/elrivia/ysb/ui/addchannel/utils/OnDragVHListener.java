/*
 * Callbacks a view holder implements to hear when its drag starts and ends.
 */
package com.elrivia.ysb.ui.addchannel.utils;

public interface OnDragVHListener {
    /**
     * Item被选中时候回调
     */
    void onItemSelected();

    /**
     * 拖拽结束后回调
     */
    void onItemFinish();
}
