/*
 * Places the article paid-info remote step under the remote aspect. function() wraps itself and a
 * static join point in a closure for RemoteAspectWeave. When the advice proceeds, functionBody
 * bubbles the dispatcher. No handler exists here for CREATE_ARTICLE_PAID_INFO errors. The state
 * field is declared without a type argument and is not used by the shown methods.
 */
package com.elrivia.ysb.service.dispatcher.data.myself;

import com.elrivia.framework.annotation.aop.remote.AopRemote;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcherMethod;
import com.elrivia.framework.aspect.remote.RemoteAspectWeave;
import com.elrivia.framework.flux.Dispatcher;
import com.elrivia.framework.flux.State;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class CreateArticlePaidInfoDispatcher {

    private static JoinPoint.StaticPart functionStaticPart = null;

    Dispatcher dispatcher;

    State state;

    static {
        initStaticParts();
    }

    /**
     * Executed once by the static initializer, so one join point for the void, no-argument
     * function serves all calls.
     */
    private static void initStaticParts() {
        Factory factory;
        functionStaticPart = (factory = new Factory("CreateArticlePaidInfoDispatcher.java",
                CreateArticlePaidInfoDispatcher.class))
                .makeSJP("method-execution",
                factory.makeMethodSig("0", "function",
                "com.elrivia.ysb.service.dispatcher.data.myself.CreateArticlePaidInfoDispatcher", "", "", "", "void"),
                28);
    }

    /**
     * Bubbling lives here, so it happens only if the advice runs the closure.
     */
    static final void functionBody(CreateArticlePaidInfoDispatcher dispatcher, JoinPoint point) {
        dispatcher.dispatcher.bubble();
    }

    // The body runs inside the remote aspect's around advice
    @AopRemote("CREATE_ARTICLE_PAID_INFO")
    @InjectDispatcherMethod
    void function() {
        JoinPoint point = Factory.makeJP(functionStaticPart, this, this);
        RemoteAspectWeave weave = RemoteAspectWeave.aspectOf();
        // The slot order must match the closure's casts: slot 0 is the dispatcher, slot 1 the join
        // point.
        Object[] os = {this, point};
        weave.aopMethodInvoke(new CreateArticlePaidInfoDispatcher$AjcClosure1(os).linkClosureAndJoinPoint(69648));
    }

}
