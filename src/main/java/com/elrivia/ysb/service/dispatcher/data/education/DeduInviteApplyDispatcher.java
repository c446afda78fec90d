package com.elrivia.ysb.service.dispatcher.data.education;

import com.elrivia.framework.annotation.aop.remote.AopRemote;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcherMethod;
import com.elrivia.framework.flux.Dispatcher;
import com.elrivia.framework.flux.State;
import com.elrivia.ysb.model.vo.BaseVo;

/**
 * Applies to join a department education zone: the DEDU_INVITE_APPLY remote call; its result goes on to the caller.
 */
public class DeduInviteApplyDispatcher {

    Dispatcher dispatcher;
    State<BaseVo> state;

    @AopRemote("DEDU_INVITE_APPLY")
    @InjectDispatcherMethod
    void function() {
        dispatcher.bubble();
    }
}
