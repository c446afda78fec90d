/*
 * Sends the question package rule query through the remote aspect. function() puts its real body
 * in a closure and hands it to the aspect along with a join point; that body only bubbles the
 * dispatcher. The static join point part is filled in at class load, so it is ready before the
 * first call.
 */
package com.elrivia.ysb.service.dispatcher.data.scholarship;

import com.elrivia.framework.annotation.aop.remote.AopRemote;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcherMethod;
import com.elrivia.framework.aspect.remote.RemoteAspectWeave;
import com.elrivia.framework.flux.Dispatcher;
import com.elrivia.framework.flux.State;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class QuestionPackageRuleDispatcher {
    /**
     * Null until the static initializer runs; function() passes it to Factory.makeJP on every
     * call.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    State state;
    Dispatcher dispatcher;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("QuestionPackageRuleDispatcher.java", QuestionPackageRuleDispatcher.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "function",
                        "com.elrivia.ysb.service.dispatcher.data.scholarship.QuestionPackageRuleDispatcher", "", "", "", "void"),
                27);
    }

    static final void function_aroundBody0(QuestionPackageRuleDispatcher dispatcher, JoinPoint point) {
        dispatcher.dispatcher.bubble();
    }

    @AopRemote("QUERY_QUESTIONNAIRE_SCHOLARSHIP_PACKAGE_RULE")
    @InjectDispatcherMethod
    void function() {
        // The body runs through the remote aspect
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
        RemoteAspectWeave weave = RemoteAspectWeave.aspectOf();
        // The order must match the closure's run(), which casts index 0 to this class and index 1
        // to JoinPoint.
        Object[] args = {this, point};
        weave.aopMethodInvoke(new QuestionPackageRuleDispatcher$AjcClosure1(args).linkClosureAndJoinPoint(69648));
    }
}
