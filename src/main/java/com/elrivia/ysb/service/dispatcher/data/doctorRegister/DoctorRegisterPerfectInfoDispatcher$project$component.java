/*
 * Lookup table for DoctorRegisterPerfectInfoDispatcher: callDispatcherMethod calls its function
 * method, while getValue, getIntercept and getIgnoreError answer per method name, giving
 * L04_SET_SERV_INFO, true and false for function, and an empty string or false for any other name.
 */
package com.elrivia.ysb.service.dispatcher.data.doctorRegister;

import com.elrivia.framework.constraint.AopRemoteConstraint;
import com.elrivia.framework.constraint.InjectDispatcherMethodConstraint;

public class DoctorRegisterPerfectInfoDispatcher$project$component implements InjectDispatcherMethodConstraint <DoctorRegisterPerfectInfoDispatcher>,AopRemoteConstraint{

    @Override
    public void callDispatcherMethod(DoctorRegisterPerfectInfoDispatcher pandect) {
        pandect.function();
    }


    @Override
    public String getValue(String methodName) {
        String actionName="";
        // A null methodName throws NullPointerException here; a name with no case falls through
        // and returns the initial empty string.
        switch (methodName){
            case "function":
                actionName="L04_SET_SERV_INFO";
                break;
        }
        return actionName;
    }

    @Override
    public boolean getIntercept(String methodName) {
        boolean isGoOn=false;
        switch (methodName){
            case "function":
                isGoOn=true;
                break;
        }
        return isGoOn;
    }
    @Override
    public boolean getIgnoreError(String methodName) {
        boolean isIgnore=false;
        switch (methodName){
            case "function":
                break;
        }
        return isIgnore;
    }
}
