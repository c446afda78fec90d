/*
 * Data-access object for channels with three operations (clearing, bulk insert and query), none of
 * which touches the database itself. Each one builds a join point from one of three static parts
 * prepared in the static initializer, captures itself, any argument and the join point in its own
 * around-closure, and hands that to DatabaseAspectWeave.aopMethodInvoke. The real bodies only log
 * completion with the current server id. queryAll also carries entity and result annotations that
 * match ChannelDao$project$component.
 */
package com.elrivia.ysb.dao;

import com.elrivia.framework.annotation.aop.database.AopDatabase;
import com.elrivia.framework.annotation.inject.database.InjectDatabaseEntity;
import com.elrivia.framework.annotation.inject.database.InjectDatabaseResult;
import com.elrivia.framework.aspect.database.DatabaseAspectWeave;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.util.LogUtil;
import com.elrivia.ysb.base.sharedata.ServShareData;
import com.elrivia.ysb.model.vo.ChannelVo;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * 类描述：频道表dao
 */
public class ChannelDao {
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    private static JoinPoint.StaticPart ajc$tjp_1 = null;
    private static JoinPoint.StaticPart ajc$tjp_2 = null;
    State<ChannelVo> state;

    static {
        ajc$preClinit();
    }

    // 生成切面所需的连接点静态信息
    private static void ajc$preClinit() {
        Factory factory = new Factory("ChannelDao.java", ChannelDao.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "clearAll", "com.elrivia.ysb.dao.ChannelDao", "", "", "", "void"), 28);
        ajc$tjp_1 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "insertAll", "com.elrivia.ysb.dao.ChannelDao", "java.util.List", "insertList",
                "", "void"), 36);
        ajc$tjp_2 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "queryAll", "com.elrivia.ysb.dao.ChannelDao", "", "", "", "void"), 46);
    }

    static final void clearAll_aroundBody0(ChannelDao dao, JoinPoint point) {
        LogUtil.testInfo("===================================>a_channel_" + ServShareData.loginInfoVo().servId + "清除完毕！");
    }

    @AopDatabase("CHANNEL_DELETE_ALL")
    public void clearAll() {
        // 交由数据库切面执行
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
        DatabaseAspectWeave weave = DatabaseAspectWeave.aspectOf();
        // Without an argument the array is only {this, point}, which is the two-slot layout
        // ChannelDao$AjcClosure1 reads.
        Object[] os = {this, point};
        weave.aopMethodInvoke(new ChannelDao$AjcClosure1(os).linkClosureAndJoinPoint(69648));
    }

    static final void insertAll_aroundBody2(ChannelDao dao, List insertList, JoinPoint point) {
        LogUtil.testInfo("===================================>a_channel_" + ServShareData.loginInfoVo().servId + "全部插入完毕！");
    }

    @AopDatabase("CHANNEL_INSERT_ALL")
    public void insertAll(List insertList) {
        // 交由数据库切面执行
        JoinPoint point = Factory.makeJP(ajc$tjp_1, this, this, insertList);
        DatabaseAspectWeave weave = DatabaseAspectWeave.aspectOf();
        // insertList is a raw List, so nothing here checks element types before the aspect
        // receives it.
        Object[] os = {this, insertList, point};
        weave.aopMethodInvoke(new ChannelDao$AjcClosure3(os).linkClosureAndJoinPoint(69648));
    }

    static final void queryAll_aroundBody4(ChannelDao dao, JoinPoint point) {
        LogUtil.testInfo("===================================>a_channel_" + ServShareData.loginInfoVo().servId + "全部查询完毕！");
    }

    @AopDatabase("CHANNEL_QUERY_ALL")
    @InjectDatabaseEntity(ChannelVo.class)
    @InjectDatabaseResult("QUERY_CHANNEL_LIST")
    public void queryAll() {
        // 交由数据库切面执行
        JoinPoint point = Factory.makeJP(ajc$tjp_2, this, this);
        DatabaseAspectWeave weave = DatabaseAspectWeave.aspectOf();
        // Uses the same two-slot layout as clearAll, which ChannelDao$AjcClosure5 reads.
        Object[] os = {this, point};
        weave.aopMethodInvoke(new ChannelDao$AjcClosure5(os).linkClosureAndJoinPoint(69648));
    }


}
