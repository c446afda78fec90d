package com.elrivia.ysb.service.dispatcher.data.register;

import com.elrivia.framework.annotation.aop.remote.AopRemote;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcherMethod;
import com.elrivia.framework.flux.Dispatcher;
import com.elrivia.framework.flux.State;
import com.elrivia.ysb.model.vo.QueryLoginRecordVo;

/**
 * Puts whether the mobile has a doctor record in state under IS_RECORD.
 */
public class QueryLoginRecordDispatcher {
    State<QueryLoginRecordVo> state;
    Dispatcher dispatcher;

    @InjectDispatcherMethod
    @AopRemote("QUERY_LOGIN_RECORD")
    void function() {
        QueryLoginRecordVo vo = state.getOperationData("QUERY_LOGIN_RECORD").object();
        state.data.put("IS_RECORD", vo != null && vo.isRecord);
        dispatcher.bubble();
    }
}
