package com.elrivia.ysb.service.dispatcher.data.qrcode;

import com.elrivia.framework.constraint.AopRemoteConstraint;
import com.elrivia.framework.constraint.InjectDispatcherMethodConstraint;

public class QueryQrCodeDispatcher$project$component implements InjectDispatcherMethodConstraint<QueryQrCodeDispatcher>, AopRemoteConstraint {

    @Override
    public void callDispatcherMethod(QueryQrCodeDispatcher target) {
        target.function();
    }

    @Override
    public String getValue(String methodName) {
        return "function".equals(methodName) ? "QUERY_QR_CODE" : "";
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
