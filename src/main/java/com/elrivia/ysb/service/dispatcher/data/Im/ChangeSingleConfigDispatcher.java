/*
 * Sends the CHANGE_SERV_CHAT_CONFIG remote request through RemoteAspectWeave and bubbles the
 * injected Dispatcher when the wrapped body is run. The static initializer must set ajc$tjp_0
 * first, since each call to function builds its JoinPoint from it. The component class drives
 * function, and the closure class drives function_aroundBody0.
 */
package com.elrivia.ysb.service.dispatcher.data.Im;

import com.elrivia.framework.annotation.aop.remote.AopRemote;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcherMethod;
import com.elrivia.framework.aspect.remote.RemoteAspectWeave;
import com.elrivia.framework.flux.Dispatcher;
import com.elrivia.framework.flux.State;
import com.elrivia.ysb.model.vo.BaseVo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * 聊天信任单个会话设置
 */

public class ChangeSingleConfigDispatcher {
    /**
     * Created a single time by ajc$preClinit; function reads it on each call.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    Dispatcher dispatcher;
    State<BaseVo> state;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory;
        ajc$tjp_0 = (factory = new Factory("ChangeSingleConfigDispatcher.java", ChangeSingleConfigDispatcher.class))
                .makeSJP("method-execution",
                factory.makeMethodSig("0", "function",
                "com.elrivia.ysb.service.dispatcher.data.Im.ChangeSingleConfigDispatcher", "", "", "", "void"), 29);
    }

    static final void function_aroundBody0(ChangeSingleConfigDispatcher dispatcher, JoinPoint point) {
        dispatcher.dispatcher.bubble();
    }

    @AopRemote("CHANGE_SERV_CHAT_CONFIG")
    @InjectDispatcherMethod
    void function() {
        // The remote aspect performs the request and then runs function_aroundBody0
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
        RemoteAspectWeave weave = RemoteAspectWeave.aspectOf();
        // run in the closure expects the dispatcher at index 0 and the JoinPoint at index 1, so
        // the array order must be kept.
        Object[] os = {this, point};
        weave.aopMethodInvoke(new ChangeSingleConfigDispatcher$AjcClosure1(os).linkClosureAndJoinPoint(69648));

    }

}
