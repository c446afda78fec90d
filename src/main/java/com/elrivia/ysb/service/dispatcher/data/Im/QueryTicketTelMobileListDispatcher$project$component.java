/*
 * Name-keyed lookup for QueryTicketTelMobileListDispatcher. It invokes function(), maps it to the
 * QUERY_ACADEMIC_CONFERENCE_TICKET_TEL_MOBILE_LIST remote action with interception on and errors
 * not ignored, supplies a paging entity for that method, and routes the action's failure response
 * to error(). Unknown names give null for paging, an empty string or false elsewhere, and no error
 * call.
 */
package com.elrivia.ysb.service.dispatcher.data.Im;

import com.elrivia.framework.constraint.AopRemoteConstraint;
import com.elrivia.framework.constraint.InjectDispatcherMethodConstraint;
import com.elrivia.framework.constraint.InjectPagingConstraint;
import com.elrivia.framework.constraint.InjectRemoteErrorConstraint;
import com.elrivia.framework.constraint.PagingEntity;
import com.elrivia.ysb.model.vo.BaseVo;

public class QueryTicketTelMobileListDispatcher$project$component implements InjectDispatcherMethodConstraint<QueryTicketTelMobileListDispatcher> , InjectRemoteErrorConstraint<QueryTicketTelMobileListDispatcher> , InjectPagingConstraint,AopRemoteConstraint {

    @Override
    public void callDispatcherMethod(QueryTicketTelMobileListDispatcher o){
        o.function();
    }

    @Override
    public void callCustomRemoteErrorMethod(QueryTicketTelMobileListDispatcher o,String fromActionName, Object fromRespObj){
        switch (fromActionName){
            // The untyped failure response is cast to BaseVo because error() is declared with that
            // type.
            case "QUERY_ACADEMIC_CONFERENCE_TICKET_TEL_MOBILE_LIST" : o.error((BaseVo)fromRespObj);break;
        }
    }


    @Override
    public PagingEntity getPagingEntity(String fromMethodName) {
        // Only function() is paged; it gets a PagingEntity built from the action name and the
        // values 0 and 20, while any other method name returns null.
        switch (fromMethodName) {
            case "function": {
                return new PagingEntity(
                        "QUERY_ACADEMIC_CONFERENCE_TICKET_TEL_MOBILE_LIST"
                        , 0
                        , 20
                );
            }
        }
        return null;
    }

    @Override
    public String getValue(String fromMethodName) {
        switch (fromMethodName){
            case "function": return "QUERY_ACADEMIC_CONFERENCE_TICKET_TEL_MOBILE_LIST";
        }
        return "";
    }

    @Override
    public boolean getIntercept(String fromMethodName) {
        switch (fromMethodName){
            case "function": return true;
        }
        return false;
    }

    @Override
    public boolean getIgnoreError(String fromMethodName) {
        switch (fromMethodName){
            case "function": return false;
        }
        return false;
    }
}
