/*
 * Queries the grant package info of an article through the remote key
 * QUERY_ARTICLE_GRANT_PACKAGE_INFO, then notifies listeners. function() builds a join point from
 * the static part, wraps the dispatcher and that join point in
 * ArticleGrantPackageDispatcher$AjcClosure1, and passes the closure to the RemoteAspectWeave
 * aspect. The aspect performs the remote call and, through the closure, reaches
 * function_aroundBody0, which calls dispatcher.bubble(). The state and dispatcher fields are not
 * assigned here, so dispatcher must be set before the closure runs.
 */
package com.elrivia.ysb.service.dispatcher.data.education;

import com.elrivia.framework.annotation.aop.remote.AopRemote;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcherMethod;
import com.elrivia.framework.aspect.remote.RemoteAspectWeave;
import com.elrivia.framework.flux.Dispatcher;
import com.elrivia.framework.flux.State;
import com.elrivia.ysb.model.vo.EduGrantPackageInfoVo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * @description: 文章 赠送文章 红包包信息
 */
public class ArticleGrantPackageDispatcher {

    /**
     * Describes the execution of function(); it is built once in the static initializer and used
     * by every call to function().
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    State<EduGrantPackageInfoVo> state;

    Dispatcher dispatcher;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("ArticleGrantPackageDispatcher.java", ArticleGrantPackageDispatcher.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "function",
                        "com.elrivia.ysb.service.dispatcher.data.education.ArticleGrantPackageDispatcher", "", "", "",
                        "void"),
                31);
    }

    // Body of function(), run by the remote aspect once the request is done
    static final void function_aroundBody0(ArticleGrantPackageDispatcher target, JoinPoint joinPoint) {
        target.dispatcher.bubble();
    }

    @AopRemote("QUERY_ARTICLE_GRANT_PACKAGE_INFO")
    @InjectDispatcherMethod
    void function() {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this);
        RemoteAspectWeave weave = RemoteAspectWeave.aspectOf();
        // The order this, joinPoint is what the closure's run() casts back as state[0] and
        // state[1].
        Object[] args = {this, joinPoint};
        weave.aopMethodInvoke(new ArticleGrantPackageDispatcher$AjcClosure1(args).linkClosureAndJoinPoint(69648));
    }

}
