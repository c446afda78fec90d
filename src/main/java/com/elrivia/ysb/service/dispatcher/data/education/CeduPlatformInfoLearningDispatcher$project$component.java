package com.elrivia.ysb.service.dispatcher.data.education;

import com.elrivia.framework.constraint.AopRemoteConstraint;
import com.elrivia.framework.constraint.InjectDispatcherMethodConstraint;
import com.elrivia.framework.constraint.InjectRemoteErrorConstraint;
import com.elrivia.ysb.model.vo.BaseVo;

public class CeduPlatformInfoLearningDispatcher$project$component implements InjectDispatcherMethodConstraint<CeduPlatformInfoLearningDispatcher>,InjectRemoteErrorConstraint<CeduPlatformInfoLearningDispatcher>,AopRemoteConstraint {

    @Override
    public void callDispatcherMethod(CeduPlatformInfoLearningDispatcher target) {
        target.function();
    }

    @Override
    public void callCustomRemoteErrorMethod(CeduPlatformInfoLearningDispatcher target, String errorTask, Object object) {
        // Only CEDU_PLATFORM_INFO_LEARNING reaches errorRemote; other task names fall through with
        // no call, and a null task name throws NullPointerException.
        switch (errorTask) {
            case "CEDU_PLATFORM_INFO_LEARNING":
                // The object must be a BaseVo or null; any other type throws ClassCastException
                // before errorRemote is entered.
                target.errorRemote((BaseVo) object);
                break;
        }
    }

    @Override
    public String getValue(String methodName) {
        // Only "function" maps to CEDU_PLATFORM_INFO_LEARNING; every other name yields "".
        switch (methodName) {
            case "function":
                return "CEDU_PLATFORM_INFO_LEARNING";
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
        // Both paths give false, so errors are never marked as ignored for any name.
        switch (methodName) {
        case "function":
            return false;
        }
        return false;
    }

}
