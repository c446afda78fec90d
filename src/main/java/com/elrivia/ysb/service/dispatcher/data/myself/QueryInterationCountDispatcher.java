/*
 * Reads servId from the shared state's data map, wraps it in a ServIdVo for the injected DAO's
 * queryInteractionCount, and then bubbles the dispatcher.
 */
package com.elrivia.ysb.service.dispatcher.data.myself;

import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcherMethod;
import com.elrivia.framework.annotation.inject.service.InjectService;
import com.elrivia.framework.flux.Dispatcher;
import com.elrivia.framework.flux.State;
import com.elrivia.ysb.dao.ArticleCommentMessageDao;
import com.elrivia.ysb.model.vo.ServIdVo;

public class QueryInterationCountDispatcher {
    @InjectService
    ArticleCommentMessageDao messageDao;
    State state;
    Dispatcher dispatcher;

    @InjectDispatcherMethod
    void function() {
        // The cast expects servId to be a String or absent; any other type throws
        // ClassCastException before the query runs.
        messageDao.queryInteractionCount(new ServIdVo((String) state.data.get("servId")));
        dispatcher.bubble();
    }
}
