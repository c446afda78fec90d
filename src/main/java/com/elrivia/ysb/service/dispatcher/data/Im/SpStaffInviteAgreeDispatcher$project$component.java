/*
 * Tells the framework how to call SpStaffInviteAgreeDispatcher.fun, keyed by the method name
 * "fun". It also binds fun to SP_STAFF_INVITE_AGREE and marks it as intercepted with errors not
 * ignored.
 */
package com.elrivia.ysb.service.dispatcher.data.Im;

import com.elrivia.framework.constraint.AopRemoteConstraint;
import com.elrivia.framework.constraint.InjectDispatcherMethodConstraint;

public class SpStaffInviteAgreeDispatcher$project$component implements InjectDispatcherMethodConstraint<SpStaffInviteAgreeDispatcher>,AopRemoteConstraint {
    @Override
    public void callDispatcherMethod(SpStaffInviteAgreeDispatcher processor) {
        processor.fun();
    }

    @Override
    public String getValue(String type){
    switch (type) {
        case "fun" : return "SP_STAFF_INVITE_AGREE";
    }
    // A lookup with "function" would return empty here, because the key is "fun".
    return "";
    }

    @Override
    public boolean getIntercept(String type){
    switch (type) {
        case "fun" : return true;
    }
    return false;
    }

    @Override
    public boolean getIgnoreError(String type){
    switch (type) {
        case "fun" : return false;
    }
    return false;
    }

}
