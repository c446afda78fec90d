/*
 * Runs the QUERY_SCIENCE_RECORD_INFO remote step. before passes the shared state to
 * CountryCodeUtil.initCountryId. function then wraps a body in a closure for RemoteAspectWeave,
 * and that body only bubbles the dispatcher. Nothing in this class writes to the state directly.
 */
package com.elrivia.ysb.service.dispatcher.data.register;

import com.elrivia.framework.annotation.aop.remote.AopRemote;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcherMethod;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcherMethodBefore;
import com.elrivia.framework.aspect.remote.RemoteAspectWeave;
import com.elrivia.framework.flux.Dispatcher;
import com.elrivia.framework.flux.State;
import com.elrivia.ysb.ui.register.util.CountryCodeUtil;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class QueryScienceRecordInfoDispatcher {
    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    State state;
    Dispatcher dispatcher;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        // Fills ajc$tjp_0 once, at class initialisation, so function always finds the static part.
        Factory factory = new Factory("QueryScienceRecordInfoDispatcher.java", QueryScienceRecordInfoDispatcher.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "function",
                "com.elrivia.ysb.service.dispatcher.data.register.QueryScienceRecordInfoDispatcher", "", "", "", "void"),
                38);
    }

    @InjectDispatcherMethodBefore
    void before(){
        // Reads the state field, so state must be set before this hook is called.
        CountryCodeUtil.initCountryId(state);
    }

    static final void function_aroundBody0(QueryScienceRecordInfoDispatcher target, JoinPoint point) {
        // No result is copied into state here; bubbling is the only effect.
        target.dispatcher.bubble();
    }

    @InjectDispatcherMethod
    @AopRemote("QUERY_SCIENCE_RECORD_INFO")
    void function() {
        // The body runs only through the closure's run, so whether and when it runs is left to
        // aopMethodInvoke.
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
        RemoteAspectWeave weave = RemoteAspectWeave.aspectOf();
        Object[] args = {this, point};
        weave.aopMethodInvoke(new QueryScienceRecordInfoDispatcher$AjcClosure1(args).linkClosureAndJoinPoint(69648));
    }
}
