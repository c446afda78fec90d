/*
 * Triggers the ARTICLE_COMMENT remote call. function creates a join point and passes
 * RemoteAspectWeave a closure around a body that calls bubble on the dispatcher, so the aspect
 * decides whether that body runs. No error handler is declared, and the dispatcher field must be
 * set outside this class before the body runs.
 */
package com.elrivia.ysb.service.dispatcher.data.reference;

import com.elrivia.framework.annotation.aop.remote.AopRemote;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcherMethod;
import com.elrivia.framework.aspect.remote.RemoteAspectWeave;
import com.elrivia.framework.flux.Dispatcher;
import com.elrivia.framework.flux.State;
import com.elrivia.ysb.model.vo.ArticleCommentVo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class ArticleCommentDispatcher
{
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    Dispatcher dispatcher;
    State<ArticleCommentVo> state;

    static
    {
        // Fills the static part at class load, after its null initializer, so function always
        // finds it set.
        ajc$preClinit();
    }

    private static void ajc$preClinit()
    {
        Factory factory = new Factory("ArticleCommentDispatcher.java", ArticleCommentDispatcher.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "function",
                "com.elrivia.ysb.service.dispatcher.data.reference.ArticleCommentDispatcher", "", "", "", "void"), 30);
    }

    // Body of function(), run by the remote aspect through the closure
    static final void function_aroundBody0(ArticleCommentDispatcher target, JoinPoint point)
    {
        target.dispatcher.bubble();
    }

    @AopRemote("ARTICLE_COMMENT")
    @InjectDispatcherMethod
    void function()
    {
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
        RemoteAspectWeave weave = RemoteAspectWeave.aspectOf();
        // The closure casts index 0 to this class and index 1 to JoinPoint, so the order must not
        // change.
        Object[] args = {this, point};
        weave.aopMethodInvoke(new ArticleCommentDispatcher$AjcClosure1(args).linkClosureAndJoinPoint(69648));
    }

}
