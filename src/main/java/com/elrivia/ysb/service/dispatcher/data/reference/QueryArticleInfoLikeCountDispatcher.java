/*
 * Picks one of six remote count queries from the Integer stored under FieldContent.type in
 * state.data and runs it through RemoteAspectWeave. Each public query method builds a join point
 * from a descriptor made in the static initializer and packs this instance and the point into its
 * own closure class. It then hands the closure to the aspect. Each closure's run calls the
 * matching static body, and every body only bubbles the dispatcher. The @AopRemote keys repeat the
 * values that the component's getValue returns for the same method names, so keep them in step.
 */
package com.elrivia.ysb.service.dispatcher.data.reference;

import com.elrivia.framework.annotation.aop.remote.AopRemote;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcherMethod;
import com.elrivia.framework.aspect.remote.RemoteAspectWeave;
import com.elrivia.framework.flux.Dispatcher;
import com.elrivia.framework.flux.State;
import com.elrivia.ysb.base.local.FieldContent;
import com.elrivia.ysb.model.vo.ArticleInfoLikeCountVo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * 根据 type 查询点赞、传播或投票数量
 */
public class QueryArticleInfoLikeCountDispatcher {
    /**
     * ajc$tjp_0 to ajc$tjp_5 belong, in declaration order, to the six query methods. They stay
     * null until the static block has run.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    private static JoinPoint.StaticPart ajc$tjp_1 = null;
    private static JoinPoint.StaticPart ajc$tjp_2 = null;
    private static JoinPoint.StaticPart ajc$tjp_3 = null;
    private static JoinPoint.StaticPart ajc$tjp_4 = null;
    private static JoinPoint.StaticPart ajc$tjp_5 = null;
    /**
     * state.data must hold an Integer under FieldContent.type before function is called.
     */
    State<ArticleInfoLikeCountVo> state;
    /**
     * Not assigned in this class; every body calls bubble on it, so it must be set before any
     * query runs.
     */
    Dispatcher dispatcher;

    static {
        ajc$preClinit();
    }

