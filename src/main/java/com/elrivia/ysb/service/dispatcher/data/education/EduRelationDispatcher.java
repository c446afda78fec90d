/*
 * Dispatcher for the EDU_RELATION remote operation. Calling function builds a join point and hands
 * a closure over this instance to RemoteAspectWeave, and the closure runs function_aroundBody0,
 * which only calls bubble. The static initializer fills ajc$tjp_0 before any call, since each join
 * point is made from it.
 */
package com.elrivia.ysb.service.dispatcher.data.education;

import com.elrivia.framework.annotation.aop.remote.AopRemote;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcherMethod;
import com.elrivia.framework.aspect.remote.RemoteAspectWeave;
import com.elrivia.framework.flux.Dispatcher;
import com.elrivia.framework.flux.State;
import com.elrivia.ysb.model.vo.BaseVo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class EduRelationDispatcher {
    /**
     * Static description of the execution join point of function, set once by ajc$preClinit when
     * the class loads.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    /**
     * Neither field is assigned in this class; dispatcher must be set before function's body runs,
     * or the bubble call throws NullPointerException.
     */
    Dispatcher          dispatcher;
    State<BaseVo> state;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("EduRelationDispatcher.java", EduRelationDispatcher.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "function",
                "com.elrivia.ysb.service.dispatcher.data.education.EduRelationDispatcher", "", "", "", "void"), 30);
    }

    /**
     * Body run through the closure; it reads no state and only calls bubble on the dispatcher
     * field.
     */
    static final void function_aroundBody0(EduRelationDispatcher dispatcher, JoinPoint point) {
        dispatcher.dispatcher.bubble();
    }

    // The body runs through the remote aspect, which performs the request first
    @AopRemote("EDU_RELATION")
    @InjectDispatcherMethod
    void function() {
        // A fresh join point for each call, with this instance as both the executing object and
        // the target.
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
        RemoteAspectWeave weave = RemoteAspectWeave.aspectOf();
        // Order matters: the closure's run casts index 0 to the dispatcher and index 1 to the join
        // point.
        Object[] os = {this, point};
        weave.aopMethodInvoke(new EduRelationDispatcher$AjcClosure1(os).linkClosureAndJoinPoint(69648));
    }
}
