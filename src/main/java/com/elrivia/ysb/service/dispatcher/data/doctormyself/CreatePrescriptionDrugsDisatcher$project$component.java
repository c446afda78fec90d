/*
 * Lookup table for CreatePrescriptionDrugsDisatcher, keyed on the method name fun:
 * callDispatcherMethod calls fun, and the three queries give V08_CREATE_PRESCRIPTION_DRUGS, true
 * and false for fun, and an empty string or false for any other name.
 */
package com.elrivia.ysb.service.dispatcher.data.doctormyself;

import com.elrivia.framework.constraint.AopRemoteConstraint;
import com.elrivia.framework.constraint.InjectDispatcherMethodConstraint;

public class CreatePrescriptionDrugsDisatcher$project$component implements InjectDispatcherMethodConstraint <CreatePrescriptionDrugsDisatcher>,AopRemoteConstraint{

    @Override
    public void callDispatcherMethod(CreatePrescriptionDrugsDisatcher pandect) {
        pandect.fun();
    }


    @Override
    public String getValue(String methodName) {
        String actionName="";
        // The key is fun, so a query for function gets the empty string; a null name throws
        // NullPointerException.
        switch (methodName){
            case "fun":
                actionName="V08_CREATE_PRESCRIPTION_DRUGS";
                break;
        }
        return actionName;
    }

    @Override
    public boolean getIntercept(String methodName) {
        boolean isGoOn=false;
        switch (methodName){
            case "fun":
                isGoOn=true;
                break;
        }
        return isGoOn;
    }
    @Override
    public boolean getIgnoreError(String methodName) {
        boolean isIgnore=false;
        switch (methodName){
            case "fun":
                break;
        }
        return isIgnore;
    }
}
