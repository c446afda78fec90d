/*
 * Sends a call keyed EDU_MEETING_RELATION_AGREE through the remote aspect and then continues the
 * flux chain. The framework calls fun, which builds a join point from funStaticPart and passes a
 * FunClosure to RemoteAspectWeave. When the aspect runs that closure, funBody bubbles the
 * dispatcher. Bubbling therefore happens only through the closure, never directly in fun.
 */
package com.elrivia.ysb.service.dispatcher.data.Im;

import com.elrivia.framework.annotation.aop.remote.AopRemote;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcherMethod;
import com.elrivia.framework.aspect.remote.RemoteAspectWeave;
import com.elrivia.framework.flux.Dispatcher;
import com.elrivia.framework.flux.State;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class MeetingRelationAgreeDispatcher {
    private static JoinPoint.StaticPart funStaticPart = null;
    Dispatcher dispatcher;
    State state;

    static {
        initStaticParts();
    }

    private static void initStaticParts() {
        Factory factory = new Factory("MeetingRelationAgreeDispatcher.java", MeetingRelationAgreeDispatcher.class);
        funStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "fun",
                        "com.elrivia.ysb.service.dispatcher.data.Im.MeetingRelationAgreeDispatcher", "", "", "", "void"), 19);
    }

    /**
     * Static, so it reaches the flux dispatcher through the instance that fun packed into the
     * closure's state.
     */
    static final void funBody(MeetingRelationAgreeDispatcher dispatcher, JoinPoint point) {
        dispatcher.dispatcher.bubble();
    }

    // The call is handed to the remote aspect, which runs funBody through the closure
    @AopRemote("EDU_MEETING_RELATION_AGREE")
    @InjectDispatcherMethod
    void fun() {
        JoinPoint point = Factory.makeJP(funStaticPart, this, this);
        RemoteAspectWeave weave = RemoteAspectWeave.aspectOf();
        Object[] args = {this, point};
        weave.aopMethodInvoke(new MeetingRelationAgreeDispatcher$FunClosure(args).linkClosureAndJoinPoint(69648));
    }

}
