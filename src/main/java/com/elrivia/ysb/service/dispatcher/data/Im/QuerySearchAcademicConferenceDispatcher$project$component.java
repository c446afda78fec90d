/*
 * Links the method name "function" on QuerySearchAcademicConferenceDispatcher to the remote key
 * QUERY_ACADEMIC_CONFERENCE_SEARCH_LIST, giving the framework one object to invoke, page and route
 * errors for that dispatcher. Every lookup is a string switch that recognises only "function" or
 * that key. Unmatched names fall through to a default.
 */
package com.elrivia.ysb.service.dispatcher.data.Im;

import com.elrivia.framework.constraint.AopRemoteConstraint;
import com.elrivia.framework.constraint.InjectDispatcherMethodConstraint;
import com.elrivia.framework.constraint.InjectPagingConstraint;
import com.elrivia.framework.constraint.InjectRemoteErrorConstraint;
import com.elrivia.framework.constraint.PagingEntity;
import com.elrivia.ysb.model.vo.BaseVo;

public class QuerySearchAcademicConferenceDispatcher$project$component implements InjectDispatcherMethodConstraint<QuerySearchAcademicConferenceDispatcher>, InjectRemoteErrorConstraint<QuerySearchAcademicConferenceDispatcher>, InjectPagingConstraint, AopRemoteConstraint {
    @Override
    public PagingEntity getPagingEntity(String msg) {
        // First page at offset 0 with 4 rows, the same limit as @InjectPaging(limit = 4) on
        // function(). Other names return null.
        switch (msg){
            case "function":
                return new PagingEntity("QUERY_ACADEMIC_CONFERENCE_SEARCH_LIST", 0, 4);
        }
        return null;
    }

    @Override
    public void callDispatcherMethod(QuerySearchAcademicConferenceDispatcher instance) {
        instance.function();
    }

    @Override
    public void callCustomRemoteErrorMethod(QuerySearchAcademicConferenceDispatcher instance, String function,Object obj) {
        // obj is cast to BaseVo, so a non-BaseVo here would fail the cast. Keys other than the
        // conference key are ignored.
        switch (function){
            case "QUERY_ACADEMIC_CONFERENCE_SEARCH_LIST":instance.error((BaseVo) obj); break;
        }
    }

    @Override
    public boolean getIgnoreError(String msg) {
        // Because the only case breaks, this returns false for every input.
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
        // Mirrors the @AopRemote value on function(). Anything else gets "".
        switch (msg){
            case "function":return "QUERY_ACADEMIC_CONFERENCE_SEARCH_LIST";
        }
        return "";
    }
}
