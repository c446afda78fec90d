/*
 * Maps the framework's fixed hooks onto a LoginRegisterDispatcher. It creates the injected serve
 * and passes it with its owner to FluxHandler.stateCopy. It calls the before hook and the main
 * method, and forwards remote errors by request id. The lookup methods key on method name.
 * "function" alone yields request id LOGIN, interception on and error ignoring off; any other name
 * gets an empty string or false.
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

public class LoginRegisterDispatcher$project$component
        implements InjectServiceConstraint<LoginRegisterDispatcher>, InjectDispatcherMethodConstraint<LoginRegisterDispatcher>, InjectDispatcherMethodBeforeConstraint<LoginRegisterDispatcher>, InjectRemoteErrorConstraint<LoginRegisterDispatcher>, AopRemoteConstraint {
    @Override
    public void autowired(LoginRegisterDispatcher owner) {
        // Assigned before the dispatcher method can run its body, since function_aroundBody0
        // dereferences this field.
        owner.loginInitializeServe = new LoginInitializeServe();
        FluxHandler.stateCopy(owner, owner.loginInitializeServe);
    }

    @Override
    public void callDispatcherMethod(LoginRegisterDispatcher owner) {
        owner.function();
    }

    @Override
    public void callDispatcherMethodBefore(LoginRegisterDispatcher owner) {
        owner.before();
    }

    @Override
    public void callCustomRemoteErrorMethod(LoginRegisterDispatcher owner, String serializeId, Object baseVo) {
        // Ids other than LOGIN are silently dropped. The BaseVo cast requires the payload to be a
        // BaseVo or null.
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
        // The empty string is the answer for any name without an @AopRemote mapping.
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
        // Returns false on every path, so errors are never ignored here.
        return false;
    }
}
