/*
 * Runs the remote action APPLY_TOKEN through the aspect. before sets the country id on the shared
 * state. function builds a join point and hands a closure to RemoteAspectWeave, and when the
 * aspect runs that closure, function_aroundBody0 bubbles the dispatcher. The static join point
 * part is built in the class initializer, so it exists before any call to function.
 */
package com.elrivia.ysb.service.dispatcher.data.base;

import com.elrivia.framework.annotation.aop.remote.AopRemote;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcherMethod;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcherMethodBefore;
import com.elrivia.framework.aspect.remote.RemoteAspectWeave;
import com.elrivia.framework.flux.Dispatcher;
import com.elrivia.framework.flux.State;
import com.elrivia.ysb.model.vo.TokenVo;
import com.elrivia.ysb.ui.register.util.CountryCodeUtil;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class RequestTokenDispatcher {
    /**
     * Describes the execution of function for the join point; it stays null until ajc$preClinit
     * runs from the static block.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    /**
     * Not assigned in this class; it must be set before the body runs, or bubble throws
     * NullPointerException.
     */
    Dispatcher dispatcher;
    State<TokenVo> state;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory;
        ajc$tjp_0 = (factory = new Factory("RequestTokenDispatcher.java", RequestTokenDispatcher.class))
                .makeSJP("method-execution",
                factory.makeMethodSig("0", "function",
                "com.elrivia.ysb.service.dispatcher.data.base.RequestTokenDispatcher", "", "", "", "void"), 39);
    }

    @InjectDispatcherMethodBefore
    void before(){
        CountryCodeUtil.initCountryId(state);
    }

    /**
     * Real body of function, reached through the closure's run; the join point argument is not
     * read.
     */
    static final void function_aroundBody0(RequestTokenDispatcher dispatcher, JoinPoint point) {
        dispatcher.dispatcher.bubble();
    }

    @AopRemote("APPLY_TOKEN")
    @InjectDispatcherMethod
    void function() {
        // the remote aspect runs the body through the closure
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
        RemoteAspectWeave weave = RemoteAspectWeave.aspectOf();
        Object[] os = {this, point};
        weave.aopMethodInvoke(new RequestTokenDispatcher$AjcClosure1(os).linkClosureAndJoinPoint(69648));
    }
}
