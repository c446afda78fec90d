/*
 * Answers the framework's per-method questions about QueryAdmiredListDispatcher: which method to
 * call, which remote operation it names, what paging it uses and whether it is intercepted. Each
 * lookup first maps a method name to an index, and "function" is the only name it recognises. It
 * then picks the value for that index. Any other name gets a default: null paging, an empty
 * operation name, or false.
 */
package com.elrivia.ysb.service.dispatcher.data.colleague;

import com.elrivia.framework.constraint.AopRemoteConstraint;
import com.elrivia.framework.constraint.InjectDispatcherMethodConstraint;
import com.elrivia.framework.constraint.InjectPagingConstraint;
import com.elrivia.framework.constraint.PagingEntity;

public class QueryAdmiredListDispatcher$project$component implements InjectDispatcherMethodConstraint<QueryAdmiredListDispatcher>, InjectPagingConstraint, AopRemoteConstraint {
    public QueryAdmiredListDispatcher$project$component() {
    }

    /**
     * Calls the package-private function(), which goes through the remote aspect rather than
     * straight to the body.
     */
    public void callDispatcherMethod(QueryAdmiredListDispatcher dispatcher) {
        dispatcher.function();
    }

    public PagingEntity getPagingEntity(String methodName) {
        String key = methodName;
        int index = -1;
        // The hashCode match only filters quickly, and equals confirms the name. A null methodName
        // throws NullPointerException here.
        switch(methodName.hashCode()) {
        case 1380938712:
            if (key.equals("function")) {
                index = 0;
            }
        // This case has no break, so a matching name and a non-matching name both reach the inner
        // switch, where index -1 selects the default.
        default:
            switch(index) {
            case 0:
                // Only "function" gets paging, built from the operation name and the values 0 and
                // 20. Any other name, for example "refresh", yields null.
                return new PagingEntity("QUERY_SELF_ADMIRED_LIST", 0, 20);
            default:
                return null;
            }
        }
    }

    public String getValue(String methodName) {
        String key = methodName;
        int index = -1;
        switch(methodName.hashCode()) {
        case 1380938712:
            if (key.equals("function")) {
                index = 0;
            }
        default:
            String value;
            switch(index) {
            case 0:
                // This must match the operation named in the AopRemote annotation on function().
                value = "QUERY_SELF_ADMIRED_LIST";
                break;
            default:
                value = "";
            }

            String result = value;
            return result;
        }
    }

    public boolean getIntercept(String methodName) {
        String key = methodName;
        int index = -1;
        switch(methodName.hashCode()) {
        case 1380938712:
            if (key.equals("function")) {
                index = 0;
            }
        default:
            boolean value;
            switch(index) {
            case 0:
                // Only "function" is intercepted; every other name returns false.
                value = true;
                break;
            default:
                value = false;
            }

            boolean result = value;
            return result;
        }
    }

    public boolean getIgnoreError(String methodName) {
        String key = methodName;
        int index = -1;
        switch(methodName.hashCode()) {
        case 1380938712:
            if (key.equals("function")) {
                index = 0;
            }
        default:
            boolean value;
            switch(index) {
            case 0:
            // Both branches set false, so this method returns false for every non-null name.
            default:
                value = false;
                break;
            }

            boolean result = value;
            return result;
        }
    }
}
