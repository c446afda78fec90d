/*
 * Answers name-keyed lookups for PreThankFeePayDispatcher and routes remote errors back to it.
 * Only "function" is known: it maps to "PRE_THANK_FEE_PAY" and is intercepted, while any other
 * name gets the empty string and false.
 */
package com.elrivia.ysb.service.dispatcher.data.education;

import com.elrivia.framework.constraint.AopRemoteConstraint;
import com.elrivia.framework.constraint.InjectDispatcherMethodConstraint;
import com.elrivia.framework.constraint.InjectRemoteErrorConstraint;
import com.elrivia.ysb.model.vo.BaseVo;

public class PreThankFeePayDispatcher$project$component implements InjectRemoteErrorConstraint<PreThankFeePayDispatcher>, InjectDispatcherMethodConstraint<PreThankFeePayDispatcher>, AopRemoteConstraint {

    public PreThankFeePayDispatcher$project$component() {}

    public String getValue(String name) {
        String value = "";
        byte index = -1;
        if (name.equals("function")) {
            index = 0;
        }

        // Case 0 falls through into default, which returns whatever value holds.
        switch(index) {
            case 0:
                value = "PRE_THANK_FEE_PAY";
            default:
                return value;
        }
    }

    public boolean getIntercept(String name) {
        boolean intercept;
        intercept = false;

        if (name.equals("function")) {
            intercept = true;
        }
        return intercept;
    }

    /**
     * Errors are never ignored for any name.
     */
    public boolean getIgnoreError(String _name) {
        return false;
    }

    /**
     * Only the key "PRE_THANK_FEE_PAY" reaches error. _ex is cast to BaseVo, so any other non-null
     * type throws ClassCastException; other keys are ignored, and a null _name throws at hashCode.
     */
    public void callCustomRemoteErrorMethod(PreThankFeePayDispatcher injectClass, String _name, Object _ex) {
        byte index = -1;
        switch(_name.hashCode()) {
            case 367911678:
                if (_name.equals("PRE_THANK_FEE_PAY")) {
                    index = 0;
                }
            default:
                if (index == 0) {
                    injectClass.error((BaseVo)_ex);
                }
        }
    }

    public void callDispatcherMethod(PreThankFeePayDispatcher injectClass) {
        injectClass.function();
    }
}
