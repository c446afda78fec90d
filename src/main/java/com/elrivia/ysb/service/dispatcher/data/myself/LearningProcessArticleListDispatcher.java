/*
 * Runs the paged "QUERY_KEYWORD_LEARNING_PROCESS_ALL_LIST" request, with a State typed to
 * LearningProcessVo and a Dispatcher. function builds a JoinPoint from the static descriptor and
 * wraps it with this instance in LearningProcessArticleListDispatcher$AjcClosure1 for
 * aopMethodInvoke. When the closure runs, function_aroundBody0 calls dispatcher.bubble(). Remote
 * errors for the same config come back through the component to romoteError, which bubbles the
 * same dispatcher.
 */
package com.elrivia.ysb.service.dispatcher.data.myself;

import com.elrivia.framework.annotation.aop.remote.AopRemote;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcherMethod;
import com.elrivia.framework.annotation.inject.remote.InjectPaging;
import com.elrivia.framework.annotation.inject.remote.InjectRemoteError;
import com.elrivia.framework.aspect.remote.RemoteAspectWeave;
import com.elrivia.framework.flux.Dispatcher;
import com.elrivia.framework.flux.State;
import com.elrivia.ysb.model.vo.BaseVo;
import com.elrivia.ysb.model.vo.LearningProcessVo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class LearningProcessArticleListDispatcher {
    /**
     * Set once by ajc$preClinit during class initialization; each function call reads it to build
     * its JoinPoint.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    State<LearningProcessVo> state;
    Dispatcher dispatcher;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory;
        ajc$tjp_0 = (factory = new Factory("LearningProcessArticleListDispatcher.java",
                LearningProcessArticleListDispatcher.class))
                .makeSJP("method-execution",
                factory.makeMethodSig("0", "function",
                "com.elrivia.ysb.service.dispatcher.data.myself.LearningProcessArticleListDispatcher", "", "", "",
                "void"), 34);
    }

    static final void function_aroundBody0(LearningProcessArticleListDispatcher dispatcher, JoinPoint point) {
        // Needs the dispatcher field set before the closure runs; point is not read.
        dispatcher.dispatcher.bubble();
    }

    // The body runs through the remote aspect before bubbling
    @AopRemote("QUERY_KEYWORD_LEARNING_PROCESS_ALL_LIST")
    @InjectDispatcherMethod
    @InjectPaging
    void function() {
        // A fresh JoinPoint per call, with this as both the executing object and the target.
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
        RemoteAspectWeave weave = RemoteAspectWeave.aspectOf();
        Object[] os = {this, point};
        weave.aopMethodInvoke(new LearningProcessArticleListDispatcher$AjcClosure1(os).linkClosureAndJoinPoint(69648));
    }

    @InjectRemoteError("QUERY_KEYWORD_LEARNING_PROCESS_ALL_LIST")
    void romoteError(BaseVo baseVo) {
        // Ignores baseVo and makes the same dispatcher.bubble() call as function_aroundBody0, so
        // an error for this config is announced the same way as the normal path.
        dispatcher.bubble();
    }
}
