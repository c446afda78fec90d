package com.elrivia.ysb.service.dispatcher.data.education;

import com.elrivia.framework.constraint.AopRemoteConstraint;
import com.elrivia.framework.constraint.InjectDispatcherMethodConstraint;

/**
 * Settings for QueryAcademicConferenceOrderPayInfoVoucherDispatcher.function: remote key QUERY_ACADEMIC_CONFERENCE_ORDER_PAY_INFO_VOUCHER, intercepted, errors not ignored.
 */
public class QueryAcademicConferenceOrderPayInfoVoucherDispatcher$project$component implements InjectDispatcherMethodConstraint<QueryAcademicConferenceOrderPayInfoVoucherDispatcher>, AopRemoteConstraint {
    @Override
    public void callDispatcherMethod(QueryAcademicConferenceOrderPayInfoVoucherDispatcher dispatcher) {
        dispatcher.function();
    }

    @Override
    public String getValue(String methodName) {
        return "function".equals(methodName) ? "QUERY_ACADEMIC_CONFERENCE_ORDER_PAY_INFO_VOUCHER" : "";
    }

    @Override
    public boolean getIntercept(String methodName) {
        return "function".equals(methodName);
    }

    @Override
    public boolean getIgnoreError(String methodName) {
        return false;
    }
}
