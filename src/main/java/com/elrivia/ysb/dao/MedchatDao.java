package com.elrivia.ysb.dao;

import android.text.TextUtils;

import com.elrivia.framework.annotation.aop.database.AopDatabase;
import com.elrivia.framework.annotation.inject.database.InjectDatabaseEntity;
import com.elrivia.framework.aspect.database.DatabaseAspectWeave;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.util.LogUtil;
import com.elrivia.ysb.base.database.QueryIndexHandle;
import com.elrivia.ysb.base.sharedata.ServShareData;
import com.elrivia.ysb.model.MessageSearchVo;
import com.elrivia.ysb.model.im.MessageDetailsCountVo;
import com.elrivia.ysb.model.im.MessageDetailsVo;
import com.elrivia.ysb.model.push.ConversationDateVo;
import com.elrivia.ysb.model.vo.ChatLinkVo;
import com.elrivia.ysb.model.vo.ChatLogSearchVo;
import com.elrivia.ysb.model.vo.ConversationImageVo;
import com.elrivia.ysb.model.vo.FriendVo;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * description: 聊天详情（c_conversation_detail_#serv# and its date, text, picture, link and search index
 * tables）数据库操作处理类. Written out in woven form: each routed method hands its
 * MedchatDao$AjcClosureN to the database aspect, which runs the statement that
 * MedchatDao$project$component names for it and leaves a query's rows in the state under the
 * statement's name.
 */
public class MedchatDao {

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
    private static JoinPoint.StaticPart ajc$tjp_22;
    private static JoinPoint.StaticPart ajc$tjp_23;
    private static JoinPoint.StaticPart ajc$tjp_24;
    private static JoinPoint.StaticPart ajc$tjp_25;
    private static JoinPoint.StaticPart ajc$tjp_26;
    private static JoinPoint.StaticPart ajc$tjp_27;
    private static JoinPoint.StaticPart ajc$tjp_28;
    private static JoinPoint.StaticPart ajc$tjp_29;
    private static JoinPoint.StaticPart ajc$tjp_30;
    private static JoinPoint.StaticPart ajc$tjp_31;
    private static JoinPoint.StaticPart ajc$tjp_32;
    private static JoinPoint.StaticPart ajc$tjp_33;
    private static JoinPoint.StaticPart ajc$tjp_34;
    private static JoinPoint.StaticPart ajc$tjp_35;
    private static JoinPoint.StaticPart ajc$tjp_36;
    private static JoinPoint.StaticPart ajc$tjp_37;
    private static JoinPoint.StaticPart ajc$tjp_38;
    private static JoinPoint.StaticPart ajc$tjp_39;
    private static JoinPoint.StaticPart ajc$tjp_40;
    private static JoinPoint.StaticPart ajc$tjp_41;
    private static JoinPoint.StaticPart ajc$tjp_42;
    private static JoinPoint.StaticPart ajc$tjp_43;
    private static JoinPoint.StaticPart ajc$tjp_44;

    /** Set through setState (or copied by FluxHandler); the query results are read back from it. */
    State state;

    static {
        ajc$preClinit();
    }

