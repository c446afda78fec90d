/*
 * Dispatcher for querying a published questionnaire's detail. Calling function() hands a closure
 * to the RemoteAspectWeave aspect under the key QUERY_QUESTIONNAIRE_DETAIL, and that closure's
 * body only bubbles the dispatcher. On a remote error for that key, error() places the server
 * message into the shared state map under ERROR_MESSAGE, shows no toast, and bubbles so listeners
 * can react. The state and dispatcher fields are not set here and must be injected before use.
 */
package com.elrivia.ysb.service.dispatcher.data.questionnaire;

import com.elrivia.framework.annotation.aop.remote.AopRemote;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcherMethod;
import com.elrivia.framework.annotation.inject.remote.InjectRemoteError;
import com.elrivia.framework.aspect.remote.RemoteAspectWeave;
import com.elrivia.framework.flux.Dispatcher;
import com.elrivia.framework.flux.State;
import com.elrivia.ysb.model.vo.BaseVo;
import com.elrivia.ysb.model.vo.QuestionnaireDetailVo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * description:查询已发布问卷详情Dispatcher
 */
public class QueryPubQuestionnaireDetailDispatcher {

    /**
     * Static join-point description for function(), created once in ajc$preClinit during class
     * initialisation.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    State<QuestionnaireDetailVo> state;
    Dispatcher dispatcher;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("QueryPubQuestionnaireDetailDispatcher.java", QueryPubQuestionnaireDetailDispatcher.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "function",
                "com.elrivia.ysb.service.dispatcher.data.questionnaire.QueryPubQuestionnaireDetailDispatcher", "", "",
                "", "void"), 30);
    }

    static final void function_aroundBody0(QueryPubQuestionnaireDetailDispatcher target, JoinPoint point) {
        target.dispatcher.bubble();
    }

    @AopRemote("QUERY_QUESTIONNAIRE_DETAIL")
    @InjectDispatcherMethod
    void function() {
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
        RemoteAspectWeave weave = RemoteAspectWeave.aspectOf();
        Object[] args = {this, point};
        // The args order {this, point} matches what the closure's run method reads. The bubble
        // runs only if the aspect calls run.
        weave.aopMethodInvoke(new QueryPubQuestionnaireDetailDispatcher$AjcClosure1(args).linkClosureAndJoinPoint(69648));
    }

    /**
     * description:查询问卷详情错误信息
     */
    @InjectRemoteError("QUERY_QUESTIONNAIRE_DETAIL")
    void error(BaseVo vo) {
        // 问卷详情查询失败
       state.data.put("ERROR_MESSAGE",vo.message);
        // Bubbling after the put lets listeners see ERROR_MESSAGE in the same update.
        dispatcher.bubble();
    }
}
