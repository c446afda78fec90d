/*
 * Each public method packs this, its arguments and a JoinPoint built from a static descriptor into
 * a closure, then passes it to DatabaseAspectWeave.aspectOf().aopMethodInvoke. When the closure is
 * run, it calls the matching static body method. The static block must fill in the descriptors
 * before any method builds a join point. The insert bodies only log a message, and the query
 * bodies are empty.
 */
package com.elrivia.ysb.dao;

import com.elrivia.framework.annotation.aop.database.AopDatabase;
import com.elrivia.framework.annotation.inject.database.InjectDatabaseEntity;
import com.elrivia.framework.aspect.database.DatabaseAspectWeave;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.util.LogUtil;
import com.elrivia.ysb.model.entity.ServIconEntity;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class ServIconDao {

    /**
     * Set only through setState.
     */
    State<ServIconEntity>             state;

    /**
     * Each public method passes its own descriptor to Factory.makeJP; they are assigned once when
     * the class loads.
     */
    private static JoinPoint.StaticPart insertOrUpdateListJp;
    private static JoinPoint.StaticPart insertOrUpdateJp;
    private static JoinPoint.StaticPart queryJp;
    private static JoinPoint.StaticPart queryAllJp;
    public ServIconDao() {

    }
    static {
        // Runs at class load, so the descriptors are non-null before any instance method calls
        // Factory.makeJP.
        initJoinPoints();
    }
    // Static join point descriptors for the woven database methods
    private static void initJoinPoints() {
        Factory factory = new Factory("ServIconDao.java", ServIconDao.class);
        // Each signature gives modifiers, method name, declaring type, parameter types, parameter
        // names, exception types and return type. The trailing number is the source line stored in
        // the descriptor.
        insertOrUpdateListJp = factory
                .makeSJP("method-execution", factory.makeMethodSig("1", "insertOrUpdateList", "com.elrivia.ysb.dao.ServIconDao", "java.util.List", "servIconList", "",
                        "void"), 25);
        insertOrUpdateJp = factory
                .makeSJP("method-execution", factory.makeMethodSig("1", "insertOrUpdate", "com.elrivia.ysb.dao.ServIconDao", "java.lang.Object", "entity", "", "void"), 33);
        queryJp = factory
                .makeSJP("method-execution", factory.makeMethodSig("1", "query", "com.elrivia.ysb.dao.ServIconDao", "com.elrivia.ysb.model.entity.ServIconEntity", "servIconEntity", "", "void"), 40);
        queryAllJp = factory
                .makeSJP("method-execution", factory.makeMethodSig("1", "queryAll", "com.elrivia.ysb.dao.ServIconDao", "", "", "", "void"), 46);
    }

    /**
     * Executed through ServIconDao$AjcClosure1.run; it ignores its arguments and only logs a fixed
     * message.
     */
    static final void insertOrUpdateListBody(ServIconDao servIconDao, List servIconList, JoinPoint joinPoint) {
        LogUtil.testInfo("===================================>p_serv_icon更新完毕！");
    }

    @AopDatabase(ServIconDao$project$component.INSERT_OR_UPDATE_LIST)
    public  void insertOrUpdateList(List servIconList) {
        // The state order (this, list, join point) must match the indices that
        // ServIconDao$AjcClosure1.run casts, or it fails with ClassCastException.
        DatabaseAspectWeave.aspectOf()
                .aopMethodInvoke(new ServIconDao$AjcClosure1(new Object[] { this, servIconList, Factory.makeJP(insertOrUpdateListJp, this, this, servIconList) }).linkClosureAndJoinPoint(69648));
    }

    static final void insertOrUpdateBody(ServIconDao servIconDao, Object entity, JoinPoint joinPoint) {
        LogUtil.testInfo("===================================>p_serv_icon更新完毕！");
    }

    @AopDatabase(ServIconDao$project$component.INSERT_OR_UPDATE)
    public  void insertOrUpdate(Object entity) {
        // The entity is typed Object here and in ServIconDao$AjcClosure3, so any object passes
        // through.
        DatabaseAspectWeave.aspectOf()
                .aopMethodInvoke(new ServIconDao$AjcClosure3(new Object[] { this, entity, Factory.makeJP(insertOrUpdateJp, this, this, entity) }).linkClosureAndJoinPoint(69648));
    }

    /**
     * Empty, so running ServIconDao$AjcClosure5 does nothing of its own.
     */
    static final void queryBody(ServIconDao servIconDao, ServIconEntity servIconEntity, JoinPoint joinPoint) {

    }

    @AopDatabase(ServIconDao$project$component.QUERY)
    @InjectDatabaseEntity(ServIconEntity.class)
    public  void query(ServIconEntity servIconEntity) {
        DatabaseAspectWeave.aspectOf()
                .aopMethodInvoke(new ServIconDao$AjcClosure5(new Object[] { this, servIconEntity, Factory.makeJP(queryJp, this, this, servIconEntity) }).linkClosureAndJoinPoint(69648));
    }

    static final void queryAllBody(ServIconDao servIconDao, JoinPoint joinPoint) {
    }

    @AopDatabase(ServIconDao$project$component.QUERY_ALL)
    @InjectDatabaseEntity(ServIconEntity.class)
    public void queryAll() {
        // The state array has only two slots, this and the join point, matching
        // ServIconDao$AjcClosure7.run.
        DatabaseAspectWeave.aspectOf()
                .aopMethodInvoke(new ServIconDao$AjcClosure7(new Object[] { this, Factory.makeJP(queryAllJp, this, this) }).linkClosureAndJoinPoint(69648));
    }

    /**
     * Takes a raw State, so the element type is not checked when it is assigned.
     */
    public void setState(State state) {
        this.state = state;
    }
}
