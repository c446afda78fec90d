/*
 * Answers framework lookups for ServAdmireDispather. It calls function() and, for the path
 * "function" only, gives the key SERV_ADMIRE and interception. It also routes a remote error
 * tagged SERV_ADMIRE to errorFunction.
 */
package com.elrivia.ysb.service.dispatcher.data.colleague;

import com.elrivia.framework.constraint.AopRemoteConstraint;
import com.elrivia.framework.constraint.InjectDispatcherMethodConstraint;
import com.elrivia.framework.constraint.InjectRemoteErrorConstraint;
import com.elrivia.ysb.model.vo.BaseVo;

public class ServAdmireDispather$project$component implements InjectDispatcherMethodConstraint<ServAdmireDispather>, InjectRemoteErrorConstraint<ServAdmireDispather>, AopRemoteConstraint {

    @Override
    public void callDispatcherMethod(ServAdmireDispather target) {
        target.function();
    }

    @Override
    public void callCustomRemoteErrorMethod(ServAdmireDispather target, String tag, Object param) {
        // The tag, not the method path, picks the handler; only an exact SERV_ADMIRE passes both
        // the hash and the equals test.
        char c = 65535;
        switch (tag.hashCode()) {
            case -1782617157:
                if (tag.equals("SERV_ADMIRE")) {
                    c = 0;
                    break;
                }
                break;
        }
        // Any other tag returns without calling the target.
        if (0 != c) {
            return;
        }
        // The param is cast to BaseVo; a param of another type throws ClassCastException here.
        target.errorFunction((BaseVo) param);
    }

    @Override
    public String getValue(String methodPath) {
        char c = 65535;
        switch (methodPath.hashCode()) {
            case 1380938712:
                if (methodPath.equals("function")) {
                    c = 0;
                    break;
                }
                break;
        }
        // Any other path yields "".
        return 0 != c ? "" : "SERV_ADMIRE";
    }

    @Override
    public boolean getIntercept(String methodPath) {
        char c = 65535;
        switch (methodPath.hashCode()) {
            case 1380938712:
                if (methodPath.equals("function")) {
                    c = 0;
                    break;
                }
                break;
        }
        return 0 == c;
    }

    @Override
    public boolean getIgnoreError(String methodPath) {
        // Both branches return false, so errors are routed rather than ignored.
        if (methodPath.hashCode() == 1380938712 && methodPath.equals("function")) {
            return false;
        }
        return false;
    }
}
