/*
 * Connects QueryInviteJionTeamApplyInfoDispatcher to the dispatcher and remote-aspect hooks.
 * callDispatcherMethod starts function, and the three lookups describe the join point named
 * function to the aspect. There is no remote-error routing here.
 */
package com.elrivia.ysb.service.dispatcher.data.group;

import com.elrivia.framework.constraint.AopRemoteConstraint;
import com.elrivia.framework.constraint.InjectDispatcherMethodConstraint;

public class QueryInviteJionTeamApplyInfoDispatcher$project$component implements InjectDispatcherMethodConstraint<QueryInviteJionTeamApplyInfoDispatcher>, AopRemoteConstraint {
    public QueryInviteJionTeamApplyInfoDispatcher$project$component() {
    }

    @Override
    public void callDispatcherMethod(QueryInviteJionTeamApplyInfoDispatcher bindObj) {
        bindObj.function();
    }

    @Override
    public String getValue(String joinPointName) {
        byte index = -1;
        switch(joinPointName.hashCode()) {
            // There is no break here, so a hash hit falls through to default, and the equals
            // result stored in index picks the answer.
            case 1380938712:
                if (joinPointName.equals("function")) {
                    index = 0;
                }
            default:
                switch(index) {
                    case 0:
                        return "QUERY_INVITE_JOIN_TEAM_APPLY_INFO";
                    default:
                        return "";
                }
        }
    }

    /**
     * Only function is intercepted.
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
     * Returns false for every name, whether it matches or not.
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
