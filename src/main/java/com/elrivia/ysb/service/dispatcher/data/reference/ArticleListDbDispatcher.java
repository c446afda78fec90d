package com.elrivia.ysb.service.dispatcher.data.reference;

import com.elrivia.framework.annotation.aop.async.AopAsync;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcherMethod;
import com.elrivia.framework.annotation.inject.service.InjectService;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.Dispatcher;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.util.GsonUtil;
import com.elrivia.ysb.dao.ArticleComprehensiveDao;
import com.elrivia.ysb.model.vo.ArticleComprehensiveVo;
import com.elrivia.ysb.model.vo.ArticleListVo;
import com.elrivia.ysb.model.vo.BaseVo;
import com.elrivia.ysb.model.vo.ChannelIdVo;

import java.util.ArrayList;
import java.util.List;

/**
 * Rebuilds the QUERY_ARTICLE_LIST entry in state from the articles cached for state's channelId,
 * with no remote call.
 */
public class ArticleListDbDispatcher {

    @InjectService
    ArticleComprehensiveDao articleComprehensiveDao;
    Dispatcher dispatcher;
    State state;

    @InjectDispatcherMethod
    @AopAsync
    void function() {
        ChannelIdVo channelIdVo = new ChannelIdVo();
        channelIdVo.channelId = (String) state.data.get("channelId");
        articleComprehensiveDao.queryAll(channelIdVo);
        List<ArticleComprehensiveVo> list = state.getOperationData("ARTICLE_COMPREHENSIVE_QUERY_BY_CHANNEL").rows();
        List<ArticleListVo> articles = new ArrayList<>();
        if (list != null) {
            for (ArticleComprehensiveVo vo : list) {
                articles.add(GsonUtil.gsonToBean(vo.content, ArticleListVo.class));
            }
        }
        BaseVo baseVo;
        if (state.data.get("QUERY_ARTICLE_LIST") instanceof BaseVo) {
            baseVo = (BaseVo) state.data.get("QUERY_ARTICLE_LIST");
        } else {
            baseVo = new BaseVo<>();
        }
        baseVo.result = articles;
        state.data.put("QUERY_ARTICLE_LIST", baseVo);
        ContextHandler.currentActivity().runOnUiThread(() -> dispatcher.bubble());
    }
}
