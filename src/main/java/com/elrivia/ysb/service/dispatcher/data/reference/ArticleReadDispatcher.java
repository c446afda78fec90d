/*
 * Records an article read by sending the remote request ARTICLE_READ. The framework calls
 * function, which passes a closure to RemoteAspectWeave. When the aspect runs that closure,
 * functionBody calls bubble on the dispatcher. Remote errors for ARTICLE_READ go to error, which
 * has an empty body.
 */
package com.elrivia.ysb.service.dispatcher.data.reference;

import com.elrivia.framework.annotation.aop.remote.AopRemote;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcherMethod;
import com.elrivia.framework.annotation.inject.remote.InjectRemoteError;
import com.elrivia.framework.aspect.remote.RemoteAspectWeave;
import com.elrivia.framework.flux.Dispatcher;
import com.elrivia.framework.flux.State;
import com.elrivia.ysb.model.vo.ArticleReadVo;
import com.elrivia.ysb.model.vo.BaseVo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class ArticleReadDispatcher {
    private static JoinPoint.StaticPart functionPart = null;
    /**
     * This class never assigns dispatcher or state, so dispatcher must be set before functionBody
     * runs.
     */
    Dispatcher dispatcher;
    State<ArticleReadVo> state;

    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("ArticleReadDispatcher.java", ArticleReadDispatcher.class);
        functionPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "function",
                "com.elrivia.ysb.service.dispatcher.data.reference.ArticleReadDispatcher", "", "", "", "void"), 32);
    }

    /**
     * Its only caller is ArticleReadDispatcher$AjcClosure1.run.
     */
    static final void functionBody(ArticleReadDispatcher target, JoinPoint point) {
        target.dispatcher.bubble();
    }

    // The body runs through the remote aspect.
    @AopRemote("ARTICLE_READ")
    @InjectDispatcherMethod
    void function() {
        // A new join point is built on each call, with this as both the executing object and the
        // target.
        JoinPoint point = Factory.makeJP(functionPart, this, this);
        RemoteAspectWeave weave = RemoteAspectWeave.aspectOf();
        Object[] closureState = {this, point};
        weave.aopMethodInvoke(new ArticleReadDispatcher$AjcClosure1(closureState).linkClosureAndJoinPoint(69648));
    }

    /**
     * This is reached through the component's callCustomRemoteErrorMethod for key ARTICLE_READ.
     * The empty body means the error has no effect in this class.
     */
    @InjectRemoteError("ARTICLE_READ")
    void error(BaseVo resultMessage) {

    }
}
