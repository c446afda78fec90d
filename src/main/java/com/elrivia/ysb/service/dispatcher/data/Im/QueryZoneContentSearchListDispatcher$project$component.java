/*
 * Answers the framework's per-method lookups for QueryZoneContentSearchListDispatcher by switching
 * on a method or event name: dispatch calls go to function, the QUERY_ZONE_CONTENT_SEARCH_LIST
 * error event goes to errorFunction, and function's paging, remote key, intercept and ignore-error
 * settings are reported. Every lookup has a default branch, so any other name gets an empty
 * string, false, null paging, or no call.
 */
package com.elrivia.ysb.service.dispatcher.data.Im;

import com.elrivia.framework.constraint.AopRemoteConstraint;
import com.elrivia.framework.constraint.InjectDispatcherMethodConstraint;
import com.elrivia.framework.constraint.InjectPagingConstraint;
import com.elrivia.framework.constraint.InjectRemoteErrorConstraint;
import com.elrivia.framework.constraint.PagingEntity;
import com.elrivia.ysb.model.vo.BaseVo;

public class QueryZoneContentSearchListDispatcher$project$component implements InjectDispatcherMethodConstraint<QueryZoneContentSearchListDispatcher>, InjectRemoteErrorConstraint<QueryZoneContentSearchListDispatcher>, InjectPagingConstraint, AopRemoteConstraint {
    @Override
    public void callDispatcherMethod(QueryZoneContentSearchListDispatcher dispatcher) {
        dispatcher.function();
    }
    @Override
    public void callCustomRemoteErrorMethod(QueryZoneContentSearchListDispatcher dispatcher, String event, Object errorVo) {
        // A null event throws NullPointerException at this string switch. errorVo must be a BaseVo
        // or the cast throws ClassCastException. Other events are silently dropped.
        switch(event){
            case "QUERY_ZONE_CONTENT_SEARCH_LIST":dispatcher.errorFunction((BaseVo) errorVo);
                break;
            default:break;
        }
        return;
    }
    @Override
    public PagingEntity getPagingEntity(String method) {
        PagingEntity pagingEntity  = null;
        switch(method){
            // Only function gets a PagingEntity, built from the remote key with the numbers 0 and
            // 20; any other name returns null, so callers must handle null.
            case "function":pagingEntity = new PagingEntity("QUERY_ZONE_CONTENT_SEARCH_LIST",0 ,20 );
                break;
            default:break;
        }
        return pagingEntity;
    }
    @Override
    public String getValue(String method) {
        String remote = "";
        switch(method){
            case "function":remote = "QUERY_ZONE_CONTENT_SEARCH_LIST";
                break;
            default:break;
        }
        return remote;
    }
    @Override
    public boolean getIntercept(String method) {
        boolean isIntercept = false;
        switch(method){
            case "function":isIntercept = true;
                break;
            default:break;
        }
        return isIntercept;
    }
    @Override
    public boolean getIgnoreError(String method) {
        boolean ignoreError = false;
        switch(method){
            // Both branches give false, so no method name ever has its errors ignored.
            case "function":ignoreError = false;
                break;
            default:break;
        }
        return ignoreError;
    }
}
