/*
 * Sends the remote action CANCEL_EDU_RELATION. function builds a join point, wraps itself and that
 * join point in a closure, and passes the closure to RemoteAspectWeave; the closure's run calls
 * function_aroundBody0, which bubbles the dispatcher. The static join point part is created once
 * during class initialization.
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

public class CancelEduRelationDispatcher {
    /**
     * Assigned once by ajc$preClinit and reused by every call to function.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    /**
     * This class never assigns it; it must be set before function runs, since the body
     * dereferences it.
     */
    Dispatcher dispatcher;
    State<BaseVo> state;

    static {
        // Completes before any instance exists, so the static part is ready for makeJP.
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("CancelEduRelationDispatcher.java", CancelEduRelationDispatcher.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "function",
                        "com.elrivia.ysb.service.dispatcher.data.education.CancelEduRelationDispatcher", "", "", "", "void"), 30);
    }

    /**
     * The real body, reached only from the closure; point is not used.
     */
    static final void function_aroundBody0(CancelEduRelationDispatcher dispatcher, JoinPoint point) {
        dispatcher.dispatcher.bubble();
    }

    @AopRemote("CANCEL_EDU_RELATION")
    @InjectDispatcherMethod
    void function(){
        // the body runs through the remote aspect
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
        RemoteAspectWeave weave = RemoteAspectWeave.aspectOf();
        // The closure reads the dispatcher from slot 0 and the join point from slot 1.
        Object[] args = {this, point};
        weave.aopMethodInvoke(new CancelEduRelationDispatcher$AjcClosure1(args).linkClosureAndJoinPoint(69648));
    }
}
