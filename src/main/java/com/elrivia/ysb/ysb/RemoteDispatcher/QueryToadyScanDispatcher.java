/*
 * Runs the I60_TODAY_SCAN_PATIENTS remote request and reports success or error through
 * dispatcher.bubble(). function() builds a join point and a closure for RemoteAspectWeave, and
 * when the aspect runs the closure, function_aroundBody0 bubbles. A remote error goes to error(),
 * which stores the message and sub error code in state.data and then bubbles. dispatcher and state
 * must be set before either path runs, because both dereference them.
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

//查询今日扫码病人
public class QueryToadyScanDispatcher {
    /**
     * Static description of function()'s execution, created once at class load and reused by each
     * join point.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    Dispatcher dispatcher;
    State state;

    static {
        // Initializes ajc$tjp_0 at class load, before any instance can call function().
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("QueryToadyScanDispatcher.java", QueryToadyScanDispatcher.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "function", "com.elrivia.ysb.ysb.RemoteDispatcher.QueryToadyScanDispatcher",
                "", "", "", "void"), 24);
    }

    /**
     * Holds the body of function(), which bubbles the dispatcher. joinPoint fills the closure's
     * call shape and is not read.
     */
    static final void function_aroundBody0(QueryToadyScanDispatcher target, JoinPoint joinPoint) {
        target.dispatcher.bubble();
    }

    // The body runs through the remote aspect, which performs the request first
    @AopRemote("I60_TODAY_SCAN_PATIENTS")
    @InjectDispatcherMethod
    void function() {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this);
        RemoteAspectWeave weave = RemoteAspectWeave.aspectOf();
        Object[] closureState = {this, joinPoint};
        // From here the aspect controls execution, and the body runs when it calls the closure's
        // run().
        weave.aopMethodInvoke(new QueryToadyScanDispatcher$AjcClosure1(closureState).linkClosureAndJoinPoint(69648));
    }

    @InjectRemoteError("I60_TODAY_SCAN_PATIENTS")
    void error(BaseVo baseRespVo) {
        // Null and empty messages both count as empty, so nothing is stored and no bubble fires.
        // Otherwise the values are stored before bubble() runs.
        if (!TextUtils.isEmpty(baseRespVo.message)) {
            state.data.put("ERROR_MESSAGE", baseRespVo.message);
            state.data.put("SUB_ERROR_CODE", baseRespVo.subErrcode);
            dispatcher.bubble();
        }
    }

}
