/*
 * Lets the framework call UnOpenChannelDispatcher's package-private function and look up that
 * method's remote settings by name. callDispatcherMethod invokes function, and the three lookups
 * return the remote key, the intercept flag and the ignore-error flag, matching function's
 * @AopRemote annotation.
 */
package com.elrivia.ysb.service.dispatcher.data.reference;

import com.elrivia.framework.constraint.AopRemoteConstraint;
import com.elrivia.framework.constraint.InjectDispatcherMethodConstraint;

public class UnOpenChannelDispatcher$project$component implements InjectDispatcherMethodConstraint<UnOpenChannelDispatcher> ,AopRemoteConstraint{
    @Override
    public void callDispatcherMethod(UnOpenChannelDispatcher zTarget){
        zTarget.function();
    }
    @Override
    public String getValue(String methodName) {
        switch(methodName){
            case "function": return "QUERY_NO_OPEN_CHANNEL_LIST";
        }
        // Any other method name gets an empty key.
        return "";
    }
    @Override
    public boolean getIntercept(String methodName) {
        switch(methodName){
            case "function": return true;
        }
        return false;
    }
    @Override
    public boolean getIgnoreError(String methodName) {
        switch(methodName){
            case "function": return false;
        }
        // Both branches return false, so no method name is reported as ignoring errors.
        return false;
    }
}
