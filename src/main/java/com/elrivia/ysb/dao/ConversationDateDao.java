/*
 * Offers three conversation-date operations, each run through the DatabaseAspectWeave aspect. Each
 * public method builds a JoinPoint from a descriptor prepared in the static initializer, packs
 * this, any argument and the join point into an array, and passes an around closure over that
 * array to aopMethodInvoke. The closure calls the static _aroundBody method, whose only work is to
 * log a message with the current login's servId. The database keys match
 * ConversationDateDao$project$component.
 */
package com.elrivia.ysb.dao;

import com.elrivia.framework.annotation.aop.database.AopDatabase;
import com.elrivia.framework.annotation.inject.database.InjectDatabaseEntity;
import com.elrivia.framework.aspect.database.DatabaseAspectWeave;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.util.LogUtil;
import com.elrivia.ysb.base.sharedata.ServShareData;
import com.elrivia.ysb.model.push.ConversationDateVo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class ConversationDateDao {
    /**
     * Descriptors for queryAll, insertData and deleteForChatId, filled once at class load and
     * shared by all instances.
     */
    private static JoinPoint.StaticPart ajc$tjp_0;
    private static JoinPoint.StaticPart ajc$tjp_1;
    private static JoinPoint.StaticPart ajc$tjp_2;
    State<ConversationDateVo> state;

    static {
        ajc$preClinit();
    }

    // Join point descriptors handed to the database aspect
    private static void ajc$preClinit() {
        Factory factory = new Factory("ConversationDateDao.java", ConversationDateDao.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "queryAll", "com.elrivia.ysb.dao.ConversationDateDao",
                "com.elrivia.ysb.model.push.ConversationDateVo", "dateVo", "", "void"), 26);
        // insertData's descriptor has empty parameter strings because the method takes no
        // argument.
        ajc$tjp_1 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "insertData", "com.elrivia.ysb.dao.ConversationDateDao", "", "", "", "void"),
                32);
        ajc$tjp_2 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "deleteForChatId", "com.elrivia.ysb.dao.ConversationDateDao",
                "com.elrivia.ysb.model.push.ConversationDateVo", "conversationDateVo", "", "void"), 37);
    }

    /**
     * Body of queryAll, run by ConversationDateDao$AjcClosure1. It ignores dateVo and only logs.
     */
    static final void queryAll_aroundBody0(ConversationDateDao dao, ConversationDateVo dateVo, JoinPoint point) {
        LogUtil.testInfo("===================================>"+"c_conversation_date"+ServShareData.loginInfoVo().servId+"全部查询完毕！");
    }
    @AopDatabase(value = "CONVERSATION_DATE_QUERY_ALL")
    @InjectDatabaseEntity(ConversationDateVo.class)
    public void queryAll(ConversationDateVo dateVo){
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, dateVo);
        DatabaseAspectWeave weave = DatabaseAspectWeave.aspectOf();
        // The slots this, dateVo, point line up with the casts in
        // ConversationDateDao$AjcClosure1.run.
        Object[] os = {this, dateVo, point};
        // The body runs inside the database aspect as an around closure
        weave.aopMethodInvoke(new ConversationDateDao$AjcClosure1(os).linkClosureAndJoinPoint(69648));
    }
    /**
     * Body of insertData. With no vo parameter, it receives only the dao and the join point.
     */
    static final void insertData_aroundBody2(ConversationDateDao dao, JoinPoint point) {
        LogUtil.testInfo("===================================>"+"c_conversation_date"+ServShareData.loginInfoVo().servId+"插入会话时间列表成功！");
    }
    @AopDatabase(value = "CONVERSATION_DATE_INSERT_OR_UPDATE")
    @InjectDatabaseEntity(ConversationDateVo.class)
    public void insertData(){
        // The join point is built with no arguments, which matches the empty signature in
        // ajc$tjp_1.
        JoinPoint point = Factory.makeJP(ajc$tjp_1, this, this);
        DatabaseAspectWeave weave = DatabaseAspectWeave.aspectOf();
        // This two-slot array is the only one of its kind here. ConversationDateDao$AjcClosure3
        // reads the join point from state[1], not state[2].
        Object[] os = {this, point};
        weave.aopMethodInvoke(new ConversationDateDao$AjcClosure3(os).linkClosureAndJoinPoint(69648));
    }
    /**
     * Body of deleteForChatId, run by ConversationDateDao$AjcClosure5. It only logs that the date
     * was cleared.
     */
    static final void deleteForChatId_aroundBody4(ConversationDateDao dao, ConversationDateVo conversationDateVo, JoinPoint point) {
        LogUtil.testInfo("===================================>"+"c_conversation_date"+ServShareData.loginInfoVo().servId+"会话日期清空成功！");
    }
    @AopDatabase(value = "CONVERSATION_DATE_DELETE_CHAT_ID")
    public void deleteForChatId(ConversationDateVo conversationDateVo) {
        JoinPoint point = Factory.makeJP(ajc$tjp_2, this, this, conversationDateVo);
        DatabaseAspectWeave weave = DatabaseAspectWeave.aspectOf();
        // The order this, conversationDateVo, point must match
        // ConversationDateDao$AjcClosure5.run.
        Object[] os = {this, conversationDateVo, point};
        weave.aopMethodInvoke(new ConversationDateDao$AjcClosure5(os).linkClosureAndJoinPoint(69648));
    }

}
