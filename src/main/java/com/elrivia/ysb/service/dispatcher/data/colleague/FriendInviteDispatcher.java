/*
 * Sends the invite request under the "INVITE_OPER" key through the remote aspect, and bubbles when
 * the aspect runs the body. errorFunction branches on errCode and on a flag in the shared state
 * map, so the same error can become a stored message, a toast, or a toast with no bubble.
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

/**
 * 同事邀请发布邀请
 */
public class FriendInviteDispatcher {

    /**
     * Built once during class initialization and shared by all calls to function.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    State state;
    Dispatcher dispatcher;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("FriendInviteDispatcher.java", FriendInviteDispatcher.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "function",
                        "com.elrivia.ysb.service.dispatcher.data.colleague.FriendInviteDispatcher", "", "", "", "void"), 28);
    }

    /**
     * Runs only when the aspect invokes the closure. It then bubbles to notify listeners.
     */
    static final void function_aroundBody0(FriendInviteDispatcher bean, JoinPoint point) {
        bean.dispatcher.bubble();
    }

    // 经远程切面执行，完成后冒泡
    @AopRemote("INVITE_OPER")
    @InjectDispatcherMethod
    void function() {
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
        RemoteAspectWeave weave = RemoteAspectWeave.aspectOf();
        Object[] args = {this, point};
        // The args order {this, point} must match the slots that the closure's run reads.
        weave.aopMethodInvoke(new FriendInviteDispatcher$AjcClosure1(args).linkClosureAndJoinPoint(69648));
    }

    @InjectRemoteError("INVITE_OPER")
    void errorFunction(BaseVo baseVo) {
        // errCode must be non-null, or equals throws NullPointerException. Only "000000" takes the
        // branch that later bubbles.
        if (baseVo.errCode.equals("000000")) {
            // "TYPE".equals handles a missing or null IS_INVITE value by treating it as not equal,
            // which leads to the toast. state and state.data themselves must be non-null.
            if ("TYPE".equals(state.data.get("IS_INVITE"))) {
                // Example: when IS_INVITE is "TYPE", the message goes into state under
                // ERROR_MESSAGE and no toast appears. Listeners can see it only through state
                // after the bubble below.
                state.data.put(("ERROR_MESSAGE"), baseVo.message);
            } else {
                ToastUtil.showToast(baseVo.message);
            }
            // Bubbles on both sub-branches of "000000", whether the message was stored or shown as
            // a toast.
            dispatcher.bubble();
        } else {
            //弹出提示
            ToastUtil.showToast(baseVo.message);
        }
    }


}
