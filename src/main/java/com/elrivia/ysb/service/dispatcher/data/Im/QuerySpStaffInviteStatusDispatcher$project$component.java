/*
 * Name-keyed lookup for QuerySpStaffInviteStatusDispatcher: it invokes fun(), maps it to the
 * QUERY_SP_STAFF_INVITE_STATUS remote action, and reports interception on and errors not ignored.
 * Unlike its siblings it has no remote-error hook, and unknown names yield an empty string or
 * false.
 */
package com.elrivia.ysb.service.dispatcher.data.Im;

import com.elrivia.framework.constraint.AopRemoteConstraint;
import com.elrivia.framework.constraint.InjectDispatcherMethodConstraint;

public class QuerySpStaffInviteStatusDispatcher$project$component implements InjectDispatcherMethodConstraint<QuerySpStaffInviteStatusDispatcher>,AopRemoteConstraint {

    @Override
    public void callDispatcherMethod(QuerySpStaffInviteStatusDispatcher o){
        o.fun();
    }

    @Override
    public String getValue(String fromMethodName) {
        switch (fromMethodName){
            case "fun": return "QUERY_SP_STAFF_INVITE_STATUS";
        }
        return "";
    }

    @Override
    public boolean getIntercept(String fromMethodName) {
        switch (fromMethodName){
            case "fun": return true;
        }
        return false;
    }

    @Override
    public boolean getIgnoreError(String fromMethodName) {
        switch (fromMethodName){
            case "fun": return false;
        }
        return false;
    }
}
