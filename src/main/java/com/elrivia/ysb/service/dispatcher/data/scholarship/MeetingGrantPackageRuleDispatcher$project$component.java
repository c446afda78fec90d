/*
 * Tells the framework how to drive MeetingGrantPackageRuleDispatcher: callDispatcherMethod invokes
 * its function, and the three lookups keyed by method name give function's remote id, mark it as
 * intercepted and report that its errors are not ignored.
 */
package com.elrivia.ysb.service.dispatcher.data.scholarship;

import com.elrivia.framework.constraint.AopRemoteConstraint;
import com.elrivia.framework.constraint.InjectDispatcherMethodConstraint;

public class MeetingGrantPackageRuleDispatcher$project$component implements InjectDispatcherMethodConstraint<MeetingGrantPackageRuleDispatcher>,AopRemoteConstraint {
    @Override
    public void callDispatcherMethod(MeetingGrantPackageRuleDispatcher param) {
            param.function();
    }

    @Override
    public String getValue(String functionName) {
        // Names other than "function" keep the empty default.
        String value = "";
        switch (functionName) {
                            case "function":
                    value = "QUERY_EDU_OFFLINE_MEETING_GRANT_PACKAGE_RULE";
                    break;
        }
        return value;
    }

    @Override
    public boolean getIntercept(String functionName) {
       // This is an exact, case-sensitive match, and a null name throws.
       return (functionName.equals("function")) ? true : false;
    }

    @Override
    public boolean getIgnoreError(String functionName) {
        switch (functionName) {
                            case "function":
                    break;
        }
        return false;
    }
}
