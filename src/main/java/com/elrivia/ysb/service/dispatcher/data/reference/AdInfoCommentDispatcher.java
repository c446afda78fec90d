/*
 * Fetches the paged QUERY_ADVERT_INFO_COMMENT_LIST request through RemoteAspectWeave and notifies
 * listeners with dispatcher.bubble. function is both the dispatcher entry and the intercepted
 * method. It packs this instance and a join point into AdInfoCommentDispatcher$AjcClosure1, whose
 * run calls function_aroundBody0, and that only bubbles. No method here writes to the
 * State<ArticleInfoCommentVo> field. error is empty, so a failed request produces no bubble from
 * this class.
 */
package com.elrivia.ysb.service.dispatcher.data.reference;

import com.elrivia.framework.annotation.aop.remote.AopRemote;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcherMethod;
import com.elrivia.framework.annotation.inject.remote.InjectPaging;
import com.elrivia.framework.annotation.inject.remote.InjectRemoteError;
import com.elrivia.framework.aspect.remote.RemoteAspectWeave;
import com.elrivia.framework.flux.Dispatcher;
import com.elrivia.framework.flux.State;
import com.elrivia.ysb.model.vo.ArticleInfoCommentVo;
import com.elrivia.ysb.model.vo.BaseVo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class AdInfoCommentDispatcher {
    /**
     * Filled by the static initializer before any instance exists, and reused for each call's
     * JoinPoint.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    Dispatcher dispatcher;
    State<ArticleInfoCommentVo> state;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("AdInfoCommentDispatcher.java", AdInfoCommentDispatcher.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "function",
                        "com.elrivia.ysb.service.dispatcher.data.reference.AdInfoCommentDispatcher",
                        "", "", "", "void"), 30);
    }

    // Original body of function(), invoked by the remote aspect after a successful request
    static final void function_aroundBody0(AdInfoCommentDispatcher self, JoinPoint joinPoint) {
        self.dispatcher.bubble();
    }

    @InjectDispatcherMethod
    @InjectPaging
    @AopRemote("QUERY_ADVERT_INFO_COMMENT_LIST")
    void function() {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this);
        RemoteAspectWeave weave = RemoteAspectWeave.aspectOf();
        Object[] args = {this, joinPoint};
        // Instance first, join point second: this is the order the closure's run casts them back.
        weave.aopMethodInvoke(new AdInfoCommentDispatcher$AjcClosure1(args).linkClosureAndJoinPoint(69648));
    }

    @InjectRemoteError("QUERY_ADVERT_INFO_COMMENT_LIST")
    void error(BaseVo vo) {
    }
}
