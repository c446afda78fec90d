/*
 * Supplies per-method metadata for PeerInvitesCertifyListDispatcher through the constraint
 * interfaces, including a paging entity for its list call. Each lookup maps the name to an index
 * in one switch and picks the value in a second; only the exact name "function" matches, so any
 * other name gets the default.
 */
package com.elrivia.ysb.service.dispatcher.data.myself;

import com.elrivia.framework.constraint.AopRemoteConstraint;
import com.elrivia.framework.constraint.InjectDispatcherMethodConstraint;
import com.elrivia.framework.constraint.InjectPagingConstraint;
import com.elrivia.framework.constraint.PagingEntity;

public class PeerInvitesCertifyListDispatcher$project$component implements InjectDispatcherMethodConstraint<PeerInvitesCertifyListDispatcher>, InjectPagingConstraint, AopRemoteConstraint {
    public void callDispatcherMethod(PeerInvitesCertifyListDispatcher projectClass) {
        projectClass.function();
    }

    /**
     * Returns a new PagingEntity for QUERY_SERV_IDENTITY_INVITE_LIST, built with 0 and 20, on each
     * call; any other name gives null, which callers must allow for.
     */
    public PagingEntity getPagingEntity(String methodName) {
        int i = -1;
        // The case value is only a filter and equals confirms it, so a colliding string keeps i at
        // -1; a null name throws NullPointerException.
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
                return new PagingEntity("QUERY_SERV_IDENTITY_INVITE_LIST", 0, 20);
            default:
                return null;
        }
    }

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
                return "QUERY_SERV_IDENTITY_INVITE_LIST";
            default:
                return "";
        }
    }

    /**
     * True for the name "function" alone.
     */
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
     * The matched case falls through to default, so every name gives false.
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
