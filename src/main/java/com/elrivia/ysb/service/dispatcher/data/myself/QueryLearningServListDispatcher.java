/*
 * Sends function through the RemoteAspectWeave around advice under the tag
 * QUERY_LEARNING_SERV_LIST, with default paging. function builds a join point from a static part
 * set once at class load, wraps it with this instance in a closure, and passes the closure to
 * aopMethodInvoke. When the advice proceeds, the closure's run calls function_aroundBody0, which
 * bubbles the dispatcher.
 */
package com.elrivia.ysb.service.dispatcher.data.myself;

import com.elrivia.framework.annotation.aop.remote.AopRemote;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcherMethod;
import com.elrivia.framework.annotation.inject.remote.InjectPaging;
import com.elrivia.framework.aspect.remote.RemoteAspectWeave;
import com.elrivia.framework.flux.Dispatcher;
import com.elrivia.framework.flux.State;
import com.elrivia.ysb.model.vo.QueryLearningServListVo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class QueryLearningServListDispatcher {
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    Dispatcher dispatcher;
    State<QueryLearningServListVo> state;

    static {
        // Runs at class load, so ajc$tjp_0 is set before function first reads it.
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("QueryLearningServListDispatcher.java",
                QueryLearningServListDispatcher.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "function",
                "com.elrivia.ysb.service.dispatcher.data.myself.QueryLearningServListDispatcher", "", "", "", "void"),
                30);
    }

    /**
     * This is reached only through the closure, and bubbling is its sole effect.
     */
    static final void function_aroundBody0(QueryLearningServListDispatcher dispatcher, JoinPoint point) {
        dispatcher.dispatcher.bubble();
    }

    @AopRemote("QUERY_LEARNING_SERV_LIST")
    @InjectDispatcherMethod
    @InjectPaging
    void function() {
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
        RemoteAspectWeave weave = RemoteAspectWeave.aspectOf();
        Object[] args = {this, point};
        // The closure reads this from slot 0 and the join point from slot 1, so the args order
        // above must not change.
        weave.aopMethodInvoke(new QueryLearningServListDispatcher$AjcClosure1(args).linkClosureAndJoinPoint(69648));
    }
}
