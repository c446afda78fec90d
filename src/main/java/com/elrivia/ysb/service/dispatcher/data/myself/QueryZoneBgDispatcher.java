/*
 * Handles the QUERY_ZONE_BG remote key in a flux-style chain. function() hands a closure with this
 * object and a new join point to the remote aspect's around advice, which reaches runFunction
 * through the closure when it proceeds. runFunction only calls dispatcher.bubble(). Errors for the
 * same key arrive through error, which the component's callCustomRemoteErrorMethod calls with the
 * error cast to BaseVo. The static block builds the join point's static part once, at class load.
 */
package com.elrivia.ysb.service.dispatcher.data.myself;

import com.elrivia.framework.annotation.aop.remote.AopRemote;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcherMethod;
import com.elrivia.framework.annotation.inject.remote.InjectRemoteError;
import com.elrivia.framework.aspect.remote.RemoteAspectWeave;
import com.elrivia.framework.flux.Dispatcher;
import com.elrivia.framework.flux.State;
import com.elrivia.ysb.model.vo.BaseVo;
import com.elrivia.ysb.model.vo.ObjectKeyVo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class QueryZoneBgDispatcher {

    /**
     * Null until the static block runs; function() reads it when building the join point.
     */
    private static JoinPoint.StaticPart functionStaticPart = null;

    Dispatcher dispatcher;

    State<ObjectKeyVo> state;

    static {
        initStaticParts();
    }

    private static void initStaticParts() {
        Factory factory = new Factory("QueryZoneBgDispatcher.java", QueryZoneBgDispatcher.class);
        functionStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "function",
                        "com.elrivia.ysb.service.dispatcher.data.myself.QueryZoneBgDispatcher", "", "", "", "void"),
                31);
    }

    static final void runFunction(QueryZoneBgDispatcher target, JoinPoint point) {
        // A dispatcher that was never set makes this throw NullPointerException. The point
        // argument is not used.
        target.dispatcher.bubble();
    }

    @AopRemote("QUERY_ZONE_BG")
    @InjectDispatcherMethod
    void function() {
        // The body runs inside the remote aspect's around advice
        JoinPoint point = Factory.makeJP(functionStaticPart, this, this);
        RemoteAspectWeave weave = RemoteAspectWeave.aspectOf();
        Object[] args = {this, point};
        weave.aopMethodInvoke(new QueryZoneBgDispatcher$AjcClosure1(args).linkClosureAndJoinPoint(69648));
    }

    /**
     * The annotation value must equal the case label in the component's
     * callCustomRemoteErrorMethod, or this method is never reached.
     */
    @InjectRemoteError("QUERY_ZONE_BG")
    void error(BaseVo error) {

    }
}
