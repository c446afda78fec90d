/*
 * Performs the FORWARD_LOG remote operation through the RemoteAspectWeave aspect. It bubbles the
 * dispatcher both when the held body runs and when a remote error arrives, and shows nothing to
 * the user in either case. function creates a join point from ajc$tjp_0, puts itself and the point
 * into a closure, and passes the closure to the aspect, leaving execution of the body to it. The
 * dispatcher field must be set before either path reaches bubble.
 */
package com.elrivia.ysb.service.dispatcher.data.common;

import com.elrivia.framework.annotation.aop.remote.AopRemote;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcherMethod;
import com.elrivia.framework.annotation.inject.remote.InjectRemoteError;
import com.elrivia.framework.aspect.remote.RemoteAspectWeave;
import com.elrivia.framework.flux.Dispatcher;
import com.elrivia.framework.flux.State;
import com.elrivia.ysb.model.vo.BaseVo;
import com.elrivia.ysb.model.vo.ForwardIdVo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class ForwardLogDispatcher {
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    Dispatcher dispatcher;
    State<ForwardIdVo> state;

    static {
        // Class-load initialization makes ajc$tjp_0 ready before the first call to function.
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory;
        ajc$tjp_0 = (factory = new Factory("ForwardLogDispatcher.java", ForwardLogDispatcher.class))
                .makeSJP("method-execution",
                factory.makeMethodSig("0", "function",
                "com.elrivia.ysb.service.dispatcher.data.common.ForwardLogDispatcher", "", "", "", "void"), 32);
    }

    static final void function_aroundBody0(ForwardLogDispatcher dispatcher, JoinPoint point) {
        dispatcher.dispatcher.bubble();
    }

    // 远程请求由切面执行，完成后回调 function_aroundBody0
    @AopRemote("FORWARD_LOG")
    @InjectDispatcherMethod
    void function() {
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
        RemoteAspectWeave weave = RemoteAspectWeave.aspectOf();
        // The closure's run reads index 0, and linkClosureAndJoinPoint reads the last element, so
        // the join point must come last.
        Object[] os = {this, point};
        weave.aopMethodInvoke(new ForwardLogDispatcher$AjcClosure1(os).linkClosureAndJoinPoint(69648));
    }

    @InjectRemoteError("FORWARD_LOG")
    void errorFunction(BaseVo vo) {
        dispatcher.bubble();
    }
}
