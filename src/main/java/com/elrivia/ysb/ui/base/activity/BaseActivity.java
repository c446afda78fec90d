/*
 * Base activity that subclasses inherit window styling, touch tracking and permission handling
 * from. onCreate keeps the screen on, makes the window translucent for swipe-back, sets a light
 * navigation bar and lifts StrictMode thread checks. onStart then styles the status bar:
 * transparent and immersive when SYSTEM_BAR is true, flat gray otherwise. The static context and
 * touchX/touchY are shared by all instances. Subclasses adjust behaviour through SYSTEM_BAR,
 * statusBarGray and isHideKeyBoard before the lifecycle step that reads them.
 */
package com.elrivia.ysb.ui.base.activity;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.os.StrictMode;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.elrivia.framework.annotation.aop.cycle.AopOnCreate;
import com.elrivia.framework.annotation.aop.cycle.AopOnResume;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.ui.activity.AbstractActivity;
import com.elrivia.framework.util.InputMethodUtil;
import com.elrivia.framework.util.LogUtil;
import com.elrivia.framework.util.PermissionUtil;
import com.elrivia.framework.util.SharedPreferenceUtil;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.oss.OssHandler;
import com.elrivia.ysb.base.utils.LanguageUtils;
import com.githang.statusbar.StatusBarCompat;
import com.jude.swipbackhelper.SwipeBackHelper;
import com.jude.swipbackhelper.SwipeListener;
import com.jude.swipbackhelper.Utils;

import me.jessyan.autosize.internal.CustomAdapt;

/**
 * @Class: BaseActivity
 * @Description: 基类
 */
@SuppressLint("Registered")
public class BaseActivity extends AbstractActivity implements CustomAdapt {

    /**
     * Holds the most recently created or resumed activity, is overwritten in every onCreate and
     * onResume and cleared when that activity is destroyed.
     */
    public static Context context;
    /**
     * Read in onStart, so a subclass must set it before then, for example in onCreate. True
     * selects setUnStatusBar and false selects systemBarColor.
     */
    public boolean SYSTEM_BAR = true; // 沉浸式状态栏设置为透明   //为false时，系统bar的颜色为#f2f2f2
    public boolean canRotate = false;

    /**
     * Static, so it holds the raw screen position of the last ACTION_DOWN in any BaseActivity, not
     * just this one.
     */
    public static float touchX = 0;//触摸到屏幕x轴的位置
    public static float touchY = 0;//触摸到屏幕y轴的位置

