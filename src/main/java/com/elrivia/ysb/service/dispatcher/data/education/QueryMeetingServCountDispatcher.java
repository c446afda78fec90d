/*
 * Sends the remote QUERY_CEDU_MEETINGPLACE_SERV_COUNT request through RemoteAspectWeave.
 * function() makes a join point from the static part set up at class load, wraps this instance and
 * the join point in a closure and passes it to aopMethodInvoke; the dispatcher is bubbled only
 * when that closure runs. errorFunction is registered for the same action. The dispatcher and
 * state fields are not assigned here.
 */
package com.elrivia.ysb.service.dispatcher.data.education;

import com.elrivia.framework.annotation.aop.remote.AopRemote;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcherMethod;
import com.elrivia.framework.annotation.inject.remote.InjectRemoteError;
import com.elrivia.framework.aspect.remote.RemoteAspectWeave;
import com.elrivia.framework.flux.Dispatcher;
import com.elrivia.framework.flux.State;
import com.elrivia.ysb.model.vo.BaseVo;
import com.elrivia.ysb.model.vo.MeetingServCountVo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class QueryMeetingServCountDispatcher {
    /**
     * Static description of function()'s execution, created once in the static initializer and
     * shared across calls.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    Dispatcher dispatcher;
    State<MeetingServCountVo> state;

    static {
        // Sets ajc$tjp_0 before any instance can call function().
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory;
        ajc$tjp_0 = (factory = new Factory("QueryMeetingServCountDispatcher.java",
                QueryMeetingServCountDispatcher.class))
                .makeSJP("method-execution",
                factory.makeMethodSig("0", "function",
                "com.elrivia.ysb.service.dispatcher.data.education.QueryMeetingServCountDispatcher", "", "", "", "void"),
                33);
    }

    /**
     * Closure body; it dereferences dispatcher, so the field must be set first.
     */
    static final void function_aroundBody0(QueryMeetingServCountDispatcher instance, JoinPoint point) {
        instance.dispatcher.bubble();
    }

    // The remote aspect runs the body through the closure
    @AopRemote("QUERY_CEDU_MEETINGPLACE_SERV_COUNT")
    @InjectDispatcherMethod
    void function(){
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
        RemoteAspectWeave weave = RemoteAspectWeave.aspectOf();
        // Order {this, point} must match the casts in the closure's run.
        Object[] os = {this, point};
        weave.aopMethodInvoke(new QueryMeetingServCountDispatcher$AjcClosure1(os).linkClosureAndJoinPoint(69648));
    }

    @InjectRemoteError("QUERY_CEDU_MEETINGPLACE_SERV_COUNT")
    void errorFunction(BaseVo errorResult){

    }
}
