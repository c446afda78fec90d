/*
 * Dispatcher for the QUERY_INTERESTED_EDU_COUNT remote call, with state typed for
 * InterestedEduCountVo. function passes a closure holding this instance and its join point to
 * RemoteAspectWeave's around advice. Once the advice proceeds, function_aroundBody0 calls bubble
 * on the dispatcher field. Neither dispatcher nor state is assigned in this class, so dispatcher
 * has to be set before function runs.
 */
package com.elrivia.ysb.service.dispatcher.data.education;

import com.elrivia.framework.annotation.aop.remote.AopRemote;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcherMethod;
import com.elrivia.framework.aspect.remote.RemoteAspectWeave;
import com.elrivia.framework.flux.Dispatcher;
import com.elrivia.framework.flux.State;
import com.elrivia.ysb.model.vo.InterestedEduCountVo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class QueryInterestedEduCountDispatcher {

    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    Dispatcher dispatcher;
    State<InterestedEduCountVo> state;

    static {
        // Fills ajc$tjp_0 during class initialisation, so every later call to function can build
        // its join point from a non-null static part.
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("QueryInterestedEduCountDispatcher.java", QueryInterestedEduCountDispatcher.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "function",
                        "com.elrivia.ysb.service.dispatcher.data.education.QueryInterestedEduCountDispatcher", "", "", "", "void"),
                30);
    }

    // Original body of function(), run through the remote aspect
    static final void function_aroundBody0(QueryInterestedEduCountDispatcher dispatcher, JoinPoint point) {
        dispatcher.dispatcher.bubble();
    }

    @AopRemote(value = "QUERY_INTERESTED_EDU_COUNT")
    @InjectDispatcherMethod
    void function() {
        // this serves as both the executing object and the target of the join point. The args
        // array order must match the closure's casts.
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
        RemoteAspectWeave weave = RemoteAspectWeave.aspectOf();
        Object[] args = {this, point};
        weave.aopMethodInvoke(new QueryInterestedEduCountDispatcher$AjcClosure1(args).linkClosureAndJoinPoint(69648));
    }

}
