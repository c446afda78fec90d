/*
 * Sends query, count and delete requests on a NotificationMessageDBVo through the
 * DatabaseAspectWeave aspect. Each public method wraps this, the value object and a new JoinPoint
 * in the matching AjcClosure and hands it to aopMethodInvoke, and the keys in @AopDatabase match
 * the component class. The static join point parts are built once at class load before any method
 * can use them. The bodies reached through the closures only write a completion log line.
 */
package com.elrivia.ysb.dao;

import com.elrivia.framework.annotation.aop.database.AopDatabase;
import com.elrivia.framework.annotation.inject.database.InjectDatabaseEntity;
import com.elrivia.framework.aspect.database.DatabaseAspectWeave;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.util.LogUtil;
import com.elrivia.ysb.base.sharedata.ServShareData;
import com.elrivia.ysb.model.im.NotificationMessageDBVo;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class NotificationMessageDao {
    /**
     * Static parts in declaration order, filled by ajc$preClinit from the static block; makeJP
     * reads them on every call.
     */
    private static JoinPoint.StaticPart ajc$tjp_0;
    private static JoinPoint.StaticPart ajc$tjp_1;
    private static JoinPoint.StaticPart ajc$tjp_2;
    State state;

    /**
     * Shared Gson set to pretty-print and to leave HTML characters unescaped; it is initialized
     * before the static block runs, by textual order.
     */
    private static Gson gson = new GsonBuilder().setPrettyPrinting().disableHtmlEscaping().create();

    static {
        ajc$preClinit();
    }

    // Join point metadata for the woven database methods
    private static void ajc$preClinit() {
        // Each signature describes a public void method with one NotificationMessageDBVo parameter
        // named messageDBVo; "1" is the public modifier flag.
        Factory factory = new Factory("NotificationMessageDao.java", NotificationMessageDao.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "query", "com.elrivia.ysb.dao.NotificationMessageDao",
                "com.elrivia.ysb.model.im.NotificationMessageDBVo", "messageDBVo", "", "void"), 22);
        ajc$tjp_1 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "queryCount", "com.elrivia.ysb.dao.NotificationMessageDao",
                "com.elrivia.ysb.model.im.NotificationMessageDBVo", "messageDBVo", "", "void"), 28);
        ajc$tjp_2 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "delete", "com.elrivia.ysb.dao.NotificationMessageDao",
                "com.elrivia.ysb.model.im.NotificationMessageDBVo", "messageDBVo", "", "void"), 34);
    }

    static final void query_aroundBody0(NotificationMessageDao dao, NotificationMessageDBVo messageDBVo, JoinPoint point) {
        // Logs c_conversation_detail_ plus the logged-in servId with a query-finished message;
        // messageDBVo is not read here.
        LogUtil.testInfo("===================================>c_conversation_detail_" + ServShareData.loginInfoVo().servId + "查询完毕！");
    }

    @AopDatabase("NOTIFICATION_MESSAGE_QUERY")
    @InjectDatabaseEntity(NotificationMessageDBVo.class)
    public void query(NotificationMessageDBVo messageDBVo) {
        // This is both caller and target, and messageDBVo is the only argument the advice can read
        // from the join point.
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, messageDBVo);
        DatabaseAspectWeave weave = DatabaseAspectWeave.aspectOf();
        // The closure's run casts index 0, 1 and 2 to DAO, value object and JoinPoint, so this
        // order must be kept.
        Object[] os = {this, messageDBVo, point};
        // Links the closure to the join point in the last state slot so advice can proceed into
        // query_aroundBody0; the flag value is the same in every method.
        weave.aopMethodInvoke(new NotificationMessageDao$AjcClosure1(os).linkClosureAndJoinPoint(69648));
    }

    static final void queryCount_aroundBody2(NotificationMessageDao dao, NotificationMessageDBVo messageDBVo, JoinPoint point) {
        LogUtil.testInfo("===================================>c_conversation_detail_" + ServShareData.loginInfoVo().servId + "查询完毕！");
    }

    @AopDatabase("NOTIFICATION_MESSAGE_COUNT")
    @InjectDatabaseEntity(NotificationMessageDBVo.class)
    public void queryCount(NotificationMessageDBVo messageDBVo) {
        // Same steps as query, using tjp_1 and AjcClosure3 so the advice reaches
        // queryCount_aroundBody2.
        JoinPoint point = Factory.makeJP(ajc$tjp_1, this, this, messageDBVo);
        DatabaseAspectWeave weave = DatabaseAspectWeave.aspectOf();
        Object[] os = {this, messageDBVo, point};
        weave.aopMethodInvoke(new NotificationMessageDao$AjcClosure3(os).linkClosureAndJoinPoint(69648));
    }

    static final void delete_aroundBody4(NotificationMessageDao dao, NotificationMessageDBVo messageDBVo, JoinPoint point) {
        LogUtil.testInfo("===================================>c_conversation_detail_" + ServShareData.loginInfoVo().servId + "删除成功！");
    }

    @AopDatabase("NOTIFICATION_MESSAGE_DELETE")
    @InjectDatabaseEntity(NotificationMessageDBVo.class)
    public void delete(NotificationMessageDBVo messageDBVo) {
        // Same steps with tjp_2 and AjcClosure5; the delete body logs a deletion-succeeded
        // message.
        JoinPoint point = Factory.makeJP(ajc$tjp_2, this, this, messageDBVo);
        DatabaseAspectWeave weave = DatabaseAspectWeave.aspectOf();
        Object[] os = {this, messageDBVo, point};
        weave.aopMethodInvoke(new NotificationMessageDao$AjcClosure5(os).linkClosureAndJoinPoint(69648));
    }

}
