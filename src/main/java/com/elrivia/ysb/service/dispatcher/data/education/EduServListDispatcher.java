/*
 * Runs the paged QUERY_EDU_SERV_LIST remote operation. function passes this instance and a new
 * join point to RemoteAspectWeave inside a closure, and the closure's body only calls bubble.
 * state is typed for ServInfoVo results. Neither field is assigned in this class, so dispatcher
 * must be set before the body runs. The static initializer builds ajc$tjp_0, which every call
 * uses.
 */
package com.elrivia.ysb.service.dispatcher.data.education;

import com.elrivia.framework.annotation.aop.remote.AopRemote;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcherMethod;
import com.elrivia.framework.annotation.inject.remote.InjectPaging;
import com.elrivia.framework.aspect.remote.RemoteAspectWeave;
import com.elrivia.framework.flux.Dispatcher;
import com.elrivia.framework.flux.State;
import com.elrivia.ysb.model.vo.ServInfoVo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**专家服务列表调度器
 */
public class EduServListDispatcher {
    /**
     * Set once by ajc$preClinit during class loading and shared by every call to function.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    Dispatcher          dispatcher;
    State<ServInfoVo> state;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("EduServListDispatcher.java", EduServListDispatcher.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "function",
                "com.elrivia.ysb.service.dispatcher.data.education.EduServListDispatcher", "", "", "", "void"), 32);
    }

    /**
     * Runs through the closure and only calls bubble; the ServInfoVo state is not read here.
     */
    static final void function_aroundBody0(EduServListDispatcher dispatcher, JoinPoint point) {
        dispatcher.dispatcher.bubble();
    }

    // The body runs through the remote aspect, which performs the request first
    @AopRemote("QUERY_EDU_SERV_LIST")
    @InjectDispatcherMethod
    @InjectPaging(limit = 500)
    void function() {
        // A new join point for each call, with this instance as both the executing object and the
        // target.
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
        RemoteAspectWeave weave = RemoteAspectWeave.aspectOf();
        // Index 0 must be the dispatcher and index 1 the join point, matching the casts in the
        // closure's run.
        Object[] os = {this, point};
        weave.aopMethodInvoke(new EduServListDispatcher$AjcClosure1(os).linkClosureAndJoinPoint(69648));
    }
}
