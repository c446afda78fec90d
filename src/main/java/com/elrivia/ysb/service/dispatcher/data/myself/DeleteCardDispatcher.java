/*
 * Sends the DELETE_SERV_CARD remote action. function packs the instance and a join point into a
 * closure for RemoteAspectWeave, and when the closure runs, function_aroundBody0 bubbles through
 * the shared Dispatcher. This class declares no error handler, and its component implements no
 * error constraint, so no custom failure handling happens here.
 */
package com.elrivia.ysb.service.dispatcher.data.myself;

import com.elrivia.framework.annotation.aop.remote.AopRemote;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcherMethod;
import com.elrivia.framework.aspect.remote.RemoteAspectWeave;
import com.elrivia.framework.flux.Dispatcher;
import com.elrivia.framework.flux.State;
import com.elrivia.ysb.model.vo.BaseVo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class DeleteCardDispatcher  {
    /**
     * Join-point description for function, created once at class initialization and reused on
     * every call.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    /**
     * dispatcher is not assigned in this class and must be non-null before the body runs; state is
     * not read here.
     */
    Dispatcher dispatcher;
    State<BaseVo> state;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("DeleteCardDispatcher.java", DeleteCardDispatcher.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "function",
                "com.elrivia.ysb.service.dispatcher.data.myself.DeleteCardDispatcher", "", "", "", "void"), 30);
    }

    /**
     * The body of function, run only through the closure; point is ignored.
     */
    static final void function_aroundBody0(DeleteCardDispatcher dispatcher, JoinPoint point) {
        dispatcher.dispatcher.bubble();
    }

    // The body runs through the remote aspect, which performs the request first.
    @AopRemote("DELETE_SERV_CARD")
    @InjectDispatcherMethod
    void function() {
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
        RemoteAspectWeave weave = RemoteAspectWeave.aspectOf();
        // The closure's run casts slot 0 to this class and slot 1 to JoinPoint, so the order must
        // stay.
        Object[] args = {this, point};
        weave.aopMethodInvoke(new DeleteCardDispatcher$AjcClosure1(args).linkClosureAndJoinPoint(69648));
    }
}
