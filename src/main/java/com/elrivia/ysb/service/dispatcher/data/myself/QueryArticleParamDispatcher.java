/*
 * Runs the "QUERY_ARTICLE_PARAM" remote step through the RemoteAspectWeave aspect. The body reads
 * a ChatTeamIdVo from the state's operation data and copies its chatTeamId into state.data, then
 * calls bubble(). The static initializer creates the join point description, and each call to
 * function() wraps the instance and a new join point in a closure whose run() leads to that body.
 */
package com.elrivia.ysb.service.dispatcher.data.myself;

import com.elrivia.framework.annotation.aop.remote.AopRemote;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcherMethod;
import com.elrivia.framework.aspect.remote.RemoteAspectWeave;
import com.elrivia.framework.flux.Dispatcher;
import com.elrivia.framework.flux.State;
import com.elrivia.ysb.model.vo.ChatTeamIdVo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class QueryArticleParamDispatcher {
    /**
     * This is built once at class load. function() combines it with this for every call.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    /**
     * The body reads operation data from this field and writes the "chatTeamId" entry into it, so
     * it must be set before function() runs.
     */
    State state;
    /**
     * This must be non-null when the body runs, because bubble() is called on it.
     */
    Dispatcher dispatcher;

    static {
        // The static initializer fills ajc$tjp_0 before any instance can call function().
        ajc$preClinit();
    }

    // Builds the static join point describing function() for the remote aspect
    private static void ajc$preClinit() {
        Factory factory;
        ajc$tjp_0 = (factory = new Factory("QueryArticleParamDispatcher.java", QueryArticleParamDispatcher.class))
                .makeSJP("method-execution",
                factory.makeMethodSig("0", "function",
                "com.elrivia.ysb.service.dispatcher.data.myself.QueryArticleParamDispatcher", "", "", "", "void"), 30);
    }

    static final void function_aroundBody0(QueryArticleParamDispatcher dispatcher, JoinPoint point) {
        // The operation data stored under "QUERY_ARTICLE_PARAM" must be a ChatTeamIdVo, or the
        // cast throws ClassCastException. Its chatTeamId is written to state.data under
        // "chatTeamId", and that write happens before bubble() is called.
        ChatTeamIdVo chatTeamIdVo = (ChatTeamIdVo) dispatcher.state.getOperationData("QUERY_ARTICLE_PARAM").object();
        dispatcher.state.data.put("chatTeamId", chatTeamIdVo.chatTeamId);
        dispatcher.dispatcher.bubble();
    }

    @AopRemote("QUERY_ARTICLE_PARAM")
    @InjectDispatcherMethod
    void function() {
        // Slot order {this, point} must match the casts in the closure's run(). The aspect
        // receives the linked closure and decides when the body runs.
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
        RemoteAspectWeave weave = RemoteAspectWeave.aspectOf();
        Object[] os = {this, point};
        weave.aopMethodInvoke(new QueryArticleParamDispatcher$AjcClosure1(os).linkClosureAndJoinPoint(69648));
    }
}
