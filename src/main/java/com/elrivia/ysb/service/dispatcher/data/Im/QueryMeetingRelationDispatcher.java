/*
 * Binds fun to the remote key QUERY_EDU_MEETING_RELATION_STATE through @AopRemote and runs fun's
 * body, a single bubble to the Dispatcher, inside RemoteAspectWeave. The static initializer
 * prepares one static join-point part before any instance exists. Each fun call builds a join
 * point from that part and wraps this and the join point in
 * QueryMeetingRelationDispatcher$AjcClosure1. When the aspect proceeds, the closure calls
 * fun_aroundBody0.
 */
package com.elrivia.ysb.service.dispatcher.data.Im;

import com.elrivia.framework.annotation.aop.remote.AopRemote;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcherMethod;
import com.elrivia.framework.aspect.remote.RemoteAspectWeave;
import com.elrivia.framework.flux.Dispatcher;
import com.elrivia.framework.flux.State;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class QueryMeetingRelationDispatcher {
    /**
     * This is set once by ajc$preClinit when the class loads, and fun reads it on every call to
     * build a fresh join point.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    Dispatcher dispatcher;
    State state;

    static {
        ajc$preClinit();
    }

    // join point of fun(), woven by AspectJ
    private static void ajc$preClinit() {
        Factory factory = new Factory("QueryMeetingRelationDispatcher.java", QueryMeetingRelationDispatcher.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "fun",
                        "com.elrivia.ysb.service.dispatcher.data.Im.QueryMeetingRelationDispatcher", "", "", "", "void"), 18);
    }

    /**
     * The closure reaches this method with the dispatcher instance as its first argument, so
     * bubble goes through that instance's Dispatcher field.
     */
    static final void fun_aroundBody0(QueryMeetingRelationDispatcher dispatcher, JoinPoint point) {
        dispatcher.dispatcher.bubble();
    }

    @AopRemote("QUERY_EDU_MEETING_RELATION_STATE")
    @InjectDispatcherMethod
    void fun(){
        // the body runs inside the remote aspect
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
        RemoteAspectWeave weave = RemoteAspectWeave.aspectOf();
        Object[] args = {this, point};
        // The array order must match the closure's casts: index 0 is this dispatcher and index 1
        // is the join point.
        weave.aopMethodInvoke(new QueryMeetingRelationDispatcher$AjcClosure1(args).linkClosureAndJoinPoint(69648));
    }
}
