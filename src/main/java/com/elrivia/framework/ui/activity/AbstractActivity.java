package com.elrivia.framework.ui.activity;

import android.app.ActivityManager;
import android.content.Context;
import android.support.v7.app.AppCompatActivity;

import java.util.List;

/**
 * 框架的页面基类。生命周期的处理由切面完成：带 @AopOnCreate 的 onCreate 把页面压入
 * ContextHandler 的页面栈并装配视图，带 @AopOnResume 的 onResume 在第二次及以后的
 * 回到页面时执行刷新周期，onBackPressed 交由返回周期处理。
 */
public abstract class AbstractActivity extends AppCompatActivity {

    /**
     * 页面的业务标识（如直播、继续教育的 id），ContextHandler.finishActivityById 按它关闭页面
     */
    public String activityId;

    /**
     * 恢复切面的标记：第一次 onResume 只把它置为 true，之后的 onResume 才执行刷新周期
     */
    public boolean INIT = false;

    /**
     * 页面是否处在前台可见状态：onResume 全部执行完（onPostResume）后为 true，onStop 后为 false。
     * 刷新周期里读到 false，说明页面是从后台或其他页面回来的。
     */
    public boolean isActive = false;

    private boolean destroy = false;

    @Override
    protected void onPostResume() {
        super.onPostResume();
        isActive = true;
    }

    @Override
    protected void onStop() {
        super.onStop();
        isActive = false;
    }

    @Override
    protected void onDestroy() {
        destroy = true;
        super.onDestroy();
    }

    /**
     * 返回键：返回切面（ActivityOnBackPressedAspectWeave）以返回周期代替此方法
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * 页面是否已销毁或正在关闭，此时不再弹窗、不再响应点击
     */
    public boolean isDestroy() {
        return destroy || isFinishing();
    }

    /**
     * 应用是否在前台：本应用的进程是否为前台进程
     */
    public boolean isAppOnForeground() {
        ActivityManager activityManager = (ActivityManager) getApplicationContext().getSystemService(Context.ACTIVITY_SERVICE);
        if (activityManager == null) {
            return false;
        }
        List<ActivityManager.RunningAppProcessInfo> appProcesses = activityManager.getRunningAppProcesses();
        if (appProcesses == null) {
            return false;
        }
        String packageName = getApplicationContext().getPackageName();
        for (ActivityManager.RunningAppProcessInfo appProcess : appProcesses) {
            if (appProcess.processName.equals(packageName)
                    && appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                return true;
            }
        }
        return false;
    }
}
