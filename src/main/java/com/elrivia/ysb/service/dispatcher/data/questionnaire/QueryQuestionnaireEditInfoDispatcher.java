/*
 * Dispatcher that fetches questionnaire edit information. Calling function() hands a closure to
 * the RemoteAspectWeave aspect under the key QUERY_QUESTIONNAIRE_EDIT_INFO, and that closure's
 * body only calls dispatcher.bubble(). The class has no @InjectRemoteError method, so no error
 * handler of its own exists for this key. The dispatcher field must be injected before function()
 * runs.
 */
package com.elrivia.ysb.service.dispatcher.data.questionnaire;

import com.elrivia.framework.annotation.aop.remote.AopRemote;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcherMethod;
import com.elrivia.framework.aspect.remote.RemoteAspectWeave;
import com.elrivia.framework.flux.Dispatcher;
import com.elrivia.framework.flux.State;
import com.elrivia.ysb.model.vo.QuestionnaireEditVo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * description:问卷编辑/添加问卷Dispatcher
 */
public class QueryQuestionnaireEditInfoDispatcher {

    /**
     * Filled once by ajc$preClinit during class initialisation and reused for every JoinPoint.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    State<QuestionnaireEditVo> state;
    Dispatcher dispatcher;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("QueryQuestionnaireEditInfoDispatcher.java", QueryQuestionnaireEditInfoDispatcher.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "function",
                "com.elrivia.ysb.service.dispatcher.data.questionnaire.QueryQuestionnaireEditInfoDispatcher", "", "", "",
                "void"), 30);
    }

    static final void function_aroundBody0(QueryQuestionnaireEditInfoDispatcher target, JoinPoint point) {
        target.dispatcher.bubble();
    }

    @AopRemote("QUERY_QUESTIONNAIRE_EDIT_INFO")
    @InjectDispatcherMethod
    void function() {
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
        RemoteAspectWeave weave = RemoteAspectWeave.aspectOf();
        Object[] args = {this, point};
        // The closure gets {this, point} in the order its run method expects. The bubble happens
        // only if the aspect calls run.
        weave.aopMethodInvoke(new QueryQuestionnaireEditInfoDispatcher$AjcClosure1(args).linkClosureAndJoinPoint(69648));
    }
}
