/*
 * Queries all communications through the injected DAO, then bubbles the dispatcher, with no remote
 * aspect involved.
 */
package com.elrivia.ysb.service.dispatcher.data.Im;

import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcherMethod;
import com.elrivia.framework.annotation.inject.service.InjectService;
import com.elrivia.framework.flux.Dispatcher;
import com.elrivia.ysb.dao.CommunicationDao;

public class QueryCommunicationAllDispatcher {


    @InjectService
    CommunicationDao communicationDao;

    Dispatcher dispatcher;


    @InjectDispatcherMethod
    void function() {
        // The query runs before bubble, so it must finish first; communicationDao must already be
        // set by the component's autowired.
        communicationDao.queryAll();
        dispatcher.bubble();
    }

}
