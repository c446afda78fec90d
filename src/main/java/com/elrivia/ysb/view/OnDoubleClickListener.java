/*
 * Each click fires exactly one of onOneClick or onDoubleClick, depending on whether it came within
 * 500 ms of the previous click.
 */
package com.elrivia.ysb.view;

import android.view.View;

/**
 * 通用的双击事件
 */
public abstract class OnDoubleClickListener implements View.OnClickListener {
    /**
     * Static, so every instance shares it; clicks on two different views within 500 ms count as a
     * double click.
     */
    private static long lastClickTime = 0;
    private static final long DOUBLE_TIME = 500;

    @Override
    public void onClick(View v) {
        long currentTime = System.currentTimeMillis();
        if (currentTime - lastClickTime < DOUBLE_TIME) {
            onDoubleClick(v);
        } else {
            // The first click of a pair still fires onOneClick.
            onOneClick(v);
        }
        // Updated on every click, so three quick clicks give one single click and then two double
        // clicks.
        lastClickTime = currentTime;
    }

    /**
     * 一次点击
     */
    public abstract void onOneClick(View v);

    /**
     * 双击
     */
    public abstract void onDoubleClick(View v);
}
