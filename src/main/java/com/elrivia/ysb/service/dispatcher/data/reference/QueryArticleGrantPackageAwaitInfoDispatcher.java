/*
 * Requests the article grant package await info through a remote aspect. function builds a join
 * point from the descriptor prepared at class load and packs this instance and the point into a
 * closure. It then hands the closure to RemoteAspectWeave. When run, the closure calls
 * functionBody, which bubbles the dispatcher. Errors for the same event key are delivered to
 * remoteError, whose body is empty.
 */
package com.elrivia.ysb.service.dispatcher.data.reference;

import com.elrivia.framework.annotation.aop.remote.AopRemote;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcherMethod;
import com.elrivia.framework.annotation.inject.remote.InjectRemoteError;
import com.elrivia.framework.aspect.remote.RemoteAspectWeave;
import com.elrivia.framework.flux.Dispatcher;
import com.elrivia.framework.flux.State;
import com.elrivia.ysb.model.vo.ArticlePackageInfoVo;
import com.elrivia.ysb.model.vo.BaseVo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class QueryArticleGrantPackageAwaitInfoDispatcher {
    /**
     * Stays null until the static block runs ajc$preClinit.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    State<ArticlePackageInfoVo> state;
    /**
     * Not assigned in this class; it must be set before function runs, or functionBody throws
     * NullPointerException.
     */
    Dispatcher dispatcher;

    static {
        ajc$preClinit();
    }

    // Builds the join point descriptor for the method run through the remote aspect.
    private static void ajc$preClinit() {
        Factory factory = new Factory("QueryArticleGrantPackageAwaitInfoDispatcher.java",
                QueryArticleGrantPackageAwaitInfoDispatcher.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "function",
                "com.elrivia.ysb.service.dispatcher.data.reference.QueryArticleGrantPackageAwaitInfoDispatcher", "", "",
                "", "void"), 31);
    }

    /**
     * Called by the closure's run with the instance and join point packed in function.
     */
    static final void functionBody(QueryArticleGrantPackageAwaitInfoDispatcher instance, JoinPoint point) {
        instance.dispatcher.bubble();
    }

    @AopRemote("QUERY_ARTICLE_GRANT_PACKAGEAWAIT_INFO")
    @InjectDispatcherMethod
    void function() {
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
        RemoteAspectWeave weave = RemoteAspectWeave.aspectOf();
        // Order matters: the closure reads index 0 as the dispatcher and index 1 as the join
        // point.
        Object[] args = {this, point};
        weave.aopMethodInvoke(new QueryArticleGrantPackageAwaitInfoDispatcher$AjcClosure1(args)
                .linkClosureAndJoinPoint(69648));
    }

    @InjectRemoteError("QUERY_ARTICLE_GRANT_PACKAGEAWAIT_INFO")
    void remoteError(BaseVo result) {
    }
}
