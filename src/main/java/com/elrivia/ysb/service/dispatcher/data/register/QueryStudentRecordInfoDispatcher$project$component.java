/*
 * Exposes QueryStudentRecordInfoDispatcher's hooks to callers that work by method name.
 * callDispatcherMethodBefore invokes before and callDispatcherMethod invokes function, so a caller
 * can run the two in sequence. The lookups report, for the name "function", the remote key
 * QUERY_STUDENT_RECORD_INFO, that it is intercepted, and that its errors are not ignored.
 */
package com.elrivia.ysb.service.dispatcher.data.register;

import com.elrivia.framework.constraint.AopRemoteConstraint;
import com.elrivia.framework.constraint.InjectDispatcherMethodBeforeConstraint;
import com.elrivia.framework.constraint.InjectDispatcherMethodConstraint;

public class QueryStudentRecordInfoDispatcher$project$component implements InjectDispatcherMethodConstraint<QueryStudentRecordInfoDispatcher>, InjectDispatcherMethodBeforeConstraint<QueryStudentRecordInfoDispatcher>, AopRemoteConstraint {
    public void callDispatcherMethodBefore(com.elrivia.ysb.service.dispatcher.data.register.QueryStudentRecordInfoDispatcher __injectTarget) {
        __injectTarget.before();
    }
    
    
    public void callDispatcherMethod(QueryStudentRecordInfoDispatcher __injectTarget){
        __injectTarget.function();
    }
    
            public  String getValue(String __methodName){
                // The switch on the name's hash is followed by an equals check, so any other name
                // falls through to the default after the switch.
                switch (__methodName.hashCode()) {
            case 1380938712:
                if (__methodName.equals("function")) {
                    return "QUERY_STUDENT_RECORD_INFO";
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
