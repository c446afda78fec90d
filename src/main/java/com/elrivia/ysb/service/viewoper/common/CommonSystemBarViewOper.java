/*
 * Controls the current activity's system bars: fullscreen mode, translucent status and navigation
 * bars with tint colors, status-bar alpha and the status-bar height. The SystemBarTintManager is
 * bound to whichever activity is current when this object is constructed. Methods that look up
 * ContextHandler.currentActivity() again match it only while that activity is still current.
 */
package com.elrivia.ysb.service.viewoper.common;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.support.v4.content.ContextCompat;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.util.LogUtil;
import com.elrivia.ysb.R;
import com.elrivia.ysb.ui.photo.util.SystemBarTintManager;

public class CommonSystemBarViewOper {

    SystemBarTintManager mTintManager;

    public CommonSystemBarViewOper() {
        // Binds the tint manager to the activity current at construction time; later activities
        // are not tracked.
        mTintManager = new SystemBarTintManager(ContextHandler.currentActivity());
    }

    public void hintSystemBar(){
        // Hides the status bar by putting the window into fullscreen mode.
        ContextHandler.currentActivity().getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }
    //添加状态栏背景颜色  高度与状态栏同样
    @SuppressLint("InlinedApi")
    public void setSystemBarColor(int color) {
        Activity activity = ContextHandler.currentActivity();
        // 透明状态栏 全屏
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            Window window = activity.getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            // 透明导航栏
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        }
        mTintManager.setStatusBarTintEnabled(true); // 激活状态栏设置
        mTintManager.setNavigationBarTintEnabled(true);// 激活导航栏设置
        // The navigation bar color is set twice, first to parsed black and then to the color_black
        // resource; the last call wins.
        mTintManager.setNavigationBarTintColor(Color.parseColor("#000000")); // 设置系统栏颜色
        // color is a color resource id resolved through ContextCompat, not a raw ARGB value.
        mTintManager.setStatusBarTintColor(ContextCompat.getColor(activity, color));// 设置状态栏颜色
        mTintManager.setNavigationBarTintResource(R.color.color_black); // 设置导航栏颜
    }

    public void setSystemBarAlpha(float f){
        if(mTintManager == null){
            return;
        }
        mTintManager.setStatusBarAlpha(f);
    }

    // 设置沉浸式状态栏
    public void setSystemBarFitsSystemWindows(Activity activity) {
        Window window = activity.getWindow();
        // Greater than JELLY_BEAN_MR2 is the same KitKat-and-later range as setSystemBarColor's
        // check.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.JELLY_BEAN_MR2) {
            // 透明状态栏 全屏

            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            ViewGroup contentView = ((ViewGroup) window.getDecorView().findViewById(android.R.id.content));
            // 设置布局与状态栏平齐
            contentView.getChildAt(0).setFitsSystemWindows(false);
        }
    }

    public int getHeight(){
        LogUtil.testInfo("各种高度 getHeight: ----"+ mTintManager.getConfig().getActionBarHeight()+"--"+
                mTintManager.getConfig().getNavigationBarHeight()+"--"+mTintManager.getConfig().getStatusBarHeight());
        // Returns only the status-bar height; the action-bar and navigation-bar heights are only
        // logged.
        return mTintManager.getConfig().getStatusBarHeight();
    }
}
