/*
 * Runs the INVITE_LOGIN_SERV_HELP remote step of a dispatcher chain. function builds a join point
 * from the static part prepared at class load and passes RemoteAspectWeave a closure over this and
 * that point. When the closure runs, functionBody calls dispatcher.bubble(). error, tied to the
 * same key, shows the returned message as a toast and then calls
 * GoForwardFragmentViewOper.loadingErrorOrSuccess().
 */
package com.elrivia.ysb.service.dispatcher.data.register;

import com.elrivia.framework.annotation.aop.remote.AopRemote;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcherMethod;
import com.elrivia.framework.annotation.inject.remote.InjectRemoteError;
import com.elrivia.framework.aspect.remote.RemoteAspectWeave;
import com.elrivia.framework.flux.Dispatcher;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.util.ToastUtil;
import com.elrivia.ysb.model.vo.BaseVo;
import com.elrivia.ysb.service.viewoper.register.GoForwardFragmentViewOper;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class InviteLoginServHelpDispatcher {
    /**
     * The static initializer assigns this during class loading, before any instance can call
     * function.
     */
    private static JoinPoint.StaticPart functionStaticPart = null;
    /**
     * Not assigned in this class; dispatcher must be set before the closure runs, since
     * functionBody dereferences it.
     */
    Dispatcher dispatcher;
    State<BaseVo> state;

    static {
        initStaticParts();
    }

    private static void initStaticParts() {
        Factory factory = new Factory("InviteLoginServHelpDispatcher.java", InviteLoginServHelpDispatcher.class);
        functionStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "function",
                        "com.elrivia.ysb.service.dispatcher.data.register.InviteLoginServHelpDispatcher", "", "", "", "void"),
                32);
    }

    static final void functionBody(InviteLoginServHelpDispatcher instance, JoinPoint point) {
        instance.dispatcher.bubble();
    }

    @AopRemote("INVITE_LOGIN_SERV_HELP")
    @InjectDispatcherMethod
    void function() {
        // the remote aspect performs the request and then runs functionBody
        JoinPoint point = Factory.makeJP(functionStaticPart, this, this);
        RemoteAspectWeave weave = RemoteAspectWeave.aspectOf();
        // Slot order matters: the closure's run casts index 0 to this class and index 1 to
        // JoinPoint.
        Object[] paramList = {this, point};
        weave.aopMethodInvoke(new InviteLoginServHelpDispatcher$AjcClosure1(paramList).linkClosureAndJoinPoint(69648));
    }

    @InjectRemoteError("INVITE_LOGIN_SERV_HELP")
    void error(BaseVo pVoBaseVo) {
        // A null vo throws NullPointerException here, before loadingErrorOrSuccess is reached.
        ToastUtil.showToast(pVoBaseVo.message);
        GoForwardFragmentViewOper.loadingErrorOrSuccess();
    }


}
