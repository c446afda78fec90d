/*
 * Answers the framework's questions about QuerySearchOrganizationDispatcher by switching on a
 * method name or key. It calls function, sends QUERY_ORGANIZATION_SEARCH_LIST errors to error, and
 * reports function as intercepted and paged under that key. Unknown names get null, an empty
 * string or false.
 */
package com.elrivia.ysb.service.dispatcher.data.Im;

import com.elrivia.framework.constraint.AopRemoteConstraint;
import com.elrivia.framework.constraint.InjectDispatcherMethodConstraint;
import com.elrivia.framework.constraint.InjectPagingConstraint;
import com.elrivia.framework.constraint.InjectRemoteErrorConstraint;
import com.elrivia.framework.constraint.PagingEntity;
import com.elrivia.ysb.model.vo.BaseVo;

public class QuerySearchOrganizationDispatcher$project$component implements InjectDispatcherMethodConstraint<QuerySearchOrganizationDispatcher>,InjectRemoteErrorConstraint<QuerySearchOrganizationDispatcher>,InjectPagingConstraint,AopRemoteConstraint{
    public void callDispatcherMethod(QuerySearchOrganizationDispatcher $target) {
        $target.function();
    }
    public void callCustomRemoteErrorMethod(QuerySearchOrganizationDispatcher $target,String  params,Object object) {
        switch (params) {
            case "QUERY_ORGANIZATION_SEARCH_LIST":
                $target.error((BaseVo) object);
                break;
            default:
                break;
        }
    }

    public PagingEntity getPagingEntity(String methodName) {
        switch (methodName) {
            // This uses the same key as the organization-common component, but its limit is 20
            // because the annotation on function gives no limit.
            case "function" :return new PagingEntity("QUERY_ORGANIZATION_SEARCH_LIST",0,20);
            default:return null;        }
    }
    public String getValue(String methodName) {
        switch (methodName) {
            case "function" :return "QUERY_ORGANIZATION_SEARCH_LIST";
            default:return "";        }
    }
    public boolean getIntercept(String methodName) {
        switch (methodName) {
            case "function" :return true;
            default:return false;        }
    }
    public boolean getIgnoreError(String methodName) {
        // Every name gives false, so errors are never ignored.
        switch (methodName) {
            default:return false;        }
    }
}