    /**
     * The argument goes straight to Window.setNavigationBarColor, so it must be a resolved color
     * value, not a resource id. Below API 21 this method does nothing.
     */
    public void setNavigationBarColor(int colorId) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setNavigationBarColor(colorId);
        }
    }

    /**
     * Works with the translucent window set up in onCreate, which lets the page underneath show
     * while this one is dragged. The listener only logs and does not change the close behaviour.
     */
    protected void startSlideBack() {
        SwipeBackHelper.getCurrentPage(this)
                .setSwipeBackEnable(true)//设置是否可滑动
                .setSwipeEdge(200)//可滑动的范围。px。200表示为左边200px的屏幕
                .setSwipeEdgePercent(0.2f)//可滑动的范围。百分比。0.2表示为左边20%的屏幕
                .setSwipeSensitivity(0.5f)//对横向滑动手势的敏感程度。0为迟钝 1为敏感
                .setClosePercent(0.8f) //触发关闭Activity百分比
                .setSwipeRelateEnable(true)//是否与下一级activity联动
                .setSwipeRelateOffset(2500)//activity联动时的偏移量
                .setDisallowInterceptTouchEvent(false)//不抢占事件，穿透到下面的view（比如recyclerView）
                .addListener(new SwipeListener() {
                    @Override
                    public void onScroll(float percent, int px) {

                        LogUtil.testDebug("onScroll");
                    }
                    @Override
                    public void onEdgeTouch() {//当开始滑动
                        LogUtil.testDebug("onEdgeTouch");
                    }
                    @Override
                    public void onScrollToClose() {//当结束滑动
                        LogUtil.testDebug("onScrollToClose");
                    }
                });

    }

    protected void stopSlideBlackBack() {
    }

    @Override
    public void setFinishOnTouchOutside(boolean finish) {
        super.setFinishOnTouchOutside(finish);
    }

    /**
     * Reads the string from the activity ContextHandler reports as current rather than from this
     * one, so text follows that activity's locale after a language change. Returns an empty string
     * when no current activity is known.
     */
    public String getResourcesString(int id) {
        // 如果系统语言更新，调用此方法，会改变返回字符串
        Activity currentActivity = ContextHandler.currentActivity();
        if (currentActivity != null) {
            return currentActivity.getResources().getString(id);
        }
        return "";
    }

    @Override
    @AopOnCreate
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Points the shared static context at this instance. onResume sets it again, so it follows
        // whichever screen comes back to the foreground.
        context = this;

        //应用运行时，保持屏幕高亮，不锁屏
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        Utils.convertActivityToTranslucent(this);//滑动返回
        //系统默认底部bar颜色
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setNavigationBarColor(Color.parseColor("#f2f2f2"));
        }

        // 放开主线程的严格模式限制
        if (android.os.Build.VERSION.SDK_INT > android.os.Build.VERSION_CODES.GINGERBREAD) {
            // permitAll turns off every thread-policy check for the main thread, so disk or
            // network work there is no longer flagged or blocked.
            StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
            StrictMode.setThreadPolicy(policy);
        }
    }

    @Override
    public void onPostCreate(@Nullable Bundle savedInstanceState, @Nullable PersistableBundle persistentState) {
        super.onPostCreate(savedInstanceState, persistentState);

    }

    /**
     * 返回键交由生命周期切面处理
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wraps the base context with LanguageUtils.setLocal before the activity uses it, so
        // resources load in the selected language.
        super.attachBaseContext(LanguageUtils.setLocal(newBase));
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every onStart, so changes to SYSTEM_BAR or statusBarGray take effect the next
        // time the activity starts.
        if (SYSTEM_BAR) {
            setUnStatusBar();
        } else {
            systemBarColor();
        }

    }

    @Override
    @AopOnResume
    protected void onResume() {
        super.onResume();
        context = this;
        // OssHandler.init runs on each resume, but only while a non-empty token is stored in
        // shared preferences.
        if (!TextUtils.isEmpty(SharedPreferenceUtil.getValue("token"))) {
            OssHandler.init();
        }
    }

    /**
     * 默认沉浸式设为透明
     */
    public void setUnStatusBar() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            // Clears the translucent flag so the transparent color set below applies. The layout
            // flags let content draw under the status bar.
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            // The light-status-bar flag requests dark icons, and it is set only when statusBarGray
            // is true.
            if (isStatusBarGray()) {
                window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            } else {
                window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            }
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // On API 19 and 20 only the translucent status flag is available, so content is drawn
            // under a semi-transparent bar.
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }

    }

    /**
     * 设置状态栏图标为灰色
     */
    public void setStatusBarIconGray() {
        // Only stores the flag. The icons change the next time setUnStatusBar runs, which happens
        // in onStart.
        statusBarGray = true;
    }

    public void setStatusBarIconWhite() {
        statusBarGray = false;
    }

    /**
     * Defaults to true, so dark icons are used unless setStatusBarIconWhite is called before
     * onStart.
     */
    public boolean statusBarGray = true;
    public boolean isStatusBarGray() {
        return statusBarGray;
    }

    /**
     * 修改状态栏灰色
     */
    @TargetApi(Build.VERSION_CODES.KITKAT)
    public void systemBarColor() {
        //修改状态栏 为灰色
        StatusBarCompat.setStatusBarColor(this, ContextCompat.getColor(this, R.color.color_f2f2f2));
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the static reference only while it still points here. This keeps the destruction
        // of an older activity from wiping the one now shown, and stops the field from holding a
        // destroyed activity.
        if (context == this) {
            context = null;
        }
    }

    /**
     * Returns false, so taps outside do not hide the keyboard. A subclass returns true to turn
     * that on in dispatchTouchEvent.
     */
    public boolean isHideKeyBoard(){
        return  false;
    }

    /**
     * 点击：记录触摸位置，需要时点击外部关闭软键盘
     *
     * @param ev MotionEvent
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Stays false if handling throws, so the event is then reported as not consumed after the
        // stack trace is printed.
        boolean b_dispatch = false;
        try {
            // Only ACTION_DOWN is recorded, so touchX and touchY mark where a gesture started, not
            // where the finger moved.
            if (ev.getAction() == MotionEvent.ACTION_DOWN) {
                touchX = ev.getRawX();
                touchY = ev.getRawY();
                if (isHideKeyBoard() && InputMethodUtil.isSoftInputShow(this)) {
                    InputMethodUtil.hideKeyboard(ev, getCurrentFocus(), this);
                }
            }
            b_dispatch = super.dispatchTouchEvent(ev);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return b_dispatch;
    }

    @Override
    public void finish() {
        super.finish();
        // Called right after super.finish, so every closing BaseActivity slides out to the right
        // in place of the default exit animation.
        overridePendingTransition(R.anim.activity_nomal, R.anim.slide_out_right);
    }

    /**
     * 从设置页返回后处理权限结果
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Lets PermissionUtil handle the return from a settings screen it opened, matched by
        // requestCode.
        PermissionUtil.goToSettingResult(this, requestCode);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards the grant results and request code to PermissionUtil for the permission request
        // this activity made.
        PermissionUtil.requestPermissionResult(this, grantResults, requestCode);
    }

    @Override
    public boolean isBaseOnWidth() {
        // Implements the AndroidAutoSize CustomAdapt hook. Returning false adapts the layout by
        // screen height, and getSizeInDp returning 0 makes the library use its globally configured
        // design size.
        return false;
    }

    @Override
    public float getSizeInDp() {
        return 0;
    }

}
