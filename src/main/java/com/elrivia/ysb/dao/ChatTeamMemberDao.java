/*
 * Provides chat team member database operations whose public methods do no work inline. Each of
 * the eleven annotated methods builds an AspectJ JoinPoint from a static part prepared at class
 * initialization. It then packs itself, its argument and that JoinPoint into an array and passes a
 * matching closure to DatabaseAspectWeave.aopMethodInvoke. When the closure runs, it calls the
 * static method whose name ends in Body, which in this class at most writes a log line tagged with
 * the logged-in serv id. The @AopDatabase keys and @InjectDatabaseEntity classes here agree with
 * what ChatTeamMemberDao$project$component returns for the same method names.
 */
package com.elrivia.ysb.dao;

import com.elrivia.framework.annotation.aop.database.AopDatabase;
import com.elrivia.framework.annotation.inject.database.InjectDatabaseEntity;
import com.elrivia.framework.aspect.database.DatabaseAspectWeave;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.util.LogUtil;
import com.elrivia.ysb.base.sharedata.ServShareData;
import com.elrivia.ysb.model.vo.FriendVo;
import com.elrivia.ysb.model.vo.QueryChatAllListVo;
import com.elrivia.ysb.model.vo.QueryChatAllMemberListVo;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class ChatTeamMemberDao {
    /**
     * These JoinPoint static parts, one per aspect-routed method, start as null. initStaticParts
     * fills them during class initialization, before any instance method can use them.
     */
    private static JoinPoint.StaticPart clearAllPart = null;
    private static JoinPoint.StaticPart insertAllPart = null;
    private static JoinPoint.StaticPart deletePart = null;
    private static JoinPoint.StaticPart insertOnePart = null;
    private static JoinPoint.StaticPart queryPart = null;
    private static JoinPoint.StaticPart queryAllMemberPart = null;
    private static JoinPoint.StaticPart querySinglePart = null;
    private static JoinPoint.StaticPart queryMemberPart = null;
    private static JoinPoint.StaticPart updateMemberEffectPart = null;
    private static JoinPoint.StaticPart updateMemberServNamePart = null;
    private static JoinPoint.StaticPart deleteByMobilePart = null;
    /**
     * Framework State object assigned through setState.
     */
    State state;

    static {
        // This must run before any Factory.makeJP call, or the static parts passed to makeJP would
        // still be null.
        initStaticParts();
    }

    // Join point descriptions of the methods routed through the database aspect
    private static void initStaticParts() {
        // The file name and class given here are what the join points report as their source
        // location.
        Factory factory = new Factory("ChatTeamMemberDao.java", ChatTeamMemberDao.class);
        // Each makeMethodSig call gives the declaring type, parameter types, parameter names and
        // return type as strings. These must agree with the real method; for example, insertAll
        // declares java.util.List insertList returning void. Otherwise the JoinPoint describes a
        // signature that does not exist.
        clearAllPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "clearAll", "com.elrivia.ysb.dao.ChatTeamMemberDao", "", "", "", "void"), 28);
        insertAllPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "insertAll", "com.elrivia.ysb.dao.ChatTeamMemberDao", "java.util.List",
                "insertList", "", "void"), 36);
        deletePart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "delete", "com.elrivia.ysb.dao.ChatTeamMemberDao",
                "com.elrivia.ysb.model.vo.QueryChatAllListVo", "queryChatAllListVo", "", "void"), 98);
        insertOnePart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "insertOne", "com.elrivia.ysb.dao.ChatTeamMemberDao",
                "com.elrivia.ysb.model.vo.FriendVo", "friendVo", "", "void"), 41);
        queryPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "query", "com.elrivia.ysb.dao.ChatTeamMemberDao",
                "com.elrivia.ysb.model.vo.QueryChatAllListVo", "vo", "", "void"), 50);
        queryAllMemberPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "queryAllMember", "com.elrivia.ysb.dao.ChatTeamMemberDao", "", "", "", "void"),
                59);
        querySinglePart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "querySingle", "com.elrivia.ysb.dao.ChatTeamMemberDao",
                "com.elrivia.ysb.model.vo.QueryChatAllListVo", "vo", "", "void"), 68);
        queryMemberPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "queryMember", "com.elrivia.ysb.dao.ChatTeamMemberDao",
                "com.elrivia.ysb.model.vo.FriendVo", "friendVo", "", "void"), 75);
        updateMemberEffectPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "updateMemberEffect", "com.elrivia.ysb.dao.ChatTeamMemberDao",
                "com.elrivia.ysb.model.vo.FriendVo", "friendVo", "", "void"), 82);
        updateMemberServNamePart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "updateMemberServName", "com.elrivia.ysb.dao.ChatTeamMemberDao",
                "com.elrivia.ysb.model.vo.FriendVo", "friendVo", "", "void"), 88);
        deleteByMobilePart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "deleteByMobile", "com.elrivia.ysb.dao.ChatTeamMemberDao",
                "com.elrivia.ysb.model.vo.QueryChatAllMemberListVo", "queryTelMobileListVo", "", "void"), 94);
    }

    /**
     * ChatTeamMemberDao$AjcClosure1.run calls this body for clearAll. It only logs; for example, a
     * servId of 7 produces a message containing t_chat_team_member_7 followed by the completion
     * text.
     */
    static final void clearAllBody(ChatTeamMemberDao dao, JoinPoint point) {
        LogUtil.testInfo("===================================>t_chat_team_member_" + ServShareData.loginInfoVo().servId + "清除完毕！");
    }

    //member全部清空
    @AopDatabase(value = "CHAT_TEAM_MEMBER_CLEAR")
    public void clearAll() {
        // The DAO is both this and the target. clearAll has no parameters, so the JoinPoint
        // carries no arguments.
        JoinPoint point = Factory.makeJP(clearAllPart, this, this);
        // The method takes the aspect instance and hands it a closure instead of calling
        // clearAllBody itself. That leaves aopMethodInvoke in control of whether and when the body
        // executes.
        DatabaseAspectWeave weave = DatabaseAspectWeave.aspectOf();
        // Order matters: ChatTeamMemberDao$AjcClosure1 reads index 0 as the DAO and index 1 as the
        // JoinPoint.
        Object[] closureState = {this, point};
        // Every routed method in this class passes the same int to linkClosureAndJoinPoint.
        weave.aopMethodInvoke(new ChatTeamMemberDao$AjcClosure1(closureState).linkClosureAndJoinPoint(69648));
    }

    /**
     * This body runs for insertAll. insertList is not read here; the log only reports completion
     * for the current serv id.
     */
    static final void insertAllBody(ChatTeamMemberDao dao, List insertList, JoinPoint point) {
        LogUtil.testInfo("===================================>t_chat_team_member_" + ServShareData.loginInfoVo().servId + "全部插入完毕！");
    }

    //member全部插入
    @AopDatabase(value = "CHAT_TEAM_MEMBER_INSERT_OR_UPDATE")
    public void insertAll(List insertList) {
        // The list becomes the JoinPoint's single argument, so the aspect can reach it through the
        // JoinPoint's arguments.
        JoinPoint point = Factory.makeJP(insertAllPart, this, this, insertList);
        DatabaseAspectWeave weave = DatabaseAspectWeave.aspectOf();
        // The array has three slots in the order DAO, list, JoinPoint, which matches the casts in
        // ChatTeamMemberDao$AjcClosure3.
        Object[] closureState = {this, insertList, point};
        weave.aopMethodInvoke(new ChatTeamMemberDao$AjcClosure3(closureState).linkClosureAndJoinPoint(69648));
    }

    /**
     * This body runs for insertOne and logs single-insert completion without reading friendVo.
     */
    static final void insertOneBody(ChatTeamMemberDao dao, FriendVo friendVo, JoinPoint point) {
        LogUtil.testInfo("===================================>t_chat_team_member_" + ServShareData.loginInfoVo().servId + "单条插入完毕！");
    }

    //member单独插入
    @AopDatabase(value = "CHAT_TEAM_MEMBER_INSERT_OR_UPDATE")
    public void insertOne(FriendVo friendVo) {
        // insertOne shares the CHAT_TEAM_MEMBER_INSERT_OR_UPDATE key with insertAll. Only the
        // static part and the JoinPoint argument, one FriendVo instead of a List, differ between
        // the two.
        JoinPoint point = Factory.makeJP(insertOnePart, this, this, friendVo);
        DatabaseAspectWeave weave = DatabaseAspectWeave.aspectOf();
        Object[] closureState = {this, friendVo, point};
        weave.aopMethodInvoke(new ChatTeamMemberDao$AjcClosure5(closureState).linkClosureAndJoinPoint(69648));
    }

    /**
     * This body runs for query. The vo reaches the aspect through the JoinPoint and is not used by
     * this log-only method.
     */
    static final void queryBody(ChatTeamMemberDao dao, QueryChatAllListVo vo, JoinPoint point) {
        LogUtil.testInfo("===================================>t_chat_team_member_" + ServShareData.loginInfoVo().servId + "全部查询完毕！");
    }

    /**
     * 查找全部群成员
     *
     * @param vo
     */
    @AopDatabase(value = "CHAT_TEAM_MEMBER_QUERY_ALL")
    @InjectDatabaseEntity(FriendVo.class)
    public void query(QueryChatAllListVo vo) {
        // query is also marked @InjectDatabaseEntity(FriendVo.class), which matches the FriendVo
        // entry the component returns for query.
        JoinPoint point = Factory.makeJP(queryPart, this, this, vo);
        DatabaseAspectWeave weave = DatabaseAspectWeave.aspectOf();
        Object[] closureState = {this, vo, point};
        weave.aopMethodInvoke(new ChatTeamMemberDao$AjcClosure7(closureState).linkClosureAndJoinPoint(69648));
    }

    /**
     * This body runs for queryAllMember, which takes no filter object.
     */
    static final void queryAllMemberBody(ChatTeamMemberDao dao, JoinPoint point) {
        LogUtil.testInfo("===================================>t_chat_team_member_" + ServShareData.loginInfoVo().servId + "全部群成员查询完毕！");
    }

    @AopDatabase(value = "QUERY_ALL_MEMBER")
    @InjectDatabaseEntity(FriendVo.class)
    public void queryAllMember() {
        // Unlike query, this method has no QueryChatAllListVo. Its JoinPoint therefore carries no
        // arguments, and its state array holds only the DAO and the JoinPoint.
        JoinPoint point = Factory.makeJP(queryAllMemberPart, this, this);
        DatabaseAspectWeave weave = DatabaseAspectWeave.aspectOf();
        Object[] closureState = {this, point};
        weave.aopMethodInvoke(new ChatTeamMemberDao$AjcClosure9(closureState).linkClosureAndJoinPoint(69648));
    }

    /**
     * This body runs for querySingle and logs single-query completion with the serv id.
     */
    static final void querySingleBody(ChatTeamMemberDao dao, QueryChatAllListVo vo, JoinPoint point) {
        LogUtil.testInfo("===================================>t_chat_team_member_" + ServShareData.loginInfoVo().servId + "单条查询完毕！");
    }

    /**
     * 查找单条群成员
     *
     * @param vo
     */
    @AopDatabase(value = "CHAT_TEAM_MEMBER_QUERY_SINGLE")
    @InjectDatabaseEntity(FriendVo.class)
    public void querySingle(QueryChatAllListVo vo) {
        // The argument type is the same as query's, but the key is CHAT_TEAM_MEMBER_QUERY_SINGLE.
        // So only the key, the static part and the closure class differ between the two calls.
        JoinPoint point = Factory.makeJP(querySinglePart, this, this, vo);
        DatabaseAspectWeave weave = DatabaseAspectWeave.aspectOf();
        Object[] closureState = {this, vo, point};
        weave.aopMethodInvoke(new ChatTeamMemberDao$AjcClosure11(closureState).linkClosureAndJoinPoint(69648));
    }

    /**
     * This body runs for queryMember and logs with the serv id.
     */
    static final void queryMemberBody(ChatTeamMemberDao dao, FriendVo friendVo, JoinPoint point) {
        LogUtil.testInfo("===================================>t_chat_team_member_" + ServShareData.loginInfoVo().servId + "单个群成员查询完毕！");
    }

    /**
     * 查找单个群成员
     *
     * @param friendVo
     */
    @AopDatabase(value = "QUERY_TEAM_MEMBER_SINGLE")
    @InjectDatabaseEntity(FriendVo.class)
    public void queryMember(FriendVo friendVo) {
        // Here the argument is a FriendVo, while querySingle passes a QueryChatAllListVo. Both
        // declare FriendVo as their entity class.
        JoinPoint point = Factory.makeJP(queryMemberPart, this, this, friendVo);
        DatabaseAspectWeave weave = DatabaseAspectWeave.aspectOf();
        Object[] closureState = {this, friendVo, point};
        weave.aopMethodInvoke(new ChatTeamMemberDao$AjcClosure13(closureState).linkClosureAndJoinPoint(69648));
    }

    /**
     * This body runs for updateMemberEffect and writes a fixed message with the serv id, without
     * reading friendVo.
     */
    static final void updateMemberEffectBody(ChatTeamMemberDao dao, FriendVo friendVo, JoinPoint point) {
        LogUtil.testInfo("===================================>t_chat_team_member_" + ServShareData.loginInfoVo().servId + "修改单个群成员生效字段！");
    }

    /**
     * 修改单个群成员
     *
     * @param friendVo
     */
    @AopDatabase(value = "UPDATE_TEAM_MEMBER_EFFECT")
    @InjectDatabaseEntity(FriendVo.class)
    public void updateMemberEffect(FriendVo friendVo) {
        // The friendVo reaches the aspect only through the JoinPoint argument and the closure
        // state. This method does nothing else with it.
        JoinPoint point = Factory.makeJP(updateMemberEffectPart, this, this, friendVo);
        DatabaseAspectWeave weave = DatabaseAspectWeave.aspectOf();
        Object[] closureState = {this, friendVo, point};
        weave.aopMethodInvoke(new ChatTeamMemberDao$AjcClosure15(closureState).linkClosureAndJoinPoint(69648));
    }

    /**
     * This body runs for updateMemberServName and logs with the serv id.
     */
    static final void updateMemberServNameBody(ChatTeamMemberDao dao, FriendVo friendVo, JoinPoint point) {
        LogUtil.testInfo("===================================>t_chat_team_member_" + ServShareData.loginInfoVo().servId + "修改群成员名称！");
    }

    /**
     * 修改群成员名称
     *
     * @param friendVo
     */
    @AopDatabase(value = "UPDATE_MEMBER_SERVNAME")
    @InjectDatabaseEntity(FriendVo.class)
    public void updateMemberServName(FriendVo friendVo) {
        // updateMemberServName uses the UPDATE_MEMBER_SERVNAME key and the same FriendVo entity
        // class as updateMemberEffect. Only the key, the static part and the closure class differ.
        JoinPoint point = Factory.makeJP(updateMemberServNamePart, this, this, friendVo);
        DatabaseAspectWeave weave = DatabaseAspectWeave.aspectOf();
        Object[] closureState = {this, friendVo, point};
        weave.aopMethodInvoke(new ChatTeamMemberDao$AjcClosure17(closureState).linkClosureAndJoinPoint(69648));
    }

    /**
     * 删除单个群成员
     *
     * @param queryTelMobileListVo
     * @deprecated
     */
    @Deprecated
    @AopDatabase(value = "CHAT_TEAM_MEMBER_DELETE")
    public void deleteByMobile(QueryChatAllMemberListVo queryTelMobileListVo) {
        // The method is deprecated but still routed the same way. Its closure,
        // ChatTeamMemberDao$AjcClosure19, calls deleteByMobileBody, which is declared at the end
        // of the class.
        JoinPoint point = Factory.makeJP(deleteByMobilePart, this, this, queryTelMobileListVo);
        DatabaseAspectWeave weave = DatabaseAspectWeave.aspectOf();
        Object[] closureState = {this, queryTelMobileListVo, point};
        weave.aopMethodInvoke(new ChatTeamMemberDao$AjcClosure19(closureState).linkClosureAndJoinPoint(69648));
    }

    /**
     * This body runs for delete. delete shares the CHAT_TEAM_MEMBER_DELETE key with deleteByMobile
     * but takes a QueryChatAllListVo.
     */
    static final void deleteBody(ChatTeamMemberDao dao, QueryChatAllListVo queryChatAllListVo, JoinPoint point) {
        LogUtil.testInfo("===================================>t_chat_team_member_" + ServShareData.loginInfoVo().servId + "删除成功");
    }

    /**
     * 删除群
     */
    @AopDatabase(value = "CHAT_TEAM_MEMBER_DELETE")
    public void delete(QueryChatAllListVo queryChatAllListVo) {
        // deletePart was built with the parameter name queryChatAllListVo and type
        // QueryChatAllListVo, which matches this method's signature.
        JoinPoint point = Factory.makeJP(deletePart, this, this, queryChatAllListVo);
        DatabaseAspectWeave weave = DatabaseAspectWeave.aspectOf();
        Object[] closureState = {this, queryChatAllListVo, point};
        weave.aopMethodInvoke(new ChatTeamMemberDao$AjcClosure21(closureState).linkClosureAndJoinPoint(69648));
    }

    /**
     * Stores the given State as is, without checking it.
     */
    public void setState(State state) {
        this.state = state;
    }

    /**
     * ChatTeamMemberDao$AjcClosure19.run calls this body. It has no statements, so running that
     * closure neither logs nor changes any field.
     */
    static final void deleteByMobileBody(ChatTeamMemberDao dao, QueryChatAllMemberListVo queryTelMobileListVo, JoinPoint point) {
    }
}
