/*
 * Answers framework lookups for QueryTeamBoardMomentListDispatcher. It calls function() and, for
 * the path "function" alone, gives the key QUERY_TEAM_BOARD_MOMENT_LIST, a paging entity and
 * interception. Every lookup compares the hash before equals, and uses the char 65535 to mean no
 * match.
 */
package com.elrivia.ysb.service.dispatcher.data.colleague;

import com.elrivia.framework.constraint.AopRemoteConstraint;
import com.elrivia.framework.constraint.InjectDispatcherMethodConstraint;
import com.elrivia.framework.constraint.InjectPagingConstraint;
import com.elrivia.framework.constraint.PagingEntity;

public class QueryTeamBoardMomentListDispatcher$project$component implements InjectDispatcherMethodConstraint<QueryTeamBoardMomentListDispatcher>, InjectPagingConstraint, AopRemoteConstraint {

    @Override
    public void callDispatcherMethod(QueryTeamBoardMomentListDispatcher target) {
        target.function();
    }

    @Override
    public PagingEntity getPagingEntity(String methodPath) {
        // Stays 65535 unless the path equals "function" exactly; a hash collision alone is not
        // enough.
        char c = 65535;
        switch (methodPath.hashCode()) {
            case 1380938712:
                if (methodPath.equals("function")) {
                    c = 0;
                    break;
                }
                break;
        }
        // Builds a new PagingEntity per call from the key and the values 0 and 20; any other path
        // returns null.
        return 0 != c ? null : new PagingEntity("QUERY_TEAM_BOARD_MOMENT_LIST", 0, 20);
    }

    @Override
    public boolean getIgnoreError(String methodPath) {
        // Returns false on both branches, so errors are never ignored for any path.
        if (methodPath.hashCode() == 1380938712 && methodPath.equals("function")) {
            return false;
        }
        return false;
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
        // A non-matching path yields "" rather than null.
        return 0 != c ? "" : "QUERY_TEAM_BOARD_MOMENT_LIST";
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
        // True only for "function"; all other paths are not intercepted.
        return 0 == c;
    }
}
