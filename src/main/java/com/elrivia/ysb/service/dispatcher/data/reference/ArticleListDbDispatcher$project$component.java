package com.elrivia.ysb.service.dispatcher.data.reference;

import com.elrivia.framework.constraint.InjectDispatcherMethodConstraint;
import com.elrivia.framework.constraint.InjectServiceConstraint;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.ysb.dao.ArticleComprehensiveDao;

public class ArticleListDbDispatcher$project$component
        implements InjectServiceConstraint<ArticleListDbDispatcher>, InjectDispatcherMethodConstraint<ArticleListDbDispatcher> {

    public void autowired(ArticleListDbDispatcher dispatcher) {
        dispatcher.articleComprehensiveDao = new ArticleComprehensiveDao();
        FluxHandler.stateCopy(dispatcher, dispatcher.articleComprehensiveDao);
    }

    public void callDispatcherMethod(ArticleListDbDispatcher dispatcher) {
        dispatcher.function();
    }
}
