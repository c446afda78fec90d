/*
 * Handles the result of accepting a friend application under the FRIEND_APPLY_ACCEPT remote
 * aspect. It records the outcome in State through the ERROR_MESSAGE key and then bubbles. On
 * success the body removes the key. On a remote error, error shows the message as a toast and puts
 * the key back.
 */
package com.elrivia.ysb.service.dispatcher.data.colleague;

import com.elrivia.framework.annotation.aop.remote.AopRemote;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcherMethod;
import com.elrivia.framework.annotation.inject.remote.InjectRemoteError;
import com.elrivia.framework.aspect.remote.RemoteAspectWeave;
import com.elrivia.framework.flux.Dispatcher;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.util.ToastUtil;
import com.elrivia.ysb.model.vo.BaseVo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class FriendApplyAgreeDispatcher {

    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    Dispatcher dispatcher;
    State state;

    static {
        ajc$preClinit();
    }

    // AspectJ join point metadata for function()
    private static void ajc$preClinit() {
        Factory factory = new Factory("FriendApplyAgreeDispatcher.java", FriendApplyAgreeDispatcher.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "function",
                "com.elrivia.ysb.service.dispatcher.data.colleague.FriendApplyAgreeDispatcher", "", "", "", "void"), 29);
    }

    static final void function_aroundBody0(FriendApplyAgreeDispatcher target, JoinPoint joinPoint) {
        // The key is removed before bubbling, so a marker left by an earlier failed call does not
        // survive a successful one.
        target.state.data.remove("ERROR_MESSAGE");
        target.dispatcher.bubble();
    }

    /**
     * 同意添加好友申请【好友】
     */
    @AopRemote("FRIEND_APPLY_ACCEPT")
    @InjectDispatcherMethod
    void function() {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this);
        RemoteAspectWeave.aspectOf().aopMethodInvoke(
                new FriendApplyAgreeDispatcher$AjcClosure1(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648));
    }

    @InjectRemoteError("FRIEND_APPLY_ACCEPT")
    void error(BaseVo error) {
        ToastUtil.showToast(error.message);
        // The presence of the key, not its value, marks the failure for whatever reads State after
        // the bubble.
        state.data.put("ERROR_MESSAGE", "");
        dispatcher.bubble();
    }
}
