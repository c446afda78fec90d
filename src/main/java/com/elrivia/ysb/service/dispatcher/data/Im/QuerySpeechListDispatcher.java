/*
 * Dispatcher for the addable speaker list. function() packs itself and its join point into a
 * closure handed to RemoteAspectWeave.aopMethodInvoke, and the closure's run ends in
 * function_aroundBody0, which only bubbles. On a remote failure errorFunction also just bubbles,
 * so neither path writes BLANK_PAGE into state, unlike the search-type and ticket dispatchers.
 */
package com.elrivia.ysb.service.dispatcher.data.Im;

import com.elrivia.framework.annotation.aop.remote.AopRemote;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcherMethod;
import com.elrivia.framework.annotation.inject.remote.InjectRemoteError;
import com.elrivia.framework.aspect.remote.RemoteAspectWeave;
import com.elrivia.framework.flux.Dispatcher;
import com.elrivia.framework.flux.State;
import com.elrivia.ysb.model.vo.BaseVo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class QuerySpeechListDispatcher {
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    State state;
    com.elrivia.framework.flux.Dispatcher dispatcher;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory;
        ajc$tjp_0 = (factory = new Factory("QuerySpeechListDispatcher.java", QuerySpeechListDispatcher.class))
                .makeSJP("method-execution",
                factory.makeMethodSig("0", "function",
                "com.elrivia.ysb.service.dispatcher.data.Im.QuerySpeechListDispatcher", "", "", "", "void"), 27);
    }

    static final void function_aroundBody0(QuerySpeechListDispatcher target, JoinPoint point) {
        // Bubbles whether or not rows came back; no empty-page check is made.
        target.dispatcher.bubble();
    }

    // The body runs in function_aroundBody0, wrapped by the remote aspect.
    @AopRemote("QUERY_EDU_THIRD_PARTY_LIVE_SPEAKER_ADDABLE_LIST")
    @InjectDispatcherMethod
    void function() {
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
        RemoteAspectWeave weave = RemoteAspectWeave.aspectOf();
        // Index order is fixed: this at 0, join point at 1, as the closure expects.
        Object[] os = {this, point};
        weave.aopMethodInvoke(new QuerySpeechListDispatcher$AjcClosure1(os).linkClosureAndJoinPoint(69648));
    }

    @InjectRemoteError(value = "QUERY_EDU_THIRD_PARTY_LIVE_SPEAKER_ADDABLE_LIST")
    void errorFunction(BaseVo resp) {
        // Failure is signalled only by bubbling; the response is not inspected.
        dispatcher.bubble();
    }
}
