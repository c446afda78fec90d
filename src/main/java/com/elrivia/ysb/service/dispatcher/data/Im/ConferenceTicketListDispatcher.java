package com.elrivia.ysb.service.dispatcher.data.Im;

import com.elrivia.framework.annotation.aop.remote.AopRemote;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcherMethod;
import com.elrivia.framework.aspect.remote.RemoteAspectWeave;
import com.elrivia.framework.flux.Dispatcher;
import com.elrivia.framework.flux.State;
import com.elrivia.ysb.model.vo.TicketListVo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Dispatcher for the QUERY_ACADEMIC_CONFERENCE_TICKET_LIST remote call. Its own body only bubbles,
 * so the request work sits in the RemoteAspectWeave advice around function().
 */
public class ConferenceTicketListDispatcher {

    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    State<TicketListVo> state;
    Dispatcher dispatcher;

    static {
        ajc$preClinit();
    }

    /**
     * Builds the join point for function() once, at class load, so every call reuses it.
     */
    private static void ajc$preClinit() {
        Factory factory = new Factory("ConferenceTicketListDispatcher.java", ConferenceTicketListDispatcher.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "function",
                        "com.elrivia.ysb.service.dispatcher.data.Im.ConferenceTicketListDispatcher", "", "", "", "void"), 30);
    }

    static final void function_aroundBody0(ConferenceTicketListDispatcher instance, JoinPoint joinPoint) {
        instance.dispatcher.bubble();
    }

    @InjectDispatcherMethod
    @AopRemote(value = "QUERY_ACADEMIC_CONFERENCE_TICKET_LIST")
    void function(){
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this);
        RemoteAspectWeave weave = RemoteAspectWeave.aspectOf();
        Object[] args = {this, joinPoint};
        // bubble() is reached only through the closure, when the advice proceeds.
        weave.aopMethodInvoke(new ConferenceTicketListDispatcher$AjcClosure1(args).linkClosureAndJoinPoint(69648));
    }

}
