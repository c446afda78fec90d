/*
 * Requests the article like list in one of two orders. function() is the dispatcher entry: it
 * reads a flag from the shared state and calls requestAscData or requestDescData. Each of these is
 * a remote call on the same key with its own paging limit, and each hands its own closure to
 * RemoteAspectWeave. When the aspect proceeds, the matching aroundBody method bubbles the
 * dispatcher. error() is the empty hook for failed calls on that key.
 */
package com.elrivia.ysb.service.dispatcher.data.reference;

import com.elrivia.framework.annotation.aop.remote.AopRemote;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcherMethod;
import com.elrivia.framework.annotation.inject.remote.InjectPaging;
import com.elrivia.framework.annotation.inject.remote.InjectRemoteError;
import com.elrivia.framework.aspect.remote.RemoteAspectWeave;
import com.elrivia.framework.flux.Dispatcher;
import com.elrivia.framework.flux.State;
import com.elrivia.ysb.base.local.FieldContent;
import com.elrivia.ysb.model.vo.ArticleLikeVo;
import com.elrivia.ysb.model.vo.BaseVo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * description:文章点赞列表调度器</br>
 */
public class ArticleInfoLikeDispatcher {

    /**
     * join point of requestAscData()
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    /**
     * join point of requestDescData()
     */
    private static JoinPoint.StaticPart ajc$tjp_1 = null;
    /**
     * redux
     */
    Dispatcher dispatcher;
    /**
     * redux
     */
    State<ArticleLikeVo> state;

    static {
        // Builds both static parts, tjp_0 for requestAscData and tjp_1 for requestDescData, before
        // either method can run.
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("ArticleInfoLikeDispatcher.java", ArticleInfoLikeDispatcher.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "requestAscData",
                "com.elrivia.ysb.service.dispatcher.data.reference.ArticleInfoLikeDispatcher", "", "", "", "void"), 43);
        ajc$tjp_1 = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "requestDescData",
                "com.elrivia.ysb.service.dispatcher.data.reference.ArticleInfoLikeDispatcher", "", "", "", "void"), 49);
    }

    @InjectDispatcherMethod
    void function() {
        // state and its data must be set, and the flag must be present: unboxing a null value
        // throws NullPointerException. For example, true calls requestAscData with limit 10, and
        // false calls requestDescData with limit 20.
        boolean createDatetimeSort = (boolean) state.data.get(FieldContent.isCreateDatetimeAsc);
        if (createDatetimeSort) {
            requestAscData();
        } else {
            requestDescData();
        }
    }

    static final void requestAscData_aroundBody0(ArticleInfoLikeDispatcher dispatcher, JoinPoint point) {
        // The dispatcher field must be set before the aspect proceeds.
        dispatcher.dispatcher.bubble();
    }

    @AopRemote("QUERY_ARTICLE_INFO_LIKE_LIST")
    @InjectPaging(limit = 10)
    void requestAscData() {
        // the remote aspect runs the body through the closure
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
        RemoteAspectWeave weave = RemoteAspectWeave.aspectOf();
        Object[] os = {this, point};
        // Closure1 runs requestAscData_aroundBody0, so it must stay paired with tjp_0, which
        // describes requestAscData.
        weave.aopMethodInvoke(new ArticleInfoLikeDispatcher$AjcClosure1(os).linkClosureAndJoinPoint(69648));
    }

    static final void requestDescData_aroundBody2(ArticleInfoLikeDispatcher dispatcher, JoinPoint point) {
        // The body is the same as for ascending requests; only the paging and the join point
        // differ.
        dispatcher.dispatcher.bubble();
    }

    @AopRemote("QUERY_ARTICLE_INFO_LIKE_LIST")
    @InjectPaging(limit = 20)
    void requestDescData() {
        JoinPoint point = Factory.makeJP(ajc$tjp_1, this, this);
        RemoteAspectWeave weave = RemoteAspectWeave.aspectOf();
        Object[] os = {this, point};
        // Closure3 runs requestDescData_aroundBody2, so it must stay paired with tjp_1, which
        // describes requestDescData.
        weave.aopMethodInvoke(new ArticleInfoLikeDispatcher$AjcClosure3(os).linkClosureAndJoinPoint(69648));
    }

    @InjectRemoteError("QUERY_ARTICLE_INFO_LIKE_LIST")
    void error(BaseVo vo) {
    }
}
