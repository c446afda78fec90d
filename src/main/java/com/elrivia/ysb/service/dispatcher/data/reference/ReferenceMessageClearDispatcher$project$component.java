/*
 * Prepares a ReferenceMessageClearDispatcher for the framework. autowired gives it a new
 * ArticleCommentMessageDao and passes both to FluxHandler.stateCopy, and callDispatcherMethod runs
 * its function.
 */
package com.elrivia.ysb.service.dispatcher.data.reference;

import com.elrivia.framework.constraint.InjectDispatcherMethodConstraint;
import com.elrivia.framework.constraint.InjectServiceConstraint;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.ysb.dao.ArticleCommentMessageDao;

public class ReferenceMessageClearDispatcher$project$component implements
        InjectServiceConstraint<ReferenceMessageClearDispatcher>,
        InjectDispatcherMethodConstraint<ReferenceMessageClearDispatcher> {
    @Override
    public void autowired(ReferenceMessageClearDispatcher bean) {
        // The dao is assigned first so that stateCopy receives the new instance. Each call
        // replaces any earlier dao.
        bean.articleCommentMessageDao = new ArticleCommentMessageDao();
        FluxHandler.stateCopy(bean, bean.articleCommentMessageDao);
    }

    @Override
    public void callDispatcherMethod(ReferenceMessageClearDispatcher bean) {
        bean.function();
    }

}
