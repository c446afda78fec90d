/*
 * Contract for a panel layout that shares screen space with the soft keyboard, covering visibility
 * queries and show and hide handling.
 */
package com.elrivia.ysb.ui.im.view;

public interface IPanelConflictLayout {
    /**
     * 是否已经展开
     * 也就是conflictFrameLayout是否已经显示
     */
    boolean isVisible();

    boolean isKeyboardShowing();

    void setIgnoreRecommendHeight(boolean ignore);

    void handleShow();

    void handleHide();

}
