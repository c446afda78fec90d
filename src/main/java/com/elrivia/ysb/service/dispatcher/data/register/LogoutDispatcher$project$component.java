/*
 * Lets the framework call a LogoutDispatcher's main method and route its remote errors. There is
 * no service injection or before hook here. "function" maps to request id L05_LOGOUT with
 * interception on and errors not ignored. Other names get an empty id and false.
 */
package com.elrivia.ysb.service.dispatcher.data.register;

import com.elrivia.framework.constraint.AopRemoteConstraint;
import com.elrivia.framework.constraint.InjectDispatcherMethodConstraint;
import com.elrivia.framework.constraint.InjectRemoteErrorConstraint;
import com.elrivia.ysb.model.vo.BaseVo;

public class LogoutDispatcher$project$component
        implements InjectDispatcherMethodConstraint<LogoutDispatcher>, InjectRemoteErrorConstraint<LogoutDispatcher>, AopRemoteConstraint {
    @Override
    public void callDispatcherMethod(LogoutDispatcher owner) {
        owner.function();
    }

    @Override
    public void callCustomRemoteErrorMethod(LogoutDispatcher owner, String serializeId, Object baseVo) {
        // Only L05_LOGOUT reaches errorFunction; the payload is cast to BaseVo.
        switch (serializeId) {
            case "L05_LOGOUT":
                owner.errorFunction((BaseVo) baseVo);
                break;
        }
    }

    @Override
    public String getValue(String methodName) {
        switch (methodName) {
            case "function":
                return "L05_LOGOUT";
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

    /**
     * Every branch returns false, so logout errors always go through the error path.
     */
    @Override
    public boolean getIgnoreError(String methodName) {
        switch (methodName) {
            case "function":
                return false;
        }
        return false;
    }
}
