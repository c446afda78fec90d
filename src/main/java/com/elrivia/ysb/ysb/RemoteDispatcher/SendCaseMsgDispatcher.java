/*
 * Issues the I54_CASE_COMMENT remote call. function() hands its body to RemoteAspectWeave, and
 * that body only bubbles the dispatcher. error() writes the message and sub-code into the shared
 * State map and bubbles, so success and failure both surface through one Dispatcher.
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

public class SendCaseMsgDispatcher {

    /**
     * Filled once by the static initializer; function() depends on it being set before the first
     * call.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    State state;

    Dispatcher dispatcher;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("SendCaseMsgDispatcher.java", SendCaseMsgDispatcher.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "function", "com.elrivia.ysb.ysb.RemoteDispatcher.SendCaseMsgDispatcher", "",
                        "", "", "void"), 24);
    }

    /**
     * Executed only through the closure, and it requires dispatcher to be non-null.
     */
    static final void function_aroundBody0(SendCaseMsgDispatcher $this, JoinPoint point) {
        $this.dispatcher.bubble();
    }

    @AopRemote(value = "I54_CASE_COMMENT")
    @InjectDispatcherMethod
    void function() {
        // A new JoinPoint is built per call, with this as both the this-object and the target.
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
        RemoteAspectWeave weave = RemoteAspectWeave.aspectOf();
        Object[] args = {this, point};
        // the body is handed to the remote aspect as a closure
        weave.aopMethodInvoke(new SendCaseMsgDispatcher$AjcClosure1(args).linkClosureAndJoinPoint(69648));
    }

    @InjectRemoteError("I54_CASE_COMMENT")
    void error(BaseVo vo) {
        // A null or empty message skips the state writes and the bubble, leaving state as it was.
        if (!TextUtils.isEmpty(vo.message)) {
            state.data.put("ERROR_MESSAGE", vo.message);
            state.data.put("SUB_ERROR_CODE", vo.subErrcode);
            dispatcher.bubble();
        }
    }

}
