/*
 * Connects QueryInteractionConfigDispatcher to the framework's dispatch and remote constraints.
 * Dispatch calls go to function(), and lookups keyed by method name answer only for "function". No
 * remote error routing is provided for this dispatcher.
 */
package com.elrivia.ysb.service.dispatcher.data.Im;

import com.elrivia.framework.constraint.AopRemoteConstraint;
import com.elrivia.framework.constraint.InjectDispatcherMethodConstraint;

public class QueryInteractionConfigDispatcher$project$component implements InjectDispatcherMethodConstraint<QueryInteractionConfigDispatcher>, AopRemoteConstraint {

    @Override
    public void callDispatcherMethod(QueryInteractionConfigDispatcher t) {
        t.function();
    }

    public String getValue(String key){
        switch (key) {
            case "function":
                return "QUERY_CHAT_INTERACTION_CONFIG_INFO";
            default:
                return "";
        }
    }

    /**
     * True only for "function"; any other key gives false.
     */
    public boolean getIntercept(String key){
        switch (key) {
            case "function":
                return true;
            default:
                return false;
        }
    }

    public boolean getIgnoreError(String key){
        switch (key) {
            case "function":
                return false;
            default:
                return false;
        }
    }

}
