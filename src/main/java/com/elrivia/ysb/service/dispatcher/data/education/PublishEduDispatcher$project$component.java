/*
 * Answers name-keyed lookups for PublishEduDispatcher and routes remote errors to it. Only
 * "function" is recognized, mapping to "PUBLISH_CEDU" and intercepted. Other names get the empty
 * string and false, and errors are never ignored.
 */
package com.elrivia.ysb.service.dispatcher.data.education;

import com.elrivia.framework.constraint.AopRemoteConstraint;
import com.elrivia.framework.constraint.InjectDispatcherMethodConstraint;
import com.elrivia.framework.constraint.InjectRemoteErrorConstraint;
import com.elrivia.ysb.model.vo.BaseVo;

public class PublishEduDispatcher$project$component implements InjectDispatcherMethodConstraint<PublishEduDispatcher>, InjectRemoteErrorConstraint<PublishEduDispatcher>, AopRemoteConstraint {


    public PublishEduDispatcher$project$component() {}

    public String getValue(String name) {
        String value = "";
        byte index = -1;
        if (name.equals("function")) {
            index = 0;
        }

        // Case 0 falls through into default, returning the key.
        switch(index) {
            case 0:
                value = "PUBLISH_CEDU";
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

    public boolean getIgnoreError(String _name) {
        return false;
    }

    /**
     * Only the key "PUBLISH_CEDU" reaches errorFunction, after a hash check and an equals check.
     * _ex must be a BaseVo or null, since the cast throws ClassCastException otherwise; other keys
     * do nothing.
     */
    public void callCustomRemoteErrorMethod(PublishEduDispatcher injectClass, String _name, Object _ex) {
        byte index = -1;
        switch(_name.hashCode()) {
            case 482692547:
                if (_name.equals("PUBLISH_CEDU")) {
                    index = 0;
                }
            default:
                if (index == 0) {
                    injectClass.errorFunction((BaseVo)_ex);
                }
        }
    }

    public void callDispatcherMethod(PublishEduDispatcher injectClass) {
        injectClass.function();
    }
}
