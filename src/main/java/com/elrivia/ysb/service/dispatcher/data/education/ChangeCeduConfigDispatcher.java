/*
 * Sends the CHANGE_CEDU_CONFIG remote action and reports its result through shared state and a
 * dispatcher. function hands a closure to the remote aspect, and the closure body only calls
 * dispatcher.bubble. On a remote error, error shows a toast, stores the result under the same key
 * in state.data, and bubbles. Nothing here assigns state or dispatcher, so both must be set before
 * either path runs.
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

public class ChangeCeduConfigDispatcher {
    /**
     * The null initializer sits above the static block, so it runs first and the block's
     * assignment is the one that stays.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    State<BaseVo> state;
    Dispatcher dispatcher;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("ChangeCeduConfigDispatcher.java", ChangeCeduConfigDispatcher.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "function",
                        "com.elrivia.ysb.service.dispatcher.data.education.ChangeCeduConfigDispatcher", "", "", "", "void"), 35);
    }

    static final void function_aroundBody0(ChangeCeduConfigDispatcher target, JoinPoint point) {
        target.dispatcher.bubble();
    }

    @InjectDispatcherMethod
    @AopRemote("CHANGE_CEDU_CONFIG")
    void function() {
        // The body runs through the remote aspect
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
        RemoteAspectWeave weave = RemoteAspectWeave.aspectOf();
        // This order must match the closure's casts: the dispatcher at index 0 and the join point
        // at index 1.
        Object[] closureState = {this, point};
        weave.aopMethodInvoke(new ChangeCeduConfigDispatcher$AjcClosure1(closureState).linkClosureAndJoinPoint(69648));
    }

    @InjectRemoteError("CHANGE_CEDU_CONFIG")
    void error(BaseVo paramVo) {
        // Shows paramVo.message only when errCode equals "000000", and otherwise the
        // error_code_999 string from the current activity. paramVo and its errCode must not be
        // null.
        ToastUtil.showToast(paramVo.errCode.equals("000000") ? paramVo.message : ContextHandler
                .currentActivity().getResources()
                .getString(R.string.error_code_999));

        // put runs before bubble, so the value is already stored when bubble is called.
        state.data.put("CHANGE_CEDU_CONFIG", paramVo);
        dispatcher.bubble();
    }

}
