/*
 * Exposes eleven comment and like message operations, each of which hands control to the
 * DatabaseAspectWeave aspect rather than running its own body directly. A public method builds a
 * JoinPoint from a static descriptor that ajc$preClinit creates once. It packs this, its argument
 * and that join point into an Object array and wraps them in the matching AjcClosure, whose run
 * calls back into the static aroundBody method. That body only writes a test log line naming the
 * logged-in servId. Each @AopDatabase value is a key from
 * ArticleCommentMessageDao$project$component.
 */
package com.elrivia.ysb.dao;

import com.elrivia.framework.annotation.aop.database.AopDatabase;
import com.elrivia.framework.annotation.inject.database.InjectDatabaseEntity;
import com.elrivia.framework.aspect.database.DatabaseAspectWeave;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.util.LogUtil;
import com.elrivia.ysb.base.sharedata.ServShareData;
import com.elrivia.ysb.model.push.ArticleCommentMessageVo;
import com.elrivia.ysb.model.vo.MessageIdVo;
import com.elrivia.ysb.model.vo.ServIdVo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * 评论点赞消息的数据库操作
 */
public class ArticleCommentMessageDao {
    /**
     * There is one static join point descriptor per operation, and each is read by exactly one
     * public method. They are declared in string order, so ajc$tjp_10, which sits after ajc$tjp_1,
     * belongs to clearInteraction, the eleventh operation.
     */
    private static JoinPoint.StaticPart ajc$tjp_0;
    private static JoinPoint.StaticPart ajc$tjp_1;
    private static JoinPoint.StaticPart ajc$tjp_10;
    private static JoinPoint.StaticPart ajc$tjp_2;
    private static JoinPoint.StaticPart ajc$tjp_3;
    private static JoinPoint.StaticPart ajc$tjp_4;
    private static JoinPoint.StaticPart ajc$tjp_5;
    private static JoinPoint.StaticPart ajc$tjp_6;
    private static JoinPoint.StaticPart ajc$tjp_7;
    private static JoinPoint.StaticPart ajc$tjp_8;
    private static JoinPoint.StaticPart ajc$tjp_9;

    State<ArticleCommentMessageVo> state;

    static {
        // Runs once when the class initializes, so every ajc$tjp field is set before any public
        // method reads it.
        ajc$preClinit();
    }

