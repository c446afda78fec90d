/*
 * Data-access object for channel-article links whose insertOrUpdate and delete both route through
 * the database aspect instead of touching the database directly. Each one builds a join point from
 * a static part prepared once in the static initializer, captures itself, its argument and the
 * join point in a matching around-closure, and passes it to DatabaseAspectWeave.aopMethodInvoke.
 * The real bodies only log completion with the current server id.
 */
package com.elrivia.ysb.dao;

import com.elrivia.framework.annotation.aop.database.AopDatabase;
import com.elrivia.framework.aspect.database.DatabaseAspectWeave;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.util.LogUtil;
import com.elrivia.ysb.base.sharedata.ServShareData;
import com.elrivia.ysb.model.vo.ChannelArticleVo;
import com.elrivia.ysb.model.vo.ChannelIdVo;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * 类描述：频道文章表dao
 */
public class ChannelArticleDao {
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    private static JoinPoint.StaticPart ajc$tjp_1 = null;
    State<ChannelArticleVo> state;

    static {
        ajc$preClinit();
    }

    // 生成切面所需的连接点静态信息
    private static void ajc$preClinit() {
        Factory factory = new Factory("ChannelArticleDao.java", ChannelArticleDao.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "insertOrUpdate", "com.elrivia.ysb.dao.ChannelArticleDao", "java.util.List",
                "list", "", "void"), 28);
        ajc$tjp_1 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "delete", "com.elrivia.ysb.dao.ChannelArticleDao",
                "com.elrivia.ysb.model.vo.ChannelIdVo", "channelIdVo", "", "void"), 36);
    }

    static final void insertOrUpdate_aroundBody0(ChannelArticleDao dao, List list, JoinPoint point) {
        LogUtil.testInfo("===================================>a_channel_article_" + ServShareData.loginInfoVo().servId + "插入完毕！");
    }

    @AopDatabase("CHANNEL_ARTICLE_INSERT_OR_UPDATE")
    public void insertOrUpdate(List<ChannelArticleVo> list) {
        // 交由数据库切面执行
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, list);
        DatabaseAspectWeave weave = DatabaseAspectWeave.aspectOf();
        Object[] os = {this, list, point};
        weave.aopMethodInvoke(new ChannelArticleDao$AjcClosure1(os).linkClosureAndJoinPoint(69648));
    }

    static final void delete_aroundBody2(ChannelArticleDao dao, ChannelIdVo channelIdVo, JoinPoint point) {
        // The delete body needs ServShareData.loginInfoVo() to return login info, since it reads
        // servId for the log line.
        LogUtil.testInfo("===================================>a_channel_article_" + ServShareData.loginInfoVo().servId + "删除完毕！");
    }

    @AopDatabase("CHANNEL_ARTICLE_DELETE_FOR_CHANNEL_ID")
    public void delete(ChannelIdVo channelIdVo) {
        // 交由数据库切面执行
        JoinPoint point = Factory.makeJP(ajc$tjp_1, this, this, channelIdVo);
        DatabaseAspectWeave weave = DatabaseAspectWeave.aspectOf();
        Object[] os = {this, channelIdVo, point};
        // ChannelArticleDao$AjcClosure3 reads index 1 as a ChannelIdVo, so the array order must
        // stay {this, channelIdVo, point}.
        weave.aopMethodInvoke(new ChannelArticleDao$AjcClosure3(os).linkClosureAndJoinPoint(69648));
    }

}
