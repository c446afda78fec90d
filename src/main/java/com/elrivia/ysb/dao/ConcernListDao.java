/*
 * Offers insert-or-update, delete-all and query-all operations on the concern list, each routed
 * through DatabaseAspectWeave. Each public method builds a join point from its static descriptor,
 * packs itself, its arguments and that join point into its own closure class, and passes the
 * closure to the aspect's aopMethodInvoke. The static body a closure reaches only writes a log
 * line tagged with the logged-in service id. The annotation keys and the entity class match those
 * returned by the companion component.
 */
package com.elrivia.ysb.dao;

import com.elrivia.framework.annotation.aop.database.AopDatabase;
import com.elrivia.framework.annotation.inject.database.InjectDatabaseEntity;
import com.elrivia.framework.aspect.database.DatabaseAspectWeave;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.util.LogUtil;
import com.elrivia.ysb.base.sharedata.ServShareData;
import com.elrivia.ysb.model.vo.ConcernDatabaseVo;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 *=========================
 *关注列表
 *=========================
 */
public class ConcernListDao {

    /**
     * These descriptors are built once in the static initializer, and each public method uses one
     * of them to make its join point.
     */
    private static JoinPoint.StaticPart ajc$tjp_0;
    private static JoinPoint.StaticPart ajc$tjp_1;
    private static JoinPoint.StaticPart ajc$tjp_2;

    /**
     * The field is typed for ConcernDatabaseVo and is not assigned anywhere in this class.
     */
    State<ConcernDatabaseVo> state;

    static {
        // Fills the descriptor fields that every public method reads when it builds a join point.
        ajc$preClinit();
    }

    // Join point descriptors for the methods routed through the database aspect
    private static void ajc$preClinit() {
        Factory factory = new Factory("ConcernListDao.java", ConcernListDao.class);
        // Each signature must match its method's real name and parameter types, because the join
        // point built from it describes that call to the aspect.
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "insertOrUpdate", "com.elrivia.ysb.dao.ConcernListDao", "java.util.List",
                "list", "", "void"), 28);
        ajc$tjp_1 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "delete", "com.elrivia.ysb.dao.ConcernListDao", "", "", "", "void"), 36);
        ajc$tjp_2 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "queryAll", "com.elrivia.ysb.dao.ConcernListDao", "", "", "", "void"), 45);
    }

    /**
     * Reached only through the insertOrUpdate closure; it ignores dao and list and dereferences
     * ServShareData.loginInfoVo(), so login info must be present.
     */
    static final void insertOrUpdate_aroundBody0(ConcernListDao dao, List list, JoinPoint joinPoint) {

        LogUtil.testInfo("===================================>a_article_concern_" + ServShareData.loginInfoVo().servId + "插入完毕！");

    }

    /**
     * This value is the same key the companion component returns for "insertOrUpdate".
     */
    @AopDatabase("CONCERN_COMPREHENSIVE_INSERT_OR_UPDATE")
    public void insertOrUpdate(List<ConcernDatabaseVo> list) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, list);
        DatabaseAspectWeave weave = DatabaseAspectWeave.aspectOf();
        // The join point is built first because it is the last element of this array, which the
        // closure unpacks by index.
        Object[] args = {this, list, joinPoint};
        weave.aopMethodInvoke(new ConcernListDao$AjcClosure1(args).linkClosureAndJoinPoint(69648));
    }

    /**
     * Reached only through the delete closure; it logs with the service id from the login info and
     * does nothing else.
     */
    static final void delete_aroundBody2(ConcernListDao dao, JoinPoint joinPoint) {

        LogUtil.testInfo("===================================>a_article_concern_" + ServShareData.loginInfoVo().servId + "清除完毕！");

    }

    @AopDatabase("CONCERN_DELETE_ALL")
    public void delete() {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_1, this, this);
        DatabaseAspectWeave weave = DatabaseAspectWeave.aspectOf();
        Object[] args = {this, joinPoint};
        weave.aopMethodInvoke(new ConcernListDao$AjcClosure3(args).linkClosureAndJoinPoint(69648));
    }

    static final void queryAll_aroundBody4(ConcernListDao dao, JoinPoint joinPoint) {

        // Logs only, so the query itself is not performed by this body.
        LogUtil.testInfo("===================================>a_article_concern_" + ServShareData.loginInfoVo().servId + "查询结束！");

    }

    @AopDatabase("CONCERN_COMPREHENSIVE_QUERY_ALL")
    @InjectDatabaseEntity(ConcernDatabaseVo.class)
    public void queryAll() {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_2, this, this);
        DatabaseAspectWeave weave = DatabaseAspectWeave.aspectOf();
        Object[] args = {this, joinPoint};
        weave.aopMethodInvoke(new ConcernListDao$AjcClosure5(args).linkClosureAndJoinPoint(69648));
    }

}
