/*
 * Connects TeamApplyDetailDispatcher to the framework. callDispatcherMethod invokes its function.
 * The lookups answer the remote aspect per method name: key QUERY_TEAM_APPLY_INFO, intercept true,
 * ignore-error false for "function".
 */
package com.elrivia.ysb.service.dispatcher.data.group;

import com.elrivia.framework.constraint.AopRemoteConstraint;
import com.elrivia.framework.constraint.InjectDispatcherMethodConstraint;

public class TeamApplyDetailDispatcher$project$component implements InjectDispatcherMethodConstraint<TeamApplyDetailDispatcher>, AopRemoteConstraint {


    public TeamApplyDetailDispatcher$project$component() {
    }

    @Override
    public void callDispatcherMethod(TeamApplyDetailDispatcher dispatcher) {
        dispatcher.function();
    }

    @Override
    public String getValue(String methodName) {
        // The hash is matched first and equals confirms it. A hash collision that fails equals
        // falls to default and returns an empty string. A null name throws.
        switch (methodName.hashCode()) {
            case 1380938712:
                if (methodName.equals("function")) {
                    return "QUERY_TEAM_APPLY_INFO";
                }
            default:
                return "";
        }
    }

    @Override
    public boolean getIntercept(String methodName) {
        switch (methodName.hashCode()) {
            case 1380938712:
                if (methodName.equals("function")) {
                    return true;
                }
            default:
                return false;
        }
    }

    @Override
    public boolean getIgnoreError(String methodName) {
        // Both branches give false, so errors are never ignored.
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
