/*
 * Supplies per-method metadata for PeerHelpCertifyListDispatcher through the constraint
 * interfaces: which method to invoke, the remote operation key for a method name, whether that
 * method is intercepted, whether its errors are ignored, and where a failed operation's error
 * goes. Every lookup maps the name to an index in a first switch and picks the result in a second,
 * so an unknown name falls to the default.
 */
package com.elrivia.ysb.service.dispatcher.data.myself;

import com.elrivia.framework.constraint.AopRemoteConstraint;
import com.elrivia.framework.constraint.InjectDispatcherMethodConstraint;
import com.elrivia.framework.constraint.InjectRemoteErrorConstraint;
import com.elrivia.ysb.model.vo.BaseVo;

public class PeerHelpCertifyListDispatcher$project$component implements InjectDispatcherMethodConstraint<PeerHelpCertifyListDispatcher>, InjectRemoteErrorConstraint<PeerHelpCertifyListDispatcher>, AopRemoteConstraint {
    public void callDispatcherMethod(PeerHelpCertifyListDispatcher projectClass) {
        projectClass.function();
    }

    /**
     * Only the exact name QUERY_SERV_IDENTITY_HELP_LIST reaches error, with errObj cast to BaseVo;
     * any other name does nothing.
     */
    public void callCustomRemoteErrorMethod(PeerHelpCertifyListDispatcher projectClass, String methodName, Object errObj) {
        int i = -1;
        // The case value is only a first filter and equals confirms the name, so a colliding
        // string keeps i at -1; a null name throws NullPointerException.
        switch (methodName.hashCode()) {
            case -1250256691:
                if (methodName.equals("QUERY_SERV_IDENTITY_HELP_LIST")) {
                    i = 0;
                    break;
                }
                break;
        }
        switch (i) {
            case 0:
                projectClass.error((BaseVo) errObj);
                return;
            default:
                return;
        }
    }

    /**
     * An unknown name gives the empty string, not null.
     */
    public String getValue(String methodName) {
        int i = -1;
        switch (methodName.hashCode()) {
            case 1380938712:
                if (methodName.equals("function")) {
                    i = 0;
                    break;
                }
                break;
        }
        switch (i) {
            case 0:
                return "QUERY_SERV_IDENTITY_HELP_LIST";
            default:
                return "";
        }
    }

    public boolean getIntercept(String methodName) {
        int i = -1;
        switch (methodName.hashCode()) {
            case 1380938712:
                if (methodName.equals("function")) {
                    i = 0;
                    break;
                }
                break;
        }
        switch (i) {
            case 0:
                return true;
            default:
                return false;
        }
    }

    /**
     * The matched case falls through to default, so the answer is false for every name.
     */
    public boolean getIgnoreError(String methodName) {
        switch (methodName.hashCode()) {
            case 1380938712:
                if (methodName.equals("function")) {
                    return false;
                }
            default:
                return false;
        }
    }
}
