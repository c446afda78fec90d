/*
 * Dispatcher for the login-password change request. function passes its body to RemoteAspectWeave
 * as a closure, and the aspect performs the MODIFY_SERV_LOGIN_PWD request first. When the body
 * runs it puts MODIFY_PASSWORD true into the shared state. On a remote error, errorFunction puts
 * false under the same key. Both paths end with dispatcher.bubble, so a listener reads one key to
 * learn the outcome.
 */
package com.elrivia.ysb.service.dispatcher.data.myself;

import com.elrivia.framework.annotation.aop.remote.AopRemote;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcherMethod;
import com.elrivia.framework.annotation.inject.remote.InjectRemoteError;
import com.elrivia.framework.aspect.remote.RemoteAspectWeave;
import com.elrivia.framework.flux.Dispatcher;
import com.elrivia.framework.flux.State;
import com.elrivia.ysb.model.vo.BaseVo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class ModifyServLoginPasswordDispatcher {
    /**
     * Static join-point descriptor for function. It is built once by the static initializer and
     * then reused each time function creates its JoinPoint.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    /**
     * state and dispatcher are never assigned in this class. Both must be set before function's
     * body or errorFunction runs, or those calls throw NullPointerException.
     */
    State<BaseVo> state;

    Dispatcher dispatcher;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("ModifyServLoginPasswordDispatcher.java", ModifyServLoginPasswordDispatcher.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "function",
                "com.elrivia.ysb.service.dispatcher.data.myself.ModifyServLoginPasswordDispatcher", "", "", "", "void"),
                31);
    }

    /**
     * Body that the closure invokes. It is static, so it reaches state and dispatcher through
     * target.
     */
    static final void function_aroundBody0(ModifyServLoginPasswordDispatcher target, JoinPoint joinPoint) {
        target.state.data.put("MODIFY_PASSWORD", true);
        target.dispatcher.bubble();
    }

    @AopRemote("MODIFY_SERV_LOGIN_PWD")
    @InjectDispatcherMethod
    void function() {
        // The body runs through the remote aspect, which performs the request first
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this);
        RemoteAspectWeave weave = RemoteAspectWeave.aspectOf();
        // The order of target and then join point must match the indexes that the closure's run
        // method casts.
        Object[] closureState = {this, joinPoint};
        weave.aopMethodInvoke(new ModifyServLoginPasswordDispatcher$AjcClosure1(closureState).linkClosureAndJoinPoint(69648));
    }

    /**
     * Writes false under the MODIFY_PASSWORD key that the success body sets to true. The vo
     * argument is not read.
     */
    @InjectRemoteError("MODIFY_SERV_LOGIN_PWD")
    void errorFunction(BaseVo vo) {
        state.data.put("MODIFY_PASSWORD", false);
        dispatcher.bubble();
    }
}
