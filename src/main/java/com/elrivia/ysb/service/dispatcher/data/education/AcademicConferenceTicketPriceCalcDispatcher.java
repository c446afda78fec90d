/*
 * Runs the conference ticket price-calculation step inside the remote aspect tagged
 * ACADEMIC_CONFERENCE_TICKET_PRICE_CALC. The static initializer builds one join-point descriptor.
 * Each call to function builds a join point from it and packs the instance and that join point
 * into a closure. It then hands the closure to RemoteAspectWeave. When the aspect proceeds, the
 * closure calls function_aroundBody0, which only bubbles the dispatcher. The State field is
 * declared but not read or written by the code here.
 */
package com.elrivia.ysb.service.dispatcher.data.education;

import com.elrivia.framework.annotation.aop.remote.AopRemote;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcherMethod;
import com.elrivia.framework.aspect.remote.RemoteAspectWeave;
import com.elrivia.framework.flux.Dispatcher;
import com.elrivia.framework.flux.State;
import com.elrivia.ysb.model.vo.TicketPriceDescVo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class AcademicConferenceTicketPriceCalcDispatcher{
    /**
     * Stays null until the static block below runs. Class initialization therefore sets it before
     * any instance can call function.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    Dispatcher dispatcher;
    State<TicketPriceDescVo> state;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory;
        ajc$tjp_0 = (factory = new Factory("AcademicConferenceTicketPriceCalcDispatcher.java",
                AcademicConferenceTicketPriceCalcDispatcher.class))
                .makeSJP("method-execution",
                factory.makeMethodSig("0", "function",
                "com.elrivia.ysb.service.dispatcher.data.education.AcademicConferenceTicketPriceCalcDispatcher", "", "",
                "", "void"), 30);
    }

    /**
     * Body reached only through the closure. The dispatcher argument is state[0] of the closure,
     * so it is the instance that called function.
     */
    static final void function_aroundBody0(AcademicConferenceTicketPriceCalcDispatcher dispatcher, JoinPoint point) {
        dispatcher.dispatcher.bubble();
    }

    // Routes the call through the remote aspect, which runs function_aroundBody0.
    @AopRemote("ACADEMIC_CONFERENCE_TICKET_PRICE_CALC")
    @InjectDispatcherMethod
    void function(){
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
        RemoteAspectWeave weave = RemoteAspectWeave.aspectOf();
        Object[] os = {this, point};
        weave.aopMethodInvoke(new AcademicConferenceTicketPriceCalcDispatcher$AjcClosure1(os)
                .linkClosureAndJoinPoint(69648));
    }
}
