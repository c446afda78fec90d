/*
 * Dispatcher step that runs the QUERY_NO_OPEN_CHANNEL_LIST remote call through RemoteAspectWeave
 * and then passes control on by bubbling. function builds a join point from the static part
 * prepared at class load and packs {this, point} into a closure. The aspect receives the closure,
 * and running it reaches function_aroundBody0. The state field is typed to UnOpenChannelVo but is
 * not read in this class.
 */
package com.elrivia.ysb.service.dispatcher.data.reference;

import com.elrivia.framework.annotation.aop.remote.AopRemote;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcherMethod;
import com.elrivia.framework.aspect.remote.RemoteAspectWeave;
import com.elrivia.framework.flux.Dispatcher;
import com.elrivia.framework.flux.State;
import com.elrivia.ysb.model.vo.UnOpenChannelVo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class UnOpenChannelDispatcher {

    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    State< UnOpenChannelVo > state;

    Dispatcher dispatcher;

    static {
        // This has to run before any call to function, because function reads ajc$tjp_0, which is
        // null until this sets it.
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory;
        ajc$tjp_0 = (factory = new Factory("UnOpenChannelDispatcher.java", UnOpenChannelDispatcher.class))
                .makeSJP("method-execution",
                factory.makeMethodSig("0", "function",
                "com.elrivia.ysb.service.dispatcher.data.reference.UnOpenChannelDispatcher", "", "", "", "void"), 29);
    }

    /**
     * Body that the closure runs. It continues the chain by calling bubble on this instance's
     * injected Dispatcher.
     */
    static final void function_aroundBody0(UnOpenChannelDispatcher dispatcher, JoinPoint point) {
        dispatcher.dispatcher.bubble();
    }

    @AopRemote("QUERY_NO_OPEN_CHANNEL_LIST")
    @InjectDispatcherMethod
    void function(){
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
        RemoteAspectWeave weave = RemoteAspectWeave.aspectOf();
        // The closure reads slot 0 as the dispatcher and slot 1 as the join point, so this order
        // must be kept.
        Object[] os = {this, point};
        weave.aopMethodInvoke(new UnOpenChannelDispatcher$AjcClosure1(os).linkClosureAndJoinPoint(69648));
    }
}
