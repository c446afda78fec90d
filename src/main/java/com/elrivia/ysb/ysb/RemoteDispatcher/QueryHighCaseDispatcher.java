/*
 * Sends the I61_Q_HIGH_SEARCH_CASE remote request through RemoteAspectWeave. function() packs this
 * instance and a join point into an around closure, whose run ends in invokeFunction, which calls
 * dispatcher.bubble(). error() writes a non-empty message and sub-code into state.data, then
 * bubbles. The dispatcher and state fields must be set before either method is called.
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

/**
 * <病例高级搜索>
 *
 */
public class QueryHighCaseDispatcher {
    /**
     * Built once by the static initializer, so every function() call reuses the same static part.
     */
    private static JoinPoint.StaticPart functionStaticPart = null;
    Dispatcher dispatcher;
    State state;

    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("QueryHighCaseDispatcher.java", QueryHighCaseDispatcher.class);
        functionStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "function", "com.elrivia.ysb.ysb.RemoteDispatcher.QueryHighCaseDispatcher",
                        "", "", "", "void"), 24);
    }

    // body of function(), run through the remote aspect
    static final void invokeFunction(QueryHighCaseDispatcher target, JoinPoint joinPoint) {
        target.dispatcher.bubble();
    }

    @AopRemote(value = "I61_Q_HIGH_SEARCH_CASE")
    @InjectDispatcherMethod
    void function() {
        JoinPoint joinPoint = Factory.makeJP(functionStaticPart, this, this);
        RemoteAspectWeave weave = RemoteAspectWeave.aspectOf();
        // Order matters: the closure casts slot 0 to this class and slot 1 to JoinPoint.
        Object[] args = {this, joinPoint};
        weave.aopMethodInvoke(new QueryHighCaseDispatcher$AjcClosure1(args).linkClosureAndJoinPoint(69648));
    }

    @InjectRemoteError("I61_Q_HIGH_SEARCH_CASE")
    void error(BaseVo errorVo) {
        // TextUtils.isEmpty is true for both null and "", so an error without a message writes
        // nothing and does not bubble. Both keys are set before bubble() runs.
        if (!TextUtils.isEmpty(errorVo.message)) {
            //异常信息携带
            state.data.put("ERROR_MESSAGE", errorVo.message);
            state.data.put("SUB_ERROR_CODE", errorVo.subErrcode);
            dispatcher.bubble();
        }
    }
}
