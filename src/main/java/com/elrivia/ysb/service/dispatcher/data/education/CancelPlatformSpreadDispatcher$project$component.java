package com.elrivia.ysb.service.dispatcher.data.education;

import com.elrivia.framework.constraint.AopRemoteConstraint;
import com.elrivia.framework.constraint.InjectDispatcherMethodConstraint;

public class CancelPlatformSpreadDispatcher$project$component implements InjectDispatcherMethodConstraint<CancelPlatformSpreadDispatcher>,AopRemoteConstraint {

    @Override
    public void callDispatcherMethod(CancelPlatformSpreadDispatcher target) {
        target.function();
    }

    @Override
    public String getValue(String methodName) {
        // Only "function" maps to CANCEL_CEDU_PLATFORM_SPREAD; other names give the empty string,
        // and a null name throws NullPointerException from the string switch.
        switch (methodName) {
            case "function":
                return "CANCEL_CEDU_PLATFORM_SPREAD";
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
        // Both paths return false, so errors are never reported as ignored for any name.
        switch (methodName) {
        case "function":
            return false;
        }
        return false;
    }

}
