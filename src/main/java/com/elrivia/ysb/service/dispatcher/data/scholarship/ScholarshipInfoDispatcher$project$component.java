/*
 * Describes the dispatcher's single method "function" to the framework: it can invoke that method
 * on an instance and, by method name, report its remote key, intercept flag and error flag.
 */
package com.elrivia.ysb.service.dispatcher.data.scholarship;

import com.elrivia.framework.constraint.AopRemoteConstraint;
import com.elrivia.framework.constraint.InjectDispatcherMethodConstraint;

public class ScholarshipInfoDispatcher$project$component implements InjectDispatcherMethodConstraint<ScholarshipInfoDispatcher>,AopRemoteConstraint {

    public void callDispatcherMethod(ScholarshipInfoDispatcher component) {
        component.function();
    }

    public String getValue(String methodName) {
        switch(methodName){
            case "function":return "QUERY_SCHOLARSHIP_INFO";
        }
        // Any name other than "function" gets an empty key.
        return "";
    }

    
    public boolean getIntercept(String methodName) {
        switch(methodName){
            case "function":return true;
        }
        return false;
    }
    public boolean getIgnoreError(String methodName) {
        switch(methodName){
            case "function":return false;
        }
        // Both paths return false, so errors are not ignored for any name.
        return false;
    }
}
