/*
 * Fires the QA-list remote query. function builds a join point from the cached static part, wraps
 * it with this object in a closure, and gives the closure to RemoteAspectWeave. Once the aspect
 * runs the closure, function_aroundBody0 calls dispatcher.bubble(). This class does not use the
 * state field.
 */
package com.elrivia.ysb.service.dispatcher.data.myself;

import com.elrivia.framework.annotation.aop.remote.AopRemote;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcherMethod;
import com.elrivia.framework.aspect.remote.RemoteAspectWeave;
import com.elrivia.framework.flux.Dispatcher;
import com.elrivia.framework.flux.State;
import com.elrivia.ysb.model.vo.QueryQAListVo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class QueryQAListDispatcher {
    /**
     * Assigned null first and then by ajc$preClinit, because this declaration comes before the
     * static block.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    State<QueryQAListVo> state;
    /**
     * Not assigned here. function_aroundBody0 dereferences it, so a null value throws only when
     * the aspect runs the body.
     */
    Dispatcher dispatcher;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("QueryQAListDispatcher.java", QueryQAListDispatcher.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "function",
                "com.elrivia.ysb.service.dispatcher.data.myself.QueryQAListDispatcher", "", "", "", "void"), 30);
    }

    static final void function_aroundBody0(QueryQAListDispatcher instance, JoinPoint point) {
        instance.dispatcher.bubble();
    }

    @AopRemote(value = "QUERY_QA_VIDEO_LIST")
    @InjectDispatcherMethod
    void function() {
        // the body runs through the remote aspect
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
        RemoteAspectWeave weave = RemoteAspectWeave.aspectOf();
        Object[] args = {this, point};
        // The aspect receives the closure. Skipping proceed in the aspect means bubble() is never
        // called.
        weave.aopMethodInvoke(new QueryQAListDispatcher$AjcClosure1(args).linkClosureAndJoinPoint(69648));
    }

}
