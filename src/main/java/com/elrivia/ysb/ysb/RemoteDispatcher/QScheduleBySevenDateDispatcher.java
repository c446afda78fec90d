/*
 * Performs the I24_QUERY_ONLINE_SERVICE remote step for a flux Dispatcher through an AspectJ
 * around closure. function packs this instance and a fresh join point into
 * QScheduleBySevenDateDispatcher$AjcClosure1 and passes it to RemoteAspectWeave; the closure's run
 * calls function_aroundBody0, which bubbles the dispatcher. On failure, error records the message
 * and sub-code in the shared state and then bubbles. state and dispatcher are not assigned in this
 * class and must be set before function or error runs, or the calls throw.
 */
package com.elrivia.ysb.ysb.RemoteDispatcher;

import android.text.TextUtils;

import com.elrivia.framework.annotation.aop.remote.AopRemote;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcherMethod;
import com.elrivia.framework.annotation.inject.remote.InjectRemoteError;
import com.elrivia.framework.aspect.remote.RemoteAspectWeave;
import com.elrivia.framework.flux.Dispatcher;
import com.elrivia.framework.flux.State;
import com.elrivia.ysb.model.vo.BaseVo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class QScheduleBySevenDateDispatcher {
    /**
     * Static part of function's execution join point, built once in the static initializer before
     * any call; function pairs it with this to make each join point.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    State state;
    Dispatcher dispatcher;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("QScheduleBySevenDateDispatcher.java", QScheduleBySevenDateDispatcher.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "function",
                        "com.elrivia.ysb.ysb.RemoteDispatcher.QScheduleBySevenDateDispatcher", "", "", "", "void"), 24);
    }

    /**
     * What the closure executes; joinPoint goes unused. The dispatcher bubbles only if the aspect
     * runs this closure.
     */
    static final void function_aroundBody0(QScheduleBySevenDateDispatcher bean, JoinPoint joinPoint) {
        bean.dispatcher.bubble();
    }

    @AopRemote("I24_QUERY_ONLINE_SERVICE")
    @InjectDispatcherMethod
    void function() {
        // the remote call runs in the aspect, which then invokes the original body
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this);
        RemoteAspectWeave weave = RemoteAspectWeave.aspectOf();
        Object[] closureArgs = {this, joinPoint};
        weave.aopMethodInvoke(new QScheduleBySevenDateDispatcher$AjcClosure1(closureArgs).linkClosureAndJoinPoint(69648));
    }

    @InjectRemoteError("I24_QUERY_ONLINE_SERVICE")
    void error(BaseVo baseVo) {
        // With a null or empty message nothing is written and nothing bubbles. Entries go in
        // before bubble so they are visible in state.data when it runs; a null baseVo throws.
        if (!TextUtils.isEmpty(baseVo.message)) {
            state.data.put("ERROR_MESSAGE", baseVo.message);
            state.data.put("SUB_ERROR_CODE", baseVo.subErrcode);
            dispatcher.bubble();
        }
    }
}
