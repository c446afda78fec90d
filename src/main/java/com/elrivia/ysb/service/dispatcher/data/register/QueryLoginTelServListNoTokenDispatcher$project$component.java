/*
 * Exposes QueryLoginTelServListNoTokenDispatcher's annotated method to callers that work by method
 * name. callDispatcherMethod invokes function, and the lookups report, for "function", the remote
 * key, that it is intercepted, and that its errors are not ignored.
 */
package com.elrivia.ysb.service.dispatcher.data.register;

import com.elrivia.framework.constraint.AopRemoteConstraint;
import com.elrivia.framework.constraint.InjectDispatcherMethodConstraint;

public class QueryLoginTelServListNoTokenDispatcher$project$component implements InjectDispatcherMethodConstraint<QueryLoginTelServListNoTokenDispatcher>, AopRemoteConstraint {
    
    
    public void callDispatcherMethod(QueryLoginTelServListNoTokenDispatcher __injectTarget){
        __injectTarget.function();
    }
    
            public  String getValue(String __methodName){
                // The switch on the name's hash is followed by an equals check, so any other name,
                // even one sharing the hash, falls through to the default after the switch.
                switch (__methodName.hashCode()) {
            case 1380938712:
                if (__methodName.equals("function")) {
                    return "QUERY_LOGIN_TEL_SERV_LIST_NO_TOKEN";
                }
            break;
        }
                return "";
            }
    
            public  boolean getIntercept(String __methodName){
                switch (__methodName.hashCode()) {
            case 1380938712:
                if (__methodName.equals("function")) {
                    return true;
                }
            break;
        }
                return false;
            }
    
            /**
             * Both the matched case and the default return false, so errors are never reported as
             * ignored for any name.
             */
            public  boolean getIgnoreError(String __methodName){
                switch (__methodName.hashCode()) {
            case 1380938712:
                if (__methodName.equals("function")) {
                    return false;
                }
            break;
        }
                return false;
            }
    
}
