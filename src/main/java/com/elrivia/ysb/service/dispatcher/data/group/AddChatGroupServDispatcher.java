/*
 * Runs the ADD_CHAT_GROUP_SERV remote call and reports its outcome through the dispatcher.
 * function wraps functionAroundBody in a closure for RemoteAspectWeave, and on success that body
 * only bubbles. errorFunction handles the error payload. Both read the package-private state and
 * dispatcher fields, which must be set before either runs.
 */
package com.elrivia.ysb.service.dispatcher.data.group;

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
 * <p>
 * 加入群组消息监听
 * </p>
 *
 */
public class AddChatGroupServDispatcher {
    /**
     * Built once by the static block, so every call to function reuses the same static join point
     * part.
     */
    private static JoinPoint.StaticPart functionStaticPart = null;
    State state;

    static {
        preClinit();
    }

    private static void preClinit() {
        Factory factory = new Factory("AddChatGroupServDispatcher.java", AddChatGroupServDispatcher.class);
        functionStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "function",
                        "com.elrivia.ysb.service.dispatcher.data.group.AddChatGroupServDispatcher", "", "", "", "void"), 35);
    }

    static final void functionAroundBody(AddChatGroupServDispatcher target, JoinPoint point) {
        target.dispatcher.bubble();
    }

    // The remote aspect runs the call and then invokes functionAroundBody through the closure
    @AopRemote("ADD_CHAT_GROUP_SERV")
    @InjectDispatcherMethod
    void function() {
        JoinPoint point = Factory.makeJP(functionStaticPart, this, this);
        RemoteAspectWeave weave = RemoteAspectWeave.aspectOf();
        Object[] args = {this, point};
        weave.aopMethodInvoke(new AddChatGroupServDispatcher$AjcClosure1(args).linkClosureAndJoinPoint(69648));
    }

    @InjectRemoteError("ADD_CHAT_GROUP_SERV")
    void errorFunction(BaseVo baseVo) {
        // Nothing happens, not even a bubble, unless errCode equals "000000". A null errCode
        // throws NullPointerException.
        if (baseVo.errCode.equals("000000")) {
            // Comparing from the literal side lets a missing IS_INVITE entry count as not an
            // invite instead of throwing.
            boolean isInvite = "TYPE".equals(state.data.get("IS_INVITE"));
            if (isInvite) {
                // Invite flows store the message under ERROR_MESSAGE instead of toasting it, so
                // after the bubble it is reachable only through state.
                state.data.put("ERROR_MESSAGE", baseVo.message);
            } else {
                ToastUtil.showToast(baseVo.message);
            }
            dispatcher.bubble();
        }

    }

    Dispatcher dispatcher;

}
