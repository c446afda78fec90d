/*
 * Sends four operations on an InteractiveAssistantDBVo through the DatabaseAspectWeave aspect
 * instead of running their bodies directly. Each public method builds a JoinPoint from static
 * metadata prepared at class load, packs this, the value object and that join point into a state
 * array, and passes the matching AjcClosure to aopMethodInvoke. The database key for each
 * operation sits in its @AopDatabase annotation and in the companion component class. The bodies,
 * reached through each closure's run, only write a completion log line.
 */
package com.elrivia.ysb.dao;

import com.elrivia.framework.annotation.aop.database.AopDatabase;
import com.elrivia.framework.annotation.inject.database.InjectDatabaseEntity;
import com.elrivia.framework.aspect.database.DatabaseAspectWeave;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.util.LogUtil;
import com.elrivia.ysb.base.sharedata.ServShareData;
import com.elrivia.ysb.model.im.InteractiveAssistantDBVo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class InteractiveAssistantDao {
    /**
     * One static part per public method, in declaration order; makeJP reads them, so they must be
     * filled before any public method runs.
     */
    private static JoinPoint.StaticPart ajc$tjp_0;
    private static JoinPoint.StaticPart ajc$tjp_1;
    private static JoinPoint.StaticPart ajc$tjp_2;
    private static JoinPoint.StaticPart ajc$tjp_3;
    State state;

    static {
        ajc$preClinit();
    }

    // Join point metadata for the woven database methods
    private static void ajc$preClinit() {
        // Every signature describes a public void method taking one InteractiveAssistantDBVo named
        // vo; the modifier string "1" gives the public flag.
        Factory factory = new Factory("InteractiveAssistantDao.java", InteractiveAssistantDao.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "insert", "com.elrivia.ysb.dao.InteractiveAssistantDao",
                "com.elrivia.ysb.model.im.InteractiveAssistantDBVo", "vo", "", "void"), 18);
        ajc$tjp_1 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "query", "com.elrivia.ysb.dao.InteractiveAssistantDao",
                "com.elrivia.ysb.model.im.InteractiveAssistantDBVo", "vo", "", "void"), 24);
        ajc$tjp_2 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "queryLastOne", "com.elrivia.ysb.dao.InteractiveAssistantDao",
                "com.elrivia.ysb.model.im.InteractiveAssistantDBVo", "vo", "", "void"), 30);
        ajc$tjp_3 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "deleteAll", "com.elrivia.ysb.dao.InteractiveAssistantDao",
                "com.elrivia.ysb.model.im.InteractiveAssistantDBVo", "vo", "", "void"), 35);
    }

    static final void insert_aroundBody0(InteractiveAssistantDao dao, InteractiveAssistantDBVo vo, JoinPoint point) {
        // Appends the logged-in servId to c_interactive_assistant_; the text reports the insert as
        // finished, and vo is not read.
        LogUtil.testInfo("===================================> c_interactive_assistant_" + ServShareData.loginInfoVo().servId + "插入完毕！");
    }

    @AopDatabase("INTERACTIVE_ASSISTANT_INSERT")
    public void insert(InteractiveAssistantDBVo vo) {
        // Records this as both caller and target and vo as the only argument, so the advice can
        // reach the value object.
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, vo);
        DatabaseAspectWeave weave = DatabaseAspectWeave.aspectOf();
        // Order is fixed: the closure's run casts index 0 to the DAO, 1 to the value object and 2
        // to the JoinPoint, so reordering fails the casts.
        Object[] os = {this, vo, point};
        // Links the closure to the join point in the last state slot so the advice can proceed
        // into insert_aroundBody0; each of the four methods passes the same flag value.
        weave.aopMethodInvoke(new InteractiveAssistantDao$AjcClosure1(os).linkClosureAndJoinPoint(69648));
    }

    static final void query_aroundBody2(InteractiveAssistantDao dao, InteractiveAssistantDBVo vo, JoinPoint point) {
        LogUtil.testInfo("===================================> c_interactive_assistant_" + ServShareData.loginInfoVo().servId + "查询完毕！");
    }

    @AopDatabase("INTERACTIVE_ASSISTANT_QUERY_BY_CHAT_ID")
    @InjectDatabaseEntity(InteractiveAssistantDBVo.class)
    public void query(InteractiveAssistantDBVo vo) {
        // Same steps as insert, using tjp_1 and AjcClosure3; the injected entity class agrees with
        // the component's answer for query.
        JoinPoint point = Factory.makeJP(ajc$tjp_1, this, this, vo);
        DatabaseAspectWeave weave = DatabaseAspectWeave.aspectOf();
        Object[] os = {this, vo, point};
        weave.aopMethodInvoke(new InteractiveAssistantDao$AjcClosure3(os).linkClosureAndJoinPoint(69648));
    }

    static final void queryLastOne_aroundBody4(InteractiveAssistantDao dao, InteractiveAssistantDBVo vo, JoinPoint point) {
        LogUtil.testInfo("===================================> c_interactive_assistant_" + ServShareData.loginInfoVo().servId + "查询完毕！");
    }

    @AopDatabase("INTERACTIVE_ASSISTANT_QUERY_LAST_BY_CHAT_ID")
    @InjectDatabaseEntity(InteractiveAssistantDBVo.class)
    public void queryLastOne(InteractiveAssistantDBVo vo) {
        // Same steps as query, using tjp_2 and AjcClosure5, so the advice reaches
        // queryLastOne_aroundBody4.
        JoinPoint point = Factory.makeJP(ajc$tjp_2, this, this, vo);
        DatabaseAspectWeave weave = DatabaseAspectWeave.aspectOf();
        Object[] os = {this, vo, point};
        weave.aopMethodInvoke(new InteractiveAssistantDao$AjcClosure5(os).linkClosureAndJoinPoint(69648));
    }

    static final void deleteAll_aroundBody6(InteractiveAssistantDao dao, InteractiveAssistantDBVo vo, JoinPoint point) {
        LogUtil.testInfo("===================================> c_interactive_assistant_" + ServShareData.loginInfoVo().servId + "删除成功！");
    }

    @AopDatabase("INTERACTIVE_ASSISTANT_DELETE_BY_CHAT_ID")
    public void deleteAll(InteractiveAssistantDBVo vo) {
        // Same steps with tjp_3 and AjcClosure7; without @InjectDatabaseEntity, matching the
        // component's null entity class for deleteAll.
        JoinPoint point = Factory.makeJP(ajc$tjp_3, this, this, vo);
        DatabaseAspectWeave weave = DatabaseAspectWeave.aspectOf();
        Object[] os = {this, vo, point};
        weave.aopMethodInvoke(new InteractiveAssistantDao$AjcClosure7(os).linkClosureAndJoinPoint(69648));
    }

}
