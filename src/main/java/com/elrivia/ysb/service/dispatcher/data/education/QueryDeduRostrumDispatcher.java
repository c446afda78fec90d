/*
 * Runs the QUERY_DEDU_ROSTRUM action, whose state holds EducationRostrumVo, through the remote
 * aspect instead of calling function's body directly. The static initializer builds the join-point
 * description once. function combines this and a new join point into a closure and hands it to the
 * aspect. The closure's run calls _proxy_functionBody, which invokes bubble on the dispatcher
 * field.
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

public class QueryDeduRostrumDispatcher {
    /**
     * Filled at class load by ajc$preClinit and shared by every instance.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    Dispatcher dispatcher;
    State<EducationRostrumVo> state;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("QueryDeduRostrumDispatcher.java", QueryDeduRostrumDispatcher.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "function",
                        "com.elrivia.ysb.service.dispatcher.data.education.QueryDeduRostrumDispatcher", "", "", "", "void"), 31);
    }

    static final void _proxy_functionBody(QueryDeduRostrumDispatcher dispatcher, JoinPoint point) {
        // Throws NullPointerException when dispatcher has not been assigned before the closure
        // runs.
        dispatcher.dispatcher.bubble();
    }

    @AopRemote("QUERY_DEDU_ROSTRUM")
    @InjectDispatcherMethod
    void function() {
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
        // Slot 0 must be this and slot 1 the join point, matching the casts in the closure's run.
        Object[] args = {this, point};
        // 69648: closure flags handed to the AspectJ runtime
        RemoteAspectWeave.aspectOf().aopMethodInvoke(new QueryDeduRostrumDispatcher$AjcClosure1(args).linkClosureAndJoinPoint(69648));
    }

}
