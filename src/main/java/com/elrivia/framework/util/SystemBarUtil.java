/*
 * Tints the status and navigation bars of an activity through a SystemBarTintManager held by one
 * lazily created shared instance. setBar must run before setBarAlpha, which otherwise does
 * nothing. Each setBar call replaces the manager, so the alpha applies to the last activity passed
 * in.
 */
package com.elrivia.framework.util;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.view.WindowManager;

import com.elrivia.ysb.ui.photo.util.SystemBarTintManager;

public class SystemBarUtil {
    private SystemBarTintManager mTintManager;

    private static SystemBarUtil barutils;

    public static SystemBarUtil getInstance() {
        if (barutils == null) {
            barutils = new SystemBarUtil();
        }
        return barutils;
    }

    @SuppressLint("InlinedApi")
    public void setBar(Activity mActivity, int color) {
        // The translucent status flag, available from KitKat on, lets the tint drawn by the
        // manager show behind the status bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            mActivity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }

        mTintManager = new SystemBarTintManager(mActivity);
        // enable status bar tint
        mTintManager.setStatusBarTintEnabled(true);
        // enable navigation bar tint
        mTintManager.setNavigationBarTintEnabled(true);
        mTintManager.setNavigationBarTintColor(Color.parseColor("#000000"));
        //颜色图片
        mTintManager.setStatusBarTintColor(mActivity.getResources().getColor(color));
        mTintManager.setNavigationBarTintColor(Color.parseColor("#000000"));
    }

    /**
     * 设置状态栏透明
     */
    public void setBarAlpha(float alpha) {
        if (null == mTintManager) {
            return;
        }
        mTintManager.setStatusBarAlpha(alpha);
    }

}
