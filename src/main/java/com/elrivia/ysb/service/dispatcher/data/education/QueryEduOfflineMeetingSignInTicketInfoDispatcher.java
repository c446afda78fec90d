/*
 * Holds the remote query tagged QUERY_EDU_OFFLINE_MEETING_SIGN_IN_TICKET_INFO, with its state
 * typed to SignInTicketInfoVo and no paging. function() hands a closure over this object and a new
 * join point to RemoteAspectWeave.aopMethodInvoke. The aspect then decides whether the body, which
 * only calls dispatcher.bubble(), gets to run. The static block must run before any call so that
 * the shared join-point static part exists.
 */
package com.elrivia.ysb.service.dispatcher.data.education;

import com.elrivia.framework.annotation.aop.remote.AopRemote;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcherMethod;
import com.elrivia.framework.aspect.remote.RemoteAspectWeave;
import com.elrivia.framework.flux.Dispatcher;
import com.elrivia.framework.flux.State;
import com.elrivia.ysb.model.vo.SignInTicketInfoVo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class QueryEduOfflineMeetingSignInTicketInfoDispatcher {
    /**
     * Null until ajc$preClinit runs from the static initializer; after that it is shared by all
     * instances.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    State<SignInTicketInfoVo> state;
    Dispatcher dispatcher;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("QueryEduOfflineMeetingSignInTicketInfoDispatcher.java",
                QueryEduOfflineMeetingSignInTicketInfoDispatcher.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "function",
                        "com.elrivia.ysb.service.dispatcher.data.education.QueryEduOfflineMeetingSignInTicketInfoDispatcher", "",
                        "", "", "void"), 30);
    }

    // Original body of function(), run by the remote aspect's around advice
    static final void function_aroundBody0(QueryEduOfflineMeetingSignInTicketInfoDispatcher target, JoinPoint point) {
        target.dispatcher.bubble();
    }

    @AopRemote("QUERY_EDU_OFFLINE_MEETING_SIGN_IN_TICKET_INFO")
    @InjectDispatcherMethod
    void function() {
        // A fresh join point on each call, with this as both the current object and the target,
        // carried in args[1] for the closure.
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
        RemoteAspectWeave weave = RemoteAspectWeave.aspectOf();
        Object[] args = {this, point};
        weave.aopMethodInvoke(new QueryEduOfflineMeetingSignInTicketInfoDispatcher$AjcClosure1(args)
                .linkClosureAndJoinPoint(69648));
    }
}
