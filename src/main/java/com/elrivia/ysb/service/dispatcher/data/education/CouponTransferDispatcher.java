/*
 * Exposes function(), which hands control to the remote aspect under
 * ACADEMIC_CONFERENCE_TICKET_TRANSFER rather than running its body directly. The static
 * initializer must build the join-point static part before function() passes it to Factory.makeJP.
 * When the aspect proceeds, the closure calls function_aroundBody0, which bubbles the dispatcher.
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

public class CouponTransferDispatcher {
    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    /**
     * Must be set before the aspect runs the body, since the body dereferences it.
     */
    Dispatcher dispatcher;
    State<BaseVo> state;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("CouponTransferDispatcher.java", CouponTransferDispatcher.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "function",
                "com.elrivia.ysb.service.dispatcher.data.education.CouponTransferDispatcher", "", "", "", "void"), 26);
    }

    /**
     * The join point is unused; bubbling is the whole body.
     */
    static final void function_aroundBody0(CouponTransferDispatcher target, JoinPoint point) {
        target.dispatcher.bubble();
    }

    @InjectDispatcherMethod
    @AopRemote("ACADEMIC_CONFERENCE_TICKET_TRANSFER")
    void function(){
        // the body runs through the remote aspect's closure
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
        RemoteAspectWeave weave = RemoteAspectWeave.aspectOf();
        // The order matters: the closure's run casts index 0 to the dispatcher and index 1 to the
        // join point.
        Object[] args = {this, point};
        weave.aopMethodInvoke(new CouponTransferDispatcher$AjcClosure1(args).linkClosureAndJoinPoint(69648));
    }
}
