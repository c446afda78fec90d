/*
 * Sends the remote QUERY_LECTURE_TASK_INFO request through RemoteAspectWeave. function() makes a
 * join point from the static part prepared at class load, wraps this instance and the join point
 * in a closure and passes it to aopMethodInvoke; the dispatcher is bubbled only when that closure
 * runs. No error handler is declared here, and dispatcher must be set before the closure runs.
 */
package com.elrivia.ysb.service.dispatcher.data.education;

import com.elrivia.framework.annotation.aop.remote.AopRemote;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcherMethod;
import com.elrivia.framework.aspect.remote.RemoteAspectWeave;
import com.elrivia.framework.flux.Dispatcher;
import com.elrivia.framework.flux.State;
import com.elrivia.ysb.model.vo.LectureTaskInfoVo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class QueryLectureTaskInfoDispatcher {
    /**
     * Static description of function()'s execution, built once when the class loads and reused on
     * every call.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    Dispatcher dispatcher;
    State<LectureTaskInfoVo> state;

    static {
        // Fills ajc$tjp_0 before any instance can call function().
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory;
        ajc$tjp_0 = (factory = new Factory("QueryLectureTaskInfoDispatcher.java", QueryLectureTaskInfoDispatcher.class))
                .makeSJP("method-execution",
                factory.makeMethodSig("0", "function",
                "com.elrivia.ysb.service.dispatcher.data.education.QueryLectureTaskInfoDispatcher", "", "", "", "void"),
                30);
    }

    /**
     * Closure body: only bubbles the dispatcher, which therefore must not be null.
     */
    static final void function_aroundBody0(QueryLectureTaskInfoDispatcher instance, JoinPoint point) {
        instance.dispatcher.bubble();
    }

    // The remote aspect runs the body through the closure
    @InjectDispatcherMethod
    @AopRemote("QUERY_LECTURE_TASK_INFO")
    void function(){
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
        RemoteAspectWeave weave = RemoteAspectWeave.aspectOf();
        // Order {this, point} must match the casts in the closure's run.
        Object[] os = {this, point};
        weave.aopMethodInvoke(new QueryLectureTaskInfoDispatcher$AjcClosure1(os).linkClosureAndJoinPoint(69648));
    }
}
