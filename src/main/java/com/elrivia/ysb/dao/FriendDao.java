/*
 * Runs friend-list database operations through the DatabaseAspectWeave aspect. Each public method
 * carries an @AopDatabase key, builds a JoinPoint from a static part prepared once in the static
 * initializer, packs itself, its argument and that JoinPoint into an object array, and hands the
 * matching FriendDao$AjcClosure to aopMethodInvoke. When the closure runs, it calls the method's
 * static Advice counterpart, which only writes a log line. The keys, entity class and result name
 * on each method's annotations are the same strings that FriendDao$project$component returns for
 * that method name, so the two must change together.
 */
package com.elrivia.ysb.dao;

import com.elrivia.framework.annotation.aop.database.AopDatabase;
import com.elrivia.framework.annotation.inject.database.InjectDatabaseEntity;
import com.elrivia.framework.annotation.inject.database.InjectDatabaseResult;
import com.elrivia.framework.aspect.database.DatabaseAspectWeave;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.util.LogUtil;
import com.elrivia.ysb.base.sharedata.ServShareData;
import com.elrivia.ysb.model.vo.FriendVo;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * description: 用户好友数据库操作处理类
 */
public class FriendDao {

    /**
     * One static part per intercepted method. Each is built once in the static initializer and
     * shared by every instance, and makeJP pairs it with the live receiver and arguments on each
     * call.
     */
    private static final JoinPoint.StaticPart CLEAR_ALL_PART;
    private static final JoinPoint.StaticPart UPDATE_DELETE_STATE_PART;
    private static final JoinPoint.StaticPart INSERT_ALL_PART;
    private static final JoinPoint.StaticPart QUERY_ALL_PART;
    private static final JoinPoint.StaticPart INSERT_OR_UPDATE_PART;
    private static final JoinPoint.StaticPart DELETE_PART;
    private static final JoinPoint.StaticPart UPDATE_TOP_PART;
    private static final JoinPoint.StaticPart UPDATE_DISTURB_PART;
    private static final JoinPoint.StaticPart UPDATE_TOP_AND_DISTURB_PART;

    /** AspectJ 闭包链接标志 */
    private static final int CLOSURE_FLAGS = 69648;

    State<FriendVo> state;

