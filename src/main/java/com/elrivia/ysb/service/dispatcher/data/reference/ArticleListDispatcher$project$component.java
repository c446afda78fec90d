package com.elrivia.ysb.service.dispatcher.data.reference;

import com.elrivia.framework.constraint.AopRemoteConstraint;
import com.elrivia.framework.constraint.InjectDispatcherMethodConstraint;
import com.elrivia.framework.constraint.InjectPagingConstraint;
import com.elrivia.framework.constraint.InjectRemoteErrorConstraint;
import com.elrivia.framework.constraint.InjectServiceConstraint;
import com.elrivia.framework.constraint.PagingEntity;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.ysb.dao.ArticleComprehensiveDao;
import com.elrivia.ysb.dao.ChannelArticleDao;
import com.elrivia.ysb.model.vo.BaseVo;

// Lookup tables for the injection framework, keyed by method or remote name
public class ArticleListDispatcher$project$component
        implements InjectServiceConstraint<ArticleListDispatcher>, InjectDispatcherMethodConstraint<ArticleListDispatcher>, InjectRemoteErrorConstraint<ArticleListDispatcher>, InjectPagingConstraint, AopRemoteConstraint {

    public boolean getIntercept(String name) {
        return "function".equals(name);
    }

    public boolean getIgnoreError(String name) {
        return false;
    }

    public String getValue(String name) {
        if ("function".equals(name)) {
            return "QUERY_ARTICLE_LIST";
        }
        return "";
    }

    public void callCustomRemoteErrorMethod(ArticleListDispatcher dispatcher, String name, Object error) {
        if ("QUERY_ARTICLE_LIST".equals(name)) {
            dispatcher.remoteError((BaseVo) error);
        }
    }

    public PagingEntity getPagingEntity(String name) {
        if ("function".equals(name)) {
            return new PagingEntity("QUERY_ARTICLE_LIST", 0, 10);
        }
        return null;
    }

    public void autowired(ArticleListDispatcher dispatcher) {
        dispatcher.articleComprehensiveDao = new ArticleComprehensiveDao();
        FluxHandler.stateCopy(dispatcher, dispatcher.articleComprehensiveDao);
        dispatcher.channelArticleDao = new ChannelArticleDao();
        FluxHandler.stateCopy(dispatcher, dispatcher.channelArticleDao);
    }

    public void callDispatcherMethod(ArticleListDispatcher dispatcher) {
        dispatcher.function();
    }
}
