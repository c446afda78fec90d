/*
 * Dispatcher step that triggers the QUERY_QUESTIONNAIRE_LIST remote action without InjectPaging.
 * function passes a closure of itself to RemoteAspectWeave. When the aspect proceeds, the closure
 * runs functionBody, which bubbles the dispatcher. The action value is the same one used by
 * QueryQuestionnaireListDispatcher, so both lead to the same remote action.
 */
package com.elrivia.ysb.service.dispatcher.data.question;

import com.elrivia.framework.annotation.aop.remote.AopRemote;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcherMethod;
import com.elrivia.framework.aspect.remote.RemoteAspectWeave;
import com.elrivia.framework.flux.Dispatcher;
import com.elrivia.framework.flux.State;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

//查询问卷列表
public class QuerySearchQuestionnaireListDispatcher {
    /**
     * Static descriptor of the execution of function, filled by the static initializer before
     * first use.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    Dispatcher dispatcher;
    State state;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("QuerySearchQuestionnaireListDispatcher.java",
                QuerySearchQuestionnaireListDispatcher.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "function",
                        "com.elrivia.ysb.service.dispatcher.data.question.QuerySearchQuestionnaireListDispatcher", "", "",
                        "", "void"), 25);
    }

    /**
     * Reached only through the closure. It needs the dispatcher field on target to be non-null.
     */
    static final void functionBody(QuerySearchQuestionnaireListDispatcher target, JoinPoint point) {
        target.dispatcher.bubble();
    }

    @AopRemote("QUERY_QUESTIONNAIRE_LIST")
    @InjectDispatcherMethod
    void function() {
        // the body runs through the remote aspect
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
        RemoteAspectWeave weave = RemoteAspectWeave.aspectOf();
        // Order must match the casts in the closure's run.
        Object[] args = {this, point};
        weave.aopMethodInvoke(new QuerySearchQuestionnaireListDispatcher$AjcClosure1(args).linkClosureAndJoinPoint(69648));
    }
}
