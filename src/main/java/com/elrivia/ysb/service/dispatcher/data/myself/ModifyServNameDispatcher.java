/*
 * Dispatcher for the display-name change request. function hands its body to RemoteAspectWeave,
 * and the aspect performs the MODIFY_SERV_NAME request first. Neither the body nor the error
 * handler writes to state; both only call dispatcher.bubble. On error the handler may first show
 * the server message as a toast.
 */
package com.elrivia.ysb.service.dispatcher.data.myself;

import com.elrivia.framework.annotation.aop.remote.AopRemote;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcherMethod;
import com.elrivia.framework.annotation.inject.remote.InjectRemoteError;
import com.elrivia.framework.aspect.remote.RemoteAspectWeave;
import com.elrivia.framework.flux.Dispatcher;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.util.ToastUtil;
import com.elrivia.ysb.model.vo.BaseVo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class ModifyServNameDispatcher {
    /**
     * Static join-point descriptor for function. It is built once in the static initializer.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    /**
     * state is never read or written in this class. dispatcher must be set before either path
     * runs.
     */
    State<BaseVo> state;

    Dispatcher dispatcher;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("ModifyServNameDispatcher.java", ModifyServNameDispatcher.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "function",
                "com.elrivia.ysb.service.dispatcher.data.myself.ModifyServNameDispatcher", "", "", "", "void"), 30);
    }

    /**
     * Only notifies listeners and records no result in state.
     */
    static final void function_aroundBody0(ModifyServNameDispatcher target, JoinPoint joinPoint) {
        target.dispatcher.bubble();
    }

    @AopRemote("MODIFY_SERV_NAME")
    @InjectDispatcherMethod
    void function() {
        // The body runs through the remote aspect, which performs the request first
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this);
        RemoteAspectWeave weave = RemoteAspectWeave.aspectOf();
        // The array order, dispatcher then join point, matches what the closure's run method
        // casts.
        Object[] closureState = {this, joinPoint};
        weave.aopMethodInvoke(new ModifyServNameDispatcher$AjcClosure1(closureState).linkClosureAndJoinPoint(69648));
    }

    /**
     * Shows a toast only when errCode equals "000000". With any other code it just bubbles. equals
     * is called on errCode, so a null errCode throws NullPointerException.
     */
    @InjectRemoteError("MODIFY_SERV_NAME")
    void error(BaseVo vo) {
        if (vo.errCode.equals("000000")) ToastUtil.showToast(vo.message);
        dispatcher.bubble();
    }
}
