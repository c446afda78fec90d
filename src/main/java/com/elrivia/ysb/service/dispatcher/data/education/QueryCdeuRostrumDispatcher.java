/*
 * Queries the continuing-education rostrum data and then pushes the update through the reactive
 * flow. function makes a join point from a static part initialised at class load. It passes this
 * instance and the join point to RemoteAspectWeave inside a closure. When that closure runs,
 * functionBody calls bubble on the Dispatcher field.
 */
package com.elrivia.ysb.service.dispatcher.data.education;

import com.elrivia.framework.annotation.aop.remote.AopRemote;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcherMethod;
import com.elrivia.framework.aspect.remote.RemoteAspectWeave;
import com.elrivia.framework.flux.Dispatcher;
import com.elrivia.framework.flux.State;
import com.elrivia.ysb.model.vo.EducationRostrumVo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * 查询演讲台
 */
public class QueryCdeuRostrumDispatcher {
    /**
     * Execution descriptor for function. It is null until the static initializer assigns it.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    /**
     * Set from outside this class. It must be non-null before functionBody calls bubble on it.
     */
    Dispatcher dispatcher;

    State<EducationRostrumVo> state;

    static {
        // Prepares ajc$tjp_0 before any call to function can build a join point.
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("QueryCdeuRostrumDispatcher.java", QueryCdeuRostrumDispatcher.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "function",
                        "com.elrivia.ysb.service.dispatcher.data.education.QueryCdeuRostrumDispatcher",
                        "", "", "", "void"), 31);
    }

    @AopRemote("QUERY_CEDU_ROSTRUM")
    @InjectDispatcherMethod
    void function() {
        // the remote aspect performs the request and then runs functionBody through the closure
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
        RemoteAspectWeave weave = RemoteAspectWeave.aspectOf();
        // Ordered {dispatcher, join point} because the closure casts each element by its index.
        Object[] os = {this, point};
        weave.aopMethodInvoke(new QueryCdeuRostrumDispatcher$AjcClosure1(os).linkClosureAndJoinPoint(69648));
    }

    static final void functionBody(QueryCdeuRostrumDispatcher dispatcher, JoinPoint point) {
        //调用响应式数据流更新方法
        dispatcher.dispatcher.bubble();
    }
}
