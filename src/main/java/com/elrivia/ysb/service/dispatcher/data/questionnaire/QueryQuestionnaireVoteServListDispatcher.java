/*
 * Dispatcher for the paged questionnaire vote list service. function() carries @AopRemote,
 * @InjectDispatcherMethod and @InjectPaging, and hands its body to RemoteAspectWeave as an AspectJ
 * closure. That body only bubbles the dispatcher. On an error reply, error() stores the message in
 * the shared state map and also bubbles, so both outcomes end in a bubble.
 */
package com.elrivia.ysb.service.dispatcher.data.questionnaire;

import com.elrivia.framework.annotation.aop.remote.AopRemote;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcherMethod;
import com.elrivia.framework.annotation.inject.remote.InjectPaging;
import com.elrivia.framework.annotation.inject.remote.InjectRemoteError;
import com.elrivia.framework.aspect.remote.RemoteAspectWeave;
import com.elrivia.framework.flux.Dispatcher;
import com.elrivia.framework.flux.State;
import com.elrivia.ysb.model.vo.ArticleLikeVo;
import com.elrivia.ysb.model.vo.BaseVo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class QueryQuestionnaireVoteServListDispatcher {
    /**
     * Static join point for function(), created once in the static initializer.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    Dispatcher dispatcher;

    /**
     * error() writes into state.data, so state must be injected before an error reply arrives.
     */
    State<ArticleLikeVo> state;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory;
        ajc$tjp_0 = (factory = new Factory("QueryQuestionnaireVoteServListDispatcher.java",
                QueryQuestionnaireVoteServListDispatcher.class))
                .makeSJP("method-execution",
                factory.makeMethodSig("0", "function",
                "com.elrivia.ysb.service.dispatcher.data.questionnaire.QueryQuestionnaireVoteServListDispatcher", "", "",
                "", "void"), 32);
    }

    /**
     * Runs when the closure's run is called; the point argument is not read.
     */
    static final void function_aroundBody0(QueryQuestionnaireVoteServListDispatcher dispatcher, JoinPoint point) {
        dispatcher.dispatcher.bubble();
    }

    // 实际执行经 RemoteAspectWeave 织入远程调用
    @AopRemote(value = "QUERY_QUESTIONNAIRE_VOTE_SERV_LIST")
    @InjectDispatcherMethod
    @InjectPaging
    void function() {
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
        RemoteAspectWeave weave = RemoteAspectWeave.aspectOf();
        // The order is fixed: the closure casts state[0] to this class and state[1] to JoinPoint.
        Object[] os = {this, point};
        weave.aopMethodInvoke(new QueryQuestionnaireVoteServListDispatcher$AjcClosure1(os)
                .linkClosureAndJoinPoint(69648));
    }

    /**
     * The value must match the key that the component class switches on in
     * callCustomRemoteErrorMethod.
     */
    @InjectRemoteError("QUERY_QUESTIONNAIRE_VOTE_SERV_LIST")
    void error(BaseVo vo) {
        // The message is stored before bubble() so it is already in the map when the bubble goes
        // out. For example, a reply with message m leaves ERROR_MESSAGE = m.
        state.data.put("ERROR_MESSAGE", vo.message);
        dispatcher.bubble();
    }
}
