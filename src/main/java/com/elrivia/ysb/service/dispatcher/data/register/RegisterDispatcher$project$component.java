/*
 * Exposes RegisterDispatcher's hooks to callers that work by name. callDispatcherMethodBefore
 * invokes before and callDispatcherMethod invokes function. callCustomRemoteErrorMethod routes a
 * failed REGISTER operation to errorFunction. The lookups report, for the name "function", the key
 * REGISTER, that it is intercepted, and that its errors are not ignored.
 */
package com.elrivia.ysb.service.dispatcher.data.register;

import com.elrivia.framework.constraint.AopRemoteConstraint;
import com.elrivia.framework.constraint.InjectDispatcherMethodBeforeConstraint;
import com.elrivia.framework.constraint.InjectDispatcherMethodConstraint;
import com.elrivia.framework.constraint.InjectRemoteErrorConstraint;
import com.elrivia.ysb.model.vo.BaseVo;

public class RegisterDispatcher$project$component implements InjectDispatcherMethodConstraint<RegisterDispatcher>, InjectDispatcherMethodBeforeConstraint<RegisterDispatcher>, InjectRemoteErrorConstraint<RegisterDispatcher>, AopRemoteConstraint {
    public void callDispatcherMethodBefore(RegisterDispatcher __injectTarget) {
        __injectTarget.before();
    }
    
    /**
     * Only the id REGISTER reaches errorFunction, after a hash match and an equals check; any
     * other id does nothing. The operation object is cast to BaseVo, so it must be one for
     * REGISTER.
     */
    public void callCustomRemoteErrorMethod(RegisterDispatcher __injectTarget, java.lang.String __operationId, java.lang.Object __operation){
        switch(__operationId.hashCode()){
            case 92413603:if(__operationId.equals("REGISTER")){ __injectTarget.errorFunction(  (BaseVo) __operation ); }
            break;
        }
    }
    
    
    public void callDispatcherMethod(RegisterDispatcher __injectTarget){
        __injectTarget.function();
    }
    
            public  String getValue(String __methodName){
                // The switch on the name's hash is followed by an equals check, so any other name
                // falls through to the default after the switch.
                switch (__methodName.hashCode()) {
            case 1380938712:
                if (__methodName.equals("function")) {
                    return "REGISTER";
                }
            break;
        }
                return "";
            }
    
            public  boolean getIntercept(String __methodName){
                switch (__methodName.hashCode()) {
            case 1380938712:
                if (__methodName.equals("function")) {
                    return true;
                }
            break;
        }
                return false;
            }
    
            /**
             * Errors are never ignored for any name, which leaves REGISTER failures free to reach
             * callCustomRemoteErrorMethod.
             */
            public  boolean getIgnoreError(String __methodName){
                switch (__methodName.hashCode()) {
            case 1380938712:
                if (__methodName.equals("function")) {
                    return false;
                }
            break;
        }
                return false;
            }
    
}
