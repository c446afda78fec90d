/*
 * Routes function() through the remote aspect under the key S08_VERSION; the wrapped body calls
 * dispatcher.bubble(). error() handles that request's remote errors. The static block builds the
 * join point's static part once. Each function() call packs a fresh join point with this into the
 * closure for RemoteAspectWeave.
 */
package com.elrivia.ysb.service.dispatcher.data.myself;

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
 * 检查新版本
 */
public class VersionDispatcher {
    private static JoinPoint.StaticPart functionStaticPart = null;

    /**
     * Neither field is assigned here. state must be set before error() runs, and dispatcher must
     * be set before error() or the wrapped body runs.
     */
    State state;
    Dispatcher dispatcher;

    static {
        initStaticParts();
    }

    private static void initStaticParts() {
        Factory factory = new Factory("VersionDispatcher.java", VersionDispatcher.class);
        functionStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "function",
                        "com.elrivia.ysb.service.dispatcher.data.myself.VersionDispatcher", "", "", "", "void"), 34);
    }

    /**
     * This is function()'s body; it runs when the aspect calls the closure's run().
     */
    static final void functionAroundBody0(VersionDispatcher dispatcherObj, JoinPoint joinPoint) {
        dispatcherObj.dispatcher.bubble();
    }

    @AopRemote("S08_VERSION")
    @InjectDispatcherMethod
    void function() {
        // 经远程切面执行 functionAroundBody0
        JoinPoint joinPoint = Factory.makeJP(functionStaticPart, this, this);
        RemoteAspectWeave weave = RemoteAspectWeave.aspectOf();
        // The order must match the casts in VersionDispatcher$AjcClosure1.run(): dispatcher first,
        // join point second.
        Object[] closureState = {this, joinPoint};
        weave.aopMethodInvoke(new VersionDispatcher$AjcClosure1(closureState).linkClosureAndJoinPoint(69648));
    }

    /**
     * The component calls this for S08_VERSION errors. A null or empty message changes nothing.
     * Otherwise, for example with message "x", state.data gets ERROR_MESSAGE "x" and
     * SUB_ERROR_CODE from subErrcode, and then bubble() is called.
     */
    @InjectRemoteError("S08_VERSION")
    void error(BaseVo baseVo) {
        if (!TextUtils.isEmpty(baseVo.message)) {
            state.data.put("ERROR_MESSAGE", baseVo.message);
            state.data.put("SUB_ERROR_CODE", baseVo.subErrcode);
            dispatcher.bubble();
        }
    }


}
