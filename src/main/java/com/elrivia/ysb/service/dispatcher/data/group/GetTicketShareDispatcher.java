/*
 * Bubbles the dispatcher after the "ACADEMIC_CONFERENCE_ORDER_SHARE_RECEIVE" call. On failure, it
 * first stores the error message in state under "RESULT".
 */
package com.elrivia.ysb.service.dispatcher.data.group;

import com.elrivia.framework.annotation.aop.remote.AopRemote;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcherMethod;
import com.elrivia.framework.annotation.inject.remote.InjectRemoteError;
import com.elrivia.framework.flux.Dispatcher;
import com.elrivia.framework.flux.State;
import com.elrivia.ysb.model.vo.BaseVo;

public class GetTicketShareDispatcher {

    Dispatcher dispatcher;

    @AopRemote("ACADEMIC_CONFERENCE_ORDER_SHARE_RECEIVE")
    @InjectDispatcherMethod
    void function() {
       // Success writes nothing to state, so "RESULT" is written only by error.
       dispatcher.bubble();
    }

    @InjectRemoteError("ACADEMIC_CONFERENCE_ORDER_SHARE_RECEIVE")
    void error(BaseVo error) {
        state.data.put("RESULT", error.message);
        dispatcher.bubble();
    }

    State<BaseVo> state;
}
