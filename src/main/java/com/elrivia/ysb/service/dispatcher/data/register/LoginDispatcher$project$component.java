/*
 * Lets the framework drive a LoginDispatcher through plain calls instead of reflection. It builds
 * the injected serve, calls the before hook and the main method, and sends remote errors to the
 * right handler by request id. It also answers per-method lookups by name. Only "function" is
 * mapped: its request id is LOGIN, it is intercepted, and its errors are not ignored. Any other
 * name gets an empty id and false flags.
 */
package com.elrivia.ysb.service.dispatcher.data.register;

import com.elrivia.framework.constraint.AopRemoteConstraint;
import com.elrivia.framework.constraint.InjectDispatcherMethodBeforeConstraint;
import com.elrivia.framework.constraint.InjectDispatcherMethodConstraint;
import com.elrivia.framework.constraint.InjectRemoteErrorConstraint;
import com.elrivia.framework.constraint.InjectServiceConstraint;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.ysb.model.vo.BaseVo;
import com.elrivia.ysb.service.serve.common.LoginInitializeServe;

public class LoginDispatcher$project$component
        implements InjectServiceConstraint<LoginDispatcher>, InjectDispatcherMethodConstraint<LoginDispatcher>, InjectDispatcherMethodBeforeConstraint<LoginDispatcher>, InjectRemoteErrorConstraint<LoginDispatcher>, AopRemoteConstraint {
    @Override
    public void autowired(LoginDispatcher owner) {
        // The serve is created here, then handed with its owner to FluxHandler.stateCopy. The
        // field must be set before the aspect body runs, because function_aroundBody0 calls init
        // on it.
        owner.loginInitializeServe = new LoginInitializeServe();
        FluxHandler.stateCopy(owner, owner.loginInitializeServe);
    }

    @Override
    public void callDispatcherMethod(LoginDispatcher owner) {
        owner.function();
    }

    @Override
    public void callDispatcherMethodBefore(LoginDispatcher owner) {
        owner.before();
    }

    @Override
    public void callCustomRemoteErrorMethod(LoginDispatcher owner, String serializeId, Object baseVo) {
        // Only the LOGIN id reaches errorFunction, and other ids fall through with no effect. The
        // payload is cast to BaseVo, so it must be a BaseVo or null.
        switch (serializeId) {
            case "LOGIN":
                owner.errorFunction((BaseVo) baseVo);
                break;
        }
    }

    @Override
    public String getValue(String methodName) {
        switch (methodName) {
            case "function":
                return "LOGIN";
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
        switch (methodName) {
            case "function":
                return false;
        }
        // Both paths return false, so no method name has its errors ignored.
        return false;
    }
}
