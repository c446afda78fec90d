/*
 * Runs the remote query keyed QUERY_EDU_KEYWORD_LIST through the framework's remote aspect,
 * without paging. Class loading sets up the join point static part. Calling function then builds a
 * JoinPoint and gives RemoteAspectWeave an around closure, and when it runs, functionBody calls
 * bubble on the dispatcher field.
 */
package com.elrivia.ysb.service.dispatcher.data.education;

import com.elrivia.framework.annotation.aop.remote.AopRemote;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcherMethod;
import com.elrivia.framework.aspect.remote.RemoteAspectWeave;
import com.elrivia.framework.flux.Dispatcher;
import com.elrivia.framework.flux.State;
import com.elrivia.ysb.model.vo.JoinedAndInterestedEduVo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class QueryEduKeywordListDispatcher {
    /**
     * Null until ajc$preClinit runs in the static initializer, and function depends on it for each
     * JoinPoint.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    /**
     * Must be set before the closure runs, or the bubble call throws NullPointerException.
     */
    Dispatcher dispatcher;
    State<JoinedAndInterestedEduVo> state;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("QueryEduKeywordListDispatcher.java", QueryEduKeywordListDispatcher.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "function",
                        "com.elrivia.ysb.service.dispatcher.data.education.QueryEduKeywordListDispatcher", "", "", "", "void"),
                30);
    }

    static final void functionBody(QueryEduKeywordListDispatcher dispatcher, JoinPoint point) {
        dispatcher.dispatcher.bubble();
    }

    @AopRemote("QUERY_EDU_KEYWORD_LIST")
    @InjectDispatcherMethod
    void function() {
        // the remote aspect runs functionBody through the closure
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
        RemoteAspectWeave weave = RemoteAspectWeave.aspectOf();
        // The order must match the closure's run, which casts index 0 to this class and index 1 to
        // JoinPoint.
        Object[] args = {this, point};
        weave.aopMethodInvoke(new QueryEduKeywordListDispatcher$AjcClosure1(args).linkClosureAndJoinPoint(69648));
    }
}
