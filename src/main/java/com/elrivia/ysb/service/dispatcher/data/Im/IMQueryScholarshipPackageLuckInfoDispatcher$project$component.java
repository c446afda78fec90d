/*
 * Answers the per-method settings that AopRemoteConstraint asks for and gives a hook to call fun.
 * For the method name fun it reports the value QUERY_SCHOLARSHIP_PACKAGE_LUCK_INFO, intercept true
 * and ignore-error false. Any other name gets an empty value and false for both flags.
 */
package com.elrivia.ysb.service.dispatcher.data.Im;

import com.elrivia.framework.constraint.AopRemoteConstraint;
import com.elrivia.framework.constraint.InjectDispatcherMethodConstraint;

public class IMQueryScholarshipPackageLuckInfoDispatcher$project$component implements AopRemoteConstraint,InjectDispatcherMethodConstraint<IMQueryScholarshipPackageLuckInfoDispatcher> {
    @Override
    public void callDispatcherMethod(IMQueryScholarshipPackageLuckInfoDispatcher owner) {
        owner.fun();
    }

    @Override
    public String getValue(String methodName) {
        // Matching is exact and case-sensitive, and a null method name makes this switch throw
        // NullPointerException.
        switch (methodName){
            case "fun":{
                return "QUERY_SCHOLARSHIP_PACKAGE_LUCK_INFO";
            }
            default:
            {
                return "";
            }
        }
    }

    @Override
    public boolean getIntercept(String methodName) {
        switch (methodName){
            case "fun":{
                return true;
            }
            default:
            {
                return false;
            }
        }
    }

    @Override
    public boolean getIgnoreError(String methodName) {
        switch (methodName){
            case "fun":{
                return false;
            }
            default:
            {
                // Ignore-error is false for every method name, fun included.
                return false;
            }
        }
    }
}
