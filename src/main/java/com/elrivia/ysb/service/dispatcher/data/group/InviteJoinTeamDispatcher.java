/*
 * After the "INVITE_JOIN_TEAM" remote call, only bubbles the dispatcher and writes nothing to
 * state.
 */
package com.elrivia.ysb.service.dispatcher.data.group;

import com.elrivia.framework.annotation.aop.remote.AopRemote;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcherMethod;
import com.elrivia.framework.flux.Dispatcher;
import com.elrivia.framework.flux.State;
import com.elrivia.ysb.model.vo.BaseVo;

public class InviteJoinTeamDispatcher {

    Dispatcher dispatcher;

    @AopRemote("INVITE_JOIN_TEAM")
    @InjectDispatcherMethod
    void function() {
       dispatcher.bubble();
    }

    State<BaseVo> state;
}
