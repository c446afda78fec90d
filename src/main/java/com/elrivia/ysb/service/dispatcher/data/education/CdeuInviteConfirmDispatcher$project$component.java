package com.elrivia.ysb.service.dispatcher.data.education;

import com.elrivia.framework.constraint.AopRemoteConstraint;
import com.elrivia.framework.constraint.InjectDispatcherMethodConstraint;

public class CdeuInviteConfirmDispatcher$project$component implements InjectDispatcherMethodConstraint<CdeuInviteConfirmDispatcher>,AopRemoteConstraint {

    @Override
    public void callDispatcherMethod(CdeuInviteConfirmDispatcher target) {
        target.function();
    }

    @Override
    public String getValue(String methodName) {
        // Only "function" yields QUERY_CEDU_INVITE_CONFIRM_INFO; any other name gives "", and a
        // null name throws NullPointerException.
        switch (methodName) {
            case "function":
                return "QUERY_CEDU_INVITE_CONFIRM_INFO";
        }
        return "";
    }

    @Override
    public boolean getIntercept(String methodName) {
        switch (methodName) {
                case "function":
            return true;
        }
        return false;
    }

    @Override
    public boolean getIgnoreError(String methodName) {
        // Both branches return false, so every method name reports errors as not ignored.
        switch (methodName) {
        case "function":
            return false;
        }
        return false;
    }

}
