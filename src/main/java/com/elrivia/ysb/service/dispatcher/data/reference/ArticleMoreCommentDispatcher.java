/*
 * Loads more comments for an item by picking one of three remote comment-list queries from the
 * type stored in state. function reads that type and calls a query method. Each query method
 * builds a join point and passes a closure to RemoteAspectWeave, and that closure runs the
 * matching static body, which calls bubble on the dispatcher. Remote errors for each request key
 * reach a matching handler, and each handler has an empty body.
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
import com.elrivia.ysb.model.vo.ArticleInfoRefCommentVo;
import com.elrivia.ysb.model.vo.BaseVo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class ArticleMoreCommentDispatcher {
    /**
     * These static join-point descriptions, one per query method, are built once in the static
     * initializer and reused on every call.
     */
    private static JoinPoint.StaticPart queryArticlePart = null;
    private static JoinPoint.StaticPart queryAdvertPart = null;
    private static JoinPoint.StaticPart queryAcademicPart = null;

    /**
     * No code in this class assigns dispatcher or state. Both must be set before function or any
     * query body runs, or the dereference throws NullPointerException.
     */
    Dispatcher dispatcher;

    State<ArticleInfoRefCommentVo> state;

    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        // The Factory is keyed by source file name and class. Each static part records the method
        // name, the declaring type and the void return type for the aspect.
        Factory factory = new Factory("ArticleMoreCommentDispatcher.java", ArticleMoreCommentDispatcher.class);
        queryArticlePart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "queryArticleMoreComment",
                "com.elrivia.ysb.service.dispatcher.data.reference.ArticleMoreCommentDispatcher", "", "", "", "void"),
                48);
        queryAdvertPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "queryAdvertMoreComment",
                "com.elrivia.ysb.service.dispatcher.data.reference.ArticleMoreCommentDispatcher", "", "", "", "void"),
                54);
        queryAcademicPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "queryAcademicMoreComment",
                "com.elrivia.ysb.service.dispatcher.data.reference.ArticleMoreCommentDispatcher", "", "", "", "void"),
                60);
    }

    /**
     * Type 1 queries academic comments, type 0 article comments, any other type advert comments.
     */
    @InjectDispatcherMethod
    void function() {
        // Unboxing throws NullPointerException if no type is stored, and the cast throws
        // ClassCastException if the value is not an Integer.
        int type = (Integer) state.data.get(FieldContent.type);
        if (1 == type) {
            queryAcademicMoreComment();
        } else if (type == 0) {
            queryArticleMoreComment();
        } else {
            queryAdvertMoreComment();
        }
    }

    /**
     * The handlers are empty, so a remote error on these keys has no effect in this class.
     */
    @InjectRemoteError("QUERY_COMMENT_LIST")
    void errorArticle(BaseVo vo) {

    }

    @InjectRemoteError("QUERY_ADVERT_COMMENT_LIST")
    void errorAdvert(BaseVo vo) {

    }

    @InjectRemoteError("QUERY_ZONE_INFO_COMMENT_REPLY_LIST")
    void errorAcademic(BaseVo vo) {

    }

    /**
     * Its only caller is AjcClosure1.run, so bubble happens only when the aspect invokes that
     * closure.
     */
    static final void queryArticleMoreCommentBody(ArticleMoreCommentDispatcher target, JoinPoint point) {
        target.dispatcher.bubble();
    }

    // The body runs through the remote aspect.
    @AopRemote("QUERY_COMMENT_LIST")
    @InjectPaging()
    public void queryArticleMoreComment() {
        // A new join point is built on each call, with this as both the executing object and the
        // target.
        JoinPoint point = Factory.makeJP(queryArticlePart, this, this);
        RemoteAspectWeave weave = RemoteAspectWeave.aspectOf();
        // The order here must match what AjcClosure1 reads: the dispatcher at index 0, then the
        // join point.
        Object[] closureState = {this, point};
        weave.aopMethodInvoke(new ArticleMoreCommentDispatcher$AjcClosure1(closureState).linkClosureAndJoinPoint(69648));
    }

    /**
     * Its only caller is AjcClosure3.run, so bubble happens only when the aspect invokes that
     * closure.
     */
    static final void queryAdvertMoreCommentBody(ArticleMoreCommentDispatcher target, JoinPoint point) {
        target.dispatcher.bubble();
    }

    @AopRemote("QUERY_ADVERT_COMMENT_LIST")
    @InjectPaging()
    public void queryAdvertMoreComment() {
        // This follows the same steps as queryArticleMoreComment but uses the advert static part
        // and AjcClosure3.
        JoinPoint point = Factory.makeJP(queryAdvertPart, this, this);
        RemoteAspectWeave weave = RemoteAspectWeave.aspectOf();
        Object[] closureState = {this, point};
        weave.aopMethodInvoke(new ArticleMoreCommentDispatcher$AjcClosure3(closureState).linkClosureAndJoinPoint(69648));
    }

    /**
     * Its only caller is AjcClosure5.run, so bubble happens only when the aspect invokes that
     * closure.
     */
    static final void queryAcademicMoreCommentBody(ArticleMoreCommentDispatcher target, JoinPoint point) {
        target.dispatcher.bubble();
    }

    @AopRemote("QUERY_ZONE_INFO_COMMENT_REPLY_LIST")
    @InjectPaging()
    public void queryAcademicMoreComment() {
        // This follows the same steps as queryArticleMoreComment but uses the academic static part
        // and AjcClosure5.
        JoinPoint point = Factory.makeJP(queryAcademicPart, this, this);
        RemoteAspectWeave weave = RemoteAspectWeave.aspectOf();
        Object[] closureState = {this, point};
        weave.aopMethodInvoke(new ArticleMoreCommentDispatcher$AjcClosure5(closureState).linkClosureAndJoinPoint(69648));
    }
}
