package com.elrivia.ysb.dao;

import android.text.TextUtils;

import com.elrivia.framework.annotation.aop.database.AopDatabase;
import com.elrivia.framework.annotation.inject.database.InjectDatabaseEntity;
import com.elrivia.framework.aspect.database.DatabaseAspectWeave;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.util.LogUtil;
import com.elrivia.ysb.base.sharedata.ChatTeamShareData;
import com.elrivia.ysb.base.sharedata.FriendShareData;
import com.elrivia.ysb.base.sharedata.ServShareData;
import com.elrivia.ysb.model.MessageSearchVo;
import com.elrivia.ysb.model.vo.CommunicationVo;
import com.elrivia.ysb.model.vo.FriendVo;
import com.elrivia.ysb.model.vo.QueryChatAllListVo;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * description: 会话列表（c_conversation_#serv#）数据库操作处理类. Written out in woven form: each routed
 * method hands its CommunicationDao$AjcClosureN to the database aspect, which runs the statement that
 * CommunicationDao$project$component names for it and leaves a query's rows in the state under the
 * statement's name (for example COMMUNICATION_QUERY_ONE).
 */
public class CommunicationDao {

    private static JoinPoint.StaticPart ajc$tjp_0;
    private static JoinPoint.StaticPart ajc$tjp_1;
    private static JoinPoint.StaticPart ajc$tjp_2;
    private static JoinPoint.StaticPart ajc$tjp_3;
    private static JoinPoint.StaticPart ajc$tjp_4;
    private static JoinPoint.StaticPart ajc$tjp_5;
    private static JoinPoint.StaticPart ajc$tjp_6;
    private static JoinPoint.StaticPart ajc$tjp_7;
    private static JoinPoint.StaticPart ajc$tjp_8;
    private static JoinPoint.StaticPart ajc$tjp_9;
    private static JoinPoint.StaticPart ajc$tjp_10;
    private static JoinPoint.StaticPart ajc$tjp_11;
    private static JoinPoint.StaticPart ajc$tjp_12;
    private static JoinPoint.StaticPart ajc$tjp_13;
    private static JoinPoint.StaticPart ajc$tjp_14;
    private static JoinPoint.StaticPart ajc$tjp_15;
    private static JoinPoint.StaticPart ajc$tjp_16;
    private static JoinPoint.StaticPart ajc$tjp_17;
    private static JoinPoint.StaticPart ajc$tjp_18;
    private static JoinPoint.StaticPart ajc$tjp_19;
    private static JoinPoint.StaticPart ajc$tjp_20;
    private static JoinPoint.StaticPart ajc$tjp_21;

    /** Set through setState (or copied by FluxHandler); the query results are read back from it. */
    State state;

    /** Filled by CommunicationDao$project$component.autowired, each with this DAO's state. */
    public FriendDao friendDao;
    public ChatTeamDao chatTeamDao;

    static {
        ajc$preClinit();
    }

