/*
 * Sends the ADD_SERV_CARD remote request. function is both the entry method and the intercepted
 * remote call: it hands its body to RemoteAspectWeave through AddCardDispatcher$AjcClosure1. The
 * body only calls bubble, and no error handler is declared in this class.
 */
package com.elrivia.ysb.service.dispatcher.data.myself;

import com.elrivia.framework.annotation.aop.remote.AopRemote;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcherMethod;
import com.elrivia.framework.aspect.remote.RemoteAspectWeave;
import com.elrivia.framework.flux.Dispatcher;
import com.elrivia.framework.flux.State;
import com.elrivia.ysb.model.vo.BaseVo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * @描述: 添加卡片
 */
public class AddCardDispatcher {
    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    /**
     * Shared state for this call; nothing in this class reads or writes it.
     */
    State<BaseVo> state;

    Dispatcher dispatcher;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("AddCardDispatcher.java", AddCardDispatcher.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "function",
                "com.elrivia.ysb.service.dispatcher.data.myself.AddCardDispatcher", "", "", "", "void"), 30);
    }

    /**
     * Runs only when the aspect proceeds through the closure.
     */
    static final void function_aroundBody0(AddCardDispatcher dispatcher, JoinPoint point) {
        dispatcher.dispatcher.bubble();
    }

    @InjectDispatcherMethod
    @AopRemote(value = "ADD_SERV_CARD")
    void function(){
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
        RemoteAspectWeave weave = RemoteAspectWeave.aspectOf();
        // Index 0 must be this and index 1 the join point, because the closure's run reads them in
        // that order.
        Object[] os = {this, point};
        weave.aopMethodInvoke(new AddCardDispatcher$AjcClosure1(os).linkClosureAndJoinPoint(69648));
    }
}
