/*
 * Lets the framework look up InviteCancelDispatcher's methods by name. It starts the request and
 * reports the "INVITE_CANCEL" binding for "function". Unlike the other dispatchers, it implements
 * no custom remote-error routing.
 */
package com.elrivia.ysb.service.dispatcher.data.colleague;

import com.elrivia.framework.constraint.AopRemoteConstraint;
import com.elrivia.framework.constraint.InjectDispatcherMethodConstraint;

public class InviteCancelDispatcher$project$component implements InjectDispatcherMethodConstraint<InviteCancelDispatcher>,AopRemoteConstraint{

    @Override
    public void callDispatcherMethod(InviteCancelDispatcher __bean){
        __bean.function();
    }

    @Override
    public String getValue(String methodName){
    switch (methodName){
        case "function":return "INVITE_CANCEL";
        }

    // Names other than "function" get the empty string.
    return "";
    }

    @Override
    public boolean getIntercept(String methodName){
    switch (methodName){
        case "function":return true;
        }

    // Only "function" is intercepted.
    return false;
    }

    @Override
    public boolean getIgnoreError(String methodName){
    switch (methodName){
        case "function":return false;
        }

    // Every name yields false.
    return false;
    }
}
