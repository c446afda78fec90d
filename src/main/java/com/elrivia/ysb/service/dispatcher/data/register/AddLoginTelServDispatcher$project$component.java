/*
 * Lets the framework call AddLoginTelServDispatcher's package-private function and error handler,
 * and look up function's remote settings by method name. callCustomRemoteErrorMethod sends a
 * failure of the ADD_LOGIN_TEL_SERV call to error, casting the payload to BaseVo. For function,
 * getValue, getIntercept and getIgnoreError return the key, true and false.
 */
package com.elrivia.ysb.service.dispatcher.data.register;

import com.elrivia.framework.constraint.AopRemoteConstraint;
import com.elrivia.framework.constraint.InjectDispatcherMethodConstraint;
import com.elrivia.framework.constraint.InjectRemoteErrorConstraint;
import com.elrivia.ysb.model.vo.BaseVo;

public class AddLoginTelServDispatcher$project$component implements InjectDispatcherMethodConstraint<AddLoginTelServDispatcher> ,InjectRemoteErrorConstraint<AddLoginTelServDispatcher> ,AopRemoteConstraint{
    @Override
    public void callDispatcherMethod(AddLoginTelServDispatcher zTarget){
        zTarget.function();
    }
    @Override
    public void callCustomRemoteErrorMethod(AddLoginTelServDispatcher zTarget, String remoteApi, Object zVo) {
        // Only ADD_LOGIN_TEL_SERV is matched. An error for any other API name falls through
        // without calling anything.
        switch(remoteApi){
            case "ADD_LOGIN_TEL_SERV" : {
                zTarget.error((BaseVo) zVo);
                break;
            }
        }
    }
    @Override
    public String getValue(String methodName) {
        switch(methodName){
            case "function": return "ADD_LOGIN_TEL_SERV";
        }
        // Unknown method names get an empty key here and false from both flag lookups.
        return "";
    }
    @Override
    public boolean getIntercept(String methodName) {
        switch(methodName){
            case "function": return true;
        }
        return false;
    }
    @Override
    public boolean getIgnoreError(String methodName) {
        switch(methodName){
            case "function": return false;
        }
        return false;
    }
}
