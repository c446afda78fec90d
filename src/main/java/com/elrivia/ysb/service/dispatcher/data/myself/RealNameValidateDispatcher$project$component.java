/*
 * Adapter the framework uses for RealNameValidateDispatcher. function is both the entry point and
 * the remote method for REAL_NAME_VALIDATE. Errors for that id are routed to error.
 */
package com.elrivia.ysb.service.dispatcher.data.myself;

import com.elrivia.framework.constraint.AopRemoteConstraint;
import com.elrivia.framework.constraint.InjectDispatcherMethodConstraint;
import com.elrivia.framework.constraint.InjectRemoteErrorConstraint;
import com.elrivia.ysb.model.vo.BaseVo;

public class RealNameValidateDispatcher$project$component implements InjectDispatcherMethodConstraint<RealNameValidateDispatcher>,InjectRemoteErrorConstraint<RealNameValidateDispatcher>, AopRemoteConstraint {

    @Override
    public void callDispatcherMethod(RealNameValidateDispatcher bean) {
        bean.function();
    }

    @Override
    public void callCustomRemoteErrorMethod(RealNameValidateDispatcher bean, String actionId, Object baseVo) {
        switch(actionId) {
            // Any other id falls through with no effect. The payload is cast to BaseVo, so any
            // other type throws ClassCastException.
            case "REAL_NAME_VALIDATE": bean.error((BaseVo)baseVo); break;
        }
    }

    @Override
    public String getValue(String methodName) {
        String value = "";
        switch (methodName) {
            // This id must equal the @AopRemote value on function. Every other name gets an empty
            // string.
            case "function": value = "REAL_NAME_VALIDATE"; break;
        }
        return value;
    }

    @Override
    public boolean getIntercept(String methodName) {
        boolean flag1 = true;
        switch (methodName) {
            // Only function is intercepted; every other name returns false.
            case "function": flag1 = true; break;
            default: flag1 = false; break;
        }
        return flag1;
    }

    @Override
    public boolean getIgnoreError(String methodName) {
        boolean flag1 = true;
        switch (methodName) {
            // Both branches give false.
            case "function": flag1 = false; break;
            default: flag1 = false; break;
        }
        return flag1;
    }
}
