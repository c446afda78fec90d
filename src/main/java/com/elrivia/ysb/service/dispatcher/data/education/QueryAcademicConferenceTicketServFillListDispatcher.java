/*
 * Queries conference ticket detail rows for a fill list and then pushes the update through the
 * reactive flow. When function is called, it builds a join point from the static part prepared at
 * class load. It packs the instance and that join point into a closure and passes the closure to
 * RemoteAspectWeave. functionBody, reached only through that closure, calls bubble on the
 * Dispatcher field, which has to be set beforehand.
 */
package com.elrivia.ysb.service.dispatcher.data.education;

import com.elrivia.framework.annotation.aop.remote.AopRemote;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcherMethod;
import com.elrivia.framework.aspect.remote.RemoteAspectWeave;
import com.elrivia.framework.flux.Dispatcher;
import com.elrivia.framework.flux.State;
import com.elrivia.ysb.model.vo.ConferenceTicketServVo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * 查询会议套票明细数据填充列表
 */
public class QueryAcademicConferenceTicketServFillListDispatcher {
    /**
     * Describes the execution of function. It stays null until the static initializer runs.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    /**
     * Never assigned in this class. functionBody dereferences it, so it must be set before the
     * closure runs.
     */
    Dispatcher dispatcher;

    State<ConferenceTicketServVo> state;

    static {
        // Has to run before any call to function, or makeJP would get a null static part.
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("QueryAcademicConferenceTicketServFillListDispatcher.java",
                QueryAcademicConferenceTicketServFillListDispatcher.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "function",
                        "com.elrivia.ysb.service.dispatcher.data.education.QueryAcademicConferenceTicketServFillListDispatcher",
                        "", "", "", "void"), 30);
    }

    @AopRemote("QUERY_ACADEMIC_CONFERENCE_TICKET_SERV_FILL_LIST")
    @InjectDispatcherMethod
    void function() {
        // the remote aspect performs the request and then runs functionBody through the closure
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
        RemoteAspectWeave weave = RemoteAspectWeave.aspectOf();
        // The order is fixed: the closure reads this array as {dispatcher, join point}.
        Object[] os = {this, point};
        weave.aopMethodInvoke(new QueryAcademicConferenceTicketServFillListDispatcher$AjcClosure1(os)
                .linkClosureAndJoinPoint(69648));
    }

    /**
     * Static, so it reaches the instance only through the dispatcher argument that the closure
     * passes in.
     */
    static final void functionBody(QueryAcademicConferenceTicketServFillListDispatcher dispatcher, JoinPoint point) {
        //调用响应式数据流更新方法
        dispatcher.dispatcher.bubble();
    }
}
