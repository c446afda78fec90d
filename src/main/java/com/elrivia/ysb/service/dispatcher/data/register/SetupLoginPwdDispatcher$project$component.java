/*
 * Routes framework calls to SetupLoginPwdDispatcher's package-private methods by role: the main
 * method, its before hook and the remote error handler. It also answers the remote aspect's
 * per-method questions about which key to use, whether to intercept and whether to ignore errors.
 */
package com.elrivia.ysb.service.dispatcher.data.register;

import com.elrivia.framework.constraint.AopRemoteConstraint;
import com.elrivia.framework.constraint.InjectDispatcherMethodBeforeConstraint;
import com.elrivia.framework.constraint.InjectDispatcherMethodConstraint;
import com.elrivia.framework.constraint.InjectRemoteErrorConstraint;
import com.elrivia.ysb.model.vo.BaseVo;

public class SetupLoginPwdDispatcher$project$component implements InjectDispatcherMethodConstraint<SetupLoginPwdDispatcher>, InjectDispatcherMethodBeforeConstraint<SetupLoginPwdDispatcher>, InjectRemoteErrorConstraint<SetupLoginPwdDispatcher>, AopRemoteConstraint {
    public void callDispatcherMethod(SetupLoginPwdDispatcher impl) {
        impl.function();
    }

    public void callDispatcherMethodBefore(SetupLoginPwdDispatcher impl) {
        impl.before();
    }

    public void callCustomRemoteErrorMethod(SetupLoginPwdDispatcher impl, String str, Object obj) {
        // Only errors for the SETUP_LOGIN_PWD key reach error; other keys are dropped silently,
        // and obj is cast to BaseVo, so a different type throws ClassCastException.
        if (str.equals("SETUP_LOGIN_PWD")) {
            impl.error((BaseVo) obj);
        }
    }

    public boolean getIntercept(String str) {
        // Only the method named function is intercepted; every other name gives false.
        return str.equals("function");
    }

    public String getValue(String str) {
        // Maps a method name to its remote key, e.g. "function" gives "SETUP_LOGIN_PWD" and any
        // other name gives an empty string.
        return str.equals("function") ? "SETUP_LOGIN_PWD" : "";
    }

    public boolean getIgnoreError(String str) {
        return false;
    }
}
