/*
 * Ties the method name "function" on QuerySearchAcademicCommonDispatcher to its remote request key
 * QUERY_ZONE_CONTENT_SEARCH_LIST, so the framework can call, page and error-handle that dispatcher
 * through one object. Each lookup switches on a string and answers only for "function" or that
 * key. Any other name gets the fallback value.
 */
package com.elrivia.ysb.service.dispatcher.data.Im;

import com.elrivia.framework.constraint.AopRemoteConstraint;
import com.elrivia.framework.constraint.InjectDispatcherMethodConstraint;
import com.elrivia.framework.constraint.InjectPagingConstraint;
import com.elrivia.framework.constraint.InjectRemoteErrorConstraint;
import com.elrivia.framework.constraint.PagingEntity;
import com.elrivia.ysb.model.vo.BaseVo;

public class QuerySearchAcademicCommonDispatcher$project$component implements InjectDispatcherMethodConstraint<QuerySearchAcademicCommonDispatcher>, InjectRemoteErrorConstraint<QuerySearchAcademicCommonDispatcher>, InjectPagingConstraint, AopRemoteConstraint {
    @Override
    public PagingEntity getPagingEntity(String msg) {
        // Paging starts at 0 with 4 rows, matching @InjectPaging(limit = 4) on function(). Other
        // names yield null.
        switch (msg){
            case "function":
                return new PagingEntity("QUERY_ZONE_CONTENT_SEARCH_LIST", 0, 4);
        }
        return null;
    }

    @Override
    public void callDispatcherMethod(QuerySearchAcademicCommonDispatcher instance) {
        instance.function();
    }

    @Override
    public void callCustomRemoteErrorMethod(QuerySearchAcademicCommonDispatcher instance, String function,Object obj) {
        // Casts obj to BaseVo before calling error, so the caller must pass a BaseVo for this key.
        // Other keys do nothing.
        switch (function){
            case "QUERY_ZONE_CONTENT_SEARCH_LIST":instance.error((BaseVo) obj); break;
        }
    }

    @Override
    public boolean getIgnoreError(String msg) {
        // The "function" case only breaks, so every name, "function" included, returns false.
        switch (msg){
            case "function":break;
        }
        return false;
    }

    @Override
    public boolean getIntercept(String msg) {
        switch (msg){
            case "function":return true;
        }
        return false;
    }

    @Override
    public String getValue(String msg) {
        // Returns the same key as @AopRemote on function(). Unknown names get an empty string.
        switch (msg){
            case "function":return "QUERY_ZONE_CONTENT_SEARCH_LIST";
        }
        return "";
    }
}
