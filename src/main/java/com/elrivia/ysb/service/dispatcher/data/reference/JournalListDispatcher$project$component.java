/*
 * Lets the framework reach JournalListDispatcher's package-private methods. It calls before and
 * function, reports QUERY_JOURNAL_LIST as function's remote service and routes that service's
 * errors to error. Each lookup keyed by a method name only recognises "function"; any other name
 * gets the empty string or false.
 */
package com.elrivia.ysb.service.dispatcher.data.reference;

import com.elrivia.framework.constraint.AopRemoteConstraint;
import com.elrivia.framework.constraint.InjectDispatcherMethodBeforeConstraint;
import com.elrivia.framework.constraint.InjectDispatcherMethodConstraint;
import com.elrivia.framework.constraint.InjectRemoteErrorConstraint;
import com.elrivia.ysb.model.vo.BaseVo;

public class JournalListDispatcher$project$component implements InjectDispatcherMethodConstraint<JournalListDispatcher>,
        InjectDispatcherMethodBeforeConstraint<JournalListDispatcher>,
        InjectRemoteErrorConstraint<JournalListDispatcher>,
        AopRemoteConstraint{
    @Override
    public void callDispatcherMethod( JournalListDispatcher instance){
        instance.function();
     }
    @Override
    public void callDispatcherMethodBefore( JournalListDispatcher instance){
        instance.before();
     }
    @Override
    public String getValue(String methodName){
        switch(methodName){
        case  "function": {
            return "QUERY_JOURNAL_LIST";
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
    /**
     * Any other service name matches no case and calls nothing; vo is cast to BaseVo, so a value
     * of another type throws ClassCastException.
     */
    @Override
    public void callCustomRemoteErrorMethod( JournalListDispatcher instance,String serviceName,Object vo){
        switch(serviceName){
        case  "QUERY_JOURNAL_LIST": {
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
