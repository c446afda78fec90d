/*
 * Adapter for QueryAcademicConferenceListDispatcher. It calls before and function, names
 * QUERY_ACADEMIC_CONFERENCE_LIST as function's remote service, sends that service's errors to
 * error and supplies paging settings. Lookups by method name recognise only "function"; other
 * names get the empty string, false or null.
 */
package com.elrivia.ysb.service.dispatcher.data.reference;

import com.elrivia.framework.constraint.AopRemoteConstraint;
import com.elrivia.framework.constraint.InjectDispatcherMethodBeforeConstraint;
import com.elrivia.framework.constraint.InjectDispatcherMethodConstraint;
import com.elrivia.framework.constraint.InjectPagingConstraint;
import com.elrivia.framework.constraint.InjectRemoteErrorConstraint;
import com.elrivia.framework.constraint.PagingEntity;
import com.elrivia.ysb.model.vo.BaseVo;

public class QueryAcademicConferenceListDispatcher$project$component implements InjectDispatcherMethodConstraint<QueryAcademicConferenceListDispatcher>,
        InjectDispatcherMethodBeforeConstraint<QueryAcademicConferenceListDispatcher>,
        InjectRemoteErrorConstraint<QueryAcademicConferenceListDispatcher>,
        InjectPagingConstraint,
        AopRemoteConstraint{
    @Override
    public void callDispatcherMethod( QueryAcademicConferenceListDispatcher instance){
        instance.function();
     }
    @Override
    public void callDispatcherMethodBefore( QueryAcademicConferenceListDispatcher instance){
        instance.before();
     }
    @Override
    public String getValue(String methodName){
        switch(methodName){
        case  "function": {
            return "QUERY_ACADEMIC_CONFERENCE_LIST";
        } 
        default: {
            return "";
        } 
        }
    }
    @Override
    public boolean getIntercept(String methodName){
        switch(methodName){
        case  "function": {
            return  true;
        } 
        default: {
            return false;
        } 
        }
    }
    @Override
    public void callCustomRemoteErrorMethod( QueryAcademicConferenceListDispatcher instance,String serviceName,Object vo){
        switch(serviceName){
        case  "QUERY_ACADEMIC_CONFERENCE_LIST": {
            instance.error((BaseVo) vo);
            break;
         } 
        }
     }
    @Override
    public boolean getIgnoreError(String methodName){
        switch(methodName){
        case  "function": {
            return  false;
        } 
        default: {
            return false;
        } 
        }
    }
    @Override
    public PagingEntity getPagingEntity(String methodName){
        switch(methodName){
        case  "function": {
            return  new PagingEntity("QUERY_ACADEMIC_CONFERENCE_LIST",0,20);
        } 
        default: {
            return null;
        } 
        }
    }
}
