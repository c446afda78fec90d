/*
 * Answers the framework's per-method questions for SpreadPlanDispatcher. It invokes function,
 * routes remote errors to error, and reports the remote key, paging setup, interception and
 * ignore-error flags. Each lookup switches on the key's hashCode and then confirms with equals, so
 * a colliding key that is not equal falls through to the default answer. Only the method key
 * "function" and the remote key "QUERY_INTERACTION_TRANSMIT_PLAN_LIST" get non-default results.
 */
package com.elrivia.ysb.service.dispatcher.data.education;

import com.elrivia.framework.constraint.AopRemoteConstraint;
import com.elrivia.framework.constraint.InjectDispatcherMethodConstraint;
import com.elrivia.framework.constraint.InjectPagingConstraint;
import com.elrivia.framework.constraint.InjectRemoteErrorConstraint;
import com.elrivia.framework.constraint.PagingEntity;
import com.elrivia.ysb.model.vo.BaseVo;

@SuppressWarnings({"unused"})
public class SpreadPlanDispatcher$project$component implements InjectDispatcherMethodConstraint<SpreadPlanDispatcher>, InjectRemoteErrorConstraint<SpreadPlanDispatcher>, InjectPagingConstraint, AopRemoteConstraint {

    public SpreadPlanDispatcher$project$component() {
    }

    public void callDispatcherMethod(SpreadPlanDispatcher target) {
        target.function();
    }

    public void callCustomRemoteErrorMethod(SpreadPlanDispatcher target, String methodRemoteKey, Object error) {
        // A null key throws NullPointerException here; any other remote key does nothing, so error
        // is not called and nothing bubbles.
        switch(methodRemoteKey.hashCode()) {
            case 2027394825:
                if (methodRemoteKey.equals("QUERY_INTERACTION_TRANSMIT_PLAN_LIST")) {
                    // The cast expects the framework to pass a BaseVo for this key; any other type
                    // throws ClassCastException.
                    target.error((BaseVo) error);
                }
                break;
            default:
                break;
        }

    }

    public PagingEntity getPagingEntity(String methodRemoteKey) {
        switch(methodRemoteKey.hashCode()) {
            case 1380938712:
                if (methodRemoteKey.equals("function")) {
                    // break leaves the switch to build the paging entity; a matching hash with a
                    // different string drops into default and returns null.
                    break;
                }
            default:
                return null;
        }

        // Reached only for the key "function"; each call builds a new PagingEntity bound to the
        // same remote key that function is annotated with.
        return new PagingEntity("QUERY_INTERACTION_TRANSMIT_PLAN_LIST", 0, 20);
    }

    public String getValue(String methodKey) {
        switch(methodKey.hashCode()) {
            case 1380938712:
                if (methodKey.equals("function")) {
                    return "QUERY_INTERACTION_TRANSMIT_PLAN_LIST";
                }
            default:
                return "";
        }
    }

    public boolean getIntercept(String methodKey) {
        switch(methodKey.hashCode()) {
            case 1380938712:
                if (methodKey.equals("function")) {
                    return true;
                }
            default:
                return false;
        }
    }

    public boolean getIgnoreError(String methodKey) {
        switch(methodKey.hashCode()) {
            case 1380938712:
                if (methodKey.equals("function")) {
                    return false;
                }
            default:
                return false;
        }
    }
}
