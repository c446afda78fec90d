/*
 * Dispatcher that queries questionnaire rules. Calling function() hands a closure to the
 * RemoteAspectWeave aspect under the key QUERY_QUESTIONNAIRE_RULE_INFO, and that closure's body
 * only calls dispatcher.bubble(). There is no @InjectRemoteError method here. The injected
 * dispatcher must be set before function() runs.
 */
package com.elrivia.ysb.service.dispatcher.data.questionnaire;

import com.elrivia.framework.annotation.aop.remote.AopRemote;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcherMethod;
import com.elrivia.framework.aspect.remote.RemoteAspectWeave;
import com.elrivia.framework.flux.Dispatcher;
import com.elrivia.framework.flux.State;
import com.elrivia.ysb.model.vo.QuestionnaireRuleVo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * description:查询问卷规则Dispatcher
 */
public class QueryQuestionnaireRuleDispatcher {

    /**
     * Created once in ajc$preClinit at class initialisation and shared by every call.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    Dispatcher dispatcher;
    State<QuestionnaireRuleVo> state;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("QueryQuestionnaireRuleDispatcher.java", QueryQuestionnaireRuleDispatcher.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "function",
                "com.elrivia.ysb.service.dispatcher.data.questionnaire.QueryQuestionnaireRuleDispatcher", "", "", "",
                "void"), 29);
    }

    static final void function_aroundBody0(QueryQuestionnaireRuleDispatcher target, JoinPoint point) {
        target.dispatcher.bubble();
    }

    @AopRemote("QUERY_QUESTIONNAIRE_RULE_INFO")
    @InjectDispatcherMethod
    void function() {
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
        RemoteAspectWeave weave = RemoteAspectWeave.aspectOf();
        Object[] args = {this, point};
        // The args order {this, point} matches what the closure's run reads. Bubbling happens only
        // if the aspect calls run.
        weave.aopMethodInvoke(new QueryQuestionnaireRuleDispatcher$AjcClosure1(args).linkClosureAndJoinPoint(69648));
    }
}
