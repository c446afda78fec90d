package com.elrivia.ysb.service.dispatcher.data.reference;

import com.elrivia.framework.annotation.aop.async.AopAsync;
import com.elrivia.framework.annotation.aop.remote.AopRemote;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcherMethod;
import com.elrivia.framework.annotation.inject.remote.InjectPaging;
import com.elrivia.framework.annotation.inject.remote.InjectRemoteError;
import com.elrivia.framework.annotation.inject.service.InjectService;
import com.elrivia.framework.flux.Dispatcher;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.util.GsonUtil;
import com.elrivia.framework.util.ToastUtil;
import com.elrivia.ysb.dao.ArticleComprehensiveDao;
import com.elrivia.ysb.dao.ChannelArticleDao;
import com.elrivia.ysb.model.vo.ArticleComprehensiveVo;
import com.elrivia.ysb.model.vo.ArticleListVo;
import com.elrivia.ysb.model.vo.BaseVo;
import com.elrivia.ysb.model.vo.ChannelArticleVo;
import com.elrivia.ysb.model.vo.ChannelIdVo;

import java.util.ArrayList;
import java.util.List;

//频道文章列表接口
public class ArticleListDispatcher {

    Dispatcher dispatcher;
    /**
     * Holds channelId (the criteria) and the QUERY_ARTICLE_LIST rows.
     */
    State<ArticleListVo> state;
    @InjectService
    ArticleComprehensiveDao articleComprehensiveDao;
    @InjectService
    ChannelArticleDao channelArticleDao;

    /**
     * The first page of a channel is cached before listeners are told, so that
     * ArticleListDbDispatcher can show it the next time before the network answers.
     */
    @AopRemote("QUERY_ARTICLE_LIST")
    @InjectDispatcherMethod
    @InjectPaging(limit = 10)
    void function() {
        // An answer means the network is back, after an earlier failure marked it gone.
        state.data.put("isNetWork", true);
        List<ArticleListVo> rows = state.getOperationData("QUERY_ARTICLE_LIST").rows();
        if (rows != null && state.getPaging("QUERY_ARTICLE_LIST").getOffset() == 0) {
            saveToDatabase((String) state.data.get("channelId"), rows);
        }
        dispatcher.bubble();
    }

    /**
     * A failed call marks the fragment offline, so it shows the cached rows or the no-network
     * view. Only errCode "000000" carries a message for the user.
     */
    @InjectRemoteError("QUERY_ARTICLE_LIST")
    void remoteError(BaseVo baseVo) {
        if ("000000".equals(baseVo.errCode)) {
            ToastUtil.showToast(baseVo.message);
        } else {
            state.data.put("isNetWork", false);
        }
        dispatcher.bubble();
    }

    /**
     * Replaces the channel's cached links with this page; the article bodies are replaced by id.
     */
    @AopAsync
    void saveToDatabase(String channelId, List<ArticleListVo> rows) {
        if (channelId == null) {
            return;
        }
        List<ArticleComprehensiveVo> articles = new ArrayList<>();
        List<ChannelArticleVo> links = new ArrayList<>();
        for (ArticleListVo vo : rows) {
            ArticleComprehensiveVo article = new ArticleComprehensiveVo();
            article.articleId = vo.articleId;
            article.auditorServId = vo.auditorServId;
            article.content = GsonUtil.gsonString(vo);
            articles.add(article);
            ChannelArticleVo link = new ChannelArticleVo();
            link.articleId = vo.articleId;
            link.channelId = channelId;
            links.add(link);
        }
        ChannelIdVo channelIdVo = new ChannelIdVo();
        channelIdVo.channelId = channelId;
        channelArticleDao.delete(channelIdVo);
        if (!articles.isEmpty()) {
            articleComprehensiveDao.insertOrUpdate(articles);
            channelArticleDao.insertOrUpdate(links);
        }
    }
}