    // Join point descriptions of the methods routed through the database aspect: name, parameter
    // type and name as declared below ("1" = public, every one returns void).
    private static void ajc$preClinit() {
        Factory factory = new Factory("MedchatDao.java", MedchatDao.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "insert", "com.elrivia.ysb.dao.MedchatDao", "com.elrivia.ysb.model.im.MessageDetailsVo", "messageDetailsVo", "", "void"), 60);
        ajc$tjp_1 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "insertOrUpdate", "com.elrivia.ysb.dao.MedchatDao", "com.elrivia.ysb.model.im.MessageDetailsVo", "messageDetailsVo", "", "void"), 66);
        ajc$tjp_2 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "queryOneDate", "com.elrivia.ysb.dao.MedchatDao", "com.elrivia.ysb.model.push.ConversationDateVo", "conversationDateVo", "", "void"), 72);
        ajc$tjp_3 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "insertDateTable", "com.elrivia.ysb.dao.MedchatDao", "com.elrivia.ysb.model.push.ConversationDateVo", "conversationDateVo", "", "void"), 78);
        ajc$tjp_4 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "insertTxtTable", "com.elrivia.ysb.dao.MedchatDao", "com.elrivia.ysb.model.vo.ChatLogSearchVo", "chatLogSearchVo", "", "void"), 84);
        ajc$tjp_5 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "insertIndexTable", "com.elrivia.ysb.dao.MedchatDao", "com.elrivia.ysb.model.MessageSearchVo", "messageSearchVo", "", "void"), 90);
        ajc$tjp_6 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "insertImageTable", "com.elrivia.ysb.dao.MedchatDao", "com.elrivia.ysb.model.vo.ConversationImageVo", "conversationImageVo", "", "void"), 96);
        ajc$tjp_7 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "insertLinkTable", "com.elrivia.ysb.dao.MedchatDao", "com.elrivia.ysb.model.vo.ChatLinkVo", "chatLinkVo", "", "void"), 102);
        ajc$tjp_8 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "insertOrUpdateList", "com.elrivia.ysb.dao.MedchatDao", "java.util.List", "list", "", "void"), 108);
        ajc$tjp_9 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "insertOrUpdateListTmp", "com.elrivia.ysb.dao.MedchatDao", "java.util.List", "list", "", "void"), 114);
        ajc$tjp_10 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "insertOrUpdateForMigrate", "com.elrivia.ysb.dao.MedchatDao", "java.util.List", "list", "", "void"), 120);
        ajc$tjp_11 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "update", "com.elrivia.ysb.dao.MedchatDao", "com.elrivia.ysb.model.im.MessageDetailsVo", "messageDetailsVo", "", "void"), 126);
        ajc$tjp_12 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "updateOssKey", "com.elrivia.ysb.dao.MedchatDao", "com.elrivia.ysb.model.im.MessageDetailsVo", "messageDetailsVo", "", "void"), 132);
        ajc$tjp_13 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "updateMessageId", "com.elrivia.ysb.dao.MedchatDao", "com.elrivia.ysb.model.im.MessageDetailsVo", "messageDetailsVo", "", "void"), 138);
        ajc$tjp_14 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "updateDate", "com.elrivia.ysb.dao.MedchatDao", "com.elrivia.ysb.model.im.MessageDetailsVo", "messageDetailsVo", "", "void"), 144);
        ajc$tjp_15 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "updateEceiveState", "com.elrivia.ysb.dao.MedchatDao", "com.elrivia.ysb.model.im.MessageDetailsVo", "messageDetailsVo", "", "void"), 150);
        ajc$tjp_16 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "updateImageContent", "com.elrivia.ysb.dao.MedchatDao", "com.elrivia.ysb.model.vo.ConversationImageVo", "conversationImageVo", "", "void"), 156);
        ajc$tjp_17 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "query", "com.elrivia.ysb.dao.MedchatDao", "com.elrivia.ysb.model.im.MessageDetailsVo", "messageDetailsVo", "", "void"), 162);
        ajc$tjp_18 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "queryAllImage", "com.elrivia.ysb.dao.MedchatDao", "com.elrivia.ysb.model.im.MessageDetailsVo", "messageDetailsVo", "", "void"), 168);
        ajc$tjp_19 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "queryCount", "com.elrivia.ysb.dao.MedchatDao", "com.elrivia.ysb.model.im.MessageDetailsVo", "messageDetailsVo", "", "void"), 174);
        ajc$tjp_20 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "queryImage", "com.elrivia.ysb.dao.MedchatDao", "com.elrivia.ysb.model.im.MessageDetailsVo", "messageDetailsVo", "", "void"), 180);
        ajc$tjp_21 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "queryOffset", "com.elrivia.ysb.dao.MedchatDao", "com.elrivia.ysb.model.im.MessageDetailsVo", "messageDetailsVo", "", "void"), 186);
        ajc$tjp_22 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "queryOffsetCount", "com.elrivia.ysb.dao.MedchatDao", "com.elrivia.ysb.model.im.MessageDetailsVo", "messageDetailsVo", "", "void"), 192);
        ajc$tjp_23 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "queryMarkDetails", "com.elrivia.ysb.dao.MedchatDao", "com.elrivia.ysb.model.im.MessageDetailsVo", "messageDetailsVo", "", "void"), 198);
        ajc$tjp_24 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "queryMessageId", "com.elrivia.ysb.dao.MedchatDao", "com.elrivia.ysb.model.im.MessageDetailsVo", "messageDetailsVo", "", "void"), 204);
        ajc$tjp_25 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "queryImageSingleData", "com.elrivia.ysb.dao.MedchatDao", "com.elrivia.ysb.model.vo.ConversationImageVo", "conversationImageVo", "", "void"), 210);
        ajc$tjp_26 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "revokeMessage", "com.elrivia.ysb.dao.MedchatDao", "com.elrivia.ysb.model.im.MessageDetailsVo", "messageDetailsVo", "", "void"), 216);
        ajc$tjp_27 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "deleteForChatId", "com.elrivia.ysb.dao.MedchatDao", "com.elrivia.ysb.model.im.MessageDetailsVo", "messageDetailsVo", "", "void"), 222);
        ajc$tjp_28 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "deleteForChatIdTime", "com.elrivia.ysb.dao.MedchatDao", "com.elrivia.ysb.model.im.MessageDetailsVo", "messageDetailsVo", "", "void"), 228);
        ajc$tjp_29 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "deleteForChatIdText", "com.elrivia.ysb.dao.MedchatDao", "com.elrivia.ysb.model.im.MessageDetailsVo", "messageDetailsVo", "", "void"), 234);
        ajc$tjp_30 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "deleteForChatIdByImage", "com.elrivia.ysb.dao.MedchatDao", "com.elrivia.ysb.model.im.MessageDetailsVo", "messageDetailsVo", "", "void"), 240);
        ajc$tjp_31 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "deleteForChatIdByLink", "com.elrivia.ysb.dao.MedchatDao", "com.elrivia.ysb.model.im.MessageDetailsVo", "messageDetailsVo", "", "void"), 246);
        ajc$tjp_32 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "delIndexTable", "com.elrivia.ysb.dao.MedchatDao", "com.elrivia.ysb.model.im.MessageDetailsVo", "messageDetailsVo", "", "void"), 252);
        ajc$tjp_33 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "deleteForSeqNbrDate", "com.elrivia.ysb.dao.MedchatDao", "com.elrivia.ysb.model.push.ConversationDateVo", "conversationDateVo", "", "void"), 258);
        ajc$tjp_34 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "deleteForSeqNbrText", "com.elrivia.ysb.dao.MedchatDao", "com.elrivia.ysb.model.im.MessageDetailsVo", "messageDetailsVo", "", "void"), 264);
        ajc$tjp_35 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "deleteForSeqNbrImage", "com.elrivia.ysb.dao.MedchatDao", "com.elrivia.ysb.model.im.MessageDetailsVo", "messageDetailsVo", "", "void"), 270);
        ajc$tjp_36 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "deleteForSeqNbrLink", "com.elrivia.ysb.dao.MedchatDao", "com.elrivia.ysb.model.im.MessageDetailsVo", "messageDetailsVo", "", "void"), 276);
        ajc$tjp_37 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "queryChat", "com.elrivia.ysb.dao.MedchatDao", "com.elrivia.ysb.model.im.MessageDetailsVo", "messageDetailsVo", "", "void"), 282);
        ajc$tjp_38 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "queryChatTmp", "com.elrivia.ysb.dao.MedchatDao", "com.elrivia.ysb.model.im.MessageDetailsVo", "messageDetailsVo", "", "void"), 288);
        ajc$tjp_39 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "queryLastMessage", "com.elrivia.ysb.dao.MedchatDao", "com.elrivia.ysb.model.im.MessageDetailsVo", "messageDetailsVo", "", "void"), 294);
        ajc$tjp_40 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "querySearch", "com.elrivia.ysb.dao.MedchatDao", "com.elrivia.ysb.model.im.MessageDetailsVo", "messageDetailsVo", "", "void"), 300);
        ajc$tjp_41 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "queryTeamRecord", "com.elrivia.ysb.dao.MedchatDao", "com.elrivia.ysb.model.im.MessageDetailsVo", "messageDetailsVo", "", "void"), 306);
        ajc$tjp_42 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "delete", "com.elrivia.ysb.dao.MedchatDao", "com.elrivia.ysb.model.im.MessageDetailsVo", "messageDetailsVo", "", "void"), 312);
        ajc$tjp_43 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "deleteList", "com.elrivia.ysb.dao.MedchatDao", "java.util.List", "list", "", "void"), 318);
        ajc$tjp_44 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "querySingleRecord", "com.elrivia.ysb.dao.MedchatDao", "com.elrivia.ysb.model.vo.FriendVo", "friendVo", "", "void"), 324);
    }

    static final void insert_aroundBody0(MedchatDao dao, MessageDetailsVo messageDetailsVo, JoinPoint point) {
        LogUtil.testInfo("===================================>c_conversation_detail_" + ServShareData.loginInfoVo().servId + "插入完毕！");
    }

    @AopDatabase("MEDCHAT_DETAIL_INSERT")
    public void insert(MessageDetailsVo messageDetailsVo) {
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, messageDetailsVo);
        DatabaseAspectWeave weave = DatabaseAspectWeave.aspectOf();
        Object[] args = {this, messageDetailsVo, point};
        weave.aopMethodInvoke(new MedchatDao$AjcClosure1(args).linkClosureAndJoinPoint(69648));
    }

    static final void insertOrUpdate_aroundBody2(MedchatDao dao, MessageDetailsVo messageDetailsVo, JoinPoint point) {
        LogUtil.testInfo("===================================>c_conversation_detail_" + ServShareData.loginInfoVo().servId + "插入或更新完毕！");
    }

    @AopDatabase("MEDCHAT_DETAIL_INSERT_OR_UPDATE")
    public void insertOrUpdate(MessageDetailsVo messageDetailsVo) {
        JoinPoint point = Factory.makeJP(ajc$tjp_1, this, this, messageDetailsVo);
        DatabaseAspectWeave weave = DatabaseAspectWeave.aspectOf();
        Object[] args = {this, messageDetailsVo, point};
        weave.aopMethodInvoke(new MedchatDao$AjcClosure3(args).linkClosureAndJoinPoint(69648));
    }

    static final void queryOneDate_aroundBody4(MedchatDao dao, ConversationDateVo conversationDateVo, JoinPoint point) {
        LogUtil.testInfo("===================================>c_conversation_detail_" + ServShareData.loginInfoVo().servId + "日期查询完毕！");
    }

    @AopDatabase("CONVERSATION_DATE_QUERY_ONE_DATE")
    @InjectDatabaseEntity(ConversationDateVo.class)
    public void queryOneDate(ConversationDateVo conversationDateVo) {
        JoinPoint point = Factory.makeJP(ajc$tjp_2, this, this, conversationDateVo);
        DatabaseAspectWeave weave = DatabaseAspectWeave.aspectOf();
        Object[] args = {this, conversationDateVo, point};
        weave.aopMethodInvoke(new MedchatDao$AjcClosure5(args).linkClosureAndJoinPoint(69648));
    }

    static final void insertDateTable_aroundBody6(MedchatDao dao, ConversationDateVo conversationDateVo, JoinPoint point) {
        LogUtil.testInfo("===================================>c_conversation_detail_" + ServShareData.loginInfoVo().servId + "日期插入完毕！");
    }

    @AopDatabase("CONVERSATION_DATE_INSERT_OR_UPDATE")
    public void insertDateTable(ConversationDateVo conversationDateVo) {
        JoinPoint point = Factory.makeJP(ajc$tjp_3, this, this, conversationDateVo);
        DatabaseAspectWeave weave = DatabaseAspectWeave.aspectOf();
        Object[] args = {this, conversationDateVo, point};
        weave.aopMethodInvoke(new MedchatDao$AjcClosure7(args).linkClosureAndJoinPoint(69648));
    }

    static final void insertTxtTable_aroundBody8(MedchatDao dao, ChatLogSearchVo chatLogSearchVo, JoinPoint point) {
        LogUtil.testInfo("===================================>c_conversation_detail_" + ServShareData.loginInfoVo().servId + "文本索引插入完毕！");
    }

    @AopDatabase("CONVERSATION_QUERY_TEXT_INSERT_OR_UPDATE")
    public void insertTxtTable(ChatLogSearchVo chatLogSearchVo) {
        JoinPoint point = Factory.makeJP(ajc$tjp_4, this, this, chatLogSearchVo);
        DatabaseAspectWeave weave = DatabaseAspectWeave.aspectOf();
        Object[] args = {this, chatLogSearchVo, point};
        weave.aopMethodInvoke(new MedchatDao$AjcClosure9(args).linkClosureAndJoinPoint(69648));
    }

    static final void insertIndexTable_aroundBody10(MedchatDao dao, MessageSearchVo messageSearchVo, JoinPoint point) {
        LogUtil.testInfo("===================================>c_conversation_detail_" + ServShareData.loginInfoVo().servId + "搜索索引插入完毕！");
    }

    @AopDatabase("CONVERSATION_QUERY_SEARCH_INDEX_INSERT_OR_UPDATE")
    public void insertIndexTable(MessageSearchVo messageSearchVo) {
        JoinPoint point = Factory.makeJP(ajc$tjp_5, this, this, messageSearchVo);
        DatabaseAspectWeave weave = DatabaseAspectWeave.aspectOf();
        Object[] args = {this, messageSearchVo, point};
        weave.aopMethodInvoke(new MedchatDao$AjcClosure11(args).linkClosureAndJoinPoint(69648));
    }

    static final void insertImageTable_aroundBody12(MedchatDao dao, ConversationImageVo conversationImageVo, JoinPoint point) {
        LogUtil.testInfo("===================================>c_conversation_detail_" + ServShareData.loginInfoVo().servId + "图片索引插入完毕！");
    }

    @AopDatabase("CONVERSATION_QUERY_IMAGE_INSERT_OR_UPDATE_IMAGE")
    public void insertImageTable(ConversationImageVo conversationImageVo) {
        JoinPoint point = Factory.makeJP(ajc$tjp_6, this, this, conversationImageVo);
        DatabaseAspectWeave weave = DatabaseAspectWeave.aspectOf();
        Object[] args = {this, conversationImageVo, point};
        weave.aopMethodInvoke(new MedchatDao$AjcClosure13(args).linkClosureAndJoinPoint(69648));
    }

    static final void insertLinkTable_aroundBody14(MedchatDao dao, ChatLinkVo chatLinkVo, JoinPoint point) {
        LogUtil.testInfo("===================================>c_conversation_detail_" + ServShareData.loginInfoVo().servId + "链接索引插入完毕！");
    }

    @AopDatabase("CONVERSATION_QUERY_LINK_INSERT_OR_UPDATE")
    public void insertLinkTable(ChatLinkVo chatLinkVo) {
        JoinPoint point = Factory.makeJP(ajc$tjp_7, this, this, chatLinkVo);
        DatabaseAspectWeave weave = DatabaseAspectWeave.aspectOf();
        Object[] args = {this, chatLinkVo, point};
        weave.aopMethodInvoke(new MedchatDao$AjcClosure15(args).linkClosureAndJoinPoint(69648));
    }

    static final void insertOrUpdateList_aroundBody16(MedchatDao dao, List list, JoinPoint point) {
        LogUtil.testInfo("===================================>c_conversation_detail_" + ServShareData.loginInfoVo().servId + "全部插入或更新完毕！");
    }

    @AopDatabase("MEDCHAT_DETAIL_INSERT_OR_UPDATE")
    public void insertOrUpdateList(List list) {
        JoinPoint point = Factory.makeJP(ajc$tjp_8, this, this, list);
        DatabaseAspectWeave weave = DatabaseAspectWeave.aspectOf();
        Object[] args = {this, list, point};
        weave.aopMethodInvoke(new MedchatDao$AjcClosure17(args).linkClosureAndJoinPoint(69648));
    }

    static final void insertOrUpdateListTmp_aroundBody18(MedchatDao dao, List list, JoinPoint point) {
        LogUtil.testInfo("===================================>c_conversation_detail_" + ServShareData.loginInfoVo().servId + "临时表全部插入或更新完毕！");
    }

    @AopDatabase("MEDCHAT_DETAIL_INSERT_OR_UPDATE_TMP")
    public void insertOrUpdateListTmp(List list) {
        JoinPoint point = Factory.makeJP(ajc$tjp_9, this, this, list);
        DatabaseAspectWeave weave = DatabaseAspectWeave.aspectOf();
        Object[] args = {this, list, point};
        weave.aopMethodInvoke(new MedchatDao$AjcClosure19(args).linkClosureAndJoinPoint(69648));
    }

    static final void insertOrUpdateForMigrate_aroundBody20(MedchatDao dao, List list, JoinPoint point) {
        LogUtil.testInfo("===================================>c_conversation_detail_" + ServShareData.loginInfoVo().servId + "迁移插入完毕！");
    }

    @AopDatabase("INSERT_OR_UPDATE_FOR_CHAT_MIGRATION")
    public void insertOrUpdateForMigrate(List list) {
        JoinPoint point = Factory.makeJP(ajc$tjp_10, this, this, list);
        DatabaseAspectWeave weave = DatabaseAspectWeave.aspectOf();
        Object[] args = {this, list, point};
        weave.aopMethodInvoke(new MedchatDao$AjcClosure21(args).linkClosureAndJoinPoint(69648));
    }

    static final void update_aroundBody22(MedchatDao dao, MessageDetailsVo messageDetailsVo, JoinPoint point) {
        LogUtil.testInfo("===================================>c_conversation_detail_" + ServShareData.loginInfoVo().servId + "发送状态更新完毕！");
    }

    @AopDatabase("MEDCAT_DETAIL_UPDATET_SEND_STATE")
    public void update(MessageDetailsVo messageDetailsVo) {
        JoinPoint point = Factory.makeJP(ajc$tjp_11, this, this, messageDetailsVo);
        DatabaseAspectWeave weave = DatabaseAspectWeave.aspectOf();
        Object[] args = {this, messageDetailsVo, point};
        weave.aopMethodInvoke(new MedchatDao$AjcClosure23(args).linkClosureAndJoinPoint(69648));
    }

    static final void updateOssKey_aroundBody24(MedchatDao dao, MessageDetailsVo messageDetailsVo, JoinPoint point) {
        LogUtil.testInfo("===================================>c_conversation_detail_" + ServShareData.loginInfoVo().servId + "消息内容更新完毕！");
    }

    @AopDatabase("UPDATET_MESSAGE_OSS_KEY")
    public void updateOssKey(MessageDetailsVo messageDetailsVo) {
        JoinPoint point = Factory.makeJP(ajc$tjp_12, this, this, messageDetailsVo);
        DatabaseAspectWeave weave = DatabaseAspectWeave.aspectOf();
        Object[] args = {this, messageDetailsVo, point};
        weave.aopMethodInvoke(new MedchatDao$AjcClosure25(args).linkClosureAndJoinPoint(69648));
    }

    static final void updateMessageId_aroundBody26(MedchatDao dao, MessageDetailsVo messageDetailsVo, JoinPoint point) {
        LogUtil.testInfo("===================================>c_conversation_detail_" + ServShareData.loginInfoVo().servId + "消息ID更新完毕！");
    }

    @AopDatabase("MEDCAT_DETAIL_UPDATET_MESSAGE_ID")
    public void updateMessageId(MessageDetailsVo messageDetailsVo) {
        JoinPoint point = Factory.makeJP(ajc$tjp_13, this, this, messageDetailsVo);
        DatabaseAspectWeave weave = DatabaseAspectWeave.aspectOf();
        Object[] args = {this, messageDetailsVo, point};
        weave.aopMethodInvoke(new MedchatDao$AjcClosure27(args).linkClosureAndJoinPoint(69648));
    }

    static final void updateDate_aroundBody28(MedchatDao dao, MessageDetailsVo messageDetailsVo, JoinPoint point) {
        LogUtil.testInfo("===================================>c_conversation_detail_" + ServShareData.loginInfoVo().servId + "发送时间更新完毕！");
    }

    @AopDatabase("MEDCAT_DETAIL_UPDATET_SEND_DATE")
    public void updateDate(MessageDetailsVo messageDetailsVo) {
        JoinPoint point = Factory.makeJP(ajc$tjp_14, this, this, messageDetailsVo);
        DatabaseAspectWeave weave = DatabaseAspectWeave.aspectOf();
        Object[] args = {this, messageDetailsVo, point};
        weave.aopMethodInvoke(new MedchatDao$AjcClosure29(args).linkClosureAndJoinPoint(69648));
    }

    static final void updateEceiveState_aroundBody30(MedchatDao dao, MessageDetailsVo messageDetailsVo, JoinPoint point) {
        LogUtil.testInfo("===================================>c_conversation_detail_" + ServShareData.loginInfoVo().servId + "接收状态更新完毕！");
    }

    @AopDatabase("MEDCAT_DETAIL_UPDATET_ECEIVE_STATE")
    public void updateEceiveState(MessageDetailsVo messageDetailsVo) {
        JoinPoint point = Factory.makeJP(ajc$tjp_15, this, this, messageDetailsVo);
        DatabaseAspectWeave weave = DatabaseAspectWeave.aspectOf();
        Object[] args = {this, messageDetailsVo, point};
        weave.aopMethodInvoke(new MedchatDao$AjcClosure31(args).linkClosureAndJoinPoint(69648));
    }

    static final void updateImageContent_aroundBody32(MedchatDao dao, ConversationImageVo conversationImageVo, JoinPoint point) {
        LogUtil.testInfo("===================================>c_conversation_detail_" + ServShareData.loginInfoVo().servId + "图片索引更新完毕！");
    }

    @AopDatabase("CONVERSATION_UPDATE_IMAGE_CONTENT_CHAT_ID")
    public void updateImageContent(ConversationImageVo conversationImageVo) {
        JoinPoint point = Factory.makeJP(ajc$tjp_16, this, this, conversationImageVo);
        DatabaseAspectWeave weave = DatabaseAspectWeave.aspectOf();
        Object[] args = {this, conversationImageVo, point};
        weave.aopMethodInvoke(new MedchatDao$AjcClosure33(args).linkClosureAndJoinPoint(69648));
    }

    static final void query_aroundBody34(MedchatDao dao, MessageDetailsVo messageDetailsVo, JoinPoint point) {
        LogUtil.testInfo("===================================>c_conversation_detail_" + ServShareData.loginInfoVo().servId + "查询完毕！");
    }

    @AopDatabase("MEDCAT_DETAIL_QUERY")
    @InjectDatabaseEntity(MessageDetailsVo.class)
    public void query(MessageDetailsVo messageDetailsVo) {
        JoinPoint point = Factory.makeJP(ajc$tjp_17, this, this, messageDetailsVo);
        DatabaseAspectWeave weave = DatabaseAspectWeave.aspectOf();
        Object[] args = {this, messageDetailsVo, point};
        weave.aopMethodInvoke(new MedchatDao$AjcClosure35(args).linkClosureAndJoinPoint(69648));
    }

    static final void queryAllImage_aroundBody36(MedchatDao dao, MessageDetailsVo messageDetailsVo, JoinPoint point) {
        LogUtil.testInfo("===================================>c_conversation_detail_" + ServShareData.loginInfoVo().servId + "图片视频查询完毕！");
    }

    @AopDatabase("QUERY_ALL_IMAGE_VIDEO")
    @InjectDatabaseEntity(MessageDetailsVo.class)
    public void queryAllImage(MessageDetailsVo messageDetailsVo) {
        JoinPoint point = Factory.makeJP(ajc$tjp_18, this, this, messageDetailsVo);
        DatabaseAspectWeave weave = DatabaseAspectWeave.aspectOf();
        Object[] args = {this, messageDetailsVo, point};
        weave.aopMethodInvoke(new MedchatDao$AjcClosure37(args).linkClosureAndJoinPoint(69648));
    }

    static final void queryCount_aroundBody38(MedchatDao dao, MessageDetailsVo messageDetailsVo, JoinPoint point) {
        LogUtil.testInfo("===================================>c_conversation_detail_" + ServShareData.loginInfoVo().servId + "条数查询完毕！");
    }

    @AopDatabase("MEDCAT_DETAIL_QUERY_COUNT")
    @InjectDatabaseEntity(MessageDetailsCountVo.class)
    public void queryCount(MessageDetailsVo messageDetailsVo) {
        JoinPoint point = Factory.makeJP(ajc$tjp_19, this, this, messageDetailsVo);
        DatabaseAspectWeave weave = DatabaseAspectWeave.aspectOf();
        Object[] args = {this, messageDetailsVo, point};
        weave.aopMethodInvoke(new MedchatDao$AjcClosure39(args).linkClosureAndJoinPoint(69648));
    }

    static final void queryImage_aroundBody40(MedchatDao dao, MessageDetailsVo messageDetailsVo, JoinPoint point) {
        LogUtil.testInfo("===================================>c_conversation_detail_" + ServShareData.loginInfoVo().servId + "图片分页查询完毕！");
    }

    @AopDatabase("MEDCAT_DETAIL_QUERY_OFFSET")
    @InjectDatabaseEntity(MessageDetailsVo.class)
    public void queryImage(MessageDetailsVo messageDetailsVo) {
        JoinPoint point = Factory.makeJP(ajc$tjp_20, this, this, messageDetailsVo);
        DatabaseAspectWeave weave = DatabaseAspectWeave.aspectOf();
        Object[] args = {this, messageDetailsVo, point};
        weave.aopMethodInvoke(new MedchatDao$AjcClosure41(args).linkClosureAndJoinPoint(69648));
    }

    static final void queryOffset_aroundBody42(MedchatDao dao, MessageDetailsVo messageDetailsVo, JoinPoint point) {
        LogUtil.testInfo("===================================>c_conversation_detail_" + ServShareData.loginInfoVo().servId + "分页查询完毕！");
    }

    @AopDatabase("MEDCAT_DETAIL_QUERY_OFFSET")
    @InjectDatabaseEntity(MessageDetailsVo.class)
    public void queryOffset(MessageDetailsVo messageDetailsVo) {
        JoinPoint point = Factory.makeJP(ajc$tjp_21, this, this, messageDetailsVo);
        DatabaseAspectWeave weave = DatabaseAspectWeave.aspectOf();
        Object[] args = {this, messageDetailsVo, point};
        weave.aopMethodInvoke(new MedchatDao$AjcClosure43(args).linkClosureAndJoinPoint(69648));
    }

    static final void queryOffsetCount_aroundBody44(MedchatDao dao, MessageDetailsVo messageDetailsVo, JoinPoint point) {
        LogUtil.testInfo("===================================>c_conversation_detail_" + ServShareData.loginInfoVo().servId + "偏移条数查询完毕！");
    }

    @AopDatabase("MEDCAT_DETAIL_QUERY_OFFSET_SEQ_COUNT")
    @InjectDatabaseEntity(MessageDetailsCountVo.class)
    public void queryOffsetCount(MessageDetailsVo messageDetailsVo) {
        JoinPoint point = Factory.makeJP(ajc$tjp_22, this, this, messageDetailsVo);
        DatabaseAspectWeave weave = DatabaseAspectWeave.aspectOf();
        Object[] args = {this, messageDetailsVo, point};
        weave.aopMethodInvoke(new MedchatDao$AjcClosure45(args).linkClosureAndJoinPoint(69648));
    }

    static final void queryMarkDetails_aroundBody46(MedchatDao dao, MessageDetailsVo messageDetailsVo, JoinPoint point) {
        LogUtil.testInfo("===================================>c_conversation_detail_" + ServShareData.loginInfoVo().servId + "标记后消息查询完毕！");
    }

    @AopDatabase("QUERY_MARK_DETAIL")
    @InjectDatabaseEntity(MessageDetailsVo.class)
    public void queryMarkDetails(MessageDetailsVo messageDetailsVo) {
        JoinPoint point = Factory.makeJP(ajc$tjp_23, this, this, messageDetailsVo);
        DatabaseAspectWeave weave = DatabaseAspectWeave.aspectOf();
        Object[] args = {this, messageDetailsVo, point};
        weave.aopMethodInvoke(new MedchatDao$AjcClosure47(args).linkClosureAndJoinPoint(69648));
    }

    static final void queryMessageId_aroundBody48(MedchatDao dao, MessageDetailsVo messageDetailsVo, JoinPoint point) {
        LogUtil.testInfo("===================================>c_conversation_detail_" + ServShareData.loginInfoVo().servId + "消息ID查询完毕！");
    }

    @AopDatabase("QUERY_SINGLE_FOR_MESSAGEID")
    @InjectDatabaseEntity(MessageDetailsVo.class)
    public void queryMessageId(MessageDetailsVo messageDetailsVo) {
        JoinPoint point = Factory.makeJP(ajc$tjp_24, this, this, messageDetailsVo);
        DatabaseAspectWeave weave = DatabaseAspectWeave.aspectOf();
        Object[] args = {this, messageDetailsVo, point};
        weave.aopMethodInvoke(new MedchatDao$AjcClosure49(args).linkClosureAndJoinPoint(69648));
    }

    static final void queryImageSingleData_aroundBody50(MedchatDao dao, ConversationImageVo conversationImageVo, JoinPoint point) {
        LogUtil.testInfo("===================================>c_conversation_detail_" + ServShareData.loginInfoVo().servId + "图片索引查询完毕！");
    }

    @AopDatabase("CONVERSATION_QUERY_IMAGE_QUERY_SEQ_NB")
    @InjectDatabaseEntity(ConversationImageVo.class)
    public void queryImageSingleData(ConversationImageVo conversationImageVo) {
        JoinPoint point = Factory.makeJP(ajc$tjp_25, this, this, conversationImageVo);
        DatabaseAspectWeave weave = DatabaseAspectWeave.aspectOf();
        Object[] args = {this, conversationImageVo, point};
        weave.aopMethodInvoke(new MedchatDao$AjcClosure51(args).linkClosureAndJoinPoint(69648));
    }

    static final void revokeMessage_aroundBody52(MedchatDao dao, MessageDetailsVo messageDetailsVo, JoinPoint point) {
        LogUtil.testInfo("===================================>c_conversation_detail_" + ServShareData.loginInfoVo().servId + "撤回消息删除完毕！");
    }

    @AopDatabase("CONVERSATION_DETAIL_DELETE_REVOKE")
    public void revokeMessage(MessageDetailsVo messageDetailsVo) {
        JoinPoint point = Factory.makeJP(ajc$tjp_26, this, this, messageDetailsVo);
        DatabaseAspectWeave weave = DatabaseAspectWeave.aspectOf();
        Object[] args = {this, messageDetailsVo, point};
        weave.aopMethodInvoke(new MedchatDao$AjcClosure53(args).linkClosureAndJoinPoint(69648));
    }

    static final void deleteForChatId_aroundBody54(MedchatDao dao, MessageDetailsVo messageDetailsVo, JoinPoint point) {
        LogUtil.testInfo("===================================>c_conversation_detail_" + ServShareData.loginInfoVo().servId + "会话消息删除完毕！");
    }

    @AopDatabase("CONVERSATION_DETAIL_DELETE_CHAT_ID")
    public void deleteForChatId(MessageDetailsVo messageDetailsVo) {
        JoinPoint point = Factory.makeJP(ajc$tjp_27, this, this, messageDetailsVo);
        DatabaseAspectWeave weave = DatabaseAspectWeave.aspectOf();
        Object[] args = {this, messageDetailsVo, point};
        weave.aopMethodInvoke(new MedchatDao$AjcClosure55(args).linkClosureAndJoinPoint(69648));
    }

    static final void deleteForChatIdTime_aroundBody56(MedchatDao dao, MessageDetailsVo messageDetailsVo, JoinPoint point) {
        LogUtil.testInfo("===================================>c_conversation_detail_" + ServShareData.loginInfoVo().servId + "会话日期删除完毕！");
    }

    @AopDatabase("CONVERSATION_DATE_DELETE_CHAT_ID")
    public void deleteForChatIdTime(MessageDetailsVo messageDetailsVo) {
        JoinPoint point = Factory.makeJP(ajc$tjp_28, this, this, messageDetailsVo);
        DatabaseAspectWeave weave = DatabaseAspectWeave.aspectOf();
        Object[] args = {this, messageDetailsVo, point};
        weave.aopMethodInvoke(new MedchatDao$AjcClosure57(args).linkClosureAndJoinPoint(69648));
    }

    static final void deleteForChatIdText_aroundBody58(MedchatDao dao, MessageDetailsVo messageDetailsVo, JoinPoint point) {
        LogUtil.testInfo("===================================>c_conversation_detail_" + ServShareData.loginInfoVo().servId + "文本索引删除完毕！");
    }

    @AopDatabase("CONVERSATION_QUERY_TEXT_DELETE")
    public void deleteForChatIdText(MessageDetailsVo messageDetailsVo) {
        JoinPoint point = Factory.makeJP(ajc$tjp_29, this, this, messageDetailsVo);
        DatabaseAspectWeave weave = DatabaseAspectWeave.aspectOf();
        Object[] args = {this, messageDetailsVo, point};
        weave.aopMethodInvoke(new MedchatDao$AjcClosure59(args).linkClosureAndJoinPoint(69648));
    }

    static final void deleteForChatIdByImage_aroundBody60(MedchatDao dao, MessageDetailsVo messageDetailsVo, JoinPoint point) {
        LogUtil.testInfo("===================================>c_conversation_detail_" + ServShareData.loginInfoVo().servId + "图片索引删除完毕！");
    }

    @AopDatabase("CONVERSATION_QUERY_IMAGE_DELETE_CHAT_ID")
    public void deleteForChatIdByImage(MessageDetailsVo messageDetailsVo) {
        JoinPoint point = Factory.makeJP(ajc$tjp_30, this, this, messageDetailsVo);
        DatabaseAspectWeave weave = DatabaseAspectWeave.aspectOf();
        Object[] args = {this, messageDetailsVo, point};
        weave.aopMethodInvoke(new MedchatDao$AjcClosure61(args).linkClosureAndJoinPoint(69648));
    }

    static final void deleteForChatIdByLink_aroundBody62(MedchatDao dao, MessageDetailsVo messageDetailsVo, JoinPoint point) {
        LogUtil.testInfo("===================================>c_conversation_detail_" + ServShareData.loginInfoVo().servId + "链接索引删除完毕！");
    }

    @AopDatabase("CONVERSATION_QUERY_LINK_DELETE_CHATID")
    public void deleteForChatIdByLink(MessageDetailsVo messageDetailsVo) {
        JoinPoint point = Factory.makeJP(ajc$tjp_31, this, this, messageDetailsVo);
        DatabaseAspectWeave weave = DatabaseAspectWeave.aspectOf();
        Object[] args = {this, messageDetailsVo, point};
        weave.aopMethodInvoke(new MedchatDao$AjcClosure63(args).linkClosureAndJoinPoint(69648));
    }

    static final void delIndexTable_aroundBody64(MedchatDao dao, MessageDetailsVo messageDetailsVo, JoinPoint point) {
        LogUtil.testInfo("===================================>c_conversation_detail_" + ServShareData.loginInfoVo().servId + "搜索索引删除完毕！");
    }

    @AopDatabase("CONVERSATION_QUERY_INDEX_DELETE")
    public void delIndexTable(MessageDetailsVo messageDetailsVo) {
        JoinPoint point = Factory.makeJP(ajc$tjp_32, this, this, messageDetailsVo);
        DatabaseAspectWeave weave = DatabaseAspectWeave.aspectOf();
        Object[] args = {this, messageDetailsVo, point};
        weave.aopMethodInvoke(new MedchatDao$AjcClosure65(args).linkClosureAndJoinPoint(69648));
    }

    static final void deleteForSeqNbrDate_aroundBody66(MedchatDao dao, ConversationDateVo conversationDateVo, JoinPoint point) {
        LogUtil.testInfo("===================================>c_conversation_detail_" + ServShareData.loginInfoVo().servId + "日期删除完毕！");
    }

    @AopDatabase("CONVERSATION_QUERY_DATE_DELETE_SEQ_NBR")
    public void deleteForSeqNbrDate(ConversationDateVo conversationDateVo) {
        JoinPoint point = Factory.makeJP(ajc$tjp_33, this, this, conversationDateVo);
        DatabaseAspectWeave weave = DatabaseAspectWeave.aspectOf();
        Object[] args = {this, conversationDateVo, point};
        weave.aopMethodInvoke(new MedchatDao$AjcClosure67(args).linkClosureAndJoinPoint(69648));
    }

    static final void deleteForSeqNbrText_aroundBody68(MedchatDao dao, MessageDetailsVo messageDetailsVo, JoinPoint point) {
        LogUtil.testInfo("===================================>c_conversation_detail_" + ServShareData.loginInfoVo().servId + "文本索引删除完毕！");
    }

    @AopDatabase("CONVERSATION_QUERY_TEXT_DELETE_SEQ_NBR")
    public void deleteForSeqNbrText(MessageDetailsVo messageDetailsVo) {
        JoinPoint point = Factory.makeJP(ajc$tjp_34, this, this, messageDetailsVo);
        DatabaseAspectWeave weave = DatabaseAspectWeave.aspectOf();
        Object[] args = {this, messageDetailsVo, point};
        weave.aopMethodInvoke(new MedchatDao$AjcClosure69(args).linkClosureAndJoinPoint(69648));
    }

    static final void deleteForSeqNbrImage_aroundBody70(MedchatDao dao, MessageDetailsVo messageDetailsVo, JoinPoint point) {
        LogUtil.testInfo("===================================>c_conversation_detail_" + ServShareData.loginInfoVo().servId + "图片索引删除完毕！");
    }

    @AopDatabase("CONVERSATION_QUERY_IMAGE_DELETE_SEQ_NB")
    public void deleteForSeqNbrImage(MessageDetailsVo messageDetailsVo) {
        JoinPoint point = Factory.makeJP(ajc$tjp_35, this, this, messageDetailsVo);
        DatabaseAspectWeave weave = DatabaseAspectWeave.aspectOf();
        Object[] args = {this, messageDetailsVo, point};
        weave.aopMethodInvoke(new MedchatDao$AjcClosure71(args).linkClosureAndJoinPoint(69648));
    }

    static final void deleteForSeqNbrLink_aroundBody72(MedchatDao dao, MessageDetailsVo messageDetailsVo, JoinPoint point) {
        LogUtil.testInfo("===================================>c_conversation_detail_" + ServShareData.loginInfoVo().servId + "链接索引删除完毕！");
    }

    @AopDatabase("CONVERSATION_QUERY_LINK_DELETE_SEQ_NBR")
    public void deleteForSeqNbrLink(MessageDetailsVo messageDetailsVo) {
        JoinPoint point = Factory.makeJP(ajc$tjp_36, this, this, messageDetailsVo);
        DatabaseAspectWeave weave = DatabaseAspectWeave.aspectOf();
        Object[] args = {this, messageDetailsVo, point};
        weave.aopMethodInvoke(new MedchatDao$AjcClosure73(args).linkClosureAndJoinPoint(69648));
    }

    static final void queryChat_aroundBody74(MedchatDao dao, MessageDetailsVo messageDetailsVo, JoinPoint point) {
        LogUtil.testInfo("===================================>c_conversation_detail_" + ServShareData.loginInfoVo().servId + "会话消息查询完毕！");
    }

    @AopDatabase("MEDCAT_DETAIL_QUERY_GROUP_BY_CHATID")
    @InjectDatabaseEntity(MessageDetailsVo.class)
    public void queryChat(MessageDetailsVo messageDetailsVo) {
        JoinPoint point = Factory.makeJP(ajc$tjp_37, this, this, messageDetailsVo);
        DatabaseAspectWeave weave = DatabaseAspectWeave.aspectOf();
        Object[] args = {this, messageDetailsVo, point};
        weave.aopMethodInvoke(new MedchatDao$AjcClosure75(args).linkClosureAndJoinPoint(69648));
    }

    static final void queryChatTmp_aroundBody76(MedchatDao dao, MessageDetailsVo messageDetailsVo, JoinPoint point) {
        LogUtil.testInfo("===================================>c_conversation_detail_" + ServShareData.loginInfoVo().servId + "临时表会话消息查询完毕！");
    }

    @AopDatabase("MEDCAT_DETAIL_QUERY_GROUP_BY_CHATID_TMP")
    @InjectDatabaseEntity(MessageDetailsVo.class)
    public void queryChatTmp(MessageDetailsVo messageDetailsVo) {
        JoinPoint point = Factory.makeJP(ajc$tjp_38, this, this, messageDetailsVo);
        DatabaseAspectWeave weave = DatabaseAspectWeave.aspectOf();
        Object[] args = {this, messageDetailsVo, point};
        weave.aopMethodInvoke(new MedchatDao$AjcClosure77(args).linkClosureAndJoinPoint(69648));
    }

    static final void queryLastMessage_aroundBody78(MedchatDao dao, MessageDetailsVo messageDetailsVo, JoinPoint point) {
        LogUtil.testInfo("===================================>c_conversation_detail_" + ServShareData.loginInfoVo().servId + "最后一条消息查询完毕！");
    }

    @AopDatabase("MEDCAT_DETAIL_QUERY_LAST_MESSAGE")
    @InjectDatabaseEntity(MessageDetailsVo.class)
    public void queryLastMessage(MessageDetailsVo messageDetailsVo) {
        JoinPoint point = Factory.makeJP(ajc$tjp_39, this, this, messageDetailsVo);
        DatabaseAspectWeave weave = DatabaseAspectWeave.aspectOf();
        Object[] args = {this, messageDetailsVo, point};
        weave.aopMethodInvoke(new MedchatDao$AjcClosure79(args).linkClosureAndJoinPoint(69648));
    }

    static final void querySearch_aroundBody80(MedchatDao dao, MessageDetailsVo messageDetailsVo, JoinPoint point) {
        LogUtil.testInfo("===================================>c_conversation_detail_" + ServShareData.loginInfoVo().servId + "消息搜索完毕！");
    }

    @AopDatabase("MEDCAT_DETAIL_QUERY_SEARCH")
    @InjectDatabaseEntity(MessageDetailsVo.class)
    public void querySearch(MessageDetailsVo messageDetailsVo) {
        JoinPoint point = Factory.makeJP(ajc$tjp_40, this, this, messageDetailsVo);
        DatabaseAspectWeave weave = DatabaseAspectWeave.aspectOf();
        Object[] args = {this, messageDetailsVo, point};
        weave.aopMethodInvoke(new MedchatDao$AjcClosure81(args).linkClosureAndJoinPoint(69648));
    }

    static final void queryTeamRecord_aroundBody82(MedchatDao dao, MessageDetailsVo messageDetailsVo, JoinPoint point) {
        LogUtil.testInfo("===================================>c_conversation_detail_" + ServShareData.loginInfoVo().servId + "成员消息查询完毕！");
    }

    @AopDatabase("MEDCAT_DETAIL_QUERY_TEAM_RECORD")
    @InjectDatabaseEntity(MessageDetailsVo.class)
    public void queryTeamRecord(MessageDetailsVo messageDetailsVo) {
        JoinPoint point = Factory.makeJP(ajc$tjp_41, this, this, messageDetailsVo);
        DatabaseAspectWeave weave = DatabaseAspectWeave.aspectOf();
        Object[] args = {this, messageDetailsVo, point};
        weave.aopMethodInvoke(new MedchatDao$AjcClosure83(args).linkClosureAndJoinPoint(69648));
    }

    static final void delete_aroundBody84(MedchatDao dao, MessageDetailsVo messageDetailsVo, JoinPoint point) {
        LogUtil.testInfo("===================================>c_conversation_detail_" + ServShareData.loginInfoVo().servId + "删除完毕！");
    }

    @AopDatabase("CONVERSATION_DETAIL_DELETE")
    public void delete(MessageDetailsVo messageDetailsVo) {
        JoinPoint point = Factory.makeJP(ajc$tjp_42, this, this, messageDetailsVo);
        DatabaseAspectWeave weave = DatabaseAspectWeave.aspectOf();
        Object[] args = {this, messageDetailsVo, point};
        weave.aopMethodInvoke(new MedchatDao$AjcClosure85(args).linkClosureAndJoinPoint(69648));
    }

    static final void deleteList_aroundBody86(MedchatDao dao, List list, JoinPoint point) {
        LogUtil.testInfo("===================================>c_conversation_detail_" + ServShareData.loginInfoVo().servId + "全部删除完毕！");
    }

    @AopDatabase("CONVERSATION_DETAIL_DELETE")
    public void deleteList(List list) {
        JoinPoint point = Factory.makeJP(ajc$tjp_43, this, this, list);
        DatabaseAspectWeave weave = DatabaseAspectWeave.aspectOf();
        Object[] args = {this, list, point};
        weave.aopMethodInvoke(new MedchatDao$AjcClosure87(args).linkClosureAndJoinPoint(69648));
    }

    static final void querySingleRecord_aroundBody88(MedchatDao dao, FriendVo friendVo, JoinPoint point) {
        LogUtil.testInfo("===================================>c_conversation_detail_" + ServShareData.loginInfoVo().servId + "好友查询完毕！");
    }

    @AopDatabase("FRIEND_QUERY_SINGLE_RECORD")
    @InjectDatabaseEntity(FriendVo.class)
    public void querySingleRecord(FriendVo friendVo) {
        JoinPoint point = Factory.makeJP(ajc$tjp_44, this, this, friendVo);
        DatabaseAspectWeave weave = DatabaseAspectWeave.aspectOf();
        Object[] args = {this, friendVo, point};
        weave.aopMethodInvoke(new MedchatDao$AjcClosure89(args).linkClosureAndJoinPoint(69648));
    }

    public void setState(State state) {
        this.state = state;
    }

    /**
     * Keeps one chat message: the message row itself (a new one gets its seq_nbr from the table),
     * the day it falls on for the search by date, its search index row, and the text or picture
     * row the chat-record screens search.
     */
    public void operateMedchatDataTable(MessageDetailsVo messageDetailsVo) {
        if (messageDetailsVo == null || TextUtils.isEmpty(messageDetailsVo.chatId)) {
            return;
        }
        if (messageDetailsVo.seqNbr > 0) {
            insertOrUpdate(messageDetailsVo);
        } else {
            insert(messageDetailsVo);
            if (messageDetailsVo.id > 0) {
                messageDetailsVo.seqNbr = messageDetailsVo.id;
            }
        }
        saveDetailsTableDate(messageDetailsVo);
        if (messageDetailsVo.seqNbr <= 0 || TextUtils.isEmpty(messageDetailsVo.content)) {
            return;
        }
        try {
            QueryIndexHandle queryIndexHandle = new QueryIndexHandle();
            queryIndexHandle.init(messageDetailsVo);
            MessageSearchVo messageSearchVo = queryIndexHandle.transformationBean();
            if (!TextUtils.isEmpty(messageSearchVo.searchType)) {
                insertIndexTable(messageSearchVo);
            }
        } catch (Exception e) {
            LogUtil.testInfo("搜索索引生成失败：" + e.getMessage());
        }
        if ("TEXT".equals(messageDetailsVo.messageType)) {
            ChatLogSearchVo chatLogSearchVo = new ChatLogSearchVo();
            chatLogSearchVo.detailSeqNbr = messageDetailsVo.seqNbr;
            chatLogSearchVo.chatId = messageDetailsVo.chatId;
            chatLogSearchVo.chatType = messageDetailsVo.chatType;
            chatLogSearchVo.chatName = messageDetailsVo.chatName;
            chatLogSearchVo.servId = messageDetailsVo.servId;
            chatLogSearchVo.content = messageDetailsVo.content;
            chatLogSearchVo.createDateTime = messageDetailsVo.createDateTime;
            insertTxtTable(chatLogSearchVo);
        } else if ("IMAGE".equals(messageDetailsVo.messageType) || "VIDEO".equals(messageDetailsVo.messageType)) {
            ConversationImageVo conversationImageVo = new ConversationImageVo();
            conversationImageVo.detailNbr = messageDetailsVo.seqNbr;
            conversationImageVo.chatId = messageDetailsVo.chatId;
            conversationImageVo.chatType = messageDetailsVo.chatType;
            conversationImageVo.chatName = messageDetailsVo.chatName;
            conversationImageVo.servId = messageDetailsVo.servId;
            conversationImageVo.content = messageDetailsVo.content;
            conversationImageVo.createDateTime = messageDetailsVo.createDateTime;
            insertImageTable(conversationImageVo);
        }
    }

    /**
     * Notes the day of a message for the search by date: the first message of a day (yyyy-MM-dd of
     * its createDateTime, a time in ms) records the chat, the day and the message's place in the
     * chat (offset, counted from 0 in the order the chat shows its messages).
     */
    public void saveDetailsTableDate(MessageDetailsVo messageDetailsVo) {
        if (messageDetailsVo == null || TextUtils.isEmpty(messageDetailsVo.chatId) || state == null) {
            return;
        }
        long time;
        try {
            time = Long.parseLong(messageDetailsVo.createDateTime);
        } catch (Exception e) {
            return;
        }
        ConversationDateVo dateVo = new ConversationDateVo();
        dateVo.conversationId = messageDetailsVo.chatId;
        dateVo.date = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date(time));
        queryOneDate(dateVo);
        if (!state.getOperationData("CONVERSATION_DATE_QUERY_ONE_DATE").rows().isEmpty()) {
            return;
        }
        queryCount(new MessageDetailsVo(messageDetailsVo.chatId));
        Object countVo = state.getOperationData("MEDCAT_DETAIL_QUERY_COUNT").object();
        int count = countVo instanceof MessageDetailsCountVo ? ((MessageDetailsCountVo) countVo).count : 1;
        dateVo.offset = Math.max(count - 1, 0);
        insertDateTable(dateVo);
    }

    /**
     * Removes everything kept for a chat: its messages, days and text, picture and link rows.
     */
    public void delDetails(MessageDetailsVo messageDetailsVo) {
        if (messageDetailsVo == null || TextUtils.isEmpty(messageDetailsVo.chatId)) {
            return;
        }
        deleteForChatId(messageDetailsVo);
        deleteForChatIdTime(messageDetailsVo);
        deleteForChatIdText(messageDetailsVo);
        deleteForChatIdByImage(messageDetailsVo);
        deleteForChatIdByLink(messageDetailsVo);
    }
}
