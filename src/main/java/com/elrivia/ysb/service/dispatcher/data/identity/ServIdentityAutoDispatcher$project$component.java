/*
 * Gives the framework direct entry points into ServIdentityAutoDispatcher. It triggers function,
 * routes remote errors tagged SERV_IDENTITY_AUTH to error, and answers per-method lookups of the
 * remote tag and the intercept and ignore-error flags. Only the method name "function" has its own
 * entries; every other name falls to the defaults.
 */
package com.elrivia.ysb.service.dispatcher.data.identity;

import com.elrivia.framework.constraint.AopRemoteConstraint;
import com.elrivia.framework.constraint.InjectDispatcherMethodConstraint;
import com.elrivia.framework.constraint.InjectRemoteErrorConstraint;
import com.elrivia.ysb.model.vo.BaseVo;

public class ServIdentityAutoDispatcher$project$component implements InjectDispatcherMethodConstraint<ServIdentityAutoDispatcher>, InjectRemoteErrorConstraint<ServIdentityAutoDispatcher>, AopRemoteConstraint {
    @Override
    public void callDispatcherMethod(ServIdentityAutoDispatcher target) {
        // This goes through function's aspect call, not straight to the bubble.
        target.function();
    }

    @Override
    public void callCustomRemoteErrorMethod(ServIdentityAutoDispatcher target, String tag, Object body) {
        // A tag with no case is ignored. A null tag throws NullPointerException, and a body that
        // is not a BaseVo throws ClassCastException.
        switch (tag) {
            case "SERV_IDENTITY_AUTH":
                target.error((BaseVo) body);
                break;
            default:
        }
    }

    @Override
    public String getValue(String methodName) {
        switch (methodName) {
            case "function":
                return "SERV_IDENTITY_AUTH";
            default:
                return "";
        }
    }

    @Override
    public boolean getIntercept(String methodName) {
        switch (methodName) {
            case "function":
                return true;
            default:
                return false;
        }
    }

    @Override
    public boolean getIgnoreError(String methodName) {
        // Returns false for every name, function included.
        switch (methodName) {
            case "function":
                return false;
            default:
                return false;
        }
    }
}
