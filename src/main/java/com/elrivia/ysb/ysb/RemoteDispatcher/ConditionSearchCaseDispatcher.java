/*
 * Requests remote action G27_SEARCH_SAME_CASE and reports the outcome through the Dispatcher.
 * function() wraps this object and a fresh join point in a closure and gives it to
 * RemoteAspectWeave; the closure body calls dispatcher.bubble(). A remote error goes to error(),
 * which puts the message and sub-code in state.data and bubbles.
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

public class ConditionSearchCaseDispatcher {
    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    /**
     * Not set in this class; must be non-null before error() or the closure body runs, or a
     * NullPointerException follows.
     */
    Dispatcher dispatcher;
    State state;

    static {
        // Runs on class load, so ajc$tjp_0 is set before any function() call.
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory;
        ajc$tjp_0 = (factory = new Factory("ConditionSearchCaseDispatcher.java", ConditionSearchCaseDispatcher.class))
                .makeSJP("method-execution",
                factory.makeMethodSig("0", "function",
                "com.elrivia.ysb.ysb.RemoteDispatcher.ConditionSearchCaseDispatcher", "", "", "", "void"), 27);
    }

    // Original body of function(), run by the remote aspect
    static final void function_aroundBody0(ConditionSearchCaseDispatcher target, JoinPoint point) {
        target.dispatcher.bubble();
    }

    /**
     * 查询相同病例
     */
    @AopRemote("G27_SEARCH_SAME_CASE")
    @InjectDispatcherMethod
    void function() {
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
        RemoteAspectWeave weave = RemoteAspectWeave.aspectOf();
        Object[] closureState = {this, point};
        // aopMethodInvoke controls whether and when the body, and its bubble(), runs.
        weave.aopMethodInvoke(new ConditionSearchCaseDispatcher$AjcClosure1(closureState).linkClosureAndJoinPoint(69648));
    }

    @InjectRemoteError("G27_SEARCH_SAME_CASE")
    void error(BaseVo baseVo) {
        // If message is null or "", nothing is stored and nothing bubbles, so the error goes
        // unreported.
        if (!TextUtils.isEmpty(baseVo.message)) {
            state.data.put("ERROR_MESSAGE", baseVo.message);
            state.data.put("SUB_ERROR_CODE", baseVo.subErrcode);
            dispatcher.bubble();
        }
    }
}
