/*
 * Runs the relation-list remote query through RemoteAspectWeave. function pairs a JoinPoint, built
 * from the static part filled at class initialization, with a closure over this instance. The
 * closure body then calls bubble on the dispatcher field. No paging or custom error handler is
 * declared here.
 */
package com.elrivia.ysb.service.dispatcher.data.education;

import com.elrivia.framework.annotation.aop.remote.AopRemote;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcherMethod;
import com.elrivia.framework.aspect.remote.RemoteAspectWeave;
import com.elrivia.framework.flux.Dispatcher;
import com.elrivia.framework.flux.State;
import com.elrivia.ysb.model.vo.EduRelationGroupVo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class QueryEduCanRelationListDispatcher{

    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    /**
     * These fields are not assigned in this class. dispatcher must be non-null by the time the
     * closure body runs; state is never read here.
     */
    Dispatcher dispatcher;
    State<EduRelationGroupVo> state;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("QueryEduCanRelationListDispatcher.java", QueryEduCanRelationListDispatcher.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "function",
                        "com.elrivia.ysb.service.dispatcher.data.education.QueryEduCanRelationListDispatcher", "", "", "", "void"),
                30);
    }

    /**
     * The JoinPoint parameter only fills the closure's signature and is not read.
     */
    static final void function_aroundBody0(QueryEduCanRelationListDispatcher dispatcher, JoinPoint point) {
        //分发(返回上一层)
        dispatcher.dispatcher.bubble();
    }

    /**
     * The annotation value matches the state code that the companion component's getValue returns
     * for "function".
     */
    @AopRemote("QUERY_EDU_CAN_RELATION_LIST")
    //[自动映射] 分发器调用方法注解
    @InjectDispatcherMethod
    void function() {
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
        RemoteAspectWeave weave = RemoteAspectWeave.aspectOf();
        // The array order must match the casts in the closure's run method.
        Object[] os = {this, point};
        // aopMethodInvoke decides whether the closure body, and so bubble, runs at all.
        weave.aopMethodInvoke(new QueryEduCanRelationListDispatcher$AjcClosure1(os).linkClosureAndJoinPoint(69648));
    }
}
