package com.elrivia.ysb.service.dispatcher.data.advert;

import com.elrivia.framework.annotation.aop.remote.AopRemote;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcherMethod;
import com.elrivia.framework.flux.Dispatcher;
import com.elrivia.framework.flux.State;
import com.elrivia.ysb.model.vo.ArticleDetailAdvertVo;

//文章详情中的广告
public class QueryArticleAdvertDispatcher {

    Dispatcher dispatcher;
    State<ArticleDetailAdvertVo> state;

    /**
     * The body only bubbles; the component maps "function" to QUERY_ARTICLE_ADVERT.
     */
    @AopRemote("QUERY_ARTICLE_ADVERT")
    @InjectDispatcherMethod
    void function() {
        dispatcher.bubble();
    }
}
