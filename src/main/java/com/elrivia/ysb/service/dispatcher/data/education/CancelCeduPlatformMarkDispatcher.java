/*
 * Sends the remote action CANCEL_CEDU_PLATFORM_MARK. function wraps its real body in a closure
 * together with a join point and passes it to RemoteAspectWeave; when that body runs, it bubbles
 * the dispatcher. The join point's static part is created once at class load.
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

public class CancelCeduPlatformMarkDispatcher {
    /**
     * Set once in ajc$preClinit and shared by all calls to function.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    /**
     * This class never assigns it; callers must set it before function runs, because the body
     * dereferences it.
     */
    Dispatcher dispatcher;
    State<BaseVo> state;

    static {
        // Runs during class initialization, before any instance can call function.
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("CancelCeduPlatformMarkDispatcher.java", CancelCeduPlatformMarkDispatcher.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "function",
                        "com.elrivia.ysb.service.dispatcher.data.education.CancelCeduPlatformMarkDispatcher", "", "", "", "void"),
                29);
    }

    /**
     * The real body, run only through the closure; point is unused.
     */
    static final void function_aroundBody0(CancelCeduPlatformMarkDispatcher dispatcher, JoinPoint point) {
        dispatcher.dispatcher.bubble();
    }

    @AopRemote("CANCEL_CEDU_PLATFORM_MARK")
    @InjectDispatcherMethod
    void function(){
        // the body runs through the remote aspect
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
        RemoteAspectWeave weave = RemoteAspectWeave.aspectOf();
        // The order matters: the closure casts slot 0 to the dispatcher and slot 1 to the join
        // point.
        Object[] args = {this, point};
        weave.aopMethodInvoke(new CancelCeduPlatformMarkDispatcher$AjcClosure1(args).linkClosureAndJoinPoint(69648));
    }
}
