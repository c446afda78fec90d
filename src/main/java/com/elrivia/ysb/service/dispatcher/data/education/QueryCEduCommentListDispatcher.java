/*
 * Requests a page of continuing-education comments and then pushes the update through the reactive
 * flow. function makes a join point from the static part set up at class load. It hands the
 * instance and the join point to RemoteAspectWeave inside a closure. Later, functionBody calls
 * bubble on the Dispatcher field. Error results for the same key reach error through the companion
 * component, and the @InjectPaging marker pairs with that component's getPagingEntity.
 */
package com.elrivia.ysb.service.dispatcher.data.education;

import com.elrivia.framework.annotation.aop.remote.AopRemote;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcherMethod;
import com.elrivia.framework.annotation.inject.remote.InjectPaging;
import com.elrivia.framework.annotation.inject.remote.InjectRemoteError;
import com.elrivia.framework.aspect.remote.RemoteAspectWeave;
import com.elrivia.framework.flux.Dispatcher;
import com.elrivia.framework.flux.State;
import com.elrivia.ysb.model.vo.ArticleInfoRefCommentVo;
import com.elrivia.ysb.model.vo.BaseVo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * 继教评论列表数据分发器
 */
public class QueryCEduCommentListDispatcher {
    /**
     * Static execution descriptor for function. It is null until the static initializer has run.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    /**
     * Assigned outside this class. functionBody calls bubble on it, so it must be set first.
     */
    Dispatcher dispatcher;

    State<ArticleInfoRefCommentVo> state;

    static {
        // Fills ajc$tjp_0 before any instance can call function.
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("QueryCEduCommentListDispatcher.java", QueryCEduCommentListDispatcher.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "function",
                        "com.elrivia.ysb.service.dispatcher.data.education.QueryCEduCommentListDispatcher",
                        "", "", "", "void"), 33);
    }

    @AopRemote("QUERY_CEDU_COMMENT_LIST")
    @InjectDispatcherMethod
    @InjectPaging
    void function() {
        // the remote aspect performs the request and then runs functionBody through the closure
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
        RemoteAspectWeave weave = RemoteAspectWeave.aspectOf();
        // Kept in the order {dispatcher, join point} because the closure casts each slot by
        // position.
        Object[] os = {this, point};
        weave.aopMethodInvoke(new QueryCEduCommentListDispatcher$AjcClosure1(os).linkClosureAndJoinPoint(69648));
    }

    static final void functionBody(QueryCEduCommentListDispatcher dispatcher, JoinPoint point) {
        //调用响应式数据流更新方法
        dispatcher.dispatcher.bubble();
    }

    /**
     * The component calls this only for the QUERY_CEDU_COMMENT_LIST key, passing the error result
     * as a BaseVo. The body is empty, so nothing is done with it.
     */
    @InjectRemoteError("QUERY_CEDU_COMMENT_LIST")
    void error(BaseVo resultVo) {

    }
}
