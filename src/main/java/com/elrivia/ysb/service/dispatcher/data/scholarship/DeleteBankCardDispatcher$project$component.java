/*
 * Lets the framework start DeleteBankCardDispatcher.function() and look up its per-method
 * settings. For "function" these are the remote id DELETE_BANK_CARD, interception on and errors
 * not ignored. No error-routing interface is implemented, so no custom handler exists for this
 * request.
 */
package com.elrivia.ysb.service.dispatcher.data.scholarship;

import com.elrivia.framework.constraint.AopRemoteConstraint;
import com.elrivia.framework.constraint.InjectDispatcherMethodConstraint;

public class DeleteBankCardDispatcher$project$component implements InjectDispatcherMethodConstraint<DeleteBankCardDispatcher>, AopRemoteConstraint {
    @Override
    public void callDispatcherMethod(DeleteBankCardDispatcher target){
        target.function();
    }

    @Override
    public String getValue(String id){
        switch(id){
            case "function":
                return "DELETE_BANK_CARD";
            default:
                return "";
        }
    }
    @Override
    public boolean getIntercept(String id){
        // Only "function" is intercepted; all other ids return false.
        switch(id){
            case "function":
                return true;
            default:
                return false;
        }
    }
    @Override
    public boolean getIgnoreError(String id){
        // False is returned on every path.
        switch(id){
            case "function":
                return false;
            default:
                return false;
        }
    }
}