    // Join point descriptions of the methods routed through the database aspect: name, parameter
    // type and name as declared below ("1" = public, every one returns void).
    private static void ajc$preClinit() {
        Factory factory = new Factory("CommunicationDao.java", CommunicationDao.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "insertOrUpdate", "com.elrivia.ysb.dao.CommunicationDao", "com.elrivia.ysb.model.vo.CommunicationVo", "communicationVo", "", "void"), 40);
        ajc$tjp_1 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "insertOrUpdateTmp", "com.elrivia.ysb.dao.CommunicationDao", "com.elrivia.ysb.model.vo.CommunicationVo", "communicationVo", "", "void"), 46);
        ajc$tjp_2 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "insertOrUpdateList", "com.elrivia.ysb.dao.CommunicationDao", "java.util.List", "list", "", "void"), 52);
        ajc$tjp_3 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "updateLastMsg", "com.elrivia.ysb.dao.CommunicationDao", "com.elrivia.ysb.model.vo.CommunicationVo", "communicationVo", "", "void"), 58);
        ajc$tjp_4 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "updateGroupName", "com.elrivia.ysb.dao.CommunicationDao", "com.elrivia.ysb.model.vo.CommunicationVo", "communicationVo", "", "void"), 64);
        ajc$tjp_5 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "updateGroupNameList", "com.elrivia.ysb.dao.CommunicationDao", "java.util.List", "list", "", "void"), 70);
        ajc$tjp_6 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "queryAll", "com.elrivia.ysb.dao.CommunicationDao", "", "", "", "void"), 76);
        ajc$tjp_7 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "queryAllTmp", "com.elrivia.ysb.dao.CommunicationDao", "", "", "", "void"), 82);
        ajc$tjp_8 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "queryAllChat", "com.elrivia.ysb.dao.CommunicationDao", "", "", "", "void"), 88);
        ajc$tjp_9 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "queryAllGroupChatId", "com.elrivia.ysb.dao.CommunicationDao", "", "", "", "void"), 94);
        ajc$tjp_10 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "queryAllChatId", "com.elrivia.ysb.dao.CommunicationDao", "", "", "", "void"), 100);
        ajc$tjp_11 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "delete", "com.elrivia.ysb.dao.CommunicationDao", "com.elrivia.ysb.model.vo.CommunicationVo", "communicationVo", "", "void"), 106);
        ajc$tjp_12 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "updateTopWithTime", "com.elrivia.ysb.dao.CommunicationDao", "com.elrivia.ysb.model.vo.CommunicationVo", "communicationVo", "", "void"), 112);
        ajc$tjp_13 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "queryOne", "com.elrivia.ysb.dao.CommunicationDao", "com.elrivia.ysb.model.vo.CommunicationVo", "communicationVo", "", "void"), 118);
        ajc$tjp_14 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "queryOneTmp", "com.elrivia.ysb.dao.CommunicationDao", "com.elrivia.ysb.model.vo.CommunicationVo", "communicationVo", "", "void"), 124);
        ajc$tjp_15 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "queryNotice", "com.elrivia.ysb.dao.CommunicationDao", "com.elrivia.ysb.model.vo.CommunicationVo", "communicationVo", "", "void"), 130);
        ajc$tjp_16 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "updateDisturb", "com.elrivia.ysb.dao.CommunicationDao", "com.elrivia.ysb.model.vo.CommunicationVo", "communicationVo", "", "void"), 136);
        ajc$tjp_17 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "updateDisturbs", "com.elrivia.ysb.dao.CommunicationDao", "java.util.List", "list", "", "void"), 142);
        ajc$tjp_18 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "updateTopAndDisturb", "com.elrivia.ysb.dao.CommunicationDao", "com.elrivia.ysb.model.vo.CommunicationVo", "communicationVo", "", "void"), 148);
        ajc$tjp_19 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "updateChatMsgCount", "com.elrivia.ysb.dao.CommunicationDao", "com.elrivia.ysb.model.vo.CommunicationVo", "communicationVo", "", "void"), 154);
        ajc$tjp_20 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "queryChatRecord", "com.elrivia.ysb.dao.CommunicationDao", "com.elrivia.ysb.model.MessageSearchVo", "messageSearchVo", "", "void"), 160);
        ajc$tjp_21 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "queryChatRecordDetails", "com.elrivia.ysb.dao.CommunicationDao", "com.elrivia.ysb.model.MessageSearchVo", "messageSearchVo", "", "void"), 166);
    }

    static final void insertOrUpdate_aroundBody0(CommunicationDao dao, CommunicationVo communicationVo, JoinPoint point) {
        LogUtil.testInfo("===================================>c_conversation_" + ServShareData.loginInfoVo().servId + "插入或更新完毕！");
    }

    @AopDatabase("COMMUNICATION_INSERT_OR_UPDATE")
    public void insertOrUpdate(CommunicationVo communicationVo) {
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, communicationVo);
        DatabaseAspectWeave weave = DatabaseAspectWeave.aspectOf();
        Object[] args = {this, communicationVo, point};
        weave.aopMethodInvoke(new CommunicationDao$AjcClosure1(args).linkClosureAndJoinPoint(69648));
    }

    static final void insertOrUpdateTmp_aroundBody2(CommunicationDao dao, CommunicationVo communicationVo, JoinPoint point) {
        LogUtil.testInfo("===================================>c_conversation_" + ServShareData.loginInfoVo().servId + "临时表插入或更新完毕！");
    }

    @AopDatabase("COMMUNICATION_INSERT_OR_UPDATE_TMP")
    public void insertOrUpdateTmp(CommunicationVo communicationVo) {
        JoinPoint point = Factory.makeJP(ajc$tjp_1, this, this, communicationVo);
        DatabaseAspectWeave weave = DatabaseAspectWeave.aspectOf();
        Object[] args = {this, communicationVo, point};
        weave.aopMethodInvoke(new CommunicationDao$AjcClosure3(args).linkClosureAndJoinPoint(69648));
    }

    static final void insertOrUpdateList_aroundBody4(CommunicationDao dao, List list, JoinPoint point) {
        LogUtil.testInfo("===================================>c_conversation_" + ServShareData.loginInfoVo().servId + "全部插入或更新完毕！");
    }

    @AopDatabase("COMMUNICATION_INSERT_OR_UPDATE")
    public void insertOrUpdateList(List list) {
        JoinPoint point = Factory.makeJP(ajc$tjp_2, this, this, list);
        DatabaseAspectWeave weave = DatabaseAspectWeave.aspectOf();
        Object[] args = {this, list, point};
        weave.aopMethodInvoke(new CommunicationDao$AjcClosure5(args).linkClosureAndJoinPoint(69648));
    }

    static final void updateLastMsg_aroundBody6(CommunicationDao dao, CommunicationVo communicationVo, JoinPoint point) {
        LogUtil.testInfo("===================================>c_conversation_" + ServShareData.loginInfoVo().servId + "最后一条消息更新完毕！");
    }

    @AopDatabase("COMMUNICATION_UPDATE_LAST_MSG")
    public void updateLastMsg(CommunicationVo communicationVo) {
        JoinPoint point = Factory.makeJP(ajc$tjp_3, this, this, communicationVo);
        DatabaseAspectWeave weave = DatabaseAspectWeave.aspectOf();
        Object[] args = {this, communicationVo, point};
        weave.aopMethodInvoke(new CommunicationDao$AjcClosure7(args).linkClosureAndJoinPoint(69648));
    }

    static final void updateGroupName_aroundBody8(CommunicationDao dao, CommunicationVo communicationVo, JoinPoint point) {
        LogUtil.testInfo("===================================>c_conversation_" + ServShareData.loginInfoVo().servId + "会话名称更新完毕！");
    }

    @AopDatabase("COMMUNICATION_UPDATE_GROUP_NAME")
    public void updateGroupName(CommunicationVo communicationVo) {
        JoinPoint point = Factory.makeJP(ajc$tjp_4, this, this, communicationVo);
        DatabaseAspectWeave weave = DatabaseAspectWeave.aspectOf();
        Object[] args = {this, communicationVo, point};
        weave.aopMethodInvoke(new CommunicationDao$AjcClosure9(args).linkClosureAndJoinPoint(69648));
    }

    static final void updateGroupNameList_aroundBody10(CommunicationDao dao, List list, JoinPoint point) {
        LogUtil.testInfo("===================================>c_conversation_" + ServShareData.loginInfoVo().servId + "会话名称全部更新完毕！");
    }

    @AopDatabase("COMMUNICATION_UPDATE_GROUP_NAME")
    public void updateGroupNameList(List list) {
        JoinPoint point = Factory.makeJP(ajc$tjp_5, this, this, list);
        DatabaseAspectWeave weave = DatabaseAspectWeave.aspectOf();
        Object[] args = {this, list, point};
        weave.aopMethodInvoke(new CommunicationDao$AjcClosure11(args).linkClosureAndJoinPoint(69648));
    }

    static final void queryAll_aroundBody12(CommunicationDao dao, JoinPoint point) {
        LogUtil.testInfo("===================================>c_conversation_" + ServShareData.loginInfoVo().servId + "全部查询完毕！");
    }

    @AopDatabase("COMMUNICATION_QUERY_ALL")
    @InjectDatabaseEntity(CommunicationVo.class)
    public void queryAll() {
        JoinPoint point = Factory.makeJP(ajc$tjp_6, this, this);
        DatabaseAspectWeave weave = DatabaseAspectWeave.aspectOf();
        Object[] args = {this, point};
        weave.aopMethodInvoke(new CommunicationDao$AjcClosure13(args).linkClosureAndJoinPoint(69648));
    }

    static final void queryAllTmp_aroundBody14(CommunicationDao dao, JoinPoint point) {
        LogUtil.testInfo("===================================>c_conversation_" + ServShareData.loginInfoVo().servId + "临时表全部查询完毕！");
    }

    @AopDatabase("COMMUNICATION_QUERY_ALL_TMP")
    @InjectDatabaseEntity(CommunicationVo.class)
    public void queryAllTmp() {
        JoinPoint point = Factory.makeJP(ajc$tjp_7, this, this);
        DatabaseAspectWeave weave = DatabaseAspectWeave.aspectOf();
        Object[] args = {this, point};
        weave.aopMethodInvoke(new CommunicationDao$AjcClosure15(args).linkClosureAndJoinPoint(69648));
    }

    static final void queryAllChat_aroundBody16(CommunicationDao dao, JoinPoint point) {
        LogUtil.testInfo("===================================>c_conversation_" + ServShareData.loginInfoVo().servId + "聊天会话查询完毕！");
    }

    @AopDatabase("QUERY_ALL_CHAT")
    @InjectDatabaseEntity(CommunicationVo.class)
    public void queryAllChat() {
        JoinPoint point = Factory.makeJP(ajc$tjp_8, this, this);
        DatabaseAspectWeave weave = DatabaseAspectWeave.aspectOf();
        Object[] args = {this, point};
        weave.aopMethodInvoke(new CommunicationDao$AjcClosure17(args).linkClosureAndJoinPoint(69648));
    }

    static final void queryAllGroupChatId_aroundBody18(CommunicationDao dao, JoinPoint point) {
        LogUtil.testInfo("===================================>c_conversation_" + ServShareData.loginInfoVo().servId + "群聊会话查询完毕！");
    }

    @AopDatabase("QUERY_ALL_GROUP_CHAT_ID")
    @InjectDatabaseEntity(CommunicationVo.class)
    public void queryAllGroupChatId() {
        JoinPoint point = Factory.makeJP(ajc$tjp_9, this, this);
        DatabaseAspectWeave weave = DatabaseAspectWeave.aspectOf();
        Object[] args = {this, point};
        weave.aopMethodInvoke(new CommunicationDao$AjcClosure19(args).linkClosureAndJoinPoint(69648));
    }

    static final void queryAllChatId_aroundBody20(CommunicationDao dao, JoinPoint point) {
        LogUtil.testInfo("===================================>c_conversation_" + ServShareData.loginInfoVo().servId + "会话ID查询完毕！");
    }

    @AopDatabase("QUERY_ALL_CHAT_ID")
    @InjectDatabaseEntity(CommunicationVo.class)
    public void queryAllChatId() {
        JoinPoint point = Factory.makeJP(ajc$tjp_10, this, this);
        DatabaseAspectWeave weave = DatabaseAspectWeave.aspectOf();
        Object[] args = {this, point};
        weave.aopMethodInvoke(new CommunicationDao$AjcClosure21(args).linkClosureAndJoinPoint(69648));
    }

    static final void delete_aroundBody22(CommunicationDao dao, CommunicationVo communicationVo, JoinPoint point) {
        LogUtil.testInfo("===================================>c_conversation_" + ServShareData.loginInfoVo().servId + "删除完毕！");
    }

    @AopDatabase("COMMUNICATION_DELETE")
    @InjectDatabaseEntity(CommunicationVo.class)
    public void delete(CommunicationVo communicationVo) {
        JoinPoint point = Factory.makeJP(ajc$tjp_11, this, this, communicationVo);
        DatabaseAspectWeave weave = DatabaseAspectWeave.aspectOf();
        Object[] args = {this, communicationVo, point};
        weave.aopMethodInvoke(new CommunicationDao$AjcClosure23(args).linkClosureAndJoinPoint(69648));
    }

    static final void updateTopWithTime_aroundBody24(CommunicationDao dao, CommunicationVo communicationVo, JoinPoint point) {
        LogUtil.testInfo("===================================>c_conversation_" + ServShareData.loginInfoVo().servId + "置顶更新完毕！");
    }

    @AopDatabase("COMMUNICATION_UPDATE_TOP")
    @InjectDatabaseEntity(CommunicationVo.class)
    public void updateTopWithTime(CommunicationVo communicationVo) {
        JoinPoint point = Factory.makeJP(ajc$tjp_12, this, this, communicationVo);
        DatabaseAspectWeave weave = DatabaseAspectWeave.aspectOf();
        Object[] args = {this, communicationVo, point};
        weave.aopMethodInvoke(new CommunicationDao$AjcClosure25(args).linkClosureAndJoinPoint(69648));
    }

    static final void queryOne_aroundBody26(CommunicationDao dao, CommunicationVo communicationVo, JoinPoint point) {
        LogUtil.testInfo("===================================>c_conversation_" + ServShareData.loginInfoVo().servId + "单条查询完毕！");
    }

    @AopDatabase("COMMUNICATION_QUERY_ONE")
    @InjectDatabaseEntity(CommunicationVo.class)
    public void queryOne(CommunicationVo communicationVo) {
        JoinPoint point = Factory.makeJP(ajc$tjp_13, this, this, communicationVo);
        DatabaseAspectWeave weave = DatabaseAspectWeave.aspectOf();
        Object[] args = {this, communicationVo, point};
        weave.aopMethodInvoke(new CommunicationDao$AjcClosure27(args).linkClosureAndJoinPoint(69648));
    }

    static final void queryOneTmp_aroundBody28(CommunicationDao dao, CommunicationVo communicationVo, JoinPoint point) {
        LogUtil.testInfo("===================================>c_conversation_" + ServShareData.loginInfoVo().servId + "临时表单条查询完毕！");
    }

    @AopDatabase("COMMUNICATION_QUERY_ONE_TMP")
    @InjectDatabaseEntity(CommunicationVo.class)
    public void queryOneTmp(CommunicationVo communicationVo) {
        JoinPoint point = Factory.makeJP(ajc$tjp_14, this, this, communicationVo);
        DatabaseAspectWeave weave = DatabaseAspectWeave.aspectOf();
        Object[] args = {this, communicationVo, point};
        weave.aopMethodInvoke(new CommunicationDao$AjcClosure29(args).linkClosureAndJoinPoint(69648));
    }

    static final void queryNotice_aroundBody30(CommunicationDao dao, CommunicationVo communicationVo, JoinPoint point) {
        LogUtil.testInfo("===================================>c_conversation_" + ServShareData.loginInfoVo().servId + "通知会话查询完毕！");
    }

    @AopDatabase("QUERY_NOTICE")
    @InjectDatabaseEntity(CommunicationVo.class)
    public void queryNotice(CommunicationVo communicationVo) {
        JoinPoint point = Factory.makeJP(ajc$tjp_15, this, this, communicationVo);
        DatabaseAspectWeave weave = DatabaseAspectWeave.aspectOf();
        Object[] args = {this, communicationVo, point};
        weave.aopMethodInvoke(new CommunicationDao$AjcClosure31(args).linkClosureAndJoinPoint(69648));
    }

    static final void updateDisturb_aroundBody32(CommunicationDao dao, CommunicationVo communicationVo, JoinPoint point) {
        LogUtil.testInfo("===================================>c_conversation_" + ServShareData.loginInfoVo().servId + "免打扰更新完毕！");
    }

    @AopDatabase("COMMUNICATION_UPDATE_DISTURB")
    @InjectDatabaseEntity(CommunicationVo.class)
    public void updateDisturb(CommunicationVo communicationVo) {
        JoinPoint point = Factory.makeJP(ajc$tjp_16, this, this, communicationVo);
        DatabaseAspectWeave weave = DatabaseAspectWeave.aspectOf();
        Object[] args = {this, communicationVo, point};
        weave.aopMethodInvoke(new CommunicationDao$AjcClosure33(args).linkClosureAndJoinPoint(69648));
    }

    static final void updateDisturbs_aroundBody34(CommunicationDao dao, List list, JoinPoint point) {
        LogUtil.testInfo("===================================>c_conversation_" + ServShareData.loginInfoVo().servId + "免打扰全部更新完毕！");
    }

    @AopDatabase("COMMUNICATION_UPDATE_DISTURB")
    @InjectDatabaseEntity(CommunicationVo.class)
    public void updateDisturbs(List list) {
        JoinPoint point = Factory.makeJP(ajc$tjp_17, this, this, list);
        DatabaseAspectWeave weave = DatabaseAspectWeave.aspectOf();
        Object[] args = {this, list, point};
        weave.aopMethodInvoke(new CommunicationDao$AjcClosure35(args).linkClosureAndJoinPoint(69648));
    }

    static final void updateTopAndDisturb_aroundBody36(CommunicationDao dao, CommunicationVo communicationVo, JoinPoint point) {
        LogUtil.testInfo("===================================>c_conversation_" + ServShareData.loginInfoVo().servId + "置顶和免打扰更新完毕！");
    }

    @AopDatabase("UPDATE_GROUP_TOP_DISTURB")
    @InjectDatabaseEntity(CommunicationVo.class)
    public void updateTopAndDisturb(CommunicationVo communicationVo) {
        JoinPoint point = Factory.makeJP(ajc$tjp_18, this, this, communicationVo);
        DatabaseAspectWeave weave = DatabaseAspectWeave.aspectOf();
        Object[] args = {this, communicationVo, point};
        weave.aopMethodInvoke(new CommunicationDao$AjcClosure37(args).linkClosureAndJoinPoint(69648));
    }

    static final void updateChatMsgCount_aroundBody38(CommunicationDao dao, CommunicationVo communicationVo, JoinPoint point) {
        LogUtil.testInfo("===================================>c_conversation_" + ServShareData.loginInfoVo().servId + "未读数更新完毕！");
    }

    @AopDatabase("COMMUNICATION_UPDATE_MSG_COUNT")
    @InjectDatabaseEntity(CommunicationVo.class)
    public void updateChatMsgCount(CommunicationVo communicationVo) {
        JoinPoint point = Factory.makeJP(ajc$tjp_19, this, this, communicationVo);
        DatabaseAspectWeave weave = DatabaseAspectWeave.aspectOf();
        Object[] args = {this, communicationVo, point};
        weave.aopMethodInvoke(new CommunicationDao$AjcClosure39(args).linkClosureAndJoinPoint(69648));
    }

    static final void queryChatRecord_aroundBody40(CommunicationDao dao, MessageSearchVo messageSearchVo, JoinPoint point) {
        LogUtil.testInfo("===================================>c_conversation_" + ServShareData.loginInfoVo().servId + "聊天记录查询完毕！");
    }

    @AopDatabase("CONVERSATION_QUERY_SEARCH_INDEX_QUERY_BY_CONDITION")
    @InjectDatabaseEntity(MessageSearchVo.class)
    public void queryChatRecord(MessageSearchVo messageSearchVo) {
        JoinPoint point = Factory.makeJP(ajc$tjp_20, this, this, messageSearchVo);
        DatabaseAspectWeave weave = DatabaseAspectWeave.aspectOf();
        Object[] args = {this, messageSearchVo, point};
        weave.aopMethodInvoke(new CommunicationDao$AjcClosure41(args).linkClosureAndJoinPoint(69648));
    }

    static final void queryChatRecordDetails_aroundBody42(CommunicationDao dao, MessageSearchVo messageSearchVo, JoinPoint point) {
        LogUtil.testInfo("===================================>c_conversation_" + ServShareData.loginInfoVo().servId + "聊天记录详情查询完毕！");
    }

    @AopDatabase("CONVERSATION_QUERY_SEARCH_INDEX_QUERY_BY_CONDITION_DETAIL")
    @InjectDatabaseEntity(MessageSearchVo.class)
    public void queryChatRecordDetails(MessageSearchVo messageSearchVo) {
        JoinPoint point = Factory.makeJP(ajc$tjp_21, this, this, messageSearchVo);
        DatabaseAspectWeave weave = DatabaseAspectWeave.aspectOf();
        Object[] args = {this, messageSearchVo, point};
        weave.aopMethodInvoke(new CommunicationDao$AjcClosure43(args).linkClosureAndJoinPoint(69648));
    }

    public void setState(State state) {
        this.state = state;
    }

    /**
     * Pins or unpins a conversation: the caller has set isTop and chatTopTime (now when pinned, the
     * chat's own chatDatetime when unpinned), both are written.
     */
    public void updateTop(CommunicationVo communicationVo) {
        updateTopWithTime(communicationVo);
    }

    /**
     * Writes one conversation of the conversation list after a message came or was made: the
     * unread count grows by vo.chatUnreadMsgCount when isNotify is set.
     */
    public void refreshOneConversation(CommunicationVo communicationVo, boolean isNotify) {
        refreshOneConversation(communicationVo, isNotify, communicationVo.chatUnreadMsgCount);
    }

    /**
     * Writes one conversation of the conversation list. A conversation that is not there yet is
     * inserted as given (its name taken from the chat team or the friend when the caller has none).
     * One that is there keeps its pin, pin time and do-not-disturb flags, takes the new last
     * message, time and name where the caller gives them, and adds unreadCount to its unread count
     * when isNotify is set (a message the user made himself adds none).
     */
    public void refreshOneConversation(CommunicationVo communicationVo, boolean isNotify, int unreadCount) {
        if (communicationVo == null || TextUtils.isEmpty(communicationVo.chatId)) {
            return;
        }
        CommunicationVo old = null;
        if (state != null) {
            queryOne(new CommunicationVo(communicationVo.chatId));
            Object one = state.getOperationData("COMMUNICATION_QUERY_ONE").object();
            if (one instanceof CommunicationVo) {
                old = (CommunicationVo) one;
            }
        }
        if (TextUtils.isEmpty(communicationVo.chatName)) {
            communicationVo.chatName = old != null && !TextUtils.isEmpty(old.chatName) ? old.chatName : findChatName(communicationVo.chatId);
        }
        if (old == null) {
            communicationVo.chatUnreadMsgCount = isNotify ? Math.max(unreadCount, 0) : 0;
            if (communicationVo.chatDatetime <= 0) {
                communicationVo.chatDatetime = System.currentTimeMillis();
            }
            if (communicationVo.isTop && communicationVo.chatTopTime <= 0) {
                communicationVo.chatTopTime = communicationVo.chatDatetime;
            }
        } else {
            communicationVo.isTop = old.isTop;
            communicationVo.chatTopTime = old.chatTopTime;
            communicationVo.isDisturb = old.isDisturb;
            if (TextUtils.isEmpty(communicationVo.chatType)) {
                communicationVo.chatType = old.chatType;
            }
            if (communicationVo.chatLastMsg == null) {
                communicationVo.chatLastMsg = old.chatLastMsg;
            }
            if (communicationVo.chatDatetime <= 0) {
                communicationVo.chatDatetime = old.chatDatetime;
            }
            communicationVo.chatUnreadMsgCount = old.chatUnreadMsgCount + (isNotify ? Math.max(unreadCount, 0) : 0);
        }
        insertOrUpdate(communicationVo);
    }

    /** The name the list shows for a chat nobody named: the chat team's, else the friend's. */
    private String findChatName(String chatId) {
        QueryChatAllListVo team = ChatTeamShareData.findChatTeam(chatId);
        if (team != null && !TextUtils.isEmpty(team.chatTeamName)) {
            return team.chatTeamName;
        }
        FriendVo friend = FriendShareData.findFriendVo(chatId);
        return friend != null ? friend.servName : null;
    }
}
