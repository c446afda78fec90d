/*
 * Requests the interaction transmit plan list through the remote aspect, then bubbles the
 * dispatcher; the error handler for that request either marks a sub-error code in state or shows a
 * toast. function passes its real body, function_aroundBody0, to RemoteAspectWeave wrapped in
 * SpreadPlanDispatcher$AjcClosure1, and the aspect runs it. dispatcher and state must hold
 * non-null values before function or error runs, since both dereference them.
 */
package com.elrivia.ysb.service.dispatcher.data.education;

import com.elrivia.framework.annotation.aop.remote.AopRemote;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcherMethod;
import com.elrivia.framework.annotation.inject.remote.InjectPaging;
import com.elrivia.framework.annotation.inject.remote.InjectRemoteError;
import com.elrivia.framework.aspect.remote.RemoteAspectWeave;
import com.elrivia.framework.flux.Dispatcher;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.util.ToastUtil;
import com.elrivia.ysb.model.vo.BaseVo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class SpreadPlanDispatcher {
    /**
     * Static description of function's execution, filled once by ajc$preClinit in the static
     * initializer before any instance is used.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    Dispatcher dispatcher;
    State      state;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("SpreadPlanDispatcher.java", SpreadPlanDispatcher.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "function",
                        "com.elrivia.ysb.service.dispatcher.data.education.SpreadPlanDispatcher", "", "", "", "void"), 33);
    }

    /**
     * Runs only when the closure's run is called; it only bubbles and does no request work itself.
     */
    static final void function_aroundBody0(SpreadPlanDispatcher target, JoinPoint joinPoint) {
        target.dispatcher.bubble();
    }

    @AopRemote("QUERY_INTERACTION_TRANSMIT_PLAN_LIST")
    @InjectDispatcherMethod
    @InjectPaging
    void function() {
        // the body runs through the remote aspect, which performs the request first
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this);
        RemoteAspectWeave weave = RemoteAspectWeave.aspectOf();
        Object[] args = {this, joinPoint};
        // The args order, this then the join point, must match the indices the closure's run
        // reads.
        weave.aopMethodInvoke(new SpreadPlanDispatcher$AjcClosure1(args).linkClosureAndJoinPoint(69648));
    }

    @InjectRemoteError("QUERY_INTERACTION_TRANSMIT_PLAN_LIST")
    void error(BaseVo error) {
        // A null error skips both checks but still bubbles; the sub-error check comes first, so an
        // error carrying both codes marks state and shows no toast.
        if (error != null && "0X00B00001".equals(error.subErrcode)) {
            state.data.put("0X00B00001", "0X00B00001");
        } else if (error != null && "000000".equals(error.errCode)) {
            ToastUtil.showToast(error.message);
        }
        dispatcher.bubble();
    }
}
