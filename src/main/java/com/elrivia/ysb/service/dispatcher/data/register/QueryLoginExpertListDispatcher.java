package com.elrivia.ysb.service.dispatcher.data.register;

import com.elrivia.framework.annotation.aop.remote.AopRemote;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcherMethod;
import com.elrivia.framework.flux.Dispatcher;
import com.elrivia.framework.flux.State;
import com.elrivia.ysb.model.vo.QueryLoginExpertListVo;

/**
 * Loads the experts shown before login; the fragment reads the rows of the operation itself.
 */
public class QueryLoginExpertListDispatcher {
    State<QueryLoginExpertListVo> state;
    Dispatcher dispatcher;

    @InjectDispatcherMethod
    @AopRemote("QUERY_LOGIN_EXPERT_LIST")
    void function() {
        dispatcher.bubble();
    }
}
