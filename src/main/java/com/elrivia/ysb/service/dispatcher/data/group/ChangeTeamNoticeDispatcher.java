/*
 * Records the outcome of the remote team-notice change in state under "RESULT". The dispatcher
 * bubbles after both success and failure, and a failure also shows the error message as a toast.
 */
package com.elrivia.ysb.service.dispatcher.data.group;

import com.elrivia.framework.annotation.aop.remote.AopRemote;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcherMethod;
import com.elrivia.framework.annotation.inject.remote.InjectRemoteError;
import com.elrivia.framework.flux.Dispatcher;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.util.ToastUtil;
import com.elrivia.ysb.model.vo.BaseVo;

public class ChangeTeamNoticeDispatcher {

    Dispatcher dispatcher;

    @AopRemote("CHANGE_TEAM_NOTICE")
    @InjectDispatcherMethod
    void function() {
        // Success stores null under "RESULT" and error stores a non-null value, so the key's
        // nullness tells the two outcomes apart.
        state.data.put("RESULT", null);
        dispatcher.bubble();
    }

    @InjectRemoteError("CHANGE_TEAM_NOTICE")
    void error(BaseVo error) {
        state.data.put("RESULT", "RESULT");
        ToastUtil.showToast(error.message);
        dispatcher.bubble();
    }

    State state;
}
