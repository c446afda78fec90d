/*
 * Handles a push without showing a notification. operation reads the saved mobile and loginPwd
 * preferences. Only when both are non-empty does it put them into state.data and call
 * syncLoginInfo. That method does not run a body of its own. It builds a join point from the
 * static part prepared in the class initializer and hands a closure to
 * DispatcherAspectWeave.aopMethodInvoke. The AopDispatcher annotation names
 * SyncLoginInfoDispatcher for that call.
 */
package com.elrivia.ysb.base.push.base;

import android.text.TextUtils;

import com.elrivia.framework.annotation.aop.dispatcher.AopDispatcher;
import com.elrivia.framework.aspect.dispatcher.DispatcherAspectWeave;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.util.SharedPreferenceUtil;
import com.elrivia.ysb.model.push.MessagePushVo;
import com.elrivia.ysb.service.dispatcher.data.register.SyncLoginInfoDispatcher;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * @description: 同步用户登录信息插件类
 */
public class SyncLoginInfoPlugin implements IPushOperPlugin<Object> {
    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    /**
     * Must be non-null before operation runs with both credentials present, since it writes into
     * state.data.
     */
    State state;

    static {
        ajc$preClinit();
    }

    // 为syncLoginInfo准备切点的静态信息
    private static void ajc$preClinit() {
        Factory factory = new Factory("SyncLoginInfoPlugin.java", SyncLoginInfoPlugin.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "syncLoginInfo", "com.elrivia.ysb.base.push.base.SyncLoginInfoPlugin", "", "",
                        "", "void"), 47);
    }

    @Override
    public Class getVoType() {
        return Object.class;
    }

    @Override
    public Class[] getRefreshLayoutArr() {
        return new Class[0];
    }

    @Override
    public void operation(MessagePushVo<Object> messagePushVo) {
        // Set before the credentials check, so the push stays silent even when either preference
        // is empty and nothing else happens.
        messagePushVo.isNotification = false;
        String mobile = SharedPreferenceUtil.getValue("mobile");
        String loginPwd = SharedPreferenceUtil.getValue("loginPwd");
        if (!TextUtils.isEmpty(mobile) && !TextUtils.isEmpty(loginPwd)) {
            state.data.put("mobile", mobile);
            state.data.put("loginPwd", loginPwd);
            syncLoginInfo();
        }
    }

    @AopDispatcher(SyncLoginInfoDispatcher.class)
    public void syncLoginInfo() {
        // 交由调度切面执行SyncLoginInfoDispatcher
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        Object[] closureState = {this, joinPoint};
        weave.aopMethodInvoke(new SyncLoginInfoPlugin$AjcClosure1(closureState).linkClosureAndJoinPoint(69648));
    }

    static final void syncLoginInfo_aroundBody0(SyncLoginInfoPlugin plugin, JoinPoint joinPoint) {
    }

}
