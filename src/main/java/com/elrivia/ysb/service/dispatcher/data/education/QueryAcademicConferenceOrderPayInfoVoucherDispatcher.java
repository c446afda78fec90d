package com.elrivia.ysb.service.dispatcher.data.education;

import com.elrivia.framework.annotation.aop.remote.AopRemote;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcherMethod;
import com.elrivia.framework.flux.Dispatcher;
import com.elrivia.framework.flux.State;
import com.elrivia.ysb.model.vo.BaseVo;

/**
 * Queries the payment voucher of a conference order: the QUERY_ACADEMIC_CONFERENCE_ORDER_PAY_INFO_VOUCHER remote call; its result goes on to the caller.
 */
public class QueryAcademicConferenceOrderPayInfoVoucherDispatcher {

    Dispatcher dispatcher;
    State<BaseVo> state;

    @AopRemote("QUERY_ACADEMIC_CONFERENCE_ORDER_PAY_INFO_VOUCHER")
    @InjectDispatcherMethod
    void function() {
        dispatcher.bubble();
    }
}
