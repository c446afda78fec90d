// Stand-in for SwipeBackHelper 3.1.x (com.jude.swipbackhelper), not served by any registry: only what this app calls.
package com.jude.swipbackhelper;

/** Told how far the page is dragged, when an edge drag starts, and when the drag closes the page. */
public interface SwipeListener {

    void onScroll(float percent, int px);

    void onEdgeTouch();

    void onScrollToClose();
}
