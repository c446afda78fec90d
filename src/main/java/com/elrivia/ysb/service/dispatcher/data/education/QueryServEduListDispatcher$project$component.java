/*
 * Answers the framework's per-method questions for QueryServEduListDispatcher, each switch keyed
 * by the method name string. It calls function(), and for the name function supplies a
 * PagingEntity, the action QUERY_SERV_EDU_LIST, interception on and ignore-error off. It offers no
 * error routing.
 */
package com.elrivia.ysb.service.dispatcher.data.education;

import com.elrivia.framework.constraint.AopRemoteConstraint;
import com.elrivia.framework.constraint.InjectDispatcherMethodConstraint;
import com.elrivia.framework.constraint.InjectPagingConstraint;
import com.elrivia.framework.constraint.PagingEntity;

public class QueryServEduListDispatcher$project$component implements InjectDispatcherMethodConstraint<QueryServEduListDispatcher>,
        InjectPagingConstraint, AopRemoteConstraint{

    public void callDispatcherMethod(QueryServEduListDispatcher mInstance) {
        mInstance.function();
    }

    /**
     * Only function gets a PagingEntity, with 20 as its last argument, while the annotation on
     * function() gives no limit; other names get null.
     */
    public PagingEntity getPagingEntity(String methodName) {
        switch (methodName) {
            case "function":
                return new PagingEntity("QUERY_SERV_EDU_LIST", 0, 20);
            default:
                return null;
        }
    }

    /**
     * Unknown names give an empty string.
     */
    public String getValue(String methodName) {
        switch (methodName) {
            case "function":
                return "QUERY_SERV_EDU_LIST";
            default:
                return "";
        }
    }

    public boolean getIntercept(String methodName) {
        switch (methodName) {
            case "function":
                return true;
            default:
                return false;
        }
    }

    /**
     * False for every name.
     */
    public boolean getIgnoreError(String methodName) {
        switch (methodName) {
            case "function":
                return false;
            default:
                return false;
        }
    }

}
