/*
 * Per-method table that the framework reads for QueryMeetingListDispatcher: it invokes the
 * dispatcher method, routes remote errors to error(), supplies paging settings and answers the
 * remote aspect's questions by method name. Only the name "function" is recognised; it maps to key
 * MT01_MEETING_LIST with interception on, error ignoring off, and a paging entity, while every
 * other name gets the default answer.
 */
package com.elrivia.ysb.ysb.RemoteDispatcher;

import com.elrivia.framework.constraint.AopRemoteConstraint;
import com.elrivia.framework.constraint.InjectDispatcherMethodConstraint;
import com.elrivia.framework.constraint.InjectPagingConstraint;
import com.elrivia.framework.constraint.InjectRemoteErrorConstraint;
import com.elrivia.framework.constraint.PagingEntity;
import com.elrivia.ysb.model.vo.BaseVo;

public class QueryMeetingListDispatcher$project$component implements InjectDispatcherMethodConstraint<QueryMeetingListDispatcher>, InjectRemoteErrorConstraint<QueryMeetingListDispatcher>, InjectPagingConstraint, AopRemoteConstraint {

    public QueryMeetingListDispatcher$project$component() {
    }

    @Override
    public void callDispatcherMethod(QueryMeetingListDispatcher obj) {
        obj.function();
    }

    @Override
    public void callCustomRemoteErrorMethod(QueryMeetingListDispatcher obj, String error, Object e) {
        switch (error) {
            case "MT01_MEETING_LIST":
                // Only the MT01_MEETING_LIST key reaches error(); any other key does nothing, and
                // the cast requires the payload to be a BaseVo.
                obj.error((BaseVo) e);
                break;
        }
    }

    @Override
    public PagingEntity getPagingEntity(String methodName) {
        switch (methodName) {
            case "function":
                // A new PagingEntity is built on each call, tied to the same key as getValue so
                // paging and request agree.
                return new PagingEntity("MT01_MEETING_LIST", 0, 20);
        }
        // Other names get null, so only function() carries paging settings.
        return null;
    }

    @Override
    public String getValue(String methodName) {
        switch (methodName) {
            case "function":
                return "MT01_MEETING_LIST";
        }
        // Unknown method names get an empty key, not null.
        return "";
    }

    @Override
    public boolean getIntercept(String methodName) {
        switch (methodName) {
            case "function":
                return true;
        }
        return false;
    }

    @Override
    public boolean getIgnoreError(String methodName) {
        switch (methodName) {
            case "function":
                return false;
        }
        // Both paths return false, so no method of this dispatcher has its remote errors ignored.
        return false;
    }
}
