/*
 * Routes framework calls to SyncLoginInfoDispatcher's main method, before hook and LOGIN error
 * handler. It also tells the remote aspect which key each method uses, that no method is
 * intercepted and that errors are not ignored.
 */
package com.elrivia.ysb.service.dispatcher.data.register;

import com.elrivia.framework.constraint.AopRemoteConstraint;
import com.elrivia.framework.constraint.InjectDispatcherMethodBeforeConstraint;
import com.elrivia.framework.constraint.InjectDispatcherMethodConstraint;
import com.elrivia.framework.constraint.InjectRemoteErrorConstraint;
import com.elrivia.ysb.model.vo.BaseVo;

public class SyncLoginInfoDispatcher$project$component implements InjectDispatcherMethodConstraint<SyncLoginInfoDispatcher>, InjectDispatcherMethodBeforeConstraint<SyncLoginInfoDispatcher>, InjectRemoteErrorConstraint<SyncLoginInfoDispatcher>, AopRemoteConstraint {
    public void callDispatcherMethod(SyncLoginInfoDispatcher impl) {
        impl.function();
    }

    public void callDispatcherMethodBefore(SyncLoginInfoDispatcher impl) {
        impl.before();
    }

    public void callCustomRemoteErrorMethod(SyncLoginInfoDispatcher impl, String str, Object obj) {
        // Only errors for the LOGIN key reach loginError; other keys are dropped, and obj must be
        // a BaseVo or the cast throws.
        if (str.equals("LOGIN")) {
            impl.loginError((BaseVo) obj);
        }
    }

    public boolean getIntercept(String str) {
        // Returns false for every method name, in line with function's @AopRemote setting
        // intercept = false.
        return false;
    }

    public String getValue(String str) {
        // For example, "function" gives "LOGIN", and any other name gives an empty string.
        return str.equals("function") ? "LOGIN" : "";
    }

    public boolean getIgnoreError(String str) {
        return false;
    }
}
