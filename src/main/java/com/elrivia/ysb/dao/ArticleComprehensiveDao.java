/*
 * Data-access object for combined article records whose public methods do no database work
 * themselves. Each one builds an AspectJ join point, packs itself, its argument and that join
 * point into an around-closure, and hands the closure to DatabaseAspectWeave.aopMethodInvoke. The
 * static parts the join points need are built once in the static initializer, so they exist before
 * any call. The real method bodies only log a line with the current server id, and run only when
 * the closure's run method is invoked.
 */
package com.elrivia.ysb.dao;

import com.elrivia.framework.annotation.aop.database.AopDatabase;
import com.elrivia.framework.annotation.inject.database.InjectDatabaseEntity;
import com.elrivia.framework.aspect.database.DatabaseAspectWeave;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.util.LogUtil;
import com.elrivia.ysb.base.sharedata.ServShareData;
import com.elrivia.ysb.model.vo.ArticleComprehensiveVo;
import com.elrivia.ysb.model.vo.ChannelIdVo;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * 类描述：综合集合dao
 */
public class ArticleComprehensiveDao {
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    private static JoinPoint.StaticPart ajc$tjp_1 = null;
    State<ArticleComprehensiveVo> state;

    static {
        ajc$preClinit();
    }

    // 生成切面所需的连接点静态信息
    private static void ajc$preClinit() {
        // Each static part records the method's name, declaring type, parameter type and name, and
        // void return, so the aspect can tell which method is running.
        Factory factory = new Factory("ArticleComprehensiveDao.java", ArticleComprehensiveDao.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "insertOrUpdate", "com.elrivia.ysb.dao.ArticleComprehensiveDao",
                "java.util.List", "list", "", "void"), 29);
        ajc$tjp_1 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "queryAll", "com.elrivia.ysb.dao.ArticleComprehensiveDao",
                "com.elrivia.ysb.model.vo.ChannelIdVo", "channelIdVo", "", "void"), 38);
    }

    static final void insertOrUpdate_aroundBody0(ArticleComprehensiveDao dao, List list, JoinPoint point) {
        // Reads servId from ServShareData.loginInfoVo(), so login info must be available when the
        // aspect runs this body.
        LogUtil.testInfo("===================================>a_article_comp_" + ServShareData.loginInfoVo().servId + "插入完毕！");
    }

    @AopDatabase("ARTICLE_COMPREHENSIVE_INSERT_OR_UPDATE")
    public void insertOrUpdate(List<ArticleComprehensiveVo> list) {
        // 交由数据库切面执行
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, list);
        DatabaseAspectWeave weave = DatabaseAspectWeave.aspectOf();
        // The order must match what ArticleComprehensiveDao$AjcClosure1.run casts by index: dao,
        // list, join point.
        Object[] os = {this, list, point};
        weave.aopMethodInvoke(new ArticleComprehensiveDao$AjcClosure1(os).linkClosureAndJoinPoint(69648));
    }

    static final void queryAll_aroundBody2(ArticleComprehensiveDao dao, ChannelIdVo vo, JoinPoint point) {
        LogUtil.testInfo("===================================>a_article_comp_" + ServShareData.loginInfoVo().servId + "插入完毕！");
    }

    @AopDatabase("ARTICLE_COMPREHENSIVE_QUERY_BY_CHANNEL")
    @InjectDatabaseEntity(ArticleComprehensiveVo.class)
    public void queryAll(ChannelIdVo vo) {
        // 交由数据库切面执行
        JoinPoint point = Factory.makeJP(ajc$tjp_1, this, this, vo);
        DatabaseAspectWeave weave = DatabaseAspectWeave.aspectOf();
        Object[] os = {this, vo, point};
        weave.aopMethodInvoke(new ArticleComprehensiveDao$AjcClosure3(os).linkClosureAndJoinPoint(69648));
    }

}
