/*
 * Dispatcher for the scholarship package details remote service. function() does not run its body
 * directly: it builds a join point and an AspectJ closure holding this instance, and passes the
 * closure to RemoteAspectWeave. When the closure runs, the body only calls dispatcher.bubble().
 * Error replies for the same key are routed by the component class to remoteError, whose body is
 * empty, so this class does not bubble for them.
 */
package com.elrivia.ysb.service.dispatcher.data.questionnaire;

import com.elrivia.framework.annotation.aop.remote.AopRemote;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcherMethod;
import com.elrivia.framework.annotation.inject.remote.InjectRemoteError;
import com.elrivia.framework.aspect.remote.RemoteAspectWeave;
import com.elrivia.framework.flux.Dispatcher;
import com.elrivia.framework.flux.State;
import com.elrivia.ysb.model.vo.BaseVo;
import com.elrivia.ysb.model.vo.QuestionnairePackageInfoVo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class QueryQuestionnaireScholarshipPackageDispatcher {
    /**
     * Static join point describing the execution of function(). It is built once by the static
     * initializer and reused on every call.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    /**
     * Neither field is assigned in this class. function_aroundBody0 dereferences dispatcher, so it
     * must be set before the closure runs.
     */
    Dispatcher dispatcher;

    State<QuestionnairePackageInfoVo> state;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory;
        ajc$tjp_0 = (factory = new Factory("QueryQuestionnaireScholarshipPackageDispatcher.java",
                QueryQuestionnaireScholarshipPackageDispatcher.class))
                .makeSJP("method-execution",
                factory.makeMethodSig("0", "function",
                "com.elrivia.ysb.service.dispatcher.data.questionnaire.QueryQuestionnaireScholarshipPackageDispatcher",
                "", "", "", "void"), 31);
    }

    /**
     * Called from the closure's run with the instance as dispatcher. The point argument is passed
     * through but not read here.
     */
    static final void function_aroundBody0(QueryQuestionnaireScholarshipPackageDispatcher dispatcher, JoinPoint point) {
        dispatcher.dispatcher.bubble();
    }

    // 实际执行经 RemoteAspectWeave 织入远程调用
    @AopRemote(value = "QUERY_QUESTIONNAIRE_SCHOLARSHIP_PACKAGEAWAIT_INFO")
    @InjectDispatcherMethod
    void function() {
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
        RemoteAspectWeave weave = RemoteAspectWeave.aspectOf();
        // The closure reads state[0] as the dispatcher and state[1] as the join point, so this
        // order must be kept.
        Object[] os = {this, point};
        weave.aopMethodInvoke(new QueryQuestionnaireScholarshipPackageDispatcher$AjcClosure1(os)
                .linkClosureAndJoinPoint(69648));
    }

    /**
     * The key must equal the case label in callCustomRemoteErrorMethod for this method to be
     * reached.
     */
    @InjectRemoteError("QUERY_QUESTIONNAIRE_SCHOLARSHIP_PACKAGEAWAIT_INFO")
    void remoteError(BaseVo vo) {
    }
}
