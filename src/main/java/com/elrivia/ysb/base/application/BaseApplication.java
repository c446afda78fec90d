package com.elrivia.ysb.base.application;

import android.app.Application;
import android.content.Context;

import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.core.remote.RemoteHandler;
import com.elrivia.framework.core.validate.ValidateHandler;
import com.elrivia.framework.im.IMHandler;
import com.elrivia.framework.util.LogUtil;
import com.elrivia.logcrash.handler.CrashHandler;
import com.elrivia.ysb.base.im.base.EMManagePlugin;
import com.elrivia.ysb.base.remote.RemoteAsyncPlugin;
import com.elrivia.ysb.base.validate.ValidatePlugin;
import com.tencent.bugly.crashreport.CrashReport;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import me.jessyan.autosize.AutoSizeConfig;

/**
 * 应用入口：框架启动（上下文、崩溃日志、远程调用插件、验证插件、IM插件）与共享的线程池
 */
public class BaseApplication extends Application {

    public static BaseApplication baseApplication;

    /**
     * 应用上下文
     */
    public static Context context;

    /**
     * 会议室/诊室的悬浮窗是否在显示
     */
    public static boolean floatShowType = false;

    /**
     * 所有@AopAsync方法共用的线程池；shutdownNow之后由setThreadPoolExecutor重建
     */
    private static ThreadPoolExecutor threadPoolExecutor;

    @Override
    public void onCreate() {
        super.onCreate();
        baseApplication = this;
        context = getApplicationContext();
        setThreadPoolExecutor();
        //框架上下文
        ContextHandler.saveApplication(this);
        //崩溃日志
        CrashHandler.Companion.getInstance().init(this);
        try {
            //远程调用插件
            RemoteHandler.bindingRemotePlugin(RemoteAsyncPlugin.class);
        } catch (Exception e) {
            LogUtil.testInfo("远程调用插件绑定失败 => " + e);
        }
        try {
            //验证插件
            ValidateHandler.bindingValidatePlugin(ValidatePlugin.class);
        } catch (Exception e) {
            LogUtil.testInfo("验证插件绑定失败 => " + e);
        }
        try {
            //IM插件（网易云信在同意隐私协议后由启动页调用NIMClient.initSDK()初始化）
            IMHandler.bindingImPlugin(EMManagePlugin.class);
        } catch (Exception e) {
            LogUtil.testInfo("IM插件绑定失败 => " + e);
        }
    }

    /**
     * 同意隐私协议后初始化需要连接服务器的组件
     */
    public void initServer() {
        //崩溃上报
        CrashReport.initCrashReport(getApplicationContext());
    }

    /**
     * 屏幕适配：页面按高度适配(BaseActivity实现CustomAdapt)，启动页等实现CancelAdapt不适配
     */
    public static void autoSizeConfig() {
        AutoSizeConfig.getInstance().setCustomFragment(true).setExcludeFontScale(true);
    }

    public static ThreadPoolExecutor getThreadPoolExecutor() {
        if (threadPoolExecutor == null || threadPoolExecutor.isShutdown()) {
            setThreadPoolExecutor();
        }
        return threadPoolExecutor;
    }

    /**
     * 重建线程池（原线程池shutdownNow之后调用）
     */
    public static synchronized void setThreadPoolExecutor() {
        int size = Runtime.getRuntime().availableProcessors() * 2 + 1;
        threadPoolExecutor = new ThreadPoolExecutor(size, size, 30, TimeUnit.SECONDS, new LinkedBlockingQueue<Runnable>());
        threadPoolExecutor.allowCoreThreadTimeOut(true);
    }
}
