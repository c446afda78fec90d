/*
 * Connects QueryDiagnosisGroupListDispatcher to the framework by method name. It calls function
 * and reports the tag G11_DIAGNOSIS_GROUP_LIST, intercept true and ignore-error false for that
 * method.
 */
package com.elrivia.ysb.service.dispatcher.data.workstation;

import com.elrivia.framework.constraint.AopRemoteConstraint;
import com.elrivia.framework.constraint.InjectDispatcherMethodConstraint;

public class QueryDiagnosisGroupListDispatcher$project$component implements InjectDispatcherMethodConstraint<QueryDiagnosisGroupListDispatcher>, AopRemoteConstraint {
    @Override
    public void callDispatcherMethod(QueryDiagnosisGroupListDispatcher from) {
        from.function();
    }

    @Override
    public String getValue(String methodName) {
        // The tag here must equal the @AopRemote value on function; names other than function get
        // an empty string.
        switch (methodName) {
            case "function":
                return "G11_DIAGNOSIS_GROUP_LIST";
        }
        return "";
    }

    @Override
    public boolean getIntercept(String methodName) {
        // Only function is intercepted; every other name, and a method added later without a case,
        // yields false.
        switch (methodName) {
            case "function":
                return true;
        }
        return false;
    }

    @Override
    public boolean getIgnoreError(String methodName) {
        switch (methodName) {
            case "function":
                return false;
        }
        return false;
    }
}
