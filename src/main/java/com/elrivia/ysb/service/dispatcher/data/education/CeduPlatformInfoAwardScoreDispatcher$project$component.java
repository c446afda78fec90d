package com.elrivia.ysb.service.dispatcher.data.education;

import com.elrivia.framework.constraint.AopRemoteConstraint;
import com.elrivia.framework.constraint.InjectDispatcherMethodConstraint;

public class CeduPlatformInfoAwardScoreDispatcher$project$component implements InjectDispatcherMethodConstraint<CeduPlatformInfoAwardScoreDispatcher>,AopRemoteConstraint {

    @Override
    public void callDispatcherMethod(CeduPlatformInfoAwardScoreDispatcher target) {
        target.function();
    }

    @Override
    public String getValue(String methodName) {
        // Only "function" maps to CEDU_PLATFORM_INFO_AWARD_SCORE; other names give the empty
        // string, and a null name throws NullPointerException.
        switch (methodName) {
            case "function":
                return "CEDU_PLATFORM_INFO_AWARD_SCORE";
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
        // Returns false on both paths, so no method name is treated as ignoring errors.
        switch (methodName) {
        case "function":
            return false;
        }
        return false;
    }

}
