/*
 * Tells the remote framework how to drive the patient follow-up dispatcher: which method to call,
 * which protocol it maps to, whether that method is intercepted and where remote errors go. Only
 * the method name "function" maps to the protocol I41_END_VISIT_ROOM.
 */
package com.elrivia.ysb.ysb.RemoteDispatcher;

import com.elrivia.framework.constraint.AopRemoteConstraint;
import com.elrivia.framework.constraint.InjectDispatcherMethodConstraint;
import com.elrivia.framework.constraint.InjectRemoteErrorConstraint;
import com.elrivia.ysb.model.vo.BaseVo;

public class CMTeamFollowupPatientDispatcher$project$component implements InjectDispatcherMethodConstraint<CMTeamFollowupPatientDispatcher>, InjectRemoteErrorConstraint<CMTeamFollowupPatientDispatcher>, AopRemoteConstraint {
    public void callDispatcherMethod(CMTeamFollowupPatientDispatcher dispatcher) {
        dispatcher.function();
    }

    public void callCustomRemoteErrorMethod(CMTeamFollowupPatientDispatcher dispatcher, String protocol, Object error) {
        // Errors for any other protocol are ignored here; the hash test only short-circuits, and
        // equals makes the final decision.
        if (protocol.hashCode() == 2126802508 && protocol.equals("I41_END_VISIT_ROOM")) {
            dispatcher.error((BaseVo) error);
        }
    }

    public String getValue(String methodName) {
        // Any name other than "function" yields an empty string; for example, getValue("error")
        // returns "".
        return (methodName.hashCode() != 1380938712 || !methodName.equals("function")) ? "" : "I41_END_VISIT_ROOM";
    }

    public boolean getIntercept(String methodName) {
        return methodName.hashCode() == 1380938712 && methodName.equals("function");
    }

    public boolean getIgnoreError(String methodName) {
        // Returns false for every method name, so no error is ignored.
        if (methodName.hashCode() != 1380938712 || !methodName.equals("function")) {
        }
        return false;
    }
}
