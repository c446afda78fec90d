/*
 * Tells the framework how to drive the luck package dispatcher. It invokes function(), reports its
 * remote key, intercept flag and error flag by method name, and routes a remote error to
 * errorFunction.
 */
package com.elrivia.ysb.service.dispatcher.data.scholarship;

import com.elrivia.framework.constraint.AopRemoteConstraint;
import com.elrivia.framework.constraint.InjectDispatcherMethodConstraint;
import com.elrivia.framework.constraint.InjectRemoteErrorConstraint;
import com.elrivia.ysb.model.vo.BaseVo;

public class ScholarshipLuckPackageDispatcher$project$component implements InjectDispatcherMethodConstraint<ScholarshipLuckPackageDispatcher>,InjectRemoteErrorConstraint<ScholarshipLuckPackageDispatcher>,AopRemoteConstraint {

    public void callDispatcherMethod(ScholarshipLuckPackageDispatcher component) {
        component.function();
    }

    public void callCustomRemoteErrorMethod(ScholarshipLuckPackageDispatcher component, String methodName, Object remoteError) {
        // This switch is keyed on the remote key, not on a method name; any other key does
        // nothing.
        switch(methodName){
            // A remoteError that is not a BaseVo fails here with ClassCastException.
            case "CREATE_SCHOLARSHIP_LUCK_PACKAGE":component.errorFunction((BaseVo)remoteError);break;
        }
    }

    public String getValue(String methodName) {
        switch(methodName){
            case "function":return "CREATE_SCHOLARSHIP_LUCK_PACKAGE";
        }
        return "";
    }

    
    public boolean getIntercept(String methodName) {
        switch(methodName){
            case "function":return true;
        }
        return false;
    }
    public boolean getIgnoreError(String methodName) {
        switch(methodName){
            case "function":return false;
        }
        // Both paths give false for any name.
        return false;
    }

}
