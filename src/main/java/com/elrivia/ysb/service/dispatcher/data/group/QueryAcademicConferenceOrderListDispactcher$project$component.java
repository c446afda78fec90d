/*
 * Supplies framework settings for QueryAcademicConferenceOrderListDispactcher: the dispatcher
 * method to call, the remote event it maps to, whether it is intercepted or ignores errors, and
 * its paging entry. Each lookup is keyed by method or event name, and only "function" has its own
 * case. Any other name falls back to an empty string, false or null.
 */
package com.elrivia.ysb.service.dispatcher.data.group;

import com.elrivia.framework.constraint.AopRemoteConstraint;
import com.elrivia.framework.constraint.InjectDispatcherMethodConstraint;
import com.elrivia.framework.constraint.InjectPagingConstraint;
import com.elrivia.framework.constraint.PagingEntity;

/**
 * @description 查询订单列表
 */
public class QueryAcademicConferenceOrderListDispactcher$project$component implements InjectDispatcherMethodConstraint<QueryAcademicConferenceOrderListDispactcher>, InjectPagingConstraint, AopRemoteConstraint {

    @Override
    public void callDispatcherMethod(QueryAcademicConferenceOrderListDispactcher self) {
        self.function();
    }

    @Override
    public String getValue(String methodName) {
        switch (methodName) {
            case "function":
                return "QUERY_ACADEMIC_CONFERENCE_ORDER_LIST";
        }
        return "";
    }

    @Override
    public boolean getIntercept(String eventName) {
        switch (eventName) {
            case "function":
                return true;
        }
        return false;
    }

    @Override
    public boolean getIgnoreError(String eventName) {
        switch (eventName) {
            case "function":
                return false;
        }
        return false;
    }

    @Override
    public PagingEntity getPagingEntity(String methodName) {
        switch (methodName) {
            case "function":
                // Paging is registered under the same key as the remote event in getValue and the
                // @AopRemote value, with the values 0 and 20.
                return new PagingEntity("QUERY_ACADEMIC_CONFERENCE_ORDER_LIST", 0, 20);
        }
        return null;
    }
}
