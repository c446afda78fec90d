/*
 * Describes the dispatcher's single method "function" to the framework: it can invoke that method
 * on a given instance and, by method name, report its remote key, intercept flag and error flag.
 */
package com.elrivia.ysb.service.dispatcher.data.scholarship;

import com.elrivia.framework.constraint.AopRemoteConstraint;
import com.elrivia.framework.constraint.InjectDispatcherMethodConstraint;

public class ScholarshipPackageRuleDispatcher$project$component implements InjectDispatcherMethodConstraint<ScholarshipPackageRuleDispatcher>,AopRemoteConstraint {

    public void callDispatcherMethod(ScholarshipPackageRuleDispatcher component) {
        component.function();
    }

    public String getValue(String methodName) {
        switch(methodName){
            case "function":return "QUERY_SCHOLARSHIP_PACKAGE_RULE";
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
