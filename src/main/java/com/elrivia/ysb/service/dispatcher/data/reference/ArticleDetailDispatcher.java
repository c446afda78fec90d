/*
 * Triggers the QUERY_ARTICLE_DETAIL remote call. function builds a join point and hands
 * RemoteAspectWeave a closure whose body calls bubble on the dispatcher, so the aspect decides
 * whether that body runs. There is no error handler, and the dispatcher field must be set from
 * outside before the body runs.
 */
package com.elrivia.ysb.service.dispatcher.data.reference;

import com.elrivia.framework.annotation.aop.remote.AopRemote;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcherMethod;
import com.elrivia.framework.aspect.remote.RemoteAspectWeave;
import com.elrivia.framework.flux.Dispatcher;
import com.elrivia.framework.flux.State;
import com.elrivia.ysb.model.vo.ArticleListVo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class ArticleDetailDispatcher
{
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    Dispatcher dispatcher;
    State<ArticleListVo> state;

    static
    {
        // Static initializers run in source order, so this block sets the static part after its
        // null initializer and before any call to function.
        ajc$preClinit();
    }

    private static void ajc$preClinit()
    {
        Factory factory = new Factory("ArticleDetailDispatcher.java", ArticleDetailDispatcher.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "function",
                "com.elrivia.ysb.service.dispatcher.data.reference.ArticleDetailDispatcher", "", "", "", "void"), 29);
    }

    // Body of function(), run by the remote aspect through the closure
    static final void function_aroundBody0(ArticleDetailDispatcher target, JoinPoint point)
    {
        target.dispatcher.bubble();
    }

    @AopRemote("QUERY_ARTICLE_DETAIL")
    @InjectDispatcherMethod
    void function()
    {
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
        RemoteAspectWeave weave = RemoteAspectWeave.aspectOf();
        // The order matches the closure's reads: this first, then the join point.
        Object[] args = {this, point};
        weave.aopMethodInvoke(new ArticleDetailDispatcher$AjcClosure1(args).linkClosureAndJoinPoint(69648));
    }

}
