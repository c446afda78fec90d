/*
 * Runs function through RemoteAspectWeave.aopMethodInvoke under the key I34_DOC_HANGOFF_VISIT and
 * reports back through the shared Dispatcher and State. function packs itself and a JoinPoint made
 * from ajc$tjp_0 into a closure. The closure's run calls function_aroundBody0, and that calls
 * dispatcher.bubble(). A failure routed back under the same key reaches error, which fills
 * state.data before it calls bubble. The dispatcher and state fields have to be set before either
 * path runs.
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
 * 注入依赖 编译时期由编译器生成相关代码
 * I34_DOC_HANGOFF_VISIT 用户点击结束问诊
 */
public class EndVisitDispatcher {
    /**
     * Set once by the static block below, and each function call builds its JoinPoint from it.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    Dispatcher dispatcher;
    State state;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("EndVisitDispatcher.java", EndVisitDispatcher.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "function", "com.elrivia.ysb.ysb.RemoteDispatcher.EndVisitDispatcher", "", "",
                        "", "void"), 24);
    }

    static final void function_aroundBody0(EndVisitDispatcher target, JoinPoint joinPoint) {
        target.dispatcher.bubble();
    }

    @AopRemote("I34_DOC_HANGOFF_VISIT")
    @InjectDispatcherMethod
    void function() {
        //交给切面发起远程请求,再执行真正的方法体
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this);
        RemoteAspectWeave weave = RemoteAspectWeave.aspectOf();
        Object[] state = {this, joinPoint};
        weave.aopMethodInvoke(new EndVisitDispatcher$AjcClosure1(state).linkClosureAndJoinPoint(69648));
    }

    @InjectRemoteError("I34_DOC_HANGOFF_VISIT")
    void error(BaseVo baseVo) {
        // A null or empty message skips both writes and the bubble call. baseVo itself must not be
        // null, because its message is read directly.
        if (!TextUtils.isEmpty(baseVo.message)) {
            state.data.put("ERROR_MESSAGE", baseVo.message);
            state.data.put("SUB_ERROR_CODE", baseVo.subErrcode);
            dispatcher.bubble();
        }
    }
}
