/*
 * Loads one academic conference order's details through the remote aspect, then bubbles the
 * dispatcher. function() wraps the real body in a closure handed to RemoteAspectWeave; that body
 * only calls bubble. state and dispatcher are not set in this class and must be injected before
 * function() runs. There is no error method.
 */
package com.elrivia.ysb.service.dispatcher.data.education;

import com.elrivia.framework.annotation.aop.remote.AopRemote;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcherMethod;
import com.elrivia.framework.aspect.remote.RemoteAspectWeave;
import com.elrivia.framework.flux.Dispatcher;
import com.elrivia.framework.flux.State;
import com.elrivia.ysb.model.vo.ConferenceOrderInfoVo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * 查询学术会议订单详情
 *
 */
public class QueryAcademicConferenceOrderInfoDispatcher {

    /**
     * Created once by ajc$preClinit at class load and reused for each call's join point.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    State<ConferenceOrderInfoVo> state;

    Dispatcher dispatcher;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("QueryAcademicConferenceOrderInfoDispatcher.java",
                QueryAcademicConferenceOrderInfoDispatcher.class);
        // Describes function as a parameterless void method; keep it matching the method below.
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "function",
                        "com.elrivia.ysb.service.dispatcher.data.education.QueryAcademicConferenceOrderInfoDispatcher",
                        "", "", "", "void"), 30);
    }

    static final void function_aroundBody0(QueryAcademicConferenceOrderInfoDispatcher dispatcher, JoinPoint point) {
        // Runs only if the aspect proceeds through the closure.
        dispatcher.dispatcher.bubble();
    }

    @AopRemote("QUERY_ACADEMIC_CONFERENCE_ORDER_INFO")
    @InjectDispatcherMethod
    void function() {
        // The body runs inside the remote aspect through the closure.
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
        RemoteAspectWeave weave = RemoteAspectWeave.aspectOf();
        // This order is required: the closure casts index 0 to the dispatcher and index 1 to the
        // join point.
        Object[] os = {this, point};
        weave.aopMethodInvoke(new QueryAcademicConferenceOrderInfoDispatcher$AjcClosure1(os)
                .linkClosureAndJoinPoint(69648));
    }
}
