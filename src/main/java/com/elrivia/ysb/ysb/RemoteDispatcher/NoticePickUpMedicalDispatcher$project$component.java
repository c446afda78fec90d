/*
 * Tells the remote framework how to drive the medication pickup notice dispatcher: which method to
 * call, its protocol, whether that method is intercepted and which remote errors are forwarded.
 * Only "function" is mapped, and it maps to the protocol I70_NOTICE_PICKUP_MEDICIAL.
 */
package com.elrivia.ysb.ysb.RemoteDispatcher;

import com.elrivia.framework.constraint.AopRemoteConstraint;
import com.elrivia.framework.constraint.InjectDispatcherMethodConstraint;
import com.elrivia.framework.constraint.InjectRemoteErrorConstraint;
import com.elrivia.ysb.model.vo.BaseVo;

public class NoticePickUpMedicalDispatcher$project$component implements InjectDispatcherMethodConstraint<NoticePickUpMedicalDispatcher>, InjectRemoteErrorConstraint<NoticePickUpMedicalDispatcher>, AopRemoteConstraint {
    public void callDispatcherMethod(NoticePickUpMedicalDispatcher dispatcher) {
        dispatcher.function();
    }

    public void callCustomRemoteErrorMethod(NoticePickUpMedicalDispatcher dispatcher, String protocol, Object error) {
        // Errors for any other protocol are ignored; the hash test short-circuits, and equals
        // confirms the match.
        if (protocol.hashCode() == 288037799 && protocol.equals("I70_NOTICE_PICKUP_MEDICIAL")) {
            dispatcher.error((BaseVo) error);
        }
    }

    public String getValue(String methodName) {
        // Any name other than "function" gets an empty string; for example, getValue("error")
        // returns "".
        return (methodName.hashCode() != 1380938712 || !methodName.equals("function")) ? "" : "I70_NOTICE_PICKUP_MEDICIAL";
    }

    public boolean getIntercept(String methodName) {
        return methodName.hashCode() == 1380938712 && methodName.equals("function");
    }

    public boolean getIgnoreError(String methodName) {
        // Returns false for every method name, so no remote error is ignored.
        if (methodName.hashCode() != 1380938712 || !methodName.equals("function")) {
        }
        return false;
    }
}
