/*
 * Answers per-method lookups for QuerySearchSubscriptionCommonDispatcher by switching on method
 * names and remote keys. The only method it recognises is "function", which is bound to
 * QUERY_SUBSCRIBE_SEARCH_LIST, and errors for that key are forwarded to the dispatcher's
 * error(BaseVo).
 */
package com.elrivia.ysb.service.dispatcher.data.Im;

import com.elrivia.framework.constraint.AopRemoteConstraint;
import com.elrivia.framework.constraint.InjectDispatcherMethodConstraint;
import com.elrivia.framework.constraint.InjectPagingConstraint;
import com.elrivia.framework.constraint.InjectRemoteErrorConstraint;
import com.elrivia.framework.constraint.PagingEntity;
import com.elrivia.ysb.model.vo.BaseVo;

@SuppressWarnings("all")
public class QuerySearchSubscriptionCommonDispatcher$project$component implements InjectDispatcherMethodConstraint<QuerySearchSubscriptionCommonDispatcher>, InjectRemoteErrorConstraint<QuerySearchSubscriptionCommonDispatcher>, InjectPagingConstraint,
        AopRemoteConstraint {

    @Override
    public void callDispatcherMethod(QuerySearchSubscriptionCommonDispatcher target) {
        target.function();
    }

    @Override
    public void callCustomRemoteErrorMethod(QuerySearchSubscriptionCommonDispatcher target, String __vrpc_value__, Object error) {
        // Any other key falls through, and its error is dropped. An error for this key that is not
        // a BaseVo throws ClassCastException at the cast.
        switch (__vrpc_value__) {
            case "QUERY_SUBSCRIBE_SEARCH_LIST":
                target.error((BaseVo)error);
                break;
            default:
                break;
        }
    }

    @Override
    public PagingEntity getPagingEntity(String method) {
        switch (method) {
            case "function":
                // Paging for function() is 0 and a limit of 4, the same limit as the
                // @InjectPaging(limit = 4) on function().
                return new PagingEntity("QUERY_SUBSCRIBE_SEARCH_LIST", 0, 4);
            default:
                break;
        }
        return null;
    }

    @Override
    public String getValue(String methodName) {
        switch (methodName) {
            case "function":
                return "QUERY_SUBSCRIBE_SEARCH_LIST";
            default:
                break;
        }
        // An unknown method name yields an empty string, not null.
        return "";
    }

    @Override
    public boolean getIntercept(String methodName) {
        switch (methodName) {
            case "function":
                return true;
            default:
                break;
        }
        return false;
    }

    @Override
    public boolean getIgnoreError(String methodName) {
        // There is no case here, so every method name gets false.
        switch (methodName) {
            default:
                break;
        }
        return false;
    }

}
