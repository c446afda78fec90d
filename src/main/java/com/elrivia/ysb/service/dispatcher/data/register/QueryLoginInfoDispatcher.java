package com.elrivia.ysb.service.dispatcher.data.register;

import com.elrivia.framework.annotation.aop.remote.AopRemote;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcherMethod;
import com.elrivia.framework.flux.Dispatcher;
import com.elrivia.framework.flux.State;
import com.elrivia.ysb.model.vo.QueryLoginInfoVo;

/**
 * Puts the real name of the mobile's account in state under TYPE, which the set-password text
 * starts with; no name leaves TYPE empty.
 */
public class QueryLoginInfoDispatcher {
    State<QueryLoginInfoVo> state;
    Dispatcher dispatcher;

    @InjectDispatcherMethod
    @AopRemote("QUERY_LOGIN_INFO")
    void function() {
        QueryLoginInfoVo vo = state.getOperationData("QUERY_LOGIN_INFO").object();
        state.data.put("TYPE", vo == null || vo.servName == null ? "" : vo.servName);
        dispatcher.bubble();
    }
}
