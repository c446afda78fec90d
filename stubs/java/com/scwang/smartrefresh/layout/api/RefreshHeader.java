// Stand-in for SmartRefreshLayout 1.0.x (com.scwang.smartrefresh.layout), not served by any registry: only what this app calls.
package com.scwang.smartrefresh.layout.api;

import android.view.View;

import com.scwang.smartrefresh.layout.constant.RefreshState;

/**
 * A header shown above the content while it is pulled down. All methods have defaults, so a View
 * implementing it overrides only what it shows.
 */
public interface RefreshHeader {

    /** The view put above the content; by default the header itself. */
    default View getView() {
        return (View) this;
    }

    /** First colour: background; second: text/icons. */
    default void setPrimaryColors(int... colors) {
    }

    /** Each state change of the layout, old and new. */
    default void onStateChanged(RefreshLayout layout, RefreshState oldState, RefreshState newState) {
    }

    /**
     * The header is pulled to offset px (percent = offset / headerHeight); dragging says whether
     * a finger moves it or it springs back.
     */
    default void onMoving(boolean dragging, float percent, int offset, int headerHeight, int extendHeight) {
    }

    /** Refreshing ended; returns how many ms the header stays shown before it slides away. */
    default int onFinish(RefreshLayout layout, boolean success) {
        return 0;
    }
}
