/*
 * Dispatcher for the package info remote service keyed
 * QUERY_QUESTIONNAIRE_SCHOLARSHIP_PACKAGE_INFO. function() wraps its body in an AspectJ closure
 * and passes it to RemoteAspectWeave. The body only bubbles the dispatcher. The class declares no
 * @InjectRemoteError method, so no error reply handling is defined here.
 */
package com.elrivia.ysb.service.dispatcher.data.questionnaire;

import com.elrivia.framework.annotation.aop.remote.AopRemote;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcherMethod;
import com.elrivia.framework.aspect.remote.RemoteAspectWeave;
import com.elrivia.framework.flux.Dispatcher;
import com.elrivia.framework.flux.State;
import com.elrivia.ysb.model.vo.EduGrantPackageInfoVo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class QuestionnaireGrantPackageDispatcher {
    /**
     * Static join point for function(), set once by the static initializer.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    /**
     * dispatcher must be set before the closure runs, because function_aroundBody0 calls bubble()
     * on it.
     */
    Dispatcher dispatcher;

    State<EduGrantPackageInfoVo> state;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory;
        ajc$tjp_0 = (factory = new Factory("QuestionnaireGrantPackageDispatcher.java",
                QuestionnaireGrantPackageDispatcher.class))
                .makeSJP("method-execution",
                factory.makeMethodSig("0", "function",
                "com.elrivia.ysb.service.dispatcher.data.questionnaire.QuestionnaireGrantPackageDispatcher", "", "", "",
                "void"), 28);
    }

    /**
     * Executed through the closure; point is handed in but not used by the body.
     */
    static final void function_aroundBody0(QuestionnaireGrantPackageDispatcher dispatcher, JoinPoint point) {
        dispatcher.dispatcher.bubble();
    }

    // 实际执行经 RemoteAspectWeave 织入远程调用
    @AopRemote(value = "QUERY_QUESTIONNAIRE_SCHOLARSHIP_PACKAGE_INFO")
    @InjectDispatcherMethod
    void function() {
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
        RemoteAspectWeave weave = RemoteAspectWeave.aspectOf();
        Object[] os = {this, point};
        // The closure state {this, point} is read back in this order by
        // QuestionnaireGrantPackageDispatcher$AjcClosure1.run.
        weave.aopMethodInvoke(new QuestionnaireGrantPackageDispatcher$AjcClosure1(os).linkClosureAndJoinPoint(69648));
    }
}
