/*
 * Answers the framework's questions about QuerySearchOrganizationCommonDispatcher by switching on
 * a method name or key. It calls function, sends QUERY_ORGANIZATION_SEARCH_LIST errors to error,
 * and reports function as intercepted and paged under that key. Unknown names get null, an empty
 * string or false.
 */
package com.elrivia.ysb.service.dispatcher.data.Im;

import com.elrivia.framework.constraint.AopRemoteConstraint;
import com.elrivia.framework.constraint.InjectDispatcherMethodConstraint;
import com.elrivia.framework.constraint.InjectPagingConstraint;
import com.elrivia.framework.constraint.InjectRemoteErrorConstraint;
import com.elrivia.framework.constraint.PagingEntity;
import com.elrivia.ysb.model.vo.BaseVo;

public class QuerySearchOrganizationCommonDispatcher$project$component implements InjectDispatcherMethodConstraint<QuerySearchOrganizationCommonDispatcher>,InjectRemoteErrorConstraint<QuerySearchOrganizationCommonDispatcher>,InjectPagingConstraint,AopRemoteConstraint{
    public void callDispatcherMethod(QuerySearchOrganizationCommonDispatcher $target) {
        $target.function();
    }
    public void callCustomRemoteErrorMethod(QuerySearchOrganizationCommonDispatcher $target,String  params,Object object) {
        switch (params) {
            // This is the same key the full organization dispatcher uses. The two components
            // differ only in page size.
            case "QUERY_ORGANIZATION_SEARCH_LIST":
                $target.error((BaseVo) object);
                break;
            default:
                break;
        }
    }

    public PagingEntity getPagingEntity(String methodName) {
        switch (methodName) {
            // The limit of 4 comes from @InjectPaging(limit = 4). The full organization search
            // uses 20.
            case "function" :return new PagingEntity("QUERY_ORGANIZATION_SEARCH_LIST",0,4);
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
        // Every name gives false, so no error is ignored.
        switch (methodName) {
            default:return false;        }
    }
}
