package com.elrivia.ysb.service.dispatcher.data.education;

import com.elrivia.framework.annotation.aop.remote.AopRemote;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcherMethod;
import com.elrivia.framework.aspect.remote.RemoteAspectWeave;
import com.elrivia.framework.flux.Dispatcher;
import com.elrivia.framework.flux.State;
import com.elrivia.ysb.model.vo.BaseVo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Title: CancelPlatformSpreadDispatcher<br>
 * Description: 取消转发<br>
 */
public class CancelPlatformSpreadDispatcher {
    /**
     * Set by ajc$preClinit during class initialization, so it is in place before function can
     * build a join point from it.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    State<BaseVo> state;

    /**
     * Not assigned in this class, but function_aroundBody0 dereferences it, so it must be set
     * before function runs.
     */
    Dispatcher dispatcher;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("CancelPlatformSpreadDispatcher.java", CancelPlatformSpreadDispatcher.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "function",
                "com.elrivia.ysb.service.dispatcher.data.education.CancelPlatformSpreadDispatcher", "", "", "", "void"),
                30);
    }

    // Body of function(), run through the remote aspect
    static final void function_aroundBody0(CancelPlatformSpreadDispatcher dispatcher, JoinPoint point) {
        dispatcher.dispatcher.bubble();
    }

    @AopRemote(value="CANCEL_CEDU_PLATFORM_SPREAD")
    @InjectDispatcherMethod
    void function() {
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
        RemoteAspectWeave weave = RemoteAspectWeave.aspectOf();
        Object[] args = {this, point};
        // The weave gets the closure, not the body, so bubble happens only if the closure's run is
        // invoked.
        weave.aopMethodInvoke(new CancelPlatformSpreadDispatcher$AjcClosure1(args).linkClosureAndJoinPoint(69648));
    }

}
