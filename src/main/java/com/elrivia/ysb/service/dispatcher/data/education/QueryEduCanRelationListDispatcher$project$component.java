/*
 * Maps the relation-list dispatcher's method names to remote settings without paging.
 * callDispatcherMethod runs function, and the lookups answer only for "function".
 */
package com.elrivia.ysb.service.dispatcher.data.education;

import com.elrivia.framework.constraint.AopRemoteConstraint;
import com.elrivia.framework.constraint.InjectDispatcherMethodConstraint;

public class QueryEduCanRelationListDispatcher$project$component implements InjectDispatcherMethodConstraint<QueryEduCanRelationListDispatcher> , AopRemoteConstraint{
    @Override
    public void callDispatcherMethod(QueryEduCanRelationListDispatcher dispatcher) {
        dispatcher.function();
    }

    @Override
    public String getValue(String methodName) {
        // Unknown names match no case and return the empty string.
        String value = "";
        switch(methodName) {
            case "function":
                value = "QUERY_EDU_CAN_RELATION_LIST";
                break;
        }
        return value;
    }

    @Override
    public boolean getIntercept(String methodName) {
        switch(methodName) {
            case "function":
                return true;
            default:
                return false;
        }
    }

    @Override
    public boolean getIgnoreError(String methodName) {
        // Either branch gives false, so no name ignores errors.
        switch(methodName) {
            case "function":
                return false;
            default:
                return false;
        }
    }
}
