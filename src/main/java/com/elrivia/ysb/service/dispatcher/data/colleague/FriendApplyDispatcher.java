/*
 * Sends the friend-apply request under the "FRIEND_APPLY" key through the remote aspect, and
 * bubbles the dispatcher when the aspect runs the body. The static initializer builds the
 * join-point description once. function wraps the body in a closure and hands it to
 * RemoteAspectWeave. On error, errorFunction only shows a toast. Nothing in this class assigns
 * dispatcher, so it must be set before the aspect runs the body.
 */
package com.elrivia.ysb.service.dispatcher.data.colleague;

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
import com.elrivia.ysb.model.vo.FriendApplyVo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * 好友申请请求分发
 */
public class FriendApplyDispatcher {

    /**
     * Describes the execution of function. It is built once in ajc$preClinit and shared by every
     * call.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    State<FriendApplyVo> state;
    Dispatcher dispatcher;

    static {
        // Runs during class initialization, so ajc$tjp_0 is set before any instance can call
        // function.
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("FriendApplyDispatcher.java", FriendApplyDispatcher.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "function",
                        "com.elrivia.ysb.service.dispatcher.data.colleague.FriendApplyDispatcher", "", "", "", "void"), 31);
    }

    /**
     * The real body of function. It runs only when the aspect invokes the closure's run, and only
     * then does bubble fire.
     */
    static final void function_aroundBody0(FriendApplyDispatcher bean, JoinPoint point) {
        bean.dispatcher.bubble();
    }

    // 经远程切面执行，完成后冒泡
    @AopRemote("FRIEND_APPLY")
    @InjectDispatcherMethod
    void function() {
        // Passes this as both the this and target of the join point, with no arguments, which
        // matches the no-argument function.
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
        RemoteAspectWeave weave = RemoteAspectWeave.aspectOf();
        Object[] args = {this, point};
        // The order of args, {this, point}, must match the slots the closure reads: 0 is the
        // dispatcher and 1 the join point.
        weave.aopMethodInvoke(new FriendApplyDispatcher$AjcClosure1(args).linkClosureAndJoinPoint(69648));
    }

    /**
     * Handles FRIEND_APPLY errors. errCode "000000" shows the server message, any other code the
     * error_code_999 resource, and there is never a bubble. A null baseVo or errCode throws
     * NullPointerException.
     */
    @InjectRemoteError("FRIEND_APPLY")
    void errorFunction(BaseVo baseVo) {
        if (baseVo.errCode.equals("000000")) {
            ToastUtil.showToast(baseVo.message);
        } else {
            ToastUtil.showToast(ContextHandler.getApplication().getResources().getString(R.string.error_code_999));
        }
    }


}
