/*
 * Runs the V15_INDEX_TYPE_LIST operation. function wraps its body in a closure and passes it to
 * the RemoteAspectWeave aspect; when run, functionBody only bubbles the dispatcher. The dispatcher
 * field is never assigned here, so it must be set before the body executes.
 */
package com.elrivia.ysb.service.dispatcher.data;

import com.elrivia.framework.annotation.aop.remote.AopRemote;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcherMethod;
import com.elrivia.framework.aspect.remote.RemoteAspectWeave;
import com.elrivia.framework.flux.Dispatcher;
import com.elrivia.framework.flux.State;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class QueryIndexTypeListDispatcher {

    Dispatcher dispatcher;
    State state;

    static {
        // methodJoinPoint is declared later without an initializer, so the value set here is not
        // overwritten.
        preClinit();
    }

    private static JoinPoint.StaticPart methodJoinPoint;

    private static void preClinit() {
        Factory factory = new Factory("QueryIndexTypeListDispatcher.java", QueryIndexTypeListDispatcher.class);
        methodJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("0", "function", "com.elrivia.ysb.service.dispatcher.data.QueryIndexTypeListDispatcher", "", "", "", "void"), 22);
    }

    @AopRemote("V15_INDEX_TYPE_LIST")
    @InjectDispatcherMethod
    void function() {
        // The body runs through the remote aspect
        JoinPoint joinPoint = Factory.makeJP(methodJoinPoint, this, this);
        RemoteAspectWeave remoteAspectWeave = RemoteAspectWeave.aspectOf();
        // The closure reads these back as state[0] and state[1]; keep this order.
        Object[] args = {this, joinPoint};
        // functionBody is reached only through this closure, so the aspect decides whether it
        // runs.
        remoteAspectWeave.aopMethodInvoke(new QueryIndexTypeListDispatcher$AjcClosure1(args).linkClosureAndJoinPoint(69648));
    }

    static final void functionBody(QueryIndexTypeListDispatcher queryIndexTypeListDispatcher, JoinPoint joinPoint) {
        // State is not read; the body's only effect is to bubble the dispatcher.
        queryIndexTypeListDispatcher.dispatcher.bubble();
    }
}
