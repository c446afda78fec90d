/*
 * Answers framework lookups for ServAdmireCancelDispather. It calls function() and, only for the
 * path "function", gives the key SERV_ADMIRE_CANCEL and interception. There is no paging or error
 * routing.
 */
package com.elrivia.ysb.service.dispatcher.data.colleague;

import com.elrivia.framework.constraint.AopRemoteConstraint;
import com.elrivia.framework.constraint.InjectDispatcherMethodConstraint;

public class ServAdmireCancelDispather$project$component implements InjectDispatcherMethodConstraint<ServAdmireCancelDispather>, AopRemoteConstraint {

    @Override
    public void callDispatcherMethod(ServAdmireCancelDispather target) {
        target.function();
    }

    @Override
    public String getValue(String methodPath) {
        // 65535 flags no match; the equals check guards against hash collisions.
        char c = 65535;
        switch (methodPath.hashCode()) {
            case 1380938712:
                if (methodPath.equals("function")) {
                    c = 0;
                    break;
                }
                break;
        }
        // Any other path gets "".
        return 0 != c ? "" : "SERV_ADMIRE_CANCEL";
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
        // Returns false on every path.
        if (methodPath.hashCode() == 1380938712 && methodPath.equals("function")) {
            return false;
        }
        return false;
    }
}
