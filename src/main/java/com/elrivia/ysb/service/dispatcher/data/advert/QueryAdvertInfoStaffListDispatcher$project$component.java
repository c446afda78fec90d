package com.elrivia.ysb.service.dispatcher.data.advert;

import com.elrivia.framework.constraint.AopRemoteConstraint;
import com.elrivia.framework.constraint.InjectDispatcherMethodConstraint;
import com.elrivia.framework.constraint.InjectPagingConstraint;
import com.elrivia.framework.constraint.PagingEntity;

public class QueryAdvertInfoStaffListDispatcher$project$component implements InjectDispatcherMethodConstraint<QueryAdvertInfoStaffListDispatcher>, AopRemoteConstraint, InjectPagingConstraint {

    @Override
    public void callDispatcherMethod(QueryAdvertInfoStaffListDispatcher target) {
        target.function();
    }

    @Override
    public String getValue(String methodName) {
        return "function".equals(methodName) ? "QUERY_ADVERT_INFO_STAFF_LIST" : "";
    }

    @Override
    public boolean getIntercept(String methodName) {
        return "function".equals(methodName);
    }

    @Override
    public boolean getIgnoreError(String methodName) {
        return false;
    }

    @Override
    public PagingEntity getPagingEntity(String methodName) {
        if ("function".equals(methodName)) {
            return new PagingEntity("QUERY_ADVERT_INFO_STAFF_LIST", 0, 20);
        }
        return null;
    }
}
