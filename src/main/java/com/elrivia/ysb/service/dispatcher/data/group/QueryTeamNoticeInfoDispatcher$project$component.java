/*
 * Connects QueryTeamNoticeInfoDispatcher to the dispatcher and remote-aspect hooks.
 * callDispatcherMethod starts function, and getValue, getIntercept and getIgnoreError answer per
 * join point name.
 */
package com.elrivia.ysb.service.dispatcher.data.group;

import com.elrivia.framework.constraint.AopRemoteConstraint;
import com.elrivia.framework.constraint.InjectDispatcherMethodConstraint;

public class QueryTeamNoticeInfoDispatcher$project$component implements InjectDispatcherMethodConstraint<QueryTeamNoticeInfoDispatcher>, AopRemoteConstraint {
    public QueryTeamNoticeInfoDispatcher$project$component() {
    }

    @Override
    public void callDispatcherMethod(QueryTeamNoticeInfoDispatcher bindObj) {
        bindObj.function();
    }

    @Override
    public String getValue(String joinPointName) {
        byte index = -1;
        switch(joinPointName.hashCode()) {
            // Falls through to default with no break; if equals fails on a colliding hash, index
            // stays -1 and the default branch answers.
            case 1380938712:
                if (joinPointName.equals("function")) {
                    index = 0;
                }
            default:
                switch(index) {
                    case 0:
                        return "QUERY_TEAM_NOTICE_INFO";
                    default:
                        return "";
                }
        }
    }

    /**
     * Intercepts only function; a null name throws at hashCode.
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
     * Errors are never ignored, because every path returns false.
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
