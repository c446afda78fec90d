/*
 * Data-access object for article covers whose insertOrUpdate delegates to the database aspect. It
 * builds a join point from the static part set up in the static initializer, packs itself, the
 * entity and that join point into ArticleCoverDao$AjcClosure1, and passes it to
 * DatabaseAspectWeave.aopMethodInvoke. The real body only logs a completion line.
 */
package com.elrivia.ysb.dao;

import com.elrivia.framework.annotation.aop.database.AopDatabase;
import com.elrivia.framework.aspect.database.DatabaseAspectWeave;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.util.LogUtil;
import com.elrivia.ysb.model.entity.ArticleCoverEntity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * 类描述：封面dao
 */
public class ArticleCoverDao {
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    State<ArticleCoverEntity> state;

    static {
        ajc$preClinit();
    }

    // 生成切面所需的连接点静态信息
    private static void ajc$preClinit() {
        Factory factory = new Factory("ArticleCoverDao.java", ArticleCoverDao.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "insertOrUpdate", "com.elrivia.ysb.dao.ArticleCoverDao",
                "com.elrivia.ysb.model.entity.ArticleCoverEntity", "entity", "", "void"), 22);
    }

    static final void insertOrUpdate_aroundBody0(ArticleCoverDao dao, ArticleCoverEntity entity, JoinPoint point) {
        LogUtil.testInfo("===================================>p_article_cover更新完毕！");
    }

    @AopDatabase("ARTICLE_COVER_INSERT_OR_UPDATE")
    public void insertOrUpdate(ArticleCoverEntity entity) {
        // 交由数据库切面执行
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, entity);
        DatabaseAspectWeave weave = DatabaseAspectWeave.aspectOf();
        Object[] os = {this, entity, point};
        // The array order {this, entity, point} is what the closure's run casts by index, so the
        // two must change together.
        weave.aopMethodInvoke(new ArticleCoverDao$AjcClosure1(os).linkClosureAndJoinPoint(69648));
    }

}
