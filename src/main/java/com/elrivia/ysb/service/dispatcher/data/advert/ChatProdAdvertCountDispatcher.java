/*
 * Starts the remote request keyed "QUERY_CHAT_PROD_ADVERT_COUNT". Calling function builds a join
 * point and passes a closure to RemoteAspectWeave, and that closure can run function_aroundBody0
 * to bubble the dispatcher. On a remote error, remoteError bubbles as well. The static initializer
 * must run before function so that ajc$tjp_0 is set.
 */
package com.elrivia.ysb.service.dispatcher.data.advert;

import com.elrivia.framework.annotation.aop.remote.AopRemote;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcherMethod;
import com.elrivia.framework.annotation.inject.remote.InjectRemoteError;
import com.elrivia.framework.aspect.remote.RemoteAspectWeave;
import com.elrivia.framework.flux.Dispatcher;
import com.elrivia.framework.flux.State;
import com.elrivia.ysb.model.vo.BaseVo;
import com.elrivia.ysb.model.vo.CountVo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class ChatProdAdvertCountDispatcher {
    /**
     * Static description of function's execution, filled once by ajc$preClinit and null before the
     * class is initialized.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    Dispatcher dispatcher;
    /**
     * Typed for a CountVo result; this class never reads or writes it.
     */
    State<CountVo> state;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("ChatProdAdvertCountDispatcher.java", ChatProdAdvertCountDispatcher.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "function",
                "com.elrivia.ysb.service.dispatcher.data.advert.ChatProdAdvertCountDispatcher", "", "", "", "void"), 31);
    }

    // Original body of function(), run by the remote aspect
    static final void function_aroundBody0(ChatProdAdvertCountDispatcher dispatcher, JoinPoint point){
        dispatcher.dispatcher.bubble();
    }

    @AopRemote("QUERY_CHAT_PROD_ADVERT_COUNT")
    @InjectDispatcherMethod
    void function(){
        // The same instance is passed as both the this-object and the target of the join point.
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
        RemoteAspectWeave weave = RemoteAspectWeave.aspectOf();
        Object[] os = {this, point};
        // The array order {this, point} must match the casts in the closure's run.
        weave.aopMethodInvoke(new ChatProdAdvertCountDispatcher$AjcClosure1(os).linkClosureAndJoinPoint(69648));
    }
    @InjectRemoteError("QUERY_CHAT_PROD_ADVERT_COUNT")
    void remoteError(BaseVo vo){
        // Bubbles exactly as the success body does; vo is not read.
        dispatcher.bubble();
    }
}
