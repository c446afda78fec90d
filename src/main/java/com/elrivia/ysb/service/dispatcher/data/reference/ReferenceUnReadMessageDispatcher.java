/*
 * Asks ArticleCommentMessageDao for unread messages and then bubbles through the dispatcher.
 */
package com.elrivia.ysb.service.dispatcher.data.reference;

import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcherMethod;
import com.elrivia.framework.annotation.inject.service.InjectService;
import com.elrivia.framework.flux.Dispatcher;
import com.elrivia.framework.flux.State;
import com.elrivia.ysb.dao.ArticleCommentMessageDao;

public class ReferenceUnReadMessageDispatcher {
    @InjectService
    ArticleCommentMessageDao articleCommentMessageDao;
    Dispatcher dispatcher;
    State state;

    @InjectDispatcherMethod
    void function() {
        // The result of queryUnRead is not kept here. If the call throws, bubble is never reached.
        articleCommentMessageDao.queryUnRead();
        dispatcher.bubble();
    }

}
