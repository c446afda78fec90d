/*
 * Hooks QueryTeamConfigInfoDispatcher into the framework. callDispatcherMethod starts function,
 * and getValue, getIntercept and getIgnoreError tell the remote aspect how to treat the join point
 * named function.
 */
package com.elrivia.ysb.service.dispatcher.data.group;

import com.elrivia.framework.constraint.AopRemoteConstraint;
import com.elrivia.framework.constraint.InjectDispatcherMethodConstraint;

public class QueryTeamConfigInfoDispatcher$project$component implements InjectDispatcherMethodConstraint<QueryTeamConfigInfoDispatcher>, AopRemoteConstraint {
    public QueryTeamConfigInfoDispatcher$project$component() {
    }

    @Override
    public void callDispatcherMethod(QueryTeamConfigInfoDispatcher bindObj) {
        bindObj.function();
    }

    @Override
    public String getValue(String joinPointName) {
        byte index = -1;
        switch(joinPointName.hashCode()) {
            // A matching hash is confirmed with equals before index is set. Without a break, the
            // case always reaches default, where index chooses the return value.
            case 1380938712:
                if (joinPointName.equals("function")) {
                    index = 0;
                }
            default:
                switch(index) {
                    case 0:
                        return "QUERY_TEAM_CONFIG_INFO";
                    default:
                        return "";
                }
        }
    }

    /**
     * Returns true only for function; a null name throws NullPointerException.
     */
    @Override
    public boolean getIntercept(String joinPointName) {
        byte index = -1;
        switch(joinPointName.hashCode()) {
            case 1380938712:
                if (joinPointName.equals("function")) {
                    index = 0;
                }
            default:
                switch(index) {
                    case 0:
                        return true;
                    default:
                        return false;
                }
        }
    }

    /**
     * Both branches return false.
     */
    @Override
    public boolean getIgnoreError(String joinPointName) {
        byte index = -1;
        switch(joinPointName.hashCode()) {
            case 1380938712:
                if (joinPointName.equals("function")) {
                    index = 0;
                }
            default:
                switch(index) {
                    case 0:
                    default:
                        return false;
                }
        }
    }
}
