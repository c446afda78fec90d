/*
 * Issues the QA video info remote query through RemoteAspectWeave. Calling function only hands the
 * aspect a closure built from this instance and a join point. The aspect later runs
 * function_aroundBody0, which calls dispatcher.bubble(). The join point's static part is created
 * once, in the static initializer.
 */
package com.elrivia.ysb.service.dispatcher.data.myself;

import com.elrivia.framework.annotation.aop.remote.AopRemote;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcherMethod;
import com.elrivia.framework.aspect.remote.RemoteAspectWeave;
import com.elrivia.framework.flux.Dispatcher;
import com.elrivia.framework.flux.State;
import com.elrivia.ysb.model.vo.QueryQAVideoInfoVo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class QueryQAVideoInfoDispatcher {
    /**
     * Depends on the static block below, which runs after this null initializer and replaces the
     * null.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    State<QueryQAVideoInfoVo> state;
    /**
     * Must be set by code outside this class before the closure runs, since bubble() is called on
     * it without a null check.
     */
    Dispatcher dispatcher;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("QueryQAVideoInfoDispatcher.java", QueryQAVideoInfoDispatcher.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "function",
                "com.elrivia.ysb.service.dispatcher.data.myself.QueryQAVideoInfoDispatcher", "", "", "", "void"), 30);
    }

    /**
     * Reached only from QueryQAVideoInfoDispatcher$AjcClosure1.run. The point parameter is unused
     * here.
     */
    static final void function_aroundBody0(QueryQAVideoInfoDispatcher instance, JoinPoint point) {
        instance.dispatcher.bubble();
    }

    @AopRemote(value = "QUERY_QA_VIDEO_INFO")
    @InjectDispatcherMethod
    void function() {
        // the body runs through the remote aspect
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
        RemoteAspectWeave weave = RemoteAspectWeave.aspectOf();
        Object[] args = {this, point};
        // The join point and closure are created afresh on every call, while ajc$tjp_0 is shared
        // across calls.
        weave.aopMethodInvoke(new QueryQAVideoInfoDispatcher$AjcClosure1(args).linkClosureAndJoinPoint(69648));
    }

}