    // 为每个数据库方法创建 AspectJ 连接点描述
    private static void ajc$preClinit() {
        // Each makeMethodSig call passes the modifier "1" (public), the method name, the declaring
        // type, the parameter type and name (empty for no-argument methods), no exceptions and a
        // void return. If a method's parameters change, its signature here must change with it.
        Factory factory = new Factory("ArticleCommentMessageDao.java", ArticleCommentMessageDao.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "insertOrUpdate", "com.elrivia.ysb.dao.ArticleCommentMessageDao",
                "com.elrivia.ysb.model.push.ArticleCommentMessageVo", "vo", "", "void"), 26);
        ajc$tjp_1 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "queryAllMessage", "com.elrivia.ysb.dao.ArticleCommentMessageDao", "", "", "",
                "void"), 35);
        ajc$tjp_10 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "clearInteraction", "com.elrivia.ysb.dao.ArticleCommentMessageDao",
                "com.elrivia.ysb.model.vo.ServIdVo", "servIdVo", "", "void"), 110);
        ajc$tjp_2 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "queryAllInteraction", "com.elrivia.ysb.dao.ArticleCommentMessageDao",
                "com.elrivia.ysb.model.vo.ServIdVo", "servIdVo", "", "void"), 44);
        ajc$tjp_3 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "queryInteractionCount", "com.elrivia.ysb.dao.ArticleCommentMessageDao",
                "com.elrivia.ysb.model.vo.ServIdVo", "servIdVo", "", "void"), 53);
        ajc$tjp_4 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "queryUnRead", "com.elrivia.ysb.dao.ArticleCommentMessageDao", "", "", "",
                "void"), 62);
        ajc$tjp_5 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "updateRead", "com.elrivia.ysb.dao.ArticleCommentMessageDao", "", "", "",
                "void"), 70);
        ajc$tjp_6 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "updateMessageToDelete", "com.elrivia.ysb.dao.ArticleCommentMessageDao",
                "com.elrivia.ysb.model.vo.MessageIdVo", "messageIdVo", "", "void"), 78);
        ajc$tjp_7 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "deleteMessage", "com.elrivia.ysb.dao.ArticleCommentMessageDao",
                "com.elrivia.ysb.model.push.ArticleCommentMessageVo", "articleCommentMessageVo", "", "void"), 86);
        ajc$tjp_8 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "deleteInteraction", "com.elrivia.ysb.dao.ArticleCommentMessageDao",
                "com.elrivia.ysb.model.push.ArticleCommentMessageVo", "articleCommentMessageVo", "", "void"), 94);
        ajc$tjp_9 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "clearMessage", "com.elrivia.ysb.dao.ArticleCommentMessageDao", "", "", "",
                "void"), 102);
    }

    /**
     * Parameter order must match the casts in AjcClosure1.run: the DAO from state[0], the VO from
     * state[1] and the join point from state[2]. The body dereferences loginInfoVo(), so if that
     * returns null the call throws NullPointerException when the closure runs.
     */
    static final void insertOrUpdate_aroundBody0(ArticleCommentMessageDao dao, ArticleCommentMessageVo vo,
            JoinPoint point) {
        LogUtil.testInfo("===================================>" + "a_article_comment_message_" + ServShareData.loginInfoVo().servId + "更新完毕！");
    }

    /**
     * 插入或者更新
     */
    @AopDatabase(ArticleCommentMessageDao$project$component.INSERT_OR_UPDATE)
    public void insertOrUpdate(ArticleCommentMessageVo vo) {
        // makeJP receives this as both the executing object and the target, plus vo as the single
        // argument, which matches the one-parameter signature stored in ajc$tjp_0.
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, vo);
        DatabaseAspectWeave weave = DatabaseAspectWeave.aspectOf();
        // The array order is a contract with AjcClosure1.run, which casts index 0 to the DAO, 1 to
        // the VO and 2 to the join point. Reordering it would cause a ClassCastException when the
        // closure runs.
        Object[] os = {this, vo, point};
        // The closure is linked to its join point and handed to the aspect. Every operation in
        // this class passes the same flags value, and nothing comes back to the caller because the
        // method is void.
        weave.aopMethodInvoke(new ArticleCommentMessageDao$AjcClosure1(os).linkClosureAndJoinPoint(69648));
    }

    /**
     * Only logs; the parameter order matches AjcClosure3.run, which reads the DAO from state[0]
     * and the join point from state[1].
     */
    static final void queryAllMessage_aroundBody2(ArticleCommentMessageDao dao, JoinPoint point) {
        LogUtil.testInfo("===================================>" + "a_article_comment_message_" + ServShareData.loginInfoVo().servId + "全部查询完毕！");
    }

    /**
     * 查询所有（评论和点赞消息）
     */
    @AopDatabase(ArticleCommentMessageDao$project$component.QUERY_ALL)
    @InjectDatabaseEntity(ArticleCommentMessageVo.class)
    public void queryAllMessage() {
        // No-argument operations leave the argument out of both makeJP and the state array, so the
        // join point sits at index 1 instead of 2.
        JoinPoint point = Factory.makeJP(ajc$tjp_1, this, this);
        DatabaseAspectWeave weave = DatabaseAspectWeave.aspectOf();
        Object[] os = {this, point};
        weave.aopMethodInvoke(new ArticleCommentMessageDao$AjcClosure3(os).linkClosureAndJoinPoint(69648));
    }

    /**
     * Logs the same completion text as queryAllMessage, so the log line alone does not show which
     * query ran.
     */
    static final void queryAllInteraction_aroundBody4(ArticleCommentMessageDao dao, ServIdVo vo, JoinPoint point) {
        LogUtil.testInfo("===================================>" + "a_article_comment_message_" + ServShareData.loginInfoVo().servId + "全部查询完毕！");
    }

    /**
     * 查询所有评论点赞列表
     */
    @AopDatabase(ArticleCommentMessageDao$project$component.QUERY_ALL_INTERACTION)
    @InjectDatabaseEntity(ArticleCommentMessageVo.class)
    public void queryAllInteraction(ServIdVo vo) {
        // vo becomes both the join point argument and state[1], which AjcClosure5 casts back to
        // ServIdVo.
        JoinPoint point = Factory.makeJP(ajc$tjp_2, this, this, vo);
        DatabaseAspectWeave weave = DatabaseAspectWeave.aspectOf();
        Object[] os = {this, vo, point};
        weave.aopMethodInvoke(new ArticleCommentMessageDao$AjcClosure5(os).linkClosureAndJoinPoint(69648));
    }

    /**
     * Logs the same completion text as the two full queries, not a count-specific message.
     */
    static final void queryInteractionCount_aroundBody6(ArticleCommentMessageDao dao, ServIdVo vo, JoinPoint point) {
        LogUtil.testInfo("===================================>" + "a_article_comment_message_" + ServShareData.loginInfoVo().servId + "全部查询完毕！");
    }

    /**
     * 查询评论点赞数量
     */
    @AopDatabase(ArticleCommentMessageDao$project$component.QUERY_INTERACTION_COUNT)
    @InjectDatabaseEntity(ArticleCommentMessageVo.class)
    public void queryInteractionCount(ServIdVo vo) {
        // Same pattern as queryAllInteraction, but it uses ajc$tjp_3 and AjcClosure7 so the aspect
        // sees the QUERY_INTERACTION_COUNT operation.
        JoinPoint point = Factory.makeJP(ajc$tjp_3, this, this, vo);
        DatabaseAspectWeave weave = DatabaseAspectWeave.aspectOf();
        Object[] os = {this, vo, point};
        weave.aopMethodInvoke(new ArticleCommentMessageDao$AjcClosure7(os).linkClosureAndJoinPoint(69648));
    }

    /**
     * Only logs; AjcClosure9 supplies the DAO and the join point from state[0] and state[1].
     */
    static final void queryUnRead_aroundBody8(ArticleCommentMessageDao dao, JoinPoint point) {
        LogUtil.testInfo("===================================>" + "a_article_comment_message_" + ServShareData.loginInfoVo().servId + "未读消息查询完毕！");
    }

    /**
     * 查询所有未读消息（评论和点赞消息）
     */
    @AopDatabase(ArticleCommentMessageDao$project$component.QUERY_UN_READ)
    @InjectDatabaseEntity(ArticleCommentMessageVo.class)
    public void queryUnRead() {
        // No method argument is packed, so AjcClosure9 finds the join point at index 1.
        JoinPoint point = Factory.makeJP(ajc$tjp_4, this, this);
        DatabaseAspectWeave weave = DatabaseAspectWeave.aspectOf();
        Object[] os = {this, point};
        weave.aopMethodInvoke(new ArticleCommentMessageDao$AjcClosure9(os).linkClosureAndJoinPoint(69648));
    }

    /**
     * Only logs; AjcClosure11 supplies the DAO and the join point from state[0] and state[1].
     */
    static final void updateRead_aroundBody10(ArticleCommentMessageDao dao, JoinPoint point) {
        LogUtil.testInfo("===================================>" + "a_article_comment_message_" + ServShareData.loginInfoVo().servId + "修改所有消息为已读");
    }

    /**
     * 修改所有消息为已读
     */
    @AopDatabase(ArticleCommentMessageDao$project$component.UPDATE_READ)
    public void updateRead() {
        // Takes no argument, so the join point carries none, which matches the empty parameter
        // list in ajc$tjp_5.
        JoinPoint point = Factory.makeJP(ajc$tjp_5, this, this);
        DatabaseAspectWeave weave = DatabaseAspectWeave.aspectOf();
        Object[] os = {this, point};
        weave.aopMethodInvoke(new ArticleCommentMessageDao$AjcClosure11(os).linkClosureAndJoinPoint(69648));
    }

    /**
     * messageIdVo arrives from state[1] of AjcClosure13. The log text is the same as in both
     * delete bodies below.
     */
    static final void updateMessageToDelete_aroundBody12(ArticleCommentMessageDao dao, MessageIdVo messageIdVo,
            JoinPoint point) {
        LogUtil.testInfo("===================================> " + "a_article_comment_message_" + ServShareData.loginInfoVo().servId + "删除单条消息成功！");
    }

    /**
     * 将单条消息标记为删除
     */
    @AopDatabase(ArticleCommentMessageDao$project$component.UPDATE_TO_DELETE)
    public void updateMessageToDelete(MessageIdVo messageIdVo) {
        // messageIdVo becomes both the join point argument and state[1], which AjcClosure13 casts
        // back to MessageIdVo.
        JoinPoint point = Factory.makeJP(ajc$tjp_6, this, this, messageIdVo);
        DatabaseAspectWeave weave = DatabaseAspectWeave.aspectOf();
        Object[] os = {this, messageIdVo, point};
        weave.aopMethodInvoke(new ArticleCommentMessageDao$AjcClosure13(os).linkClosureAndJoinPoint(69648));
    }

    /**
     * Parameter order matches AjcClosure15.run: DAO, ArticleCommentMessageVo, then join point.
     */
    static final void deleteMessage_aroundBody14(ArticleCommentMessageDao dao,
            ArticleCommentMessageVo articleCommentMessageVo, JoinPoint point) {
        LogUtil.testInfo("===================================> " + "a_article_comment_message_" + ServShareData.loginInfoVo().servId + "删除单条消息成功！");
    }

    /**
     * 删除某条评论或点赞消息
     */
    @AopDatabase(ArticleCommentMessageDao$project$component.DELETE)
    public void deleteMessage(ArticleCommentMessageVo articleCommentMessageVo) {
        // The argument goes into both the join point and state[1], which AjcClosure15 casts back
        // to ArticleCommentMessageVo.
        JoinPoint point = Factory.makeJP(ajc$tjp_7, this, this, articleCommentMessageVo);
        DatabaseAspectWeave weave = DatabaseAspectWeave.aspectOf();
        Object[] os = {this, articleCommentMessageVo, point};
        weave.aopMethodInvoke(new ArticleCommentMessageDao$AjcClosure15(os).linkClosureAndJoinPoint(69648));
    }

    /**
     * Identical to the deleteMessage body apart from the closure that calls it, AjcClosure17.
     */
    static final void deleteInteraction_aroundBody16(ArticleCommentMessageDao dao,
            ArticleCommentMessageVo articleCommentMessageVo, JoinPoint point) {
        LogUtil.testInfo("===================================> " + "a_article_comment_message_" + ServShareData.loginInfoVo().servId + "删除单条消息成功！");
    }

    /**
     * 删除某条评论或点赞消息
     */
    @AopDatabase(ArticleCommentMessageDao$project$component.INTERACTION_DELETE)
    public void deleteInteraction(ArticleCommentMessageVo articleCommentMessageVo) {
        // Differs from deleteMessage only in its descriptor (ajc$tjp_8), its closure and its
        // INTERACTION_DELETE key.
        JoinPoint point = Factory.makeJP(ajc$tjp_8, this, this, articleCommentMessageVo);
        DatabaseAspectWeave weave = DatabaseAspectWeave.aspectOf();
        Object[] os = {this, articleCommentMessageVo, point};
        weave.aopMethodInvoke(new ArticleCommentMessageDao$AjcClosure17(os).linkClosureAndJoinPoint(69648));
    }

    /**
     * Only logs; AjcClosure19 supplies the DAO and the join point from state[0] and state[1].
     */
    static final void clearMessage_aroundBody18(ArticleCommentMessageDao dao, JoinPoint point) {
        LogUtil.testInfo("===================================> " + "a_article_comment_message_" + ServShareData.loginInfoVo().servId + "清空成功！");
    }

    /**
     * 清空当前登录用户所有评论点赞消息列表
     */
    @AopDatabase(ArticleCommentMessageDao$project$component.CLEAR)
    public void clearMessage() {
        // Takes no argument, so the join point carries none, which matches the empty parameter
        // list in ajc$tjp_9.
        JoinPoint point = Factory.makeJP(ajc$tjp_9, this, this);
        DatabaseAspectWeave weave = DatabaseAspectWeave.aspectOf();
        Object[] os = {this, point};
        weave.aopMethodInvoke(new ArticleCommentMessageDao$AjcClosure19(os).linkClosureAndJoinPoint(69648));
    }

    /**
     * Logs the same text as clearMessage; servIdVo arrives from state[1] of AjcClosure21.
     */
    static final void clearInteraction_aroundBody20(ArticleCommentMessageDao dao, ServIdVo servIdVo,
            JoinPoint point) {
        LogUtil.testInfo("===================================> " + "a_article_comment_message_" + ServShareData.loginInfoVo().servId + "清空成功！");
    }

    /**
     * 清空当前登录用户所有评论点赞消息列表
     */
    @AopDatabase(ArticleCommentMessageDao$project$component.INTERACTION_CLEAR)
    public void clearInteraction(ServIdVo servIdVo) {
        // Uses ajc$tjp_10, the last descriptor, and packs servIdVo at index 1 for AjcClosure21.
        JoinPoint point = Factory.makeJP(ajc$tjp_10, this, this, servIdVo);
        DatabaseAspectWeave weave = DatabaseAspectWeave.aspectOf();
        Object[] os = {this, servIdVo, point};
        weave.aopMethodInvoke(new ArticleCommentMessageDao$AjcClosure21(os).linkClosureAndJoinPoint(69648));
    }
}
