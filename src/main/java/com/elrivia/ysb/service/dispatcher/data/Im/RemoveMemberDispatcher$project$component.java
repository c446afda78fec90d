/*
 * Tells the framework how to call RemoveMemberDispatcher.function. Keyed by the method name
 * "function", it also gives the bound remote action, says the aspect intercepts the call, and says
 * errors are not ignored.
 */
package com.elrivia.ysb.service.dispatcher.data.Im;

import com.elrivia.framework.constraint.AopRemoteConstraint;
import com.elrivia.framework.constraint.InjectDispatcherMethodConstraint;

public class RemoveMemberDispatcher$project$component implements InjectDispatcherMethodConstraint<RemoveMemberDispatcher>,AopRemoteConstraint {
    @Override
    public void callDispatcherMethod(RemoveMemberDispatcher processor) {
        processor.function();
    }

    @Override
    public String getValue(String type){
    switch (type) {
        case "function" : return "CANCEL_INVITE_JOIN_TEAM";
    }
    // Any method name other than "function" maps to an empty action.
    return "";
    }

    @Override
    public boolean getIntercept(String type){
    switch (type) {
        case "function" : return true;
    }
    // Unknown names are not intercepted.
    return false;
    }

    @Override
    public boolean getIgnoreError(String type){
    switch (type) {
        case "function" : return false;
    }
    return false;
    }

}
