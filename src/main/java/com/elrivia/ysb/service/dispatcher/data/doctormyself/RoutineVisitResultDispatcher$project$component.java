/*
 * Lets the framework drive RoutineVisitResultDispatcher without reflection: callDispatcherMethod
 * calls function directly. getValue, getIntercept and getIgnoreError map a method name to the
 * remote key V17_ROUTINE_VISIT_RESULT, an intercept flag of true and an ignore-error flag of
 * false. "function" is the only recognised name; unknown names return "" or false.
 */
package com.elrivia.ysb.service.dispatcher.data.doctormyself;

import com.elrivia.framework.constraint.AopRemoteConstraint;
import com.elrivia.framework.constraint.InjectDispatcherMethodConstraint;

public class RoutineVisitResultDispatcher$project$component implements InjectDispatcherMethodConstraint<RoutineVisitResultDispatcher>, AopRemoteConstraint {
    public void callDispatcherMethod(RoutineVisitResultDispatcher injects) {
        injects.function();
    }

    public String getValue(String name) {
        int index = -1;
        // A hash match alone is not enough, because equals must also pass; a null name fails with
        // NullPointerException before either check.
        switch (name.hashCode()) {
            case 1380938712:
                if (name.equals("function")) {
                    index = 0;
                }
                break;
        }

        switch (index) {
            case 0:
                return "V17_ROUTINE_VISIT_RESULT";
            default:

                // Unknown names return an empty string rather than null.
                return "";
        }
    }

    public boolean getIntercept(String name) {
        int index = -1;
        switch (name.hashCode()) {
            case 1380938712:
                if (name.equals("function")) {
                    index = 0;
                }
                break;
        }

        switch (index) {
            case 0:

                return true;
            default:

                return false;
        }
    }

    public boolean getIgnoreError(String name) {
        int index = -1;
        switch (name.hashCode()) {
            case 1380938712:
                if (name.equals("function")) {
                    index = 0;
                }
                break;
        }

        switch (index) {
            case 0:

                return false;
            default:

                return false;
        }
    }
}
