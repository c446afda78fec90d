/*
 * Runs a single remote article operation. The framework calls function, which builds a join point
 * and passes a closure to RemoteAspectWeave under the key QUERY_ARTICLE_OPER. When the aspect runs
 * the closure, functionBody calls bubble on the dispatcher.
 */
package com.elrivia.ysb.service.dispatcher.data.reference;

import com.elrivia.framework.annotation.aop.remote.AopRemote;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcherMethod;
import com.elrivia.framework.aspect.remote.RemoteAspectWeave;
import com.elrivia.framework.flux.Dispatcher;
import com.elrivia.framework.flux.State;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class ArticleOperDispatcher {
    /**
     * This static part describes function and is built once when the class loads.
     */
    private static JoinPoint.StaticPart functionPart = null;

    /**
     * This class never assigns dispatcher, so it must be set before the aspect runs the closure,
     * or functionBody throws NullPointerException.
     */
    Dispatcher dispatcher;

    State state;

    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("ArticleOperDispatcher.java", ArticleOperDispatcher.class);
        functionPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "function",
                "com.elrivia.ysb.service.dispatcher.data.reference.ArticleOperDispatcher", "", "", "", "void"), 28);
    }

    /**
     * Its only caller is ArticleOperDispatcher$AjcClosure1.run.
     */
    static final void functionBody(ArticleOperDispatcher target, JoinPoint point) {
        target.dispatcher.bubble();
    }

    // The body runs through the remote aspect.
    @AopRemote("QUERY_ARTICLE_OPER")
    @InjectDispatcherMethod
    void function() {
        // A new join point is built on each call. The dispatcher and the point are then packed in
        // the order the closure reads them.
        JoinPoint point = Factory.makeJP(functionPart, this, this);
        RemoteAspectWeave weave = RemoteAspectWeave.aspectOf();
        Object[] closureState = {this, point};
        weave.aopMethodInvoke(new ArticleOperDispatcher$AjcClosure1(closureState).linkClosureAndJoinPoint(69648));
    }

}