    static {
        // makeMethodSig takes the modifiers ("1" is the public flag), the name, the declaring
        // type, the parameter types, the parameter names, the exceptions and the return type.
        // These strings must be edited whenever a method's signature changes, so that each
        // JoinPoint keeps describing the method it belongs to.
        Factory factory = new Factory("FriendDao.java", FriendDao.class);
        CLEAR_ALL_PART = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "clearAll", "com.elrivia.ysb.dao.FriendDao", "", "", "", "void"), 28);
        UPDATE_DELETE_STATE_PART = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "updateDeleteState", "com.elrivia.ysb.dao.FriendDao",
                        "com.elrivia.ysb.model.vo.FriendVo", "vo", "", "void"), 37);
        INSERT_ALL_PART = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "insertAll", "com.elrivia.ysb.dao.FriendDao", "java.util.List", "insertList",
                        "", "void"), 45);
        QUERY_ALL_PART = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "queryAll", "com.elrivia.ysb.dao.FriendDao", "", "", "", "void"), 55);
        INSERT_OR_UPDATE_PART = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "insertOrUpdate", "com.elrivia.ysb.dao.FriendDao",
                        "com.elrivia.ysb.model.vo.FriendVo", "vo", "", "void"), 63);
        DELETE_PART = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "delete", "com.elrivia.ysb.dao.FriendDao", "com.elrivia.ysb.model.vo.FriendVo",
                        "vo", "", "void"), 72);
        UPDATE_TOP_PART = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "updateTop", "com.elrivia.ysb.dao.FriendDao",
                        "com.elrivia.ysb.model.vo.FriendVo", "vo", "", "void"), 81);
        UPDATE_DISTURB_PART = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "updateDisturb", "com.elrivia.ysb.dao.FriendDao",
                        "com.elrivia.ysb.model.vo.FriendVo", "vo", "", "void"), 90);
        UPDATE_TOP_AND_DISTURB_PART = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "updateTopAndDisturb", "com.elrivia.ysb.dao.FriendDao",
                        "com.elrivia.ysb.model.vo.FriendVo", "vo", "", "void"), 96);
    }

    /**
     * description:    全部清除
     */
    @AopDatabase("FRIEND_DELETE_ALL")
    public void clearAll() {
        // makeJP pairs the static part with this object as both this and target; clearAll has no
        // arguments, so no argument is recorded.
        JoinPoint point = Factory.makeJP(CLEAR_ALL_PART, this, this);
        DatabaseAspectWeave weave = DatabaseAspectWeave.aspectOf();
        // Order matters: FriendDao$AjcClosure1.run casts state[0] to FriendDao and state[1] to
        // JoinPoint, so any other order fails there with ClassCastException.
        Object[] args = {this, point};
        // The body is not run here; clearAllAdvice is reached only through the closure's run, and
        // when that happens is left to aopMethodInvoke.
        weave.aopMethodInvoke(new FriendDao$AjcClosure1(args).linkClosureAndJoinPoint(CLOSURE_FLAGS));
    }

    /**
     * Body of clearAll, reached through FriendDao$AjcClosure1. It logs the current login's servId
     * with a completion message and reads neither dao nor point.
     */
    static void clearAllAdvice(FriendDao dao, JoinPoint point) {
        LogUtil.testInfo("===================================>f_friend_" + ServShareData.loginInfoVo().servId
                + "清除完毕！");
    }

    /**
     * description:    更新删除状态
     *
     * @param vo 好友数据 结构
     */
    @AopDatabase("FRIEND_UPDATE_DELETE")
    public void updateDeleteState(FriendVo vo) {
        // vo is recorded as the JoinPoint's single argument, so the aspect can reach it through
        // the point as well as through the closure.
        JoinPoint point = Factory.makeJP(UPDATE_DELETE_STATE_PART, this, this, vo);
        DatabaseAspectWeave weave = DatabaseAspectWeave.aspectOf();
        // {this, vo, point} matches the casts in FriendDao$AjcClosure3.run at indices 0, 1 and 2.
        Object[] args = {this, vo, point};
        weave.aopMethodInvoke(new FriendDao$AjcClosure3(args).linkClosureAndJoinPoint(CLOSURE_FLAGS));
    }

    /**
     * Reached through FriendDao$AjcClosure3; it logs the same completion message as clearAllAdvice
     * and does not read vo.
     */
    static void updateDeleteStateAdvice(FriendDao dao, FriendVo vo, JoinPoint point) {
        LogUtil.testInfo("===================================>f_friend_" + ServShareData.loginInfoVo().servId
                + "清除完毕！");
    }

    /**
     * description:   全部插入
     *
     * @param insertList 数据集合
     */
    @AopDatabase("FRIEND_INSERT_ALL")
    public void insertAll(List insertList) {
        // The list is passed as a raw List, so nothing here checks its element type or whether it
        // is empty.
        JoinPoint point = Factory.makeJP(INSERT_ALL_PART, this, this, insertList);
        DatabaseAspectWeave weave = DatabaseAspectWeave.aspectOf();
        // FriendDao$AjcClosure5.run casts state[1] to List, so the list must stay at index 1.
        Object[] args = {this, insertList, point};
        weave.aopMethodInvoke(new FriendDao$AjcClosure5(args).linkClosureAndJoinPoint(CLOSURE_FLAGS));
    }

    /**
     * Logs an insert-all completion for the current servId; insertList itself is not read.
     */
    static void insertAllAdvice(FriendDao dao, List insertList, JoinPoint point) {
        LogUtil.testInfo("===================================>f_friend_" + ServShareData.loginInfoVo().servId
                + "全部插入完毕！");
    }

    /**
     * description: 查询出全部好友
     */
    @AopDatabase("FRIEND_QUERY_ALL")
    @InjectDatabaseEntity(FriendVo.class)
    @InjectDatabaseResult("QUERY_FRIEND_LIST")
    public void queryAll() {
        // queryAll is void, so nothing is handed back to the caller. Its annotations name FriendVo
        // as the entity and QUERY_FRIEND_LIST as the result, the same values
        // FriendDao$project$component returns for queryAll.
        JoinPoint point = Factory.makeJP(QUERY_ALL_PART, this, this);
        DatabaseAspectWeave weave = DatabaseAspectWeave.aspectOf();
        Object[] args = {this, point};
        // FriendDao$AjcClosure7 reads only state[0] and state[1], matching this two-entry array.
        weave.aopMethodInvoke(new FriendDao$AjcClosure7(args).linkClosureAndJoinPoint(CLOSURE_FLAGS));
    }

    /**
     * Reached through FriendDao$AjcClosure7; it only logs a query-complete message for the current
     * servId.
     */
    static void queryAllAdvice(FriendDao dao, JoinPoint point) {
        LogUtil.testInfo("===================================>f_friend_" + ServShareData.loginInfoVo().servId
                + "全部查询完毕！");
    }

    /**
     * description:    插入或更新
     *
     * @param vo 数据库结构
     */
    @AopDatabase("FRIEND_INSERT_OR_UPDATE")
    public void insertOrUpdate(FriendVo vo) {
        // The JoinPoint carries vo as its only argument, mirroring the signature built for
        // INSERT_OR_UPDATE_PART.
        JoinPoint point = Factory.makeJP(INSERT_OR_UPDATE_PART, this, this, vo);
        DatabaseAspectWeave weave = DatabaseAspectWeave.aspectOf();
        // Index order matches the casts in FriendDao$AjcClosure9.run.
        Object[] args = {this, vo, point};
        weave.aopMethodInvoke(new FriendDao$AjcClosure9(args).linkClosureAndJoinPoint(CLOSURE_FLAGS));
    }

    /**
     * Logs an insert completion for the current servId without reading vo.
     */
    static void insertOrUpdateAdvice(FriendDao dao, FriendVo vo, JoinPoint point) {
        LogUtil.testInfo("===================================>f_friend_" + ServShareData.loginInfoVo().servId
                + "插入完毕！");
    }

    /**
     * description:    删除 结构
     *
     * @param vo 数据结构
     */
    @AopDatabase("FRIEND_DELETE")
    public void delete(FriendVo vo) {
        // Unlike the update methods, delete carries no entity annotation, and
        // FriendDao$project$component returns null as its entity class.
        JoinPoint point = Factory.makeJP(DELETE_PART, this, this, vo);
        DatabaseAspectWeave weave = DatabaseAspectWeave.aspectOf();
        // {this, vo, point} matches the casts in FriendDao$AjcClosure11.run.
        Object[] args = {this, vo, point};
        weave.aopMethodInvoke(new FriendDao$AjcClosure11(args).linkClosureAndJoinPoint(CLOSURE_FLAGS));
    }

    /**
     * Reached through FriendDao$AjcClosure11; it logs a delete completion and ignores vo.
     */
    static void deleteAdvice(FriendDao dao, FriendVo vo, JoinPoint point) {
        LogUtil.testInfo("===================================>f_friend_" + ServShareData.loginInfoVo().servId
                + "删除完毕！");
    }

    /**
     * description:     更新置顶
     *
     * @param vo 好友数据
     */
    @AopDatabase("FRIEND_UPDATE_TOP")
    @InjectDatabaseEntity(FriendVo.class)
    public void updateTop(FriendVo vo) {
        // @InjectDatabaseEntity(FriendVo.class) here agrees with FriendDao$project$component
        // returning FriendVo for updateTop.
        JoinPoint point = Factory.makeJP(UPDATE_TOP_PART, this, this, vo);
        DatabaseAspectWeave weave = DatabaseAspectWeave.aspectOf();
        // Index order matches FriendDao$AjcClosure13.run.
        Object[] args = {this, vo, point};
        weave.aopMethodInvoke(new FriendDao$AjcClosure13(args).linkClosureAndJoinPoint(CLOSURE_FLAGS));
    }

    /**
     * Logs a fixed pin-update message; unlike the earlier advice methods, it does not include the
     * servId.
     */
    static void updateTopAdvice(FriendDao dao, FriendVo vo, JoinPoint point) {
        LogUtil.testInfo("===================================>t_chat_team_置顶更新成功！");
    }

    /**
     * description:     更新免打扰
     *
     * @param vo 好友数据
     */
    @AopDatabase("FRIEND_UPDATE_DISTURB")
    @InjectDatabaseEntity(FriendVo.class)
    public void updateDisturb(FriendVo vo) {
        // Same flow as updateTop, but with UPDATE_DISTURB_PART and the FRIEND_UPDATE_DISTURB key.
        JoinPoint point = Factory.makeJP(UPDATE_DISTURB_PART, this, this, vo);
        DatabaseAspectWeave weave = DatabaseAspectWeave.aspectOf();
        // Index order matches FriendDao$AjcClosure15.run.
        Object[] args = {this, vo, point};
        weave.aopMethodInvoke(new FriendDao$AjcClosure15(args).linkClosureAndJoinPoint(CLOSURE_FLAGS));
    }

    /**
     * Logs a fixed do-not-disturb message and reads neither vo nor point.
     */
    static void updateDisturbAdvice(FriendDao dao, FriendVo vo, JoinPoint point) {
        LogUtil.testInfo("===================================>t_chat_team_免打扰更新成功！");
    }

    /**
     * description:     更新置顶和免打扰
     *
     * @param vo 好友数据
     */
    @AopDatabase("FRIEND_UPDATE_TOP_DISTURB")
    @InjectDatabaseEntity(FriendVo.class)
    public void updateTopAndDisturb(FriendVo vo) {
        // Same flow as updateTop, under the FRIEND_UPDATE_TOP_DISTURB key, which
        // FriendDao$project$component also returns for this name.
        JoinPoint point = Factory.makeJP(UPDATE_TOP_AND_DISTURB_PART, this, this, vo);
        DatabaseAspectWeave weave = DatabaseAspectWeave.aspectOf();
        // Index order matches FriendDao$AjcClosure17.run.
        Object[] args = {this, vo, point};
        weave.aopMethodInvoke(new FriendDao$AjcClosure17(args).linkClosureAndJoinPoint(CLOSURE_FLAGS));
    }

    /**
     * Logs one fixed message covering both pin and do-not-disturb, with no servId.
     */
    static void updateTopAndDisturbAdvice(FriendDao dao, FriendVo vo, JoinPoint point) {
        LogUtil.testInfo("===================================>t_chat_team_置顶更新和免打扰更新成功！");
    }

}
