/*
 * Holds a Dispatcher and a State of SignInServInfoVo and exposes function(), which runs under the
 * remote tag QUERY_EDU_OFFLINE_MEETING_SIGN_IN_SERV_INFO. The static initializer builds the
 * join-point description once per class load. Each call to function() wraps this object and a
 * fresh join point in QuerySignServInfoDispatcher$AjcClosure1 and hands it to RemoteAspectWeave.
 * When that closure runs, function_aroundBody0 calls dispatcher.bubble(). The dispatcher and state
 * fields are not assigned here, so dispatcher must be set before function() is called or bubbling
 * throws NullPointerException.
 */
package com.elrivia.ysb.service.dispatcher.data.education;

import com.elrivia.framework.annotation.aop.remote.AopRemote;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcherMethod;
import com.elrivia.framework.aspect.remote.RemoteAspectWeave;
import com.elrivia.framework.flux.Dispatcher;
import com.elrivia.framework.flux.State;
import com.elrivia.ysb.model.vo.SignInServInfoVo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class QuerySignServInfoDispatcher {
    /**
     * Stays null until the static block calls ajc$preClinit; function() reads it to build each
     * join point.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    Dispatcher          dispatcher;
    State<SignInServInfoVo> state;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory;
        ajc$tjp_0 = (factory = new Factory("QuerySignServInfoDispatcher.java", QuerySignServInfoDispatcher.class))
                .makeSJP("method-execution",
                factory.makeMethodSig("0", "function",
                "com.elrivia.ysb.service.dispatcher.data.education.QuerySignServInfoDispatcher", "", "", "", "void"), 30);
    }

    static final void function_aroundBody0(QuerySignServInfoDispatcher dispatcher, JoinPoint point) {
        // Bubbling the shared dispatcher is the whole body that runs once the aspect lets the call
        // through.
        dispatcher.dispatcher.bubble();
    }

    // The body runs through the remote aspect before bubbling
    @AopRemote("QUERY_EDU_OFFLINE_MEETING_SIGN_IN_SERV_INFO")
    @InjectDispatcherMethod
    void function() {
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
        RemoteAspectWeave weave = RemoteAspectWeave.aspectOf();
        // The order here matters: the closure's run casts element 0 to this class and element 1 to
        // JoinPoint.
        Object[] os = {this, point};
        weave.aopMethodInvoke(new QuerySignServInfoDispatcher$AjcClosure1(os).linkClosureAndJoinPoint(69648));
    }
}
