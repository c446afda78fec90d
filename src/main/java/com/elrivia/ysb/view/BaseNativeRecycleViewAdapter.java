/*
 * Base RecyclerView adapter whose scrolling flag is set by callers and read by subclasses through
 * isScrolling.
 */
package com.elrivia.ysb.view;

import android.support.v7.widget.RecyclerView;

public abstract class BaseNativeRecycleViewAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    protected boolean isScrolling = false;

    public void setScrolling(boolean scrolling) {
        isScrolling = scrolling;
    }

}