    // Builds the join point descriptors for the methods run through the remote aspect.
    private static void ajc$preClinit() {
        Factory factory = new Factory("QueryArticleInfoLikeCountDispatcher.java",
                QueryArticleInfoLikeCountDispatcher.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "queryArticleInfoLikeCount",
                "com.elrivia.ysb.service.dispatcher.data.reference.QueryArticleInfoLikeCountDispatcher", "", "", "",
                "void"), 54);
        ajc$tjp_1 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "queryAdvertInfoLikeCount",
                "com.elrivia.ysb.service.dispatcher.data.reference.QueryArticleInfoLikeCountDispatcher", "", "", "",
                "void"), 59);
        ajc$tjp_2 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "queryArticleInfoSpreadCount",
                "com.elrivia.ysb.service.dispatcher.data.reference.QueryArticleInfoLikeCountDispatcher", "", "", "",
                "void"), 64);
        ajc$tjp_3 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "queryeduSpreadCount",
                "com.elrivia.ysb.service.dispatcher.data.reference.QueryArticleInfoLikeCountDispatcher", "", "", "",
                "void"), 69);
        ajc$tjp_4 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "queryQuestionnaireVoteServ",
                "com.elrivia.ysb.service.dispatcher.data.reference.QueryArticleInfoLikeCountDispatcher", "", "", "",
                "void"), 74);
        ajc$tjp_5 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "queryConferencePlatformServ",
                "com.elrivia.ysb.service.dispatcher.data.reference.QueryArticleInfoLikeCountDispatcher", "", "", "",
                "void"), 78);
    }

    /**
     * Maps type 1 to spread count, 0 to like count, 3 to edu spread, 4 to questionnaire vote and 5
     * to conference platform. Any other value, such as 2 or 7, falls through to
     * queryAdvertInfoLikeCount. For example, type 4 fails the 1, 0 and 3 tests and calls
     * queryQuestionnaireVoteServ.
     */
    @InjectDispatcherMethod
    void function() {
        // Each test reads the map again. A missing value throws NullPointerException on unboxing,
        // and a non-Integer value throws ClassCastException, before any query runs.
        if (1 == (Integer) state.data.get(FieldContent.type)) {
            queryArticleInfoSpreadCount();
        } else if ((Integer) state.data.get(FieldContent.type)==0) {
            queryArticleInfoLikeCount();
        } else if (3 == (Integer) state.data.get(FieldContent.type)) {
            queryeduSpreadCount();
        } else if (4 == (Integer) state.data.get(FieldContent.type)) {
            queryQuestionnaireVoteServ();
        }else if (5 == ((Integer) state.data.get(FieldContent.type))) {
            queryConferencePlatformServ();
        } else {
            queryAdvertInfoLikeCount();
        }

    }

    static final void queryArticleInfoLikeCountBody(QueryArticleInfoLikeCountDispatcher instance, JoinPoint point) {
        instance.dispatcher.bubble();
    }

    @AopRemote("QUERY_ARTICLE_INFO_LIKE_COUNT")
    public void queryArticleInfoLikeCount() {
        // Pairs ajc$tjp_0 with AjcClosure1. Mixing one method's descriptor with another's closure
        // would report one method's join point while running a different body.
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
        RemoteAspectWeave weave = RemoteAspectWeave.aspectOf();
        // Index 0 must be this and index 1 the point, because every closure casts state[0] and
        // state[1] that way.
        Object[] args = {this, point};
        weave.aopMethodInvoke(new QueryArticleInfoLikeCountDispatcher$AjcClosure1(args).linkClosureAndJoinPoint(69648));
    }

    static final void queryAdvertInfoLikeCountBody(QueryArticleInfoLikeCountDispatcher instance, JoinPoint point) {
        instance.dispatcher.bubble();
    }

    /**
     * Reached for every type value that function does not match, not for a single code.
     */
    @AopRemote("QUERY_ADVERT_INFO_LIKE_COUNT")
    public void queryAdvertInfoLikeCount() {
        JoinPoint point = Factory.makeJP(ajc$tjp_1, this, this);
        RemoteAspectWeave weave = RemoteAspectWeave.aspectOf();
        Object[] args = {this, point};
        // The closure suffixes follow the methods in declaration order (1, 3, 5, 7, 9, 11); this
        // one uses 3 with ajc$tjp_1.
        weave.aopMethodInvoke(new QueryArticleInfoLikeCountDispatcher$AjcClosure3(args).linkClosureAndJoinPoint(69648));
    }

    static final void queryArticleInfoSpreadCountBody(QueryArticleInfoLikeCountDispatcher instance, JoinPoint point) {
        instance.dispatcher.bubble();
    }

    /**
     * Selected for type 1.
     */
    @AopRemote("QUERY_ZONE_INFO_SPREAD_COUNT")
    public void queryArticleInfoSpreadCount() {
        JoinPoint point = Factory.makeJP(ajc$tjp_2, this, this);
        RemoteAspectWeave weave = RemoteAspectWeave.aspectOf();
        Object[] args = {this, point};
        // Uses ajc$tjp_2 with AjcClosure5.
        weave.aopMethodInvoke(new QueryArticleInfoLikeCountDispatcher$AjcClosure5(args).linkClosureAndJoinPoint(69648));
    }

    static final void queryeduSpreadCountBody(QueryArticleInfoLikeCountDispatcher instance, JoinPoint point) {
        instance.dispatcher.bubble();
    }

    /**
     * Selected for type 3; paired with ajc$tjp_3 and AjcClosure7.
     */
    @AopRemote("QUERY_CEDU_PLATFORM_INFO_SPREAD_COUNT")
    public void queryeduSpreadCount() {
        JoinPoint point = Factory.makeJP(ajc$tjp_3, this, this);
        RemoteAspectWeave weave = RemoteAspectWeave.aspectOf();
        Object[] args = {this, point};
        weave.aopMethodInvoke(new QueryArticleInfoLikeCountDispatcher$AjcClosure7(args).linkClosureAndJoinPoint(69648));
    }

    static final void queryQuestionnaireVoteServBody(QueryArticleInfoLikeCountDispatcher instance, JoinPoint point) {
        instance.dispatcher.bubble();
    }

    /**
     * Selected for type 4; paired with ajc$tjp_4 and AjcClosure9.
     */
    @AopRemote("QUERY_QUESTIONNAIRE_VOTE_SERV_COUNT")
    public void queryQuestionnaireVoteServ() {
        JoinPoint point = Factory.makeJP(ajc$tjp_4, this, this);
        RemoteAspectWeave weave = RemoteAspectWeave.aspectOf();
        Object[] args = {this, point};
        weave.aopMethodInvoke(new QueryArticleInfoLikeCountDispatcher$AjcClosure9(args).linkClosureAndJoinPoint(69648));
    }

    static final void queryConferencePlatformServBody(QueryArticleInfoLikeCountDispatcher instance, JoinPoint point) {
        instance.dispatcher.bubble();
    }

    /**
     * Selected for type 5; paired with ajc$tjp_5 and AjcClosure11, under the key
     * QUERY_CEDU_PLATFORM_INFO_LIKE_COUNT.
     */
    @AopRemote("QUERY_CEDU_PLATFORM_INFO_LIKE_COUNT")
    public void queryConferencePlatformServ() {
        JoinPoint point = Factory.makeJP(ajc$tjp_5, this, this);
        RemoteAspectWeave weave = RemoteAspectWeave.aspectOf();
        Object[] args = {this, point};
        weave.aopMethodInvoke(new QueryArticleInfoLikeCountDispatcher$AjcClosure11(args).linkClosureAndJoinPoint(69648));
    }

}
