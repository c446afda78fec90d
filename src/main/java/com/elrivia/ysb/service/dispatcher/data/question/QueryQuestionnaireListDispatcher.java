package com.elrivia.ysb.service.dispatcher.data.question;

import com.elrivia.framework.annotation.aop.remote.AopRemote;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcherMethod;
import com.elrivia.framework.annotation.inject.remote.InjectPaging;
import com.elrivia.framework.aspect.remote.RemoteAspectWeave;
import com.elrivia.framework.flux.Dispatcher;
import com.elrivia.framework.flux.State;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class QueryQuestionnaireListDispatcher {
    /**
     * Static descriptor of the execution of function, set once by the static initializer before
     * any instance can call it.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    Dispatcher dispatcher;
    State state;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("QueryQuestionnaireListDispatcher.java", QueryQuestionnaireListDispatcher.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "function",
                        "com.elrivia.ysb.service.dispatcher.data.question.QueryQuestionnaireListDispatcher", "", "", "",
                        "void"), 27);
    }

    /**
     * Reached only through the closure's run. It needs a non-null dispatcher on target.
     */
    static final void functionBody(QueryQuestionnaireListDispatcher target, JoinPoint point) {
        target.dispatcher.bubble();
    }

    @AopRemote("QUERY_QUESTIONNAIRE_LIST")
    @InjectPaging
    @InjectDispatcherMethod
    void function() {
        // the body runs through the remote aspect
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
        RemoteAspectWeave weave = RemoteAspectWeave.aspectOf();
        // Order must match the closure's casts: instance first, join point second.
        Object[] args = {this, point};
        weave.aopMethodInvoke(new QueryQuestionnaireListDispatcher$AjcClosure1(args).linkClosureAndJoinPoint(69648));
    }
}
