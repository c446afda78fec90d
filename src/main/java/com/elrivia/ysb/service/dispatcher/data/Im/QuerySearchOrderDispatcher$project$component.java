/*
 * Answers the framework's questions about QuerySearchOrderDispatcher by switching on a method name
 * or key. It calls function, sends QUERY_SEARCH_ORDER_LIST errors to error, and marks function as
 * intercepted under that key. Unlike the journal and organization components, it implements no
 * paging interface, so it supplies no page settings.
 */
package com.elrivia.ysb.service.dispatcher.data.Im;

import com.elrivia.framework.constraint.AopRemoteConstraint;
import com.elrivia.framework.constraint.InjectDispatcherMethodConstraint;
import com.elrivia.framework.constraint.InjectRemoteErrorConstraint;
import com.elrivia.ysb.model.vo.BaseVo;

public class QuerySearchOrderDispatcher$project$component implements InjectDispatcherMethodConstraint<QuerySearchOrderDispatcher>,InjectRemoteErrorConstraint<QuerySearchOrderDispatcher>,AopRemoteConstraint{
    public void callDispatcherMethod(QuerySearchOrderDispatcher $target) {
        $target.function();
    }
    public void callCustomRemoteErrorMethod(QuerySearchOrderDispatcher $target,String  params,Object object) {
        // Any key other than QUERY_SEARCH_ORDER_LIST falls through silently.
        switch (params) {
            case "QUERY_SEARCH_ORDER_LIST":
                $target.error((BaseVo) object);
                break;
            default:
                break;
        }
    }

    public String getValue(String methodName) {
        switch (methodName) {
            case "function" :return "QUERY_SEARCH_ORDER_LIST";
            default:return "";        }
    }
    public boolean getIntercept(String methodName) {
        switch (methodName) {
            case "function" :return true;
            default:return false;        }
    }
    public boolean getIgnoreError(String methodName) {
        // Every method name gives false, so no error is ignored.
        switch (methodName) {
            default:return false;        }
    }
}
