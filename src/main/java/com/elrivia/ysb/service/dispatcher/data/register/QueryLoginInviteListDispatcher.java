package com.elrivia.ysb.service.dispatcher.data.register;

import com.elrivia.framework.annotation.aop.remote.AopRemote;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcherMethod;
import com.elrivia.framework.flux.Dispatcher;
import com.elrivia.framework.flux.State;
import com.elrivia.ysb.model.vo.QueryLoginInviteListVo;

/**
 * Puts the invite list (the doctors who invited this mobile) in state under TEL_SERV_LIST, the key
 * the certification fragment reads.
 */
public class QueryLoginInviteListDispatcher {
    State<QueryLoginInviteListVo> state;
    Dispatcher dispatcher;

    @InjectDispatcherMethod
    @AopRemote("QUERY_LOGIN_INVITE_LIST")
    void function() {
        state.data.put("TEL_SERV_LIST", state.getOperationData("QUERY_LOGIN_INVITE_LIST").rows());
        dispatcher.bubble();
    }
}
