/*
 * Triggers the QUERY_ARTICLE_AUDIT_LIST remote call with paging. function wraps its body, which
 * calls bubble on the dispatcher, in a closure and passes it to RemoteAspectWeave, so the aspect
 * decides when or whether the body runs. There is no error handler here. The dispatcher field is
 * set outside this class and must be present before the body runs.
 */
package com.elrivia.ysb.service.dispatcher.data.reference;

import com.elrivia.framework.annotation.aop.remote.AopRemote;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcherMethod;
import com.elrivia.framework.annotation.inject.remote.InjectPaging;
import com.elrivia.framework.aspect.remote.RemoteAspectWeave;
import com.elrivia.framework.flux.Dispatcher;
import com.elrivia.framework.flux.State;
import com.elrivia.ysb.model.vo.ArticleAuditListVo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class ArticleAuditListDispatcher
{
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    Dispatcher dispatcher;
    State<ArticleAuditListVo> state;

    static
    {
        // Sets the static part before any call to function can read it; it must stay below the
        // field's null initializer.
        ajc$preClinit();
    }

    private static void ajc$preClinit()
    {
        Factory factory = new Factory("ArticleAuditListDispatcher.java", ArticleAuditListDispatcher.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "function",
                "com.elrivia.ysb.service.dispatcher.data.reference.ArticleAuditListDispatcher", "", "", "", "void"), 31);
    }

    // Body of function(), run by the remote aspect through the closure
    static final void function_aroundBody0(ArticleAuditListDispatcher target, JoinPoint point)
    {
        target.dispatcher.bubble();
    }

    @AopRemote("QUERY_ARTICLE_AUDIT_LIST")
    @InjectDispatcherMethod
    @InjectPaging
    void function()
    {
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
        RemoteAspectWeave weave = RemoteAspectWeave.aspectOf();
        // The closure reads this from index 0 and the join point from index 1.
        Object[] args = {this, point};
        weave.aopMethodInvoke(new ArticleAuditListDispatcher$AjcClosure1(args).linkClosureAndJoinPoint(69648));
    }

}
