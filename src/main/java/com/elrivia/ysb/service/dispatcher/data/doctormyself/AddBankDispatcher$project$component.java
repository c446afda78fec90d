/*
 * Lookup table for AddBankDispatcher: callDispatcherMethod invokes function, and the per-name
 * queries give I03_BIND_CARD, intercept true and ignore-error false for function, and an empty
 * string or false for anything else.
 */
package com.elrivia.ysb.service.dispatcher.data.doctormyself;

import com.elrivia.framework.constraint.AopRemoteConstraint;
import com.elrivia.framework.constraint.InjectDispatcherMethodConstraint;

public class AddBankDispatcher$project$component implements InjectDispatcherMethodConstraint <AddBankDispatcher>,AopRemoteConstraint{

    @Override
    public void callDispatcherMethod(AddBankDispatcher pandect) {
        pandect.function();
    }


    @Override
    public String getValue(String methodName) {
        String actionName="";
        // Switching on a null methodName throws NullPointerException; an unmatched name keeps the
        // empty string.
        switch (methodName){
            case "function":
                actionName="I03_BIND_CARD";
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
