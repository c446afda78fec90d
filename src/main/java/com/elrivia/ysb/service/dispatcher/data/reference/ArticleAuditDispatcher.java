/*
 * Triggers the ARTICLE_AUDIT remote call and handles its failure. Calling function does not run
 * the body directly. It builds a join point and hands a closure to RemoteAspectWeave, and
 * aopMethodInvoke decides whether the body runs; the body calls bubble on the dispatcher. On a
 * remote error the framework calls error, which shows a toast and also calls bubble. The
 * dispatcher field is not assigned in this class, so it must be set before either path runs.
 */
package com.elrivia.ysb.service.dispatcher.data.reference;

import com.elrivia.framework.annotation.aop.remote.AopRemote;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcherMethod;
import com.elrivia.framework.annotation.inject.remote.InjectRemoteError;
import com.elrivia.framework.aspect.remote.RemoteAspectWeave;
import com.elrivia.framework.flux.Dispatcher;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.util.ToastUtil;
import com.elrivia.ysb.R;
import com.elrivia.ysb.model.vo.BaseVo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class ArticleAuditDispatcher
{
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    Dispatcher dispatcher;
    State<BaseVo> state;

    static
    {
        // Runs after the null initializer above, because static initializers run in source order;
        // moving this block above the field would let that initializer reset the static part to
        // null.
        ajc$preClinit();
    }

    private static void ajc$preClinit()
    {
        Factory factory = new Factory("ArticleAuditDispatcher.java", ArticleAuditDispatcher.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "function",
                "com.elrivia.ysb.service.dispatcher.data.reference.ArticleAuditDispatcher", "", "", "", "void"), 32);
    }

    // Body of function(), run by the remote aspect through the closure
    static final void function_aroundBody0(ArticleAuditDispatcher target, JoinPoint point)
    {
        // The target is passed in because the body is static.
        target.dispatcher.bubble();
    }

    @AopRemote("ARTICLE_AUDIT")
    @InjectDispatcherMethod
    void function()
    {
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
        RemoteAspectWeave weave = RemoteAspectWeave.aspectOf();
        // The order must match the closure's reads: this at index 0 and the join point at index 1.
        Object[] args = {this, point};
        weave.aopMethodInvoke(new ArticleAuditDispatcher$AjcClosure1(args).linkClosureAndJoinPoint(69648));
    }

    @InjectRemoteError("ARTICLE_AUDIT")
    void error(BaseVo vo)
    {
        // Shows the same error string for every failure, whatever the vo holds.
        ToastUtil.showToast(R.string.error_code_999);
        dispatcher.bubble();
    }
}
