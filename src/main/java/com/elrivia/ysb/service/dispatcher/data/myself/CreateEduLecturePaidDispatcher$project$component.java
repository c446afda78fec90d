/*
 * Connects CreateEduLecturePaidDispatcher to the framework. It calls function() as the dispatcher
 * method, maps it to the remote key CREATE_EDU_LECTURE_PAID, and marks it intercepted and not
 * ignoring errors. Remote failures under that key are sent to the target's error method.
 */
package com.elrivia.ysb.service.dispatcher.data.myself;

import com.elrivia.framework.constraint.AopRemoteConstraint;
import com.elrivia.framework.constraint.InjectDispatcherMethodConstraint;
import com.elrivia.framework.constraint.InjectRemoteErrorConstraint;
import com.elrivia.ysb.model.vo.BaseVo;

public class CreateEduLecturePaidDispatcher$project$component implements InjectDispatcherMethodConstraint<CreateEduLecturePaidDispatcher> ,InjectRemoteErrorConstraint<CreateEduLecturePaidDispatcher>,AopRemoteConstraint {
    @Override
    public void callDispatcherMethod(CreateEduLecturePaidDispatcher target) {
        target.function();
    }

    @Override
    public void callCustomRemoteErrorMethod(CreateEduLecturePaidDispatcher target, String RemoteMethodName, Object params) {
        // Only CREATE_EDU_LECTURE_PAID is handled, and other keys do nothing. params is cast to
        // BaseVo, so any other type throws ClassCastException.
        switch (RemoteMethodName) {
            case "CREATE_EDU_LECTURE_PAID":
                target.error((BaseVo) params);
                break;

        }

    }

    @Override
    public String getValue(String methodName) {
        switch (methodName) {
            case "function":
                return "CREATE_EDU_LECTURE_PAID";
        }
        // Returns an empty key for any method name except function.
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
        switch (methodName) {
            case "function":
                return false;
        }
        // false on every path, so no method name ignores errors.
        return false;
    }
}
