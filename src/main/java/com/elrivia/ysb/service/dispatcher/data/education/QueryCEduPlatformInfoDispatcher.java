/*
 * Fetches the continuing-education platform info and then updates the reactive flow. Calling
 * function builds a join point from a static part prepared at class load. It wraps the instance
 * and the join point in a closure and passes the closure to RemoteAspectWeave. When the closure
 * runs, functionBody calls bubble on the Dispatcher field.
 */
package com.elrivia.ysb.service.dispatcher.data.education;

import com.elrivia.framework.annotation.aop.remote.AopRemote;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcherMethod;
import com.elrivia.framework.aspect.remote.RemoteAspectWeave;
import com.elrivia.framework.flux.Dispatcher;
import com.elrivia.framework.flux.State;
import com.elrivia.ysb.model.vo.ContinueEducationPlatformVo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class QueryCEduPlatformInfoDispatcher {
    /**
     * Static description of function's execution. It is set once by the static initializer.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    /**
     * Not assigned in this class, yet functionBody calls bubble on it, so it must be set
     * beforehand.
     */
    Dispatcher dispatcher;

    State<ContinueEducationPlatformVo> state;

    static {
        // Must complete before function is first called, or the join point would have a null
        // static part.
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("QueryCEduPlatformInfoDispatcher.java", QueryCEduPlatformInfoDispatcher.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "function",
                        "com.elrivia.ysb.service.dispatcher.data.education.QueryCEduPlatformInfoDispatcher",
                        "", "", "", "void"), 30);
    }

    @AopRemote("QUERY_CEDU_PLATFORM_INFO")
    @InjectDispatcherMethod
    void function() {
        // the remote aspect performs the request and then runs functionBody through the closure
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
        RemoteAspectWeave weave = RemoteAspectWeave.aspectOf();
        // The closure reads index 0 as the dispatcher and index 1 as the join point.
        Object[] os = {this, point};
        weave.aopMethodInvoke(new QueryCEduPlatformInfoDispatcher$AjcClosure1(os).linkClosureAndJoinPoint(69648));
    }

    static final void functionBody(QueryCEduPlatformInfoDispatcher dispatcher, JoinPoint point) {
        //调用响应式数据流更新方法
        dispatcher.dispatcher.bubble();
    }
}
