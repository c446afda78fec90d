/*
 * Offers four conversation-link operations: delete by chat, insert or update, query all, and
 * search. Each one hands its work to the DatabaseAspectWeave aspect. Each public method builds a
 * JoinPoint from a static descriptor set up at class load. It packs this, the ChatLinkVo and the
 * join point into an array, wraps the array in an around closure, and passes the closure to
 * aopMethodInvoke. When run, the closure calls the matching static _aroundBody method, whose only
 * work is to log a completion message tagged with the current login's servId. The @AopDatabase
 * keys match those returned by ConverationLinkDao$project$component.
 */
package com.elrivia.ysb.dao;

import com.elrivia.framework.annotation.aop.database.AopDatabase;
import com.elrivia.framework.annotation.inject.database.InjectDatabaseEntity;
import com.elrivia.framework.aspect.database.DatabaseAspectWeave;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.util.LogUtil;
import com.elrivia.ysb.base.sharedata.ServShareData;
import com.elrivia.ysb.model.vo.ChatLinkVo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class ConverationLinkDao {
    /**
     * One static descriptor per public operation, filled once by ajc$preClinit and then shared by
     * every instance.
     */
    private static JoinPoint.StaticPart ajc$tjp_0;
    private static JoinPoint.StaticPart ajc$tjp_1;
    private static JoinPoint.StaticPart ajc$tjp_2;
    private static JoinPoint.StaticPart ajc$tjp_3;
    State<ChatLinkVo> state;

    static {
        // Runs in the static initializer, so all four descriptors are set before any instance
        // method passes one to Factory.makeJP.
        ajc$preClinit();
    }

    // Join point descriptors handed to the database aspect
    private static void ajc$preClinit() {
        // Each descriptor records a method-execution join point: the method name, the declaring
        // type, one ChatLinkVo parameter named vo, and a void return.
        Factory factory = new Factory("ConverationLinkDao.java", ConverationLinkDao.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "deleteForChatId", "com.elrivia.ysb.dao.ConverationLinkDao",
                "com.elrivia.ysb.model.vo.ChatLinkVo", "vo", "", "void"), 25);
        ajc$tjp_1 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "insertOrUpdate", "com.elrivia.ysb.dao.ConverationLinkDao",
                "com.elrivia.ysb.model.vo.ChatLinkVo", "vo", "", "void"), 33);
        ajc$tjp_2 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "queryAll", "com.elrivia.ysb.dao.ConverationLinkDao",
                "com.elrivia.ysb.model.vo.ChatLinkVo", "vo", "", "void"), 42);
        ajc$tjp_3 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "querySearch", "com.elrivia.ysb.dao.ConverationLinkDao",
                "com.elrivia.ysb.model.vo.ChatLinkVo", "vo", "", "void"), 51);
    }

    /**
     * Body of deleteForChatId, reached only through ConverationLinkDao$AjcClosure1. It ignores its
     * arguments and logs a message built from loginInfoVo().servId.
     */
    static final void deleteForChatId_aroundBody0(ConverationLinkDao dao, ChatLinkVo vo, JoinPoint point) {
        LogUtil.testInfo("===================================>"+"c_conversation_query_link_"+ServShareData.loginInfoVo().servId+"会话链接清空完毕！");
    }
    @AopDatabase(value = "CONVERSATION_QUERY_LINK_DELETE_CHATID")
    public void deleteForChatId(ChatLinkVo vo){
        // The join point passes this as both the this object and the target, and vo as its only
        // argument, which matches ajc$tjp_0.
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, vo);
        DatabaseAspectWeave weave = DatabaseAspectWeave.aspectOf();
        // The order this, vo, point must match the indexes at which
        // ConverationLinkDao$AjcClosure1.run casts state[0], state[1] and state[2].
        Object[] os = {this, vo, point};
        // The body runs inside the database aspect as an around closure
        weave.aopMethodInvoke(new ConverationLinkDao$AjcClosure1(os).linkClosureAndJoinPoint(69648));
    }
    /**
     * Body of insertOrUpdate, run by ConverationLinkDao$AjcClosure3. It only logs an
     * insert-completed message for the current servId.
     */
    static final void insertOrUpdate_aroundBody2(ConverationLinkDao dao, ChatLinkVo vo, JoinPoint point) {
        LogUtil.testInfo("===================================>"+"c_conversation_query_link_"+ServShareData.loginInfoVo().servId+"插入完毕！");
    }
    @AopDatabase(value = "CONVERSATION_QUERY_LINK_INSERT_OR_UPDATE")
    public void insertOrUpdate(ChatLinkVo vo){
        JoinPoint point = Factory.makeJP(ajc$tjp_1, this, this, vo);
        DatabaseAspectWeave weave = DatabaseAspectWeave.aspectOf();
        Object[] os = {this, vo, point};
        // Takes the same path as deleteForChatId but uses ajc$tjp_1 and
        // ConverationLinkDao$AjcClosure3. All four methods pass the same flag to
        // linkClosureAndJoinPoint.
        weave.aopMethodInvoke(new ConverationLinkDao$AjcClosure3(os).linkClosureAndJoinPoint(69648));
    }
    /**
     * Body of queryAll, run by ConverationLinkDao$AjcClosure5. It logs only; any query result
     * would have to come from the aspect, not from here.
     */
    static final void queryAll_aroundBody4(ConverationLinkDao dao, ChatLinkVo vo, JoinPoint point) {
        LogUtil.testInfo("===================================>"+"c_conversation_query_link_"+ServShareData.loginInfoVo().servId+"链接记录全部查询完毕！");
    }
    @AopDatabase(value = "CONVERSATION_QUERY_LINK_QUERY")
    @InjectDatabaseEntity(ChatLinkVo.class)
    public void queryAll(ChatLinkVo vo){
        JoinPoint point = Factory.makeJP(ajc$tjp_2, this, this, vo);
        DatabaseAspectWeave weave = DatabaseAspectWeave.aspectOf();
        Object[] os = {this, vo, point};
        // Same call pattern as the other operations, with ajc$tjp_2 and
        // ConverationLinkDao$AjcClosure5.
        weave.aopMethodInvoke(new ConverationLinkDao$AjcClosure5(os).linkClosureAndJoinPoint(69648));
    }
    static final void querySearch_aroundBody6(ConverationLinkDao dao, ChatLinkVo vo, JoinPoint point) {
        // Unlike the other bodies, this one reads vo.content. If vo is null, it throws
        // NullPointerException when the closure runs.
        LogUtil.testInfo("===================================>"+"c_conversation_query_link_"+ServShareData.loginInfoVo().servId+"查询"+vo.content+"条件查询完毕");
    }
    @AopDatabase(value = "CONVERSATION_QUERY_LINK_SEARCH")
    @InjectDatabaseEntity(ChatLinkVo.class)
    public void querySearch(ChatLinkVo vo){
        JoinPoint point = Factory.makeJP(ajc$tjp_3, this, this, vo);
        DatabaseAspectWeave weave = DatabaseAspectWeave.aspectOf();
        Object[] os = {this, vo, point};
        // Same call pattern, with ajc$tjp_3 and ConverationLinkDao$AjcClosure7. The vo is stored
        // at state[1], where the body later reads its content.
        weave.aopMethodInvoke(new ConverationLinkDao$AjcClosure7(os).linkClosureAndJoinPoint(69648));
    }
}
