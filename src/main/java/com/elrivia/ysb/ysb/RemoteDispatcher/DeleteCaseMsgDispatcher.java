/*
 * Performs the remote request "I57_DEL_COMMENT" by running function through the remote aspect and
 * signals the result with the shared Dispatcher. function passes a closure over itself and a new
 * JoinPoint to RemoteAspectWeave. When the advice proceeds, the closure bubbles the dispatcher.
 * When the component routes an error for this code, error records the message and sub-code in
 * state.data and bubbles. Both dispatcher and state must be set before either method is called.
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

public class DeleteCaseMsgDispatcher {
    /**
     * Set by ajc$preClinit from the static block; it is declared first so its null initializer
     * runs before that assignment.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    Dispatcher dispatcher;
    State state;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory;
        ajc$tjp_0 = (factory = new Factory("DeleteCaseMsgDispatcher.java", DeleteCaseMsgDispatcher.class))
                .makeSJP("method-execution",
                factory.makeMethodSig("0", "function", "com.elrivia.ysb.ysb.RemoteDispatcher.DeleteCaseMsgDispatcher",
                "", "", "", "void"), 24);
    }

    static final void function_aroundBody0(DeleteCaseMsgDispatcher dispatcher, JoinPoint point) {
        // Reached from the closure's run, and it only bubbles, leaving state unchanged.
        dispatcher.dispatcher.bubble();
    }

    @InjectDispatcherMethod
    @AopRemote("I57_DEL_COMMENT")
    void function() {
        // Runs the body through the remote aspect
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
        RemoteAspectWeave weave = RemoteAspectWeave.aspectOf();
        // Index order matters, because the closure casts index 0 to DeleteCaseMsgDispatcher and
        // index 1 to JoinPoint.
        Object[] os = {this, point};
        weave.aopMethodInvoke(new DeleteCaseMsgDispatcher$AjcClosure1(os).linkClosureAndJoinPoint(69648));
    }
    @InjectRemoteError("I57_DEL_COMMENT")
    void error(BaseVo vo) {
        // Errors with a null or zero-length message are dropped without a bubble. A null vo throws
        // NullPointerException.
        if (!TextUtils.isEmpty(vo.message)) {
            state.data.put("ERROR_MESSAGE", vo.message);
            state.data.put("SUB_ERROR_CODE", vo.subErrcode);
            dispatcher.bubble();
        }

    }
}
