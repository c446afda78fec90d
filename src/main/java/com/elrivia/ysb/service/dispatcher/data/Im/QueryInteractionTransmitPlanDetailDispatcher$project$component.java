/*
 * Links QueryInteractionTransmitPlanDetailDispatcher to the framework's dispatch and remote
 * constraints. Dispatch calls run function(), and the per-method lookups recognise only the key
 * "function". No remote error hook is provided for this dispatcher.
 */
package com.elrivia.ysb.service.dispatcher.data.Im;

import com.elrivia.framework.constraint.AopRemoteConstraint;
import com.elrivia.framework.constraint.InjectDispatcherMethodConstraint;

public class QueryInteractionTransmitPlanDetailDispatcher$project$component implements InjectDispatcherMethodConstraint<QueryInteractionTransmitPlanDetailDispatcher>, AopRemoteConstraint {

    @Override
    public void callDispatcherMethod(QueryInteractionTransmitPlanDetailDispatcher t) {
        t.function();
    }

    public String getValue(String key){
        switch (key) {
            case "function":
                return "QUERY_INTERACTION_TRANSMIT_PLAN_DETAIL";
            default:
                return "";
        }
    }

    /**
     * Only "function" is intercepted; any other key answers false.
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
