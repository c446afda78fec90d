/*
 * Describes the grant-package dispatcher to the framework. callDispatcherMethod invokes its
 * function, and the lookups map "function" to the flag QUERY_ZONE_SCHOLARSHIP_PACKAGE_INFO with
 * interception on. Any other name gets an empty flag and false. getIgnoreError returns false for
 * every name.
 */
package com.elrivia.ysb.service.dispatcher.data.education;

import com.elrivia.framework.constraint.AopRemoteConstraint;
import com.elrivia.framework.constraint.InjectDispatcherMethodConstraint;

public class AcademicGrantPackageDispatcher$project$component implements InjectDispatcherMethodConstraint<AcademicGrantPackageDispatcher>, AopRemoteConstraint {
    @Override
    public void callDispatcherMethod(AcademicGrantPackageDispatcher target__) {
        target__.function();
    }

    @Override
    public boolean getIgnoreError(String method__) {
        switch (method__) {
            case "function":return false;
            default: return false;
        }
    }

    @Override
    public String getValue(String method__) {
        switch (method__) {
            case "function":return "QUERY_ZONE_SCHOLARSHIP_PACKAGE_INFO";
            default: return "";
        }
    }

    @Override
    public boolean getIntercept(String method__) {
        switch (method__) {
            case "function":return true;
            default: return false;
        }
    }
}
