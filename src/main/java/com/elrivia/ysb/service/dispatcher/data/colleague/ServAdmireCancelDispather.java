/*
 * Sends the remote SERV_ADMIRE_CANCEL request through RemoteAspectWeave. When the aspect proceeds,
 * it stores the I_ADMIRE_REFRESH marker and then bubbles through the dispatcher. function() passes
 * itself and a join point to ServAdmireCancelDispather$AjcClosure1, whose run() calls
 * function_aroundBody0.
 */
package com.elrivia.ysb.service.dispatcher.data.colleague;

import com.elrivia.framework.annotation.aop.remote.AopRemote;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcherMethod;
import com.elrivia.framework.aspect.remote.RemoteAspectWeave;
import com.elrivia.framework.flux.Dispatcher;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.util.SharedPreferenceUtil;
import com.elrivia.ysb.model.vo.BaseVo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class ServAdmireCancelDispather {
    /**
     * The static join-point descriptor, filled once when the class loads.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    /**
     * Never assigned in this class; it must be set before the body runs.
     */
    Dispatcher dispatcher;

    State<BaseVo> state;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory;
        ajc$tjp_0 = (factory = new Factory("ServAdmireCancelDispather.java", ServAdmireCancelDispather.class))
                .makeSJP("method-execution",
                factory.makeMethodSig("0", "function",
                "com.elrivia.ysb.service.dispatcher.data.colleague.ServAdmireCancelDispather", "", "", "", "void"), 30);
    }

    // Original body of function(), run through the remote aspect
    static final void function_aroundBody0(ServAdmireCancelDispather target, JoinPoint point) {
        // The marker is pushed before bubble(), so it is already stored when the event goes out;
        // ServAdmireDispather pushes the same key and value.
        SharedPreferenceUtil.push("I_ADMIRE_REFRESH","I_ADMIRE_REFRESH");
        target.dispatcher.bubble();
    }

    @AopRemote("SERV_ADMIRE_CANCEL")
    @InjectDispatcherMethod
    void function() {
        // A new join point per call, with this as both the executing object and the target.
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
        RemoteAspectWeave weave = RemoteAspectWeave.aspectOf();
        Object[] args = {this, point};
        // The aspect controls whether the marker push and bubble happen at all.
        weave.aopMethodInvoke(new ServAdmireCancelDispather$AjcClosure1(args).linkClosureAndJoinPoint(69648));
    }
}
