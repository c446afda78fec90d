/*
 * Pairs the method name "function" on QuerySearchCEDUCommonDispatcher with the remote key
 * QUERY_EDU_SEARCH_LIST, so the framework can invoke, page and error-handle that dispatcher
 * through this object. Every lookup is a string switch recognising only "function" or that key.
 * Other inputs fall through to a default.
 */
package com.elrivia.ysb.service.dispatcher.data.Im;

import com.elrivia.framework.constraint.AopRemoteConstraint;
import com.elrivia.framework.constraint.InjectDispatcherMethodConstraint;
import com.elrivia.framework.constraint.InjectPagingConstraint;
import com.elrivia.framework.constraint.InjectRemoteErrorConstraint;
import com.elrivia.framework.constraint.PagingEntity;
import com.elrivia.ysb.model.vo.BaseVo;

public class QuerySearchCEDUCommonDispatcher$project$component implements InjectDispatcherMethodConstraint<QuerySearchCEDUCommonDispatcher>, InjectRemoteErrorConstraint<QuerySearchCEDUCommonDispatcher>, InjectPagingConstraint, AopRemoteConstraint {
    @Override
    public PagingEntity getPagingEntity(String msg) {
        // Offset 0 with 4 rows, in step with @InjectPaging(limit = 4) on function(). Other names
        // give null.
        switch (msg){
            case "function":
                return new PagingEntity("QUERY_EDU_SEARCH_LIST", 0,  4);
        }
        return null;
    }

    @Override
    public void callDispatcherMethod(QuerySearchCEDUCommonDispatcher instance) {
        instance.function();
    }

    @Override
    public void callCustomRemoteErrorMethod(QuerySearchCEDUCommonDispatcher instance, String function,Object obj) {
        // The cast to BaseVo means the caller must supply one for this key. Other keys have no
        // effect.
        switch (function){
            case "QUERY_EDU_SEARCH_LIST":instance.error((BaseVo) obj); break;
        }
    }

    @Override
    public boolean getIgnoreError(String msg) {
        // The lone case breaks, so false is returned for every name.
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
        // Matches the @AopRemote value on function(). Anything else yields "".
        switch (msg){
            case "function":return "QUERY_EDU_SEARCH_LIST";
        }
        return "";
    }
}
