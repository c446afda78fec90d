/*
 * Answers per-method lookups for QuerySearchPaperDispatcher by switching on method names and
 * remote keys. The only method it recognises is "function", which is bound to
 * QUERY_ARTICLE_SEARCH_LIST, and errors for that key go to the dispatcher's error(BaseVo).
 */
package com.elrivia.ysb.service.dispatcher.data.Im;

import com.elrivia.framework.constraint.AopRemoteConstraint;
import com.elrivia.framework.constraint.InjectDispatcherMethodConstraint;
import com.elrivia.framework.constraint.InjectPagingConstraint;
import com.elrivia.framework.constraint.InjectRemoteErrorConstraint;
import com.elrivia.framework.constraint.PagingEntity;
import com.elrivia.ysb.model.vo.BaseVo;

@SuppressWarnings("all")
public class QuerySearchPaperDispatcher$project$component implements InjectDispatcherMethodConstraint<QuerySearchPaperDispatcher>, InjectRemoteErrorConstraint<QuerySearchPaperDispatcher>, InjectPagingConstraint,
        AopRemoteConstraint {

    @Override
    public void callDispatcherMethod(QuerySearchPaperDispatcher target) {
        target.function();
    }

    @Override
    public void callCustomRemoteErrorMethod(QuerySearchPaperDispatcher target, String __vrpc_value__, Object error) {
        // Errors for any other key are ignored. An error for this key that is not a BaseVo throws
        // ClassCastException at the cast.
        switch (__vrpc_value__) {
            case "QUERY_ARTICLE_SEARCH_LIST":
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
                // Paging for function() is 0 and 20. Here function() carries @InjectPaging with no
                // explicit limit, unlike the common list's limit of 4.
                return new PagingEntity("QUERY_ARTICLE_SEARCH_LIST", 0, 20);
            default:
                break;
        }
        return null;
    }

    @Override
    public String getValue(String methodName) {
        switch (methodName) {
            case "function":
                return "QUERY_ARTICLE_SEARCH_LIST";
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
        // No method is listed, so the answer is always false.
        switch (methodName) {
            default:
                break;
        }
        return false;
    }

}
