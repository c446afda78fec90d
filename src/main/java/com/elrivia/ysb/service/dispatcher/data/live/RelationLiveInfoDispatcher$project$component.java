/*
 * Tells the framework, by method name, how RelationLiveInfoDispatcher's methods behave, and calls
 * function() on request. "function" yields the key QUERY_EDU_THIRD_PARTY_RELATION_INFO,
 * interception true and ignore-error false. Every other name yields an empty string or false.
 */
package com.elrivia.ysb.service.dispatcher.data.live;

import com.elrivia.framework.constraint.AopRemoteConstraint;
import com.elrivia.framework.constraint.InjectDispatcherMethodConstraint;

public class RelationLiveInfoDispatcher$project$component implements InjectDispatcherMethodConstraint<RelationLiveInfoDispatcher>, AopRemoteConstraint {
    public RelationLiveInfoDispatcher$project$component() {
    }

    public void callDispatcherMethod(RelationLiveInfoDispatcher routerMeta) {
        routerMeta.function();
    }

    public String getValue(String method) {
        byte index = -1;
        // equals checks the name after the hash case, then control falls into default to map
        // index; a null name throws at hashCode.
        switch(method.hashCode()) {
            case 1380938712:
                if (method.equals("function")) {
                    index = 0;
                }
            default:
                switch(index) {
                    case 0:
                        return "QUERY_EDU_THIRD_PARTY_RELATION_INFO";
                    default:
                        return "";
                }
        }
    }

    public boolean getIntercept(String method) {
        byte index = -1;
        switch(method.hashCode()) {
            case 1380938712:
                if (method.equals("function")) {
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

    public boolean getIgnoreError(String method) {
        byte index = -1;
        switch(method.hashCode()) {
            case 1380938712:
                if (method.equals("function")) {
                    index = 0;
                }
            // Every name gets false here, since index is never read.
            default:
                return false;
        }
    }
}
