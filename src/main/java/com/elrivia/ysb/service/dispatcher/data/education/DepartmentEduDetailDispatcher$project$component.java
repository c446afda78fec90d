/*
 * Exposes DepartmentEduDetailDispatcher.function() to the framework and answers its per-method
 * queries by name, with only "function" handled.
 */
package com.elrivia.ysb.service.dispatcher.data.education;

import com.elrivia.framework.constraint.AopRemoteConstraint;
import com.elrivia.framework.constraint.InjectDispatcherMethodConstraint;

public class DepartmentEduDetailDispatcher$project$component implements InjectDispatcherMethodConstraint<DepartmentEduDetailDispatcher>, AopRemoteConstraint {

    @Override
    public void callDispatcherMethod(DepartmentEduDetailDispatcher departmentEduDetailDispatcher) {
        departmentEduDetailDispatcher.function();
    }

    @Override
    public boolean getIgnoreError(String methodName) {
        // Returns false in both paths, so the answer never depends on the name.
        switch (methodName){
            case "function":
                return false;
        }
        return false;
    }

    @Override
    public boolean getIntercept(String methodName) {
        // True only for "function", the method annotated with @AopRemote.
        switch (methodName){
            case "function":
                return true;
        }
        return false;
    }

    @Override
    public String getValue(String methodName) {
        // Same key as the @AopRemote value, and unknown names get an empty string.
        switch (methodName){
            case "function":
                return "QUERY_DEDU_PLATFORM_INFO_DETAIL";
        }
        return "";
    }
}
