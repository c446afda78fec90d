/*
 * Requests the QUERY_EXPRESSION_LIST remote operation and lets the dispatcher move on. function
 * wraps its body in EmjoDataDispatcher$AjcClosure1 for RemoteAspectWeave. Both that body and the
 * error method, which the component calls on a QUERY_EXPRESSION_LIST remote error, end in
 * dispatcher.bubble. The static join point for function is prepared once when the class loads.
 */
package com.elrivia.ysb.service.dispatcher.data.Im;

import com.elrivia.framework.annotation.aop.remote.AopRemote;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcherMethod;
import com.elrivia.framework.annotation.inject.remote.InjectRemoteError;
import com.elrivia.framework.aspect.remote.RemoteAspectWeave;
import com.elrivia.framework.flux.Dispatcher;
import com.elrivia.framework.flux.State;
import com.elrivia.ysb.model.vo.BaseVo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class EmjoDataDispatcher {
    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("EmjoDataDispatcher.java", EmjoDataDispatcher.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "function",
                        "com.elrivia.ysb.service.dispatcher.data.Im.EmjoDataDispatcher", "", "", "", "void"), 28);
    }

    /**
     * Runs only when the closure's run is invoked.
     */
    static final void function_aroundBody0(EmjoDataDispatcher target, JoinPoint point) {
        target.dispatcher.bubble();
    }

    // the body runs through the remote aspect, which performs the request first
    @AopRemote("QUERY_EXPRESSION_LIST")
    @InjectDispatcherMethod
    void function() {
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
        RemoteAspectWeave weave = RemoteAspectWeave.aspectOf();
        Object[] args = {this, point};
        weave.aopMethodInvoke(new EmjoDataDispatcher$AjcClosure1(args).linkClosureAndJoinPoint(69648));
    }

    @InjectRemoteError("QUERY_EXPRESSION_LIST")
    void error(BaseVo baseVo) {
        dispatcher.bubble();
    }

    Dispatcher dispatcher;
    State state;
}
