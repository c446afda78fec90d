/*
 * Adapter the framework uses to call QueryAdvertInfoScholarshipReceiveDispatcher: it invokes
 * function, gives ADVERT_INFO_SCHOLARSHIP_RECEIVE as its remote service and sends that service's
 * errors to remoteError. Name lookups recognise only "function" and answer with the empty string
 * or false otherwise; there is no before hook or paging.
 */
package com.elrivia.ysb.service.dispatcher.data.reference;

import com.elrivia.framework.constraint.AopRemoteConstraint;
import com.elrivia.framework.constraint.InjectDispatcherMethodConstraint;
import com.elrivia.framework.constraint.InjectRemoteErrorConstraint;
import com.elrivia.ysb.model.vo.BaseVo;

public class QueryAdvertInfoScholarshipReceiveDispatcher$project$component implements InjectDispatcherMethodConstraint<QueryAdvertInfoScholarshipReceiveDispatcher>,
        InjectRemoteErrorConstraint<QueryAdvertInfoScholarshipReceiveDispatcher>,
        AopRemoteConstraint{
    @Override
    public void callDispatcherMethod( QueryAdvertInfoScholarshipReceiveDispatcher instance){
        instance.function();
     }
    @Override
    public String getValue(String methodName){
        switch(methodName){
        case  "function": {
            return "ADVERT_INFO_SCHOLARSHIP_RECEIVE";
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
    public void callCustomRemoteErrorMethod( QueryAdvertInfoScholarshipReceiveDispatcher instance,String serviceName,Object vo){
        switch(serviceName){
        case  "ADVERT_INFO_SCHOLARSHIP_RECEIVE": {
            instance.remoteError((BaseVo) vo);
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
