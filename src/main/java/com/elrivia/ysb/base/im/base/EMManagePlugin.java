/*
 * Wires the app to the NetEase IM SDK through framework-annotated methods. One method checks the
 * process at start-up; others log in and out, register a listener for incoming messages, and log
 * posted objects. IMLogon sends credentials to AuthService and reacts to the result, sending the
 * user back to LoginActivity on failure. Incoming message batches go straight to
 * PushOperationHandler.operationList. Apart from the SDK services, the class keeps no state of its
 * own.
 */
package com.elrivia.ysb.base.im.base;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.util.Log;

import com.elrivia.framework.annotation.aop.async.AopAsync;
import com.elrivia.framework.annotation.inject.im.InjectIM;
import com.elrivia.framework.annotation.inject.im.InjectIMLogOut;
import com.elrivia.framework.annotation.inject.im.InjectIMLogin;
import com.elrivia.framework.annotation.inject.im.InjectIMPost;
import com.elrivia.framework.annotation.inject.im.InjectIMPushMessage;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.util.LogUtil;
import com.elrivia.framework.util.ToastUtil;
import com.elrivia.ysb.base.push.base.PushOperationHandler;
import com.elrivia.ysb.ysb.ui.login.LoginActivity;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.Iterator;
import java.util.List;

/**
 * name：netease im 管理插件
 */

public class EMManagePlugin {

    public EMManagePlugin() {
    }

    @InjectIM
    public void initEM() {
        int pid = android.os.Process.myPid();
        // Resolves this process's name by matching its pid among the running processes.
        String processAppName = getAppName(pid);
        // 当前进程名不是应用包名时，说明运行在其他进程中
        if (processAppName == null
                || !processAppName.equalsIgnoreCase(ContextHandler.getApplication().getApplicationContext().getPackageName())) {
            // A null name, or one that differs from the package name ignoring case, means this is
            // not the main process, so initialization stops here.
            Log.e("IM", "enter the service process!");
            return;
        }
    }

    /**
     * Walks ActivityManager's running-process list and returns the name of the first entry whose
     * pid equals pID, or null if none matches.
     */
    private String getAppName(int pID) {
        String processName = null;
        ActivityManager am = (ActivityManager) ContextHandler.getApplication().getSystemService(Context.ACTIVITY_SERVICE);
        List processes = am.getRunningAppProcesses();
        Iterator iterator = processes.iterator();
        PackageManager pm = ContextHandler.getApplication().getPackageManager();
        while (iterator.hasNext()) {
            ActivityManager.RunningAppProcessInfo info = (ActivityManager.RunningAppProcessInfo) (iterator.next());
            try {
                if (info.pid == pID) {
                    processName = info.processName;
                    return processName;
                }
            } catch (Exception e) {
            }
        }
        return processName;
    }


    @InjectIMPost
    public void IMPost(Object o) {
        // Only logs the object through its string form; nothing else is done with it.
        LogUtil.testInfo("-->>" + o);
    }

    @InjectIMPushMessage
    public void IMPushMessage() {
        //消息接收到监听
        Observer<List<IMMessage>> incomingMessageObserver =
                new Observer<List<IMMessage>>() {
                    @Override
                    public void onEvent(List<IMMessage> messages) {
                        LogUtil.testInfo("收到消息-------进来没");
                        // Each received batch is passed on as one list.
                        PushOperationHandler.operationList(messages);
                    }
                };
        // Passing true registers the observer; each call to IMPushMessage creates and registers a
        // fresh observer instance.
        NIMClient.getService(MsgServiceObserve.class).observeReceiveMessage(incomingMessageObserver, true);

    }


    @AopAsync
    @InjectIMLogOut
    public void IMLogOut() {
        // Ends the SDK session through AuthService.
        NIMClient.getService(AuthService.class).logout();
    }


    @InjectIMLogin
    public void IMLogon(String servId, String imPwd) {
        // servId becomes the account and imPwd the token of the login info.
        LoginInfo info = new LoginInfo(servId, imPwd);
        RequestCallback<LoginInfo> callback =
                new RequestCallback<LoginInfo>() {
                    @Override
                    public void onSuccess(LoginInfo param) {
                        // Logs the account and app key the SDK returns.
                        LogUtil.testInfo("网易登录成功=============================" + "servId: " + param.getAccount() + "," + "imPwd: " + param.getAppKey());
                    }

                    @Override
                    public void onFailed(int code) {
                        // On failure the code is logged, a toast asks the user to log in again,
                        // and the app navigates to LoginActivity.
                        LogUtil.testInfo("servId: " + servId + " 登录失败=============================" + code);
                        ToastUtil.showToast("服务器登录失败,请重新登录");
                        ContextHandler.goForward(LoginActivity.class);
                    }

                    @Override
                    public void onException(Throwable exception) {

                    }
                };
        // login returns a pending result; the callback is attached to it and fires once the SDK
        // answers.
        NIMClient.getService(AuthService.class).login(info)
                .setCallback(callback);


    }

}
