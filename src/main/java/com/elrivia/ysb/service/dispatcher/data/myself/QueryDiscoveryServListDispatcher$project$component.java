/*
 * Supplies the framework with the settings for the discovery service list dispatcher's only entry
 * method, looked up by the name "function". That name maps to the remote key
 * QUERY_DISCOVERY_SERV_LIST, a PagingEntity of 0 and 20, interception on and error ignoring off,
 * and callDispatcherMethod calls function() directly. Other names get null, the empty string or
 * false. This dispatcher has no custom remote error routing.
 */
package com.elrivia.ysb.service.dispatcher.data.myself;

import com.elrivia.framework.constraint.AopRemoteConstraint;
import com.elrivia.framework.constraint.InjectDispatcherMethodConstraint;
import com.elrivia.framework.constraint.InjectPagingConstraint;
import com.elrivia.framework.constraint.PagingEntity;

public class QueryDiscoveryServListDispatcher$project$component implements
        InjectDispatcherMethodConstraint<QueryDiscoveryServListDispatcher>,
        InjectPagingConstraint,
        AopRemoteConstraint {

    @Override
    public void callDispatcherMethod(QueryDiscoveryServListDispatcher dispatcher) {
        dispatcher.function();
    }


    @Override
    public PagingEntity getPagingEntity(String method) {

        // A null method name makes this switch throw NullPointerException, as it does in every
        // switch in this class. The 20 pairs with the bare @InjectPaging on function().
        switch (method) {
            case "function":
                return new PagingEntity("QUERY_DISCOVERY_SERV_LIST", 0, 20);
            default:
                return null;
        }

    }


    @Override
    public String getValue(String method){

        switch (method) {
            case "function":
                return "QUERY_DISCOVERY_SERV_LIST";
            default:
                return "";
        }

    }

    @Override
    public boolean getIntercept(String method){

        switch (method) {
            case "function":
                return true;
            default:
                return false;
        }

    }

    @Override
    public boolean getIgnoreError(String method){

        switch (method) {
            case "function":
                return false;
            default:
                return false;
        }

    }

}
