/*
 * Sends the CHANGE_CHAT_INTERACTION_CONFIG remote request through RemoteAspectWeave and bubbles
 * the injected Dispatcher once the aspect runs the wrapped body. ajc$tjp_0 is filled in by the
 * static block at class load, before function can use it in Factory.makeJP. The framework reaches
 * function through the component class, and the closure class calls function_aroundBody0.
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
 * 留言设置
 */

public class ChangeInteractionConfigDispatcher {
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    Dispatcher dispatcher;
    /**
     * Typed as State of BaseVo, unlike the raw State fields of the sibling dispatchers.
     */
    State<BaseVo> state;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory;
        ajc$tjp_0 = (factory = new Factory("ChangeInteractionConfigDispatcher.java",
                ChangeInteractionConfigDispatcher.class))
                .makeSJP("method-execution",
                factory.makeMethodSig("0", "function",
                "com.elrivia.ysb.service.dispatcher.data.Im.ChangeInteractionConfigDispatcher", "", "", "", "void"), 30);
    }

    static final void function_aroundBody0(ChangeInteractionConfigDispatcher dispatcher, JoinPoint point) {
        dispatcher.dispatcher.bubble();
    }

    @AopRemote("CHANGE_CHAT_INTERACTION_CONFIG")
    @InjectDispatcherMethod
    void function() {
        // The remote aspect performs the request and then runs function_aroundBody0
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
        RemoteAspectWeave weave = RemoteAspectWeave.aspectOf();
        // The closure's run casts index 0 to this class and index 1 to JoinPoint, so reordering
        // these elements breaks it.
        Object[] os = {this, point};
        weave.aopMethodInvoke(new ChangeInteractionConfigDispatcher$AjcClosure1(os).linkClosureAndJoinPoint(69648));
    }
}
