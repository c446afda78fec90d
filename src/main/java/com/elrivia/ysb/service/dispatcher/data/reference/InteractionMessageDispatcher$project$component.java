/*
 * Holds the per-method settings the framework reads for InteractionMessageDispatcher. Each lookup
 * switches on a method name and answers only for the two query methods. Any other name falls back
 * to null, an empty string or false. callDispatcherMethod forwards to the dispatcher's function,
 * which chooses which query to run.
 */
package com.elrivia.ysb.service.dispatcher.data.reference;

import com.elrivia.framework.constraint.AopRemoteConstraint;
import com.elrivia.framework.constraint.InjectDispatcherMethodConstraint;
import com.elrivia.framework.constraint.InjectPagingConstraint;
import com.elrivia.framework.constraint.PagingEntity;

public class InteractionMessageDispatcher$project$component implements InjectDispatcherMethodConstraint<InteractionMessageDispatcher>,InjectPagingConstraint,AopRemoteConstraint {
    @Override
    public void callDispatcherMethod(InteractionMessageDispatcher dispatcher) {
        dispatcher.function();
    }

    @Override
    public PagingEntity getPagingEntity(String methodName) {
        // Both queries get a PagingEntity built from their own request key with 0 and 20. Unknown
        // names yield null, so callers must handle a missing entity.
        PagingEntity pagingEntity=null;
        switch (methodName){
            case "queryInteractionMessageList":
                pagingEntity=new PagingEntity("QUERY_INTERACTION_MESSAGE_LIST",0,20);
                break;
            case "queryServInteractionMessageList":
                pagingEntity=new PagingEntity("QUERY_SERV_INTERACTION_MESSAGE_LIST",0,20);
                break;
        }
        return pagingEntity;
    }

    @Override
    public String getValue(String methodName) {
        // Request key per method, matching the @AopRemote values on the dispatcher. Any other name
        // gives an empty string.
        String value="";
        switch (methodName){
            case "queryInteractionMessageList":
                value="QUERY_INTERACTION_MESSAGE_LIST";
                break;
            case "queryServInteractionMessageList":
                value="QUERY_SERV_INTERACTION_MESSAGE_LIST";
                break;
        }
        return value;
    }

    @Override
    public boolean getIntercept(String methodName) {
        // Only the two query names return true.
        boolean intercept=false;
        switch (methodName){
            case "queryInteractionMessageList":
                intercept=true;
                break;
            case "queryServInteractionMessageList":
                intercept=true;
                break;
        }
        return intercept;
    }

    @Override
    public boolean getIgnoreError(String methodName) {
        // The switch has no cases, so every method name gives false.
        boolean intercept=false;
        switch (methodName){
        }
        return intercept;
    }
}
