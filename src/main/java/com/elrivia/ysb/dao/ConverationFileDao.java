/*
 * Exposes four operations on a conversation's file records: delete by chat id, insert-or-update,
 * query-all and a content search. Each public method takes one ChatFileVo, builds a join point
 * from its static descriptor, packs {this, vo, joinPoint} into its own closure class and passes
 * the closure to DatabaseAspectWeave.aopMethodInvoke. The static body each closure reaches only
 * writes a log line tagged with the logged-in service id. The descriptors are set once in the
 * static initializer.
 */
package com.elrivia.ysb.dao;

import com.elrivia.framework.annotation.aop.database.AopDatabase;
import com.elrivia.framework.annotation.inject.database.InjectDatabaseEntity;
import com.elrivia.framework.aspect.database.DatabaseAspectWeave;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.util.LogUtil;
import com.elrivia.ysb.base.sharedata.ServShareData;
import com.elrivia.ysb.model.vo.ChatFileVo;
import com.elrivia.ysb.model.vo.ChatLinkVo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class ConverationFileDao {

    /**
     * There is one descriptor per public method, in the order deleteForChatId, insertOrUpdate,
     * queryAll and querySearch.
     */
    private static JoinPoint.StaticPart ajc$tjp_0;
    private static JoinPoint.StaticPart ajc$tjp_1;
    private static JoinPoint.StaticPart ajc$tjp_2;
    private static JoinPoint.StaticPart ajc$tjp_3;

    /**
     * The field is typed for ChatFileVo and is not assigned anywhere in this class.
     */
    State<ChatFileVo> state;

    static {
        ajc$preClinit();
    }

    // Join point descriptors for the methods routed through the database aspect
    private static void ajc$preClinit() {
        Factory factory = new Factory("ConverationFileDao.java", ConverationFileDao.class);
        // All four signatures record a single ChatFileVo parameter named vo and a void return,
        // matching the methods below.
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "deleteForChatId", "com.elrivia.ysb.dao.ConverationFileDao",
                "com.elrivia.ysb.model.vo.ChatFileVo", "vo", "", "void"), 28);
        ajc$tjp_1 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "insertOrUpdate", "com.elrivia.ysb.dao.ConverationFileDao",
                "com.elrivia.ysb.model.vo.ChatFileVo", "vo", "", "void"), 36);
        ajc$tjp_2 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "queryAll", "com.elrivia.ysb.dao.ConverationFileDao",
                "com.elrivia.ysb.model.vo.ChatFileVo", "vo", "", "void"), 45);
        ajc$tjp_3 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "querySearch", "com.elrivia.ysb.dao.ConverationFileDao",
                "com.elrivia.ysb.model.vo.ChatFileVo", "vo", "", "void"), 54);
    }

    /**
     * This body ignores dao and vo, and it dereferences ServShareData.loginInfoVo(), so login info
     * must be present when the closure runs.
     */
    static final void deleteForChatId_aroundBody0(ConverationFileDao dao, ChatFileVo vo, JoinPoint joinPoint) {

        LogUtil.testInfo("===================================>c_conversation_query_file_" + ServShareData.loginInfoVo().servId + "会话文件清空完毕！");

    }

    @AopDatabase("CONVERSATION_QUERY_FILE_DELETE_CHATID")
    public void deleteForChatId(ChatFileVo vo) {
        // Passing vo to makeJP records it as the call's argument on the join point the aspect
        // receives.
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, vo);
        DatabaseAspectWeave weave = DatabaseAspectWeave.aspectOf();
        Object[] args = {this, vo, joinPoint};
        // Closure1 pairs with deleteForChatId_aroundBody0, so using another closure class here
        // would run a different body.
        weave.aopMethodInvoke(new ConverationFileDao$AjcClosure1(args).linkClosureAndJoinPoint(69648));
    }

    /**
     * Reached only through Closure3, and it logs without reading vo.
     */
    static final void insertOrUpdate_aroundBody2(ConverationFileDao dao, ChatFileVo vo, JoinPoint joinPoint) {

        LogUtil.testInfo("===================================>c_conversation_query_file_" + ServShareData.loginInfoVo().servId + "插入完毕！");

    }

    @AopDatabase("CONVERSATION_QUERY_FILE_INSERT_OR_UPDATE")
    public void insertOrUpdate(ChatFileVo vo) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_1, this, this, vo);
        DatabaseAspectWeave weave = DatabaseAspectWeave.aspectOf();
        Object[] args = {this, vo, joinPoint};
        // Closure3 unpacks this same three-element array and calls insertOrUpdate_aroundBody2.
        weave.aopMethodInvoke(new ConverationFileDao$AjcClosure3(args).linkClosureAndJoinPoint(69648));
    }

    /**
     * Reached only through Closure5, and it logs a completion line without reading vo.
     */
    static final void queryAll_aroundBody4(ConverationFileDao dao, ChatFileVo vo, JoinPoint joinPoint) {

        LogUtil.testInfo("===================================>c_conversation_query_file_" + ServShareData.loginInfoVo().servId + "文件记录全部查询完毕！");

    }

    @AopDatabase("CONVERSATION_QUERY_FILE_QUERY")
    @InjectDatabaseEntity(ChatFileVo.class)
    public void queryAll(ChatFileVo vo) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_2, this, this, vo);
        DatabaseAspectWeave weave = DatabaseAspectWeave.aspectOf();
        Object[] args = {this, vo, joinPoint};
        weave.aopMethodInvoke(new ConverationFileDao$AjcClosure5(args).linkClosureAndJoinPoint(69648));
    }

    /**
     * Unlike the other bodies, this one reads vo.content, so a null vo throws NullPointerException
     * here, while a null content prints "null". For example, a content of "report" logs a line
     * ending in 查询report条件查询完毕.
     */
    static final void querySearch_aroundBody6(ConverationFileDao dao, ChatFileVo vo, JoinPoint joinPoint) {

        LogUtil.testInfo("===================================>c_conversation_query_file_" + ServShareData.loginInfoVo().servId + "查询" + vo.content + "条件查询完毕");

    }

    @AopDatabase("CONVERSATION_QUERY_FILE_SEARCH")
    @InjectDatabaseEntity(ChatLinkVo.class)
    public void querySearch(ChatFileVo vo) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_3, this, this, vo);
        DatabaseAspectWeave weave = DatabaseAspectWeave.aspectOf();
        Object[] args = {this, vo, joinPoint};
        // Closure7 unpacks the same three-element array and calls querySearch_aroundBody6.
        weave.aopMethodInvoke(new ConverationFileDao$AjcClosure7(args).linkClosureAndJoinPoint(69648));
    }

}
