/*
 * Dispatcher for the CHANGE_DEDU_CONFIG remote action. Calling function builds a join point and
 * passes a closure to RemoteAspectWeave, and the body it reaches, function_aroundBody0, bubbles
 * the dispatcher. A remote failure with the same key arrives at error, which shows a toast and
 * also bubbles. The dispatcher field has to be set before either path runs, or bubble throws
 * NullPointerException.
 */
package com.elrivia.ysb.service.dispatcher.data.education;

import com.elrivia.framework.annotation.aop.remote.AopRemote;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcherMethod;
import com.elrivia.framework.annotation.inject.remote.InjectRemoteError;
import com.elrivia.framework.aspect.remote.RemoteAspectWeave;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.Dispatcher;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.util.ToastUtil;
import com.elrivia.ysb.R;
import com.elrivia.ysb.model.vo.BaseVo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * 学术直播配置分发器
 */
public class ChangeDeduConfigDispatcher {
    /**
     * Static descriptor of the execution of function, built once in the static initializer so it
     * exists before any instance calls makeJP.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    State<BaseVo> state;
    Dispatcher dispatcher;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory;
        ajc$tjp_0 = (factory = new Factory("ChangeDeduConfigDispatcher.java", ChangeDeduConfigDispatcher.class))
                .makeSJP("method-execution",
                factory.makeMethodSig("0", "function",
                "com.elrivia.ysb.service.dispatcher.data.education.ChangeDeduConfigDispatcher", "", "", "", "void"), 35);
    }

    /**
     * Body of function, reached through the closure's run; point is accepted but not used.
     */
    static final void function_aroundBody0(ChangeDeduConfigDispatcher dispatcher, JoinPoint point) {
        dispatcher.dispatcher.bubble();
    }

    @AopRemote("CHANGE_DEDU_CONFIG")
    @InjectDispatcherMethod
    void function() {
        // The same instance is passed as both this and target of the join point.
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
        RemoteAspectWeave weave = RemoteAspectWeave.aspectOf();
        Object[] os = {this, point};
        // linkClosureAndJoinPoint returns a ProceedingJoinPoint tied to this closure, so a proceed
        // call from the aspect runs function_aroundBody0 with this instance.
        weave.aopMethodInvoke(new ChangeDeduConfigDispatcher$AjcClosure1(os).linkClosureAndJoinPoint(69648));
    }

    @InjectRemoteError("CHANGE_DEDU_CONFIG")
    void error(BaseVo vo) {
        // Shows vo.message when errCode is "000000", otherwise the error_code_999 string from the
        // current activity; a null errCode throws before any toast appears.
        ToastUtil.showToast(vo.errCode.equals("000000") ? vo.message : ContextHandler.currentActivity().getResources().getString(R.string.error_code_999));
        // Bubbles on failure just as the success body does, so both outcomes end the same way.
        dispatcher.bubble();
    }
}
