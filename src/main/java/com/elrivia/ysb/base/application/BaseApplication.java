package com.elrivia.ysb.base.application;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.core.provider.IRemoteProvider;
import com.elrivia.framework.core.remote.RemoteHandler;
import com.elrivia.framework.core.validate.ValidateHandler;
import com.elrivia.framework.im.IMHandler;
import com.elrivia.framework.util.LogUtil;
import com.elrivia.logcrash.handler.CrashHandler;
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

    /**
     * 远程调用插件与IM插件的类名写在清单的 meta-data 中，按类名绑定（与框架按类名加载远程参数管理器相同）：
     * 它们牵涉大部分业务代码，未编入时应用照常启动，只记录日志
     */
    static final String REMOTE_PLUGIN = "remotePlugin";
    static final String IM_PLUGIN = "imPlugin";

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
            RemoteHandler.bindingRemotePlugin(pluginClass(REMOTE_PLUGIN).asSubclass(IRemoteProvider.class));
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
            IMHandler.bindingImPlugin(pluginClass(IM_PLUGIN));
        } catch (Exception e) {
            LogUtil.testInfo("IM插件绑定失败 => " + e);
        }
    }

    /**
     * 清单 application 的 meta-data 中 name 对应的插件类
     */
    private Class<?> pluginClass(String name) throws PackageManager.NameNotFoundException, ClassNotFoundException {
        Bundle metaData = getPackageManager().getApplicationInfo(getPackageName(), PackageManager.GET_META_DATA).metaData;
        String className = metaData != null ? metaData.getString(name) : null;
        if (className == null) {
            throw new ClassNotFoundException("清单中没有 meta-data " + name);
        }
        return Class.forName(className);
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
