package com.elrivia.ysb.service.dispatcher.data.register;

import com.elrivia.framework.annotation.aop.remote.AopRemote;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcherMethod;
import com.elrivia.framework.flux.Dispatcher;
import com.elrivia.framework.flux.State;
import com.elrivia.ysb.model.vo.QueryLoginInviteVo;

/**
 * Puts whether the mobile was invited in state under IS_INVITE.
 */
public class QueryLoginInviteDispatcher {
    State<QueryLoginInviteVo> state;
    Dispatcher dispatcher;

    @InjectDispatcherMethod
    @AopRemote("QUERY_LOGIN_INVITE")
    void function() {
        QueryLoginInviteVo vo = state.getOperationData("QUERY_LOGIN_INVITE").object();
        state.data.put("IS_INVITE", vo != null && vo.isInvite);
        dispatcher.bubble();
    }
}
