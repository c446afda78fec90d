/*
 * Issues the CHANGE_SERV_CONFIG remote operation through the RemoteAspectWeave aspect. The held
 * body bubbles the dispatcher, while a remote error is shown as a toast of its message. function
 * builds a join point from the static part made at class load, wraps itself and that point in a
 * closure, and hands the closure to the aspect.
 */
package com.elrivia.ysb.service.dispatcher.data.common;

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

public class ChangeServConfigDispatcher {
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    Dispatcher dispatcher;
    State state;

    static {
        // Must run at class load so ajc$tjp_0 exists before function builds a join point from it.
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory;
        ajc$tjp_0 = (factory = new Factory("ChangeServConfigDispatcher.java", ChangeServConfigDispatcher.class))
                .makeSJP("method-execution",
                factory.makeMethodSig("0", "function",
                "com.elrivia.ysb.service.dispatcher.data.common.ChangeServConfigDispatcher", "", "", "", "void"), 28);
    }

    static final void function_aroundBody0(ChangeServConfigDispatcher dispatcher, JoinPoint point) {
        dispatcher.dispatcher.bubble();
    }

    // 远程请求由切面执行，完成后回调 function_aroundBody0
    @AopRemote("CHANGE_SERV_CONFIG")
    @InjectDispatcherMethod
    void function() {
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
        RemoteAspectWeave weave = RemoteAspectWeave.aspectOf();
        // Order matters: the closure's run reads index 0 as the dispatcher, and
        // linkClosureAndJoinPoint takes the last element as the join point.
        Object[] os = {this, point};
        weave.aopMethodInvoke(new ChangeServConfigDispatcher$AjcClosure1(os).linkClosureAndJoinPoint(69648));
    }

    @InjectRemoteError("CHANGE_SERV_CONFIG")
    void remoteError(BaseVo baseVo){
        // A null baseVo throws NullPointerException here.
        ToastUtil.showToast(baseVo.message);
    }
}
