/*
 * Runs one step of a flux-style chain for the QUERY_SERV_INFO_DEGREE remote key, and the class is
 * marked @Deprecated. function() wraps this object and a fresh join point in a closure and passes
 * it to the remote aspect's around advice. When the advice proceeds, runFunction runs, and its
 * only work is dispatcher.bubble(). The static block fills the join point's static part at class
 * load, before function() can use it.
 */
package com.elrivia.ysb.service.dispatcher.data.myself;

import com.elrivia.framework.annotation.aop.remote.AopRemote;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcherMethod;
import com.elrivia.framework.aspect.remote.RemoteAspectWeave;
import com.elrivia.framework.flux.Dispatcher;
import com.elrivia.framework.flux.State;
import com.elrivia.ysb.model.vo.QueryServInfoDegreeVo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

@Deprecated
public class QueryServInfoDegreeDispatcher {

    /**
     * Null until initStaticParts runs from the static block; makeJP in function() depends on it.
     */
    private static JoinPoint.StaticPart functionStaticPart = null;

    Dispatcher dispatcher;

    State<QueryServInfoDegreeVo> state;

    static {
        initStaticParts();
    }

    private static void initStaticParts() {
        Factory factory = new Factory("QueryServInfoDegreeDispatcher.java", QueryServInfoDegreeDispatcher.class);
        functionStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "function",
                        "com.elrivia.ysb.service.dispatcher.data.myself.QueryServInfoDegreeDispatcher", "", "", "", "void"),
                28);
    }

    static final void runFunction(QueryServInfoDegreeDispatcher target, JoinPoint point) {
        // A dispatcher that was never set makes this throw NullPointerException. The point
        // parameter is ignored.
        target.dispatcher.bubble();
    }

    @AopRemote("QUERY_SERV_INFO_DEGREE")
    @InjectDispatcherMethod
    void function() {
        // The body runs inside the remote aspect's around advice
        JoinPoint point = Factory.makeJP(functionStaticPart, this, this);
        RemoteAspectWeave weave = RemoteAspectWeave.aspectOf();
        Object[] args = {this, point};
        weave.aopMethodInvoke(new QueryServInfoDegreeDispatcher$AjcClosure1(args).linkClosureAndJoinPoint(69648));
    }

}
