/*
 * Runs the forwardable-list remote query. function builds a JoinPoint from a static part that the
 * static initializer fills once, then wraps itself and that point in a closure and hands it to
 * RemoteAspectWeave. The closure body, function_aroundBody0, calls bubble on the dispatcher field.
 * The code calls bubble only through that path.
 */
package com.elrivia.ysb.service.dispatcher.data.education;

import com.elrivia.framework.annotation.aop.remote.AopRemote;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcherMethod;
import com.elrivia.framework.annotation.inject.remote.InjectPaging;
import com.elrivia.framework.aspect.remote.RemoteAspectWeave;
import com.elrivia.framework.flux.Dispatcher;
import com.elrivia.framework.flux.State;
import com.elrivia.ysb.model.vo.EduInfoVo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class QueryEduCanForwardListDispatcher{

    /**
     * Shared by every instance; it is set once during class initialization and only read
     * afterwards in function.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    /**
     * Neither field is assigned in this class. dispatcher must be set before the closure body
     * runs, or bubble throws NullPointerException; state is not read here.
     */
    Dispatcher dispatcher;
    State<EduInfoVo> state;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("QueryEduCanForwardListDispatcher.java", QueryEduCanForwardListDispatcher.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "function",
                        "com.elrivia.ysb.service.dispatcher.data.education.QueryEduCanForwardListDispatcher", "", "", "", "void"),
                31);
    }

    /**
     * The point argument is accepted so the closure can pass its second slot, but the body does
     * not use it.
     */
    static final void function_aroundBody0(QueryEduCanForwardListDispatcher dispatcher, JoinPoint point) {
        //分发(返回上一层)
        dispatcher.dispatcher.bubble();
    }

    /**
     * description: 查询可转发列表
     */
    @AopRemote("QUERY_EDU_CAN_FORWARD_LIST")
    //[自动映射] 分发器调用方法注解
    @InjectDispatcherMethod
    //[分页] 分页注解
    @InjectPaging
    void function() {
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
        RemoteAspectWeave weave = RemoteAspectWeave.aspectOf();
        // The order {this, point} must match the casts in the closure's run method.
        Object[] os = {this, point};
        // Whether and when function_aroundBody0 runs is decided inside aopMethodInvoke; function
        // itself never calls bubble directly.
        weave.aopMethodInvoke(new QueryEduCanForwardListDispatcher$AjcClosure1(os).linkClosureAndJoinPoint(69648));
    }

}
