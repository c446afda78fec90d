/*
 * Answers the framework's per-method questions for QueryJoinedEduListDispatcher, each switch keyed
 * by the method name string. It invokes function(), routes an error result for
 * QUERY_JOINED_EDU_LIST to errorFunction, and reports paging, action value, interception and
 * ignore-error settings. Renaming function() without updating these string cases leaves every
 * lookup on its default branch.
 */
package com.elrivia.ysb.service.dispatcher.data.education;

import com.elrivia.framework.constraint.AopRemoteConstraint;
import com.elrivia.framework.constraint.InjectDispatcherMethodConstraint;
import com.elrivia.framework.constraint.InjectPagingConstraint;
import com.elrivia.framework.constraint.InjectRemoteErrorConstraint;
import com.elrivia.framework.constraint.PagingEntity;
import com.elrivia.ysb.model.vo.BaseVo;

public class QueryJoinedEduListDispatcher$project$component implements InjectDispatcherMethodConstraint<QueryJoinedEduListDispatcher>,
        InjectRemoteErrorConstraint<QueryJoinedEduListDispatcher>,
        InjectPagingConstraint, AopRemoteConstraint{
    public void callDispatcherMethod(QueryJoinedEduListDispatcher mInstance) {
        mInstance.function();
    }

    /**
     * Any other action is ignored; the cast expects the error result for this action to be a
     * BaseVo and throws ClassCastException otherwise.
     */
    public void callCustomRemoteErrorMethod(QueryJoinedEduListDispatcher mInstance, String action, Object errorResult) {
        switch (action) {
            case "QUERY_JOINED_EDU_LIST":
                 mInstance.errorFunction((BaseVo) errorResult);
                break;
            default:
                break;
        }
    }

    public PagingEntity getPagingEntity(String methodName) {
        switch (methodName) {
            case "function":
                return new PagingEntity("QUERY_JOINED_EDU_LIST", 0, 15);
            default:
                return null;
        }
    }

    /**
     * Unknown names give an empty string, not null.
     */
    public String getValue(String methodName) {
        switch (methodName) {
            case "function":
                return "QUERY_JOINED_EDU_LIST";
            default:
                return "";
        }
    }

    /**
     * Only function is intercepted.
     */
    public boolean getIntercept(String methodName) {
        switch (methodName) {
            case "function":
                return true;
            default:
                return false;
        }
    }

    /**
     * Both branches return false, so no method ignores errors.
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
