/*
 * Contract for a target that reports its height, accepts height refreshes and is told whether the
 * keyboard is showing.
 */
package com.elrivia.ysb.ui.im.view;

public interface IPanelHeightTarget {
     int getHeight();
     void refreshHeight(int height);

     void onKeyboardShowing(boolean showing);
}
