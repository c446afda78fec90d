/*
 * Sends the SWORN_FOLLOWER_OPER remote operation through the RemoteAspectWeave aspect, and bubbles
 * the dispatcher both when the held body runs and after a remote error. function wraps itself and
 * a join point in a closure and leaves execution of the body to the aspect. errorFunction first
 * toasts the error message. Both paths end in bubble, so the dispatcher field must be set before
 * function is called.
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

public class SwornFollowerOperDispather {
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    Dispatcher dispatcher;
    State<BaseVo> state;

    static {
        // Sets ajc$tjp_0 at class load, so it exists before any call to function builds a join
        // point from it.
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory;
        ajc$tjp_0 = (factory = new Factory("SwornFollowerOperDispather.java", SwornFollowerOperDispather.class))
                .makeSJP("method-execution",
                factory.makeMethodSig("0", "function",
                "com.elrivia.ysb.service.dispatcher.data.colleague.SwornFollowerOperDispather", "", "", "", "void"), 30);
    }

    static final void function_aroundBody0(SwornFollowerOperDispather dispather, JoinPoint point) {
        dispather.dispatcher.bubble();
    }

    // 远程请求由切面执行，完成后回调 function_aroundBody0
    @AopRemote("SWORN_FOLLOWER_OPER")
    @InjectDispatcherMethod
    void function() {
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
        RemoteAspectWeave weave = RemoteAspectWeave.aspectOf();
        Object[] os = {this, point};
        // The join point must stay last in os, because linkClosureAndJoinPoint takes the final
        // element as the join point it hands to the aspect.
        weave.aopMethodInvoke(new SwornFollowerOperDispather$AjcClosure1(os).linkClosureAndJoinPoint(69648));
    }

    @InjectRemoteError("SWORN_FOLLOWER_OPER")
    void errorFunction(BaseVo vo) {
        // A null vo throws NullPointerException before bubble is reached.
        ToastUtil.showToast(vo.message);
        dispatcher.bubble();
    }
}
