/*
 * Adapter through which the framework calls QueryAcademicConferenceLiveListDispatcher: it invokes
 * function, names QUERY_ACADEMIC_CONFERENCE_LIVE_LIST as its remote service and passes that
 * service's errors to error. Unlike the list adapters, it has no before hook and no paging; the
 * name lookups recognise only "function".
 */
package com.elrivia.ysb.service.dispatcher.data.reference;

import com.elrivia.framework.constraint.AopRemoteConstraint;
import com.elrivia.framework.constraint.InjectDispatcherMethodConstraint;
import com.elrivia.framework.constraint.InjectRemoteErrorConstraint;
import com.elrivia.ysb.model.vo.BaseVo;

public class QueryAcademicConferenceLiveListDispatcher$project$component implements InjectDispatcherMethodConstraint<QueryAcademicConferenceLiveListDispatcher>,
        InjectRemoteErrorConstraint<QueryAcademicConferenceLiveListDispatcher>,
        AopRemoteConstraint{
    @Override
    public void callDispatcherMethod( QueryAcademicConferenceLiveListDispatcher instance){
        instance.function();
     }
    @Override
    public String getValue(String methodName){
        switch(methodName){
        case  "function": {
            return "QUERY_ACADEMIC_CONFERENCE_LIVE_LIST";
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
    public void callCustomRemoteErrorMethod( QueryAcademicConferenceLiveListDispatcher instance,String serviceName,Object vo){
        switch(serviceName){
        case  "QUERY_ACADEMIC_CONFERENCE_LIVE_LIST": {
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
}
