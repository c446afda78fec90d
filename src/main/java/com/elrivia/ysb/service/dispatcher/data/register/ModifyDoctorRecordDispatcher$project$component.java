/*
 * Connects a ModifyDoctorRecordDispatcher to the framework through direct calls to its before hook
 * and main method. It tells the aspect that "function" uses request id MODIFY_DOCTOR_RECORD, is
 * intercepted, and does not ignore errors. It has no service injection and no custom remote-error
 * routing.
 */
package com.elrivia.ysb.service.dispatcher.data.register;

import com.elrivia.framework.constraint.AopRemoteConstraint;
import com.elrivia.framework.constraint.InjectDispatcherMethodBeforeConstraint;
import com.elrivia.framework.constraint.InjectDispatcherMethodConstraint;

public class ModifyDoctorRecordDispatcher$project$component
        implements InjectDispatcherMethodConstraint<ModifyDoctorRecordDispatcher>, InjectDispatcherMethodBeforeConstraint<ModifyDoctorRecordDispatcher>, AopRemoteConstraint {
    @Override
    public void callDispatcherMethod(ModifyDoctorRecordDispatcher owner) {
        owner.function();
    }

    @Override
    public void callDispatcherMethodBefore(ModifyDoctorRecordDispatcher owner) {
        owner.before();
    }

    @Override
    public String getValue(String methodName) {
        switch (methodName) {
            case "function":
                return "MODIFY_DOCTOR_RECORD";
        }
        // Names other than "function" have no request id and get an empty string.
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
        // False on all paths, so errors are not ignored for any method.
        return false;
    }
}
