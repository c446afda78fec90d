/*
 * Offers six operations on conversation images: query all, query by team, delete, insert, delete
 * by chat id and update. None of the public methods touches the database itself. Each builds a
 * join point from a static descriptor, packs itself, its argument and that join point into a
 * matching closure, and passes the closure to the DatabaseAspectWeave singleton. The @AopDatabase
 * key on each method names the statement. When the closure runs, it calls a static body method
 * that only logs a completion line tagged with the current login's servId.
 */
package com.elrivia.ysb.dao;

import com.elrivia.framework.annotation.aop.database.AopDatabase;
import com.elrivia.framework.annotation.inject.database.InjectDatabaseEntity;
import com.elrivia.framework.aspect.database.DatabaseAspectWeave;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.util.LogUtil;
import com.elrivia.ysb.base.sharedata.ServShareData;
import com.elrivia.ysb.model.vo.ConversationImageVo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class ConversationImageDao {
    private static final JoinPoint.StaticPart QUERY_ALL_PART;
    private static final JoinPoint.StaticPart QUERY_TEAM_PART;
    private static final JoinPoint.StaticPart DELETE_PART;
    private static final JoinPoint.StaticPart INSERT_PART;
    private static final JoinPoint.StaticPart DELETE_FOR_CHAT_ID_PART;
    private static final JoinPoint.StaticPart UPDATE_PART;
    State<ConversationImageVo> state;

    // Join point descriptors handed to the database aspect for each woven method
    static {
        // Each descriptor records the method's name, its declaring class, its parameter type and
        // name, and its void return. If a method is renamed or its parameters change, the
        // descriptor must change with it.
        Factory factory = new Factory("ConversationImageDao.java", ConversationImageDao.class);
        QUERY_ALL_PART = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "queryAll", "com.elrivia.ysb.dao.ConversationImageDao", "", "", "", "void"),
                26);
        QUERY_TEAM_PART = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "queryTeam", "com.elrivia.ysb.dao.ConversationImageDao",
                "com.elrivia.ysb.model.vo.ConversationImageVo", "vo", "", "void"), 35);
        DELETE_PART = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "delete", "com.elrivia.ysb.dao.ConversationImageDao",
                "com.elrivia.ysb.model.vo.ConversationImageVo", "vo", "", "void"), 41);
        INSERT_PART = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "insert", "com.elrivia.ysb.dao.ConversationImageDao",
                "com.elrivia.ysb.model.vo.ConversationImageVo", "vo", "", "void"), 47);
        DELETE_FOR_CHAT_ID_PART = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "deleteForChatId", "com.elrivia.ysb.dao.ConversationImageDao",
                "com.elrivia.ysb.model.vo.ConversationImageVo", "vo", "", "void"), 52);
        UPDATE_PART = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "update", "com.elrivia.ysb.dao.ConversationImageDao",
                "com.elrivia.ysb.model.vo.ConversationImageVo", "vo", "", "void"), 60);
    }

    /**
     * Reached only through ConversationImageDao$AjcClosure1. It ignores both of its parameters and
     * only logs; if loginInfoVo() returns null, reading servId throws.
     */
    static final void queryAllBody(ConversationImageDao dao, JoinPoint point) {
        LogUtil.testInfo("===================================>c_conversation_query_image_"+ ServShareData.loginInfoVo().servId+"聊天图片全部查询完毕！");
    }

    @AopDatabase("CONVERSATION_QUERY_IMAGE_QUERY_ALL_IMAGE")
    @InjectDatabaseEntity(ConversationImageVo.class)
    public void queryAll(){
        // The DAO is passed as both this and target; queryAll takes no arguments, so none are
        // recorded.
        JoinPoint point = Factory.makeJP(QUERY_ALL_PART, this, this);
        DatabaseAspectWeave weave = DatabaseAspectWeave.aspectOf();
        Object[] args = {this, point};
        // AjcClosure1 reads this {this, point} order back by index; nothing the aspect produces is
        // returned to the caller.
        weave.aopMethodInvoke(new ConversationImageDao$AjcClosure1(args).linkClosureAndJoinPoint(69648));
    }

    /**
     * Reached only through ConversationImageDao$AjcClosure3; vo is not used, so the team filter is
     * applied by the aspect's statement rather than here.
     */
    static final void queryTeamBody(ConversationImageDao dao, ConversationImageVo vo, JoinPoint point) {
        LogUtil.testInfo("===================================>c_conversation_query_image_"+ ServShareData.loginInfoVo().servId+"聊天图片查询完毕！");
    }

    @AopDatabase("CONVERSATION_QUERY_IMAGE_QUERY_SEARCH_IMAGE")
    @InjectDatabaseEntity(ConversationImageVo.class)
    public void queryTeam(ConversationImageVo vo){
        // vo is recorded as the single argument, so the aspect can read it from the join point as
        // well as from the closure state.
        JoinPoint point = Factory.makeJP(QUERY_TEAM_PART, this, this, vo);
        DatabaseAspectWeave weave = DatabaseAspectWeave.aspectOf();
        Object[] args = {this, vo, point};
        weave.aopMethodInvoke(new ConversationImageDao$AjcClosure3(args).linkClosureAndJoinPoint(69648));
    }

    /**
     * Reached only through ConversationImageDao$AjcClosure5; it only logs.
     */
    static final void deleteBody(ConversationImageDao dao, ConversationImageVo vo, JoinPoint point) {
        LogUtil.testInfo("===================================>c_conversation_query_image_"+ ServShareData.loginInfoVo().servId+"图片删除完毕！");
    }

    @AopDatabase("CONVERSATION_QUERY_IMAGE_DELETE_SEQ_NB")
    @InjectDatabaseEntity(ConversationImageVo.class)
    public void delete(ConversationImageVo vo){
        JoinPoint point = Factory.makeJP(DELETE_PART, this, this, vo);
        DatabaseAspectWeave weave = DatabaseAspectWeave.aspectOf();
        Object[] args = {this, vo, point};
        // The {this, vo, point} order must match the indices read in AjcClosure5.
        weave.aopMethodInvoke(new ConversationImageDao$AjcClosure5(args).linkClosureAndJoinPoint(69648));
    }

    /**
     * Reached only through ConversationImageDao$AjcClosure7; it only logs.
     */
    static final void insertBody(ConversationImageDao dao, ConversationImageVo vo, JoinPoint point) {
        LogUtil.testInfo("===================================>c_conversation_query_image_"+ ServShareData.loginInfoVo().servId+"图片插入完毕！");
    }

    @AopDatabase("CONVERSATION_QUERY_IMAGE_INSERT_OR_UPDATE_IMAGE")
    @InjectDatabaseEntity(ConversationImageVo.class)
    public void insert(ConversationImageVo vo){
        JoinPoint point = Factory.makeJP(INSERT_PART, this, this, vo);
        DatabaseAspectWeave weave = DatabaseAspectWeave.aspectOf();
        Object[] args = {this, vo, point};
        // The {this, vo, point} order must match the indices read in AjcClosure7.
        weave.aopMethodInvoke(new ConversationImageDao$AjcClosure7(args).linkClosureAndJoinPoint(69648));
    }

    /**
     * Reached only through ConversationImageDao$AjcClosure9; it only logs.
     */
    static final void deleteForChatIdBody(ConversationImageDao dao, ConversationImageVo vo, JoinPoint point) {
        LogUtil.testInfo("===================================>c_conversation_query_image_"+ ServShareData.loginInfoVo().servId+"图片清空完毕！");
    }

    @AopDatabase("CONVERSATION_QUERY_IMAGE_DELETE_CHAT_ID")
    public void deleteForChatId(ConversationImageVo vo){
        JoinPoint point = Factory.makeJP(DELETE_FOR_CHAT_ID_PART, this, this, vo);
        DatabaseAspectWeave weave = DatabaseAspectWeave.aspectOf();
        Object[] args = {this, vo, point};
        weave.aopMethodInvoke(new ConversationImageDao$AjcClosure9(args).linkClosureAndJoinPoint(69648));
    }

    /**
     * Reached only through ConversationImageDao$AjcClosure11; it only logs.
     */
    static final void updateBody(ConversationImageDao dao, ConversationImageVo vo, JoinPoint point) {
        LogUtil.testInfo("===================================>c_conversation_query_image_"+ ServShareData.loginInfoVo().servId+"更新完成！");
    }

    @AopDatabase("CONVERSATION_UPDATE_IMAGE_OBJECT_KEY_SEQ_NBR")
    public void update(ConversationImageVo vo){
        JoinPoint point = Factory.makeJP(UPDATE_PART, this, this, vo);
        DatabaseAspectWeave weave = DatabaseAspectWeave.aspectOf();
        Object[] args = {this, vo, point};
        weave.aopMethodInvoke(new ConversationImageDao$AjcClosure11(args).linkClosureAndJoinPoint(69648));
    }
}
