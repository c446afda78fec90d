/*
 * Follows the same request flow as FriendApplyDispatcher and uses the same "FRIEND_APPLY" key, but
 * its error handler shows the server message and then bubbles. Listeners are therefore notified
 * after both success and error. ajc$tjp_0 is built once at class load, and function hands a
 * closure over the body to RemoteAspectWeave.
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
 * 好友申请请求分发，出错时提示后仍冒泡
 */
public class FriendApplyDispather {

    /**
     * Shared by every call to function. It is set during class initialization.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    State<BaseVo> state;
    Dispatcher dispatcher;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("FriendApplyDispather.java", FriendApplyDispather.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "function",
                        "com.elrivia.ysb.service.dispatcher.data.colleague.FriendApplyDispather", "", "", "", "void"), 30);
    }

    /**
     * Runs only when the aspect invokes the closure, and bubbles to notify listeners that the
     * request finished.
     */
    static final void function_aroundBody0(FriendApplyDispather bean, JoinPoint point) {
        bean.dispatcher.bubble();
    }

    // 经远程切面执行，完成后冒泡
    @AopRemote("FRIEND_APPLY")
    @InjectDispatcherMethod
    void function() {
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
        RemoteAspectWeave weave = RemoteAspectWeave.aspectOf();
        Object[] args = {this, point};
        // The closure reads args in this order, so the dispatcher must come before the join point.
        weave.aopMethodInvoke(new FriendApplyDispather$AjcClosure1(args).linkClosureAndJoinPoint(69648));
    }

    @InjectRemoteError("FRIEND_APPLY")
    void errorFunction(BaseVo baseVo) {
        // Shows baseVo.message whatever errCode holds. A null baseVo throws NullPointerException.
        ToastUtil.showToast(baseVo.message);
        // Bubbles after the toast, so the error path also notifies listeners.
        dispatcher.bubble();
    }


}
